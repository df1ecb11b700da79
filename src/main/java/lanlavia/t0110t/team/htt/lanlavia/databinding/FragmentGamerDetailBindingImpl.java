/*
 * Fills the detail screen from a GamerModel. setGamer sets bit 0x1, and invalidateAll sets bit
 * 0x2. executeBindings takes and clears both bits under the lock. On either bit it reads seven
 * string fields from the model and sets them on the text views, and it passes the whole model to
 * bindIconGamer for the avatar. Only on bit 0x2, which the constructor's invalidateAll sets, does
 * it also apply the regular font to the seven text views. Later setGamer calls therefore refresh
 * content without reapplying fonts.
 */
package lanlavia.t0110t.team.htt.lanlavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanlavia.t0110t.team.htt.lanlavia.BR;
import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.model.gamer.GamerModel;

public class FragmentGamerDetailBindingImpl extends FragmentGamerDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ln_acc and native_ad_container carry no expressions, so they are found by id and placed
        // in slots 9 and 10. Slots 0 to 8 are found by their binding tags.
        sViewsWithIds.put(R.id.ln_acc, 9);
        sViewsWithIds.put(R.id.native_ad_container, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Starts with every bit set, then the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    public FragmentGamerDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root NestedScrollView in 0, the eight bound views in 1 to 8 and the
        // two id-only views in 9 and 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentGamerDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field: 1 avatar, 2 danhxung, 3 tenthat, 4 vitri, 5 birthDay, 6 quequan, 7 game,
        // 8 noidung, 9 lnAcc, 10 nativeAdContainer. This must follow the base constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the marker tags that mapBindings used, so app code sees null tags on these views.
        this.avatar.setTag(null);
        this.birthDay.setTag(null);
        this.danhxung.setTag(null);
        this.game.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.noidung.setTag(null);
        this.quequan.setTag(null);
        this.tenthat.setTag(null);
        this.vitri.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment. Bit 0x2 means a full refresh, which covers both the content
                // and the fonts.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the gamer id is accepted; any other id returns false and changes nothing.
        if (BR.gamer == variableId) {
            setGamer((GamerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGamer(@Nullable GamerModel Gamer) {
        this.mGamer = Gamer;
        synchronized(this) {
            // OR keeps a pending 0x2, so if a full refresh is already queued the fonts are still
            // applied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.gamer);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults stay null when gamer is null, so each text view then receives null and
        // shows no text.
        java.lang.String gamerNgaysinh = null;
        java.lang.String gamerDanhxung = null;
        java.lang.String gamerNoidung = null;
        java.lang.String gamerGame = null;
        java.lang.String gamerVitri = null;
        java.lang.String gamerTenthat = null;
        java.lang.String gamerQuequan = null;
        lanlavia.t0110t.team.htt.lanlavia.model.gamer.GamerModel gamer = mGamer;

        if ((dirtyFlags & 0x3L) != 0) {



                // The guard protects only the field reads; the avatar adapter below still receives
                // gamer, even when it is null.
                if (gamer != null) {
                    // read gamer.ngaysinh
                    gamerNgaysinh = gamer.ngaysinh;
                    // read gamer.danhxung
                    gamerDanhxung = gamer.danhxung;
                    // read gamer.noidung
                    gamerNoidung = gamer.noidung;
                    // read gamer.game
                    gamerGame = gamer.game;
                    // read gamer.vitri
                    gamerVitri = gamer.vitri;
                    // read gamer.tenthat
                    gamerTenthat = gamer.tenthat;
                    // read gamer.quequan
                    gamerQuequan = gamer.quequan;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // bindIconGamer receives the whole model, not a single field, so it decides itself
            // what to load, including for a null model.
            lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.bindIconGamer(this.avatar, gamer);
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals its
            // current text, so rebinding the same model causes no extra text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthDay, gamerNgaysinh);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.danhxung, gamerDanhxung);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.game, gamerGame);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noidung, gamerNoidung);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quequan, gamerQuequan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tenthat, gamerTenthat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vitri, gamerVitri);
        }
        // Example: the constructor leaves the flags at 0x2, so the first pass sets both the texts
        // and the fonts. A later setGamer leaves 0x1, which passes the 0x3 test but fails this 0x2
        // test, so only the texts change.
        if ((dirtyFlags & 0x2L) != 0) {

            lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.bindFont(this.birthDay, lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.FontStyle.SanRegular);
            lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.bindFont(this.danhxung, lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.FontStyle.SanRegular);
            lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.bindFont(this.game, lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.FontStyle.SanRegular);
            lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.bindFont(this.noidung, lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.FontStyle.SanRegular);
            lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.bindFont(this.quequan, lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.FontStyle.SanRegular);
            lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.bindFont(this.tenthat, lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.FontStyle.SanRegular);
            lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.bindFont(this.vitri, lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.FontStyle.SanRegular);
        }
    }
}

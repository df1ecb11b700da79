/*
 * Writes one NickInGame's game name and nickname into two text views and sets their font.
 * setNickInGame sets dirty bit 0x1 and requests a rebind. The constructor sets the invalidate-all
 * bit 0x2. executeBindings copies and clears the bits under the lock, reads the model fields under
 * mask 0x3, applies the fonts only under 0x2, and sets the texts under 0x3.
 */
package lanlavia.t0110t.team.htt.lanlavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lanlavia.t0110t.team.htt.lanlavia.BR;
import lanlavia.t0110t.team.htt.lanlavia.model.NickInGame;

public class ItemNickIngameBindingImpl extends ItemNickIngameBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes and no id-only views, so mapBindings needs no tables.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemNickIngameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root ConstraintLayout at 0, gameName at 1 and nickIngame at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNickIngameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange never has a field to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.gameName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nickIngame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone is enough, because both masks in executeBindings contain it.
                mDirtyFlags = 0x2L;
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
        // Only BR.nickInGame is recognised. Any other id returns false. A value of the wrong type
        // fails the cast.
        if (BR.nickInGame == variableId) {
            setNickInGame((NickInGame) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNickInGame(@Nullable NickInGame NickInGame) {
        this.mNickInGame = NickInGame;
        synchronized(this) {
            // Bit 0x1 reruns the text writes but not the font writes, since those check only 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.nickInGame);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty, so every field change returns false and schedules nothing.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lanlavia.t0110t.team.htt.lanlavia.model.NickInGame nickInGame = mNickInGame;
        java.lang.String nickInGameNickName = null;
        java.lang.String nickInGameGameName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both strings null, which clears the two text views.
                if (nickInGame != null) {
                    // read nickInGame.nick_name
                    nickInGameNickName = nickInGame.nick_name;
                    // read nickInGame.game_name
                    nickInGameGameName = nickInGame.game_name;
                }
        }
        // The fonts depend on no variable, so they are applied only on the invalidate-all pass
        // that follows construction.
        if ((dirtyFlags & 0x2L) != 0) {

            lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.bindFont(this.gameName, lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.FontStyle.SanRegular);
            lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.bindFont(this.nickIngame, lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.FontStyle.SanRegular);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameName, nickInGameGameName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickIngame, nickInGameNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nickInGame
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}

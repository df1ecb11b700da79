/*
 * Binds a User to a profile screen: it fills the avatar and cover images and the name, gender,
 * birthday and status text, applies one font to the text views, and passes the same User into two
 * included layouts for follow and like counts. Setters and child-change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views they cover. The bits are 0x1 for a follow include change, 0x2 for a
 * like-count include change, 0x4 for a replaced user and 0x8 for a full refresh.
 */
package lanlavia.t0110t.team.htt.lanlavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lanlavia.t0110t.team.htt.lanlavia.BR;
import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters;
import lanlavia.t0110t.team.htt.lanlavia.model.user.User;
import lanlavia.t0110t.team.htt.lanlavia.util.date.DateUtil;

public class FragmentViewProfileBindingImpl extends FragmentViewProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots match the count passed to mapBindings. setIncludes(1, ...) places the
        // two included layouts inside the view at slot 1 and stores their bindings at slots 9 and
        // 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1
            , new String[] {"layout_like_count", "layout_follow_bt"}
            , new int[] {9, 10}
            , new int[] {R.layout.layout_like_count, R.layout.layout_follow_bt});
        // Views found by id rather than by binding tag land in slots 11 to 16. Slots 0 to 8 are
        // the tagged views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_acc, 11);
        sViewsWithIds.put(R.id.fb_logo, 12);
        sViewsWithIds.put(R.id.ln_nick_ingame, 13);
        sViewsWithIds.put(R.id.rv_nick_ingame, 14);
        sViewsWithIds.put(R.id.bt_wall, 15);
        sViewsWithIds.put(R.id.bt_chat, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Kept private because only this class writes to it; it shows the user's status description.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;

    public FragmentViewProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and returns the 17-slot array that the
        // private constructor casts into typed fields. A slot whose view type disagrees with the
        // cast fails here with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentViewProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: field 0 is the follow include and field 1
        // is the like-count include, matching the ids that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[16]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (lanlavia.t0110t.team.htt.lanlavia.databinding.LayoutFollowBtBinding) bindings[10]
            , (lanlavia.t0110t.team.htt.lanlavia.databinding.LayoutLikeCountBinding) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Clearing the tags removes the binding markers from the views once they have been mapped
        // into fields.
        this.avatar.setTag(null);
        this.birthDay.setTag(null);
        this.cover.setTag(null);
        this.gender.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.name.setTag(null);
        this.root.setTag(null);
        this.titleNickIngame.setTag(null);
        setRootTag(root);
        // Starting with a full invalidate makes the first executeBindings pass write every text,
        // image and font, not only the user-driven values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is used here. Because 0x8 & 0xc is non-zero, 0x8 alone
                // selects both blocks in executeBindings, so earlier bits would add nothing.
                mDirtyFlags = 0x8L;
        }
        // Included bindings keep their own dirty state, so they are invalidated separately;
        // otherwise their views would keep stale values after a full refresh.
        lnLikeCount.invalidateAll();
        lnFollowBt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either include still has dirty bits, so a
            // caller waiting for a settled screen also waits on the includes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lnLikeCount.hasPendingBindings()) {
            return true;
        }
        if (lnFollowBt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the user variable exists in this layout, and any other id returns false so the
        // caller knows it was not applied. A value that is not a User passed for BR.user throws
        // ClassCastException at the cast.
        if (BR.user == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable User User) {
        // The view update is deferred. This only records the user, marks bit 0x4, notifies
        // property observers and schedules executeBindings.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes are separate bindings, so the owner is passed down to give all three
        // bindings the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        lnLikeCount.setLifecycleOwner(lifecycleOwner);
        lnFollowBt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLnFollowBt((lanlavia.t0110t.team.htt.lanlavia.databinding.LayoutFollowBtBinding) object, fieldId);
            case 1 :
                return onChangeLnLikeCount((lanlavia.t0110t.team.htt.lanlavia.databinding.LayoutLikeCountBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLnFollowBt(lanlavia.t0110t.team.htt.lanlavia.databinding.LayoutFollowBtBinding LnFollowBt, int fieldId) {
        // Only whole-object change notifications from the include mark it dirty. Property-specific
        // ids are ignored and report no change.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeLnLikeCount(lanlavia.t0110t.team.htt.lanlavia.databinding.LayoutLikeCountBinding LnLikeCount, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a setter that runs during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userTextGender = null;
        java.lang.String userBirthdayTime = null;
        java.lang.String userStatusDecription = null;
        java.lang.String dateUtilToDayStringUserBirthdayTime = null;
        java.lang.String userDisplayName = null;
        User user = mUser;

        // 0xc means a new user (0x4) or a full refresh (0x8). For example, after setUser alone
        // dirtyFlags is 0x4, so this block and the view block below run while the font block (0x8)
        // is skipped.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null user every string stays null, so the text views are cleared, while
                // bindAvatar and both includes still receive the null user.
                if (user != null) {
                    // read user.textGender
                    userTextGender = user.getTextGender();
                    // read user.birthday_time
                    userBirthdayTime = user.birthday_time;
                    // read user.status_decription
                    userStatusDecription = user.status_decription;
                    // read user.displayName
                    userDisplayName = user.displayName;
                }


                // read user.textGender.trim()
                userTextGender = (userTextGender) != null ? userTextGender.trim() : null;
                // read DateUtil.toDayString(user.birthday_time)
                dateUtilToDayStringUserBirthdayTime = DateUtil.toDayString(userBirthdayTime);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Avatar and cover both go through bindAvatar with the same user object.
            BindingAdapters.bindAvatar(this.avatar, user);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthDay, dateUtilToDayStringUserBirthdayTime);
            BindingAdapters.bindAvatar(this.cover, user);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gender, userTextGender);
            // The includes receive the user here, and executeBindingsOn at the end of this method
            // runs their pending updates in the same pass.
            this.lnFollowBt.setUser(user);
            this.lnLikeCount.setUser(user);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, userStatusDecription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, userDisplayName);
        }
        // Fonts depend on no variable, so they are applied only on a full refresh (bit 0x8), such
        // as the one the constructor requests.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdapters.bindFont(this.birthDay, BindingAdapters.FontStyle.SanRegular);
            BindingAdapters.bindFont(this.gender, BindingAdapters.FontStyle.SanRegular);
            BindingAdapters.bindFont(this.mboundView7, BindingAdapters.FontStyle.SanRegular);
            BindingAdapters.bindFont(this.name, BindingAdapters.FontStyle.SanRegular);
            BindingAdapters.bindFont(this.titleNickIngame, BindingAdapters.FontStyle.SanRegular);
        }
        // Runs on every pass whatever the flags, so include updates queued above take effect
        // together with this binding's own views.
        executeBindingsOn(lnLikeCount);
        executeBindingsOn(lnFollowBt);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

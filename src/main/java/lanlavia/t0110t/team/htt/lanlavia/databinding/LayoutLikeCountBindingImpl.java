/*
 * Shows, on a card, the number of entries in the bound user's follow_ids list as text, with a
 * fixed regular font on that text view. The count is worked out inline: a null user or a null list
 * gives 0, otherwise the list size, which is then turned into a string. setUser sets bit 0x1 and
 * invalidateAll sets 0x2. executeBindings recomputes the text when either bit is set and applies
 * the font only on 0x2. The icon is found by id only and receives no bound value.
 */
package lanlavia.t0110t.team.htt.lanlavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import lanlavia.t0110t.team.htt.lanlavia.BR;
import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters;
import lanlavia.t0110t.team.htt.lanlavia.model.user.User;

import java.util.List;

public class LayoutLikeCountBindingImpl extends LayoutLikeCountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The icon has no binding tag, so it is found by its id and placed in slot 2.
        sViewsWithIds.put(R.id.like_icon, 2);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;

    public LayoutLikeCountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the card root, 1 the count text and 2 the id-only icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutLikeCountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            );
        // The root and the text view are kept privately because only this class binds them.
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 23: id of the "user" variable
        if (BR.user == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags = mDirtyFlags | 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults survive only when the 0x3 mask misses, and in that case the text is not
        // set either.
        String userFollowingList = null;
        User mUser = this.mUser;
        List userFollowIds = null;
        int userFollowIdsSize = 0;

        // A user whose follow_ids holds 3 ids gives "3". A null user or a null list gives "0", so
        // the text never shows null.
        if ((dirtyFlags & 0x3L) != 0) {


                // read user.follow_ids
                userFollowIds = ((mUser) != null) ? mUser.follow_ids : null;


                // read user.follow_ids.size()
                userFollowIdsSize = (userFollowIds != null) ? userFollowIds.size() : 0;


                // read String.valueOf(user.follow_ids != null ? user.follow_ids.size() : 0)
                userFollowingList = String.valueOf(userFollowIdsSize);
        }
        // The font is independent of the user, so it is applied only on a full invalidate.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.bindFont(this.mboundView1, BindingAdapters.FontStyle.SanRegular);
        }
        // Uses the same 0x3 mask as the computation, so the text is set only when
        // userFollowingList was actually computed and never with its null default.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, userFollowingList);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // follow_ids is read as a plain field and not observed, so changes to it show only after
        // another setUser or invalidateAll.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}

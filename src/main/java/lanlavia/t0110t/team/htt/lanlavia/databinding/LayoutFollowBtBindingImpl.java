/*
 * Shows a user's follow state on a card: BindingAdapters picks the icon and the label text from
 * the bound User, and the label also gets a fixed regular font. setUser sets dirty bit 0x1 and
 * invalidateAll sets only 0x2. executeBindings consumes both bits under the lock and reapplies the
 * user-driven parts on either bit, but the font only on 0x2. All three views are found by tag and
 * none by id only.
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

import lanlavia.t0110t.team.htt.lanlavia.BR;
import lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters;
import lanlavia.t0110t.team.htt.lanlavia.model.user.User;

public class LayoutFollowBtBindingImpl extends LayoutFollowBtBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no id-only views to map.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final AppCompatTextView mboundView2;

    public LayoutFollowBtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged slots: index 0 is the card root, 1 the icon and 2 the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutFollowBtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            );
        // likeIcon is assigned by the superclass constructor, so its tag can only be cleared after
        // super returns.
        this.likeIcon.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which still passes the 0x3 mask, so a full
                // invalidate reapplies the icon, the text and the font.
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
            // A value that is not a User makes this cast throw ClassCastException.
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
            // OR keeps a pending invalidate bit so the font is not skipped.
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
        // The local variable shadows the field, so both adapters see the one snapshot taken after
        // the flags were read.
        User mUser = this.mUser;

        // Mask 0x3 covers a new user or a full invalidate. Before any setUser, the first pass
        // hands both adapters a null user.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindIconFollowing(this.likeIcon, mUser);
            BindingAdapters.bindTextFollowing(this.mboundView2, mUser);
        }
        // The font does not depend on the user, so setUser alone, which gives flags 0x1, skips
        // this step.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.bindFont(this.mboundView2, BindingAdapters.FontStyle.SanRegular);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked, so changes inside the User need
        // another setUser to show.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}

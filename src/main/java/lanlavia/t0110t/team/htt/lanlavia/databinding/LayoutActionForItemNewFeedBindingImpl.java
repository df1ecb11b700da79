/*
 * Fills the feed action row from two lists: the like list drives the like icon and like count, and
 * the comment list drives the comment count. Each setter stores its list, sets its own dirty bit
 * (0x1 comments, 0x2 likes) and asks for a rebind. invalidateAll sets 0x4, which both masks in
 * executeBindings include. executeBindings consumes the bits under the lock and calls
 * BindingAdapters only for views whose input changed. The two containers and the comment icon are
 * looked up by id only and receive no bound values.
 */
package lanlavia.t0110t.team.htt.lanlavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanlavia.t0110t.team.htt.lanlavia.BR;
import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters;

import java.util.List;

public class LayoutActionForItemNewFeedBindingImpl extends LayoutActionForItemNewFeedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These three views are found by resource id and land at indices 4 to 6. They are exposed
        // as fields but never bound.
        sViewsWithIds.put(R.id.like_action, 4);
        sViewsWithIds.put(R.id.comment_action, 5);
        sViewsWithIds.put(R.id.im_comment, 6);
    }

    public LayoutActionForItemNewFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: indices 0 to 3 hold the tagged, bound views and 4 to 6 the id-only ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutActionForItemNewFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index order must match the superclass parameters: [5] commentAction, [6] imComment,
        // [1] imLike, [4] likeAction, [0] lnActionTweet, [3] txtNumberComment, [2] txtNumberLike.
        // A wrong index casts the wrong view or swaps the two counters.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Only the four tagged views have their tags cleared. The id-only views are left as they
        // are.
        this.imLike.setTag(null);
        this.lnActionTweet.setTag(null);
        this.txtNumberComment.setTag(null);
        this.txtNumberLike.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is not in the flag mapping below, but it falls in both masks 0x6 and 0x5, so
                // a full invalidate refreshes every bound view.
                mDirtyFlags = 0x4L;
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
        // Returns true only for the listComment or listLike ids. Any other id leaves the binding
        // unchanged and returns false.
        boolean variableSet = true;
        // 9: id of "listComment", 11: id of "listLike"
        if (BR.listComment == variableId) {
            setListComment((List) variable);
        }
        else if (BR.listLike == variableId) {
            setListLike((List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListComment(@Nullable List ListComment) {
        this.mListComment = ListComment;
        synchronized(this) {
            // OR keeps a pending likes or invalidate bit, so several setters before one pass are
            // all honoured.
            mDirtyFlags = mDirtyFlags | 0x1L;
        }
        notifyPropertyChanged(BR.listComment);
        super.requestRebind();
    }
    @Override
    public void setListLike(@Nullable List ListLike) {
        this.mListLike = ListLike;
        synchronized(this) {
            mDirtyFlags = mDirtyFlags | 0x2L;
        }
        notifyPropertyChanged(BR.listLike);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter called during binding sets a bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List listComment = mListComment;
        List listLike = mListLike;

        // Mask 0x6 is likes or invalidate. After only setListComment the flags are 0x1: 0x1 & 0x6
        // is 0, so the like views are skipped, and 0x1 & 0x5 is 1, so the comment count updates.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.bindLikeIcon(this.imLike, listLike);
            BindingAdapters.bindLikeCounter(this.txtNumberLike, listLike);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The comment count reuses bindLikeCounter, fed with the comment list, so both
            // counters are produced by the same adapter.
            BindingAdapters.bindLikeCounter(this.txtNumberComment, listComment);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside either list are not seen until
        // its setter or invalidateAll runs again.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listComment
        flag 1 (0x2L): listLike
    flag mapping end*/
}

/*
 * Shows or hides an empty-state text according to a list. setListData stores the list, sets bit
 * 0x1 and requests a rebind. executeBindings later works out whether the list is null or empty and
 * applies that, along with a fixed font. The setters and the bind pass share only mDirtyFlags,
 * read and written under synchronized(this), where 0x2 marks a full refresh.
 */
package lanlavia.t0110t.team.htt.lanlavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.List;
import lanlavia.t0110t.team.htt.lanlavia.BR;

public class LoadingLayoutBindingImpl extends LoadingLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is located by id; the single view is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView emptyText;

    public LoadingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, because the layout's root is itself the empty text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LoadingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.emptyText = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
        this.emptyText.setTag(null);
        setRootTag(root);
        // Triggers the first bind, so visibility and font are set before any list arrives; a null
        // list computes the flag as true.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the id of the "listData" variable
        if (BR.listData == variableId) {
            // A value of the wrong type fails here with a ClassCastException rather than returning
            // false.
            setListData((List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListData(@Nullable List ListData) {
        this.mListData = ListData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Adding items to the same list instance is not observed; the list must be set again for
        // visibility to update.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes that arrive mid-bind are picked up by
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean listDataIsNullOrEmpty = false;
        java.util.List listData = mListData;

        if ((dirtyFlags & 0x3L) != 0) {

                // Examples: null gives true, an empty list gives true, a one-item list gives
                // false.
                if (listData == null) {
                    // listData is null
                    listDataIsNullOrEmpty = true;
                } else {
                    // listData is not null
                    listDataIsNullOrEmpty = listData.isEmpty();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs after setListData (0x1) or a full refresh (0x2).
            lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.showHide(this.emptyText, listDataIsNullOrEmpty);
        }
        // The font is applied only on a full refresh, not on each list change.
        if ((dirtyFlags & 0x2L) != 0) {
            lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.bindFont(this.emptyText, lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.FontStyle.SanRegular);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listData
        flag 1 (0x2L): null
    flag mapping end*/
}

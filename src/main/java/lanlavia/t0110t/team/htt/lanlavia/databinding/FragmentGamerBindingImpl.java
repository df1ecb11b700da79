/*
 * Binds fragment_gamer, whose content is an included loading layout, and passes the list variable
 * down to that included binding. setListApp sets dirty bit 0x1, and invalidateAll sets bit 0x2 and
 * also invalidates the child; both then request a rebind. executeBindings later takes and clears
 * the flags under the lock. If either bit is set it hands the list to the child's setListData, and
 * then it runs the child's pending bindings in the same pass. The RecyclerView is only located and
 * exposed through the base class field.
 */
package lanlavia.t0110t.team.htt.lanlavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import lanlavia.t0110t.team.htt.lanlavia.BR;
import lanlavia.t0110t.team.htt.lanlavia.R;

import java.util.List;

public class FragmentGamerBindingImpl extends FragmentGamerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots match the count passed to mapBindings: 0 is the root ConstraintLayout, 1 is
        // the included loading_layout binding and 2 is rv. setIncludes(0, ...) records that the
        // include sits under slot 0 and that its binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"loading_layout"},
            new int[] {1},
            new int[] {R.layout.loading_layout});
        sViewsWithIds = new SparseIntArray();
        // rv has no binding expressions, so mapBindings finds it by id and stores it in slot 2.
        sViewsWithIds.put(R.id.rv, 2);
    }
    private final LoadingLayoutBinding mboundView0;
    private final ConstraintLayout mboundView01;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x2
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1L;
    public FragmentGamerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentGamerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (LoadingLayoutBinding) bindings[1];
        // Registers the included binding as a child of this one, so it takes part in this
        // binding's lifecycle and rebinds.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find this view, so app code sees the tag
        // as null.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so any pending 0x1 is dropped. Nothing is lost,
                // because executeBindings tests 0x3 and treats 0x2 alone as a full refresh.
                mDirtyFlags = 2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent also counts as pending when only the included binding has work left, even if
        // this binding's own flags are clean.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For any other id the method returns false, so generic callers can tell the variable was
        // not taken.
        if (BR.listApp == variableId) {
            setListApp((List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListApp(@Nullable List ListApp) {
        this.mListApp = ListApp;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so a full refresh is not downgraded to a
            // list-only one.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the listApp property first, then schedules executeBindings rather
        // than running it now.
        notifyPropertyChanged(BR.listApp);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a setter called during this pass
            // sets a fresh bit and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.util.List listApp = mListApp;

        // Example: after only setListApp the flags are 0x1, and 0x1 & 0x3 is nonzero, so the list
        // is pushed. After invalidateAll the flags are 0x2, which also passes, so even a null list
        // is pushed down.
        if ((dirtyFlags & 0x3L) != 0) {
                this.mboundView0.setListData(listApp);
        }
        // Runs the child's pending bindings now, so its views show the new list in this same pass
        // rather than on a later frame.
        executeBindingsOn(mboundView0);
    }
}

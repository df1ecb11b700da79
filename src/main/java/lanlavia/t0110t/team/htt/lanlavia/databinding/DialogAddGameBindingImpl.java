/*
 * Builds the dialog_add_game binding from an inflated tree. mapBindings fills two slots: the
 * FrameLayout root at 0 and the view with R.id.rv at 1, which goes to the superclass as the
 * RecyclerView. The one dirty bit is set by invalidateAll, reported by hasPendingBindings and
 * cleared by executeBindings, which updates no view.
 */
package lanlavia.t0110t.team.htt.lanlavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lanlavia.t0110t.team.htt.lanlavia.R;

/**
 * dialog_add_game has no expressions, so binding here only maps the views.
 */
public class DialogAddGameBindingImpl extends DialogAddGameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Null, so mapBindings looks for no included layouts.
    sIncludes = null;
    // Slot 0 is the tagged root; the views with ids follow in layout order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv, 1);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;
  /**
   * -1 before construction finishes, 1 after invalidateAll, and 0 after executeBindings.
   */
  private long mDirtyFlags = -1L;

  public DialogAddGameBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: the root plus rv.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private DialogAddGameBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 0 observable fields, so onFieldChange is never asked to trigger a rebind.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the tag mapBindings used to find the root, then setRootTag links the root to this
    // binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // this layout has no bound expressions
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

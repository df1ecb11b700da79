/*
 * Concrete settings binding with no bound data: it locates six views by id, keeps the root
 * CoordinatorLayout and runs rebinds that only clear its dirty flag. The constructor calls
 * invalidateAll, which sets the flag and requests a rebind. executeBindings then resets the flag
 * to zero, after which hasPendingBindings reports false until the next invalidation.
 */
package lanlavia.t0110t.team.htt.lanlavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanlavia.t0110t.team.htt.lanlavia.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no includes; the six ids take slots 1 to 6, and slot 0 is the root, which gives
    // the 7 slots passed to mapBindings.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.banner_container, 1);
    sViewsWithIds.put(R.id.turn_notify, 2);
    sViewsWithIds.put(R.id.sw_notify, 3);
    sViewsWithIds.put(R.id.youtube, 4);
    sViewsWithIds.put(R.id.fanpage, 5);
    sViewsWithIds.put(R.id.group, 6);
  }
  // views
  @NonNull
  private final CoordinatorLayout mboundView0;
  private long mDirtyFlags = -1L;

  public FragmentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentSettingBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots are reordered to the base constructor's parameter order; for example, slot 5 (fanpage)
    // is the second view argument and slot 1 (banner container) the first.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[6]
        , (SwitchCompat) bindings[3]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[4]
        );
    this.mboundView0 = (CoordinatorLayout) bindings[0];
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
    // Nothing is stored, and every id is reported as set.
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
      // Cleared under the same lock that invalidateAll uses to set the flag.
      mDirtyFlags = 0;
    }
  }
}

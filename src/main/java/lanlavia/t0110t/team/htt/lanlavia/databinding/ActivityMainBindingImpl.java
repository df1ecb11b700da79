/*
 * Turns the inflated activity_main view tree into typed view fields and keeps the dirty-flag state
 * the binding library checks around a rebind. The public constructor runs mapBindings over the
 * root, which fills a five-slot array with the root first, and the private constructor passes
 * those slots to the superclass as typed views. Construction ends with invalidateAll, so a rebind
 * is always queued. executeBindings then only clears the flag.
 */
package lanlavia.t0110t.team.htt.lanlavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.evrovo.EvroVo;
import com.google.android.material.navigation.NavigationView;

import lanlavia.t0110t.team.htt.lanlavia.R;

/**
 * activity_main has no expressions, so binding here only maps the views.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

  /**
   * Null, so mapBindings has no included layouts to bind.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the tagged root; the views with ids follow in layout order.
    sViewsWithIds = new SparseIntArray();
    // Each number is the id's slot in the array mapBindings returns. For example, the view with
    // R.id.nav_view lands in bindings[4] and reaches the superclass as the NavigationView.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.vp, 2);
    sViewsWithIds.put(R.id.bot_bar, 3);
    sViewsWithIds.put(R.id.nav_view, 4);
  }
  /**
   * Starts at -1 (all bits set), and the constructor's invalidateAll replaces it with 1; any
   * nonzero value means a rebind is pending.
   */
  private long mDirtyFlags = -1L;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root plus the four id views, so the highest slot, 4, fits in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // There are 0 observable fields, so onFieldChange is never given one. Each cast follows the
    // slot numbers: the root DrawerLayout is at 0, and the bot_bar view at 3 is typed as EvroVo.
    super(bindingComponent, root, 0
        , (EvroVo) bindings[3]
        , (DrawerLayout) bindings[0]
        , (NavigationView) bindings[4]
        , (Toolbar) bindings[1]
        , (ViewPager) bindings[2]
        );
    // The root's layout tag was needed only to find it during mapping, so it is cleared before
    // setRootTag tags the root with this binding.
    this.drawerLayout.setTag(null);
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

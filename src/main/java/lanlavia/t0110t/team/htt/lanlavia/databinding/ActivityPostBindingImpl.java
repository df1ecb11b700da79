/*
 * Maps an inflated activity_post tree onto the typed fields of its binding. mapBindings returns
 * five slots: the NestedScrollView root at 0 and the id views at 1 to 4 in layout order. The
 * private constructor reorders these into the superclass's parameter order. The dirty flag is set
 * by invalidateAll, read by hasPendingBindings and cleared by executeBindings, and no view is
 * written in between.
 */
package lanlavia.t0110t.team.htt.lanlavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanlavia.t0110t.team.htt.lanlavia.R;

/**
 * activity_post has no expressions, so binding here only maps the views.
 */
public class ActivityPostBindingImpl extends ActivityPostBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the tagged root; the views with ids follow in layout order.
    sViewsWithIds = new SparseIntArray();
    // For example, R.id.bt_post goes to slot 4, which the constructor casts to AppCompatButton and
    // passes second, as btPost.
    sViewsWithIds.put(R.id.edt_content, 1);
    sViewsWithIds.put(R.id.image, 2);
    sViewsWithIds.put(R.id.bt_photo, 3);
    sViewsWithIds.put(R.id.bt_post, 4);
  }
  // views
  @NonNull
  private final NestedScrollView mboundView0;
  /**
   * -1 until the constructor's invalidateAll sets 1, and 0 once executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityPostBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root plus the four ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityPostBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots 3 and 4 come first because the superclass takes the buttons before the text and the
    // image. A wrong index here would either fail the cast or hand the two buttons over swapped.
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[3]
        , (AppCompatButton) bindings[4]
        , (AppCompatEditText) bindings[1]
        , (AppCompatImageView) bindings[2]
        );
    this.mboundView0 = (NestedScrollView) bindings[0];
    // Clears the tag mapBindings used to find the root, then setRootTag ties the root to this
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

/*
 * Binds fragment_moreapp and forwards the listApp value into the included loading layout binding.
 * mapBindings fills slot 0 with the root FrameLayout, slot 1 with the included
 * LoadingLayoutBinding and slot 2 with rv. The constructor stores these, registers the included
 * binding as contained and invalidates both bindings. Setting listApp or invalidating raises a
 * dirty bit and requests a rebind. executeBindings snapshots and clears the bits under the lock,
 * calls setListData when either bit is raised, then executes the included binding.
 */
package lanlavia.t0110t.team.htt.lanlavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import lanlavia.t0110t.team.htt.lanlavia.BR;
import lanlavia.t0110t.team.htt.lanlavia.R;

import java.util.List;

/**
 * Binds fragment_moreapp: the list variable goes to the included loading layout,
 * which shows its text while the list is null or empty.
 */
public class FragmentMoreappBindingImpl extends FragmentMoreappBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root FrameLayout, 1 the included loading_layout binding, 2 the id view rv.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] {"loading_layout"},
        new int[] {1},
        new int[] {R.layout.loading_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv, 2);
  }
  // views
  @NonNull
  private final LoadingLayoutBinding mboundView0;
  @NonNull
  private final FrameLayout mboundView01;
  /**
   * 0x1 means listApp changed and 0x2 means everything was invalidated. The initial -1 is
   * overwritten by the constructor.
   */
  private long mDirtyFlags = -1L;

  public FragmentMoreappBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentMoreappBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        );
    this.mboundView0 = (LoadingLayoutBinding) bindings[1];
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (FrameLayout) bindings[0];
    this.mboundView01.setTag(null);
    setRootTag(root);
    // The included binding must already be stored here, since invalidateAll calls its
    // invalidateAll.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    // The included binding's pending work is included in the answer.
    if (mboundView0.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 8 is the listApp variable.
    if (BR.listApp == variableId) {
      setListApp((List) variable);
    }
    else {
      // Ids other than BR.listApp are rejected with false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListApp(@Nullable List listApp) {
    this.mListApp = listApp;
    synchronized(this) {
      // ORing keeps any bit already set. Setting a list right after construction leaves 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.listApp);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included layout gets the same lifecycle owner as this binding.
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.List listApp = mListApp;

    // Either bit triggers the hand-off. For example, flags of 0x2 after invalidateAll give 0x2 &
    // 0x3 = 0x2, so the list, even null, goes to setListData.
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView0.setListData(listApp);
    }
    // Runs the included binding's own bindings after it has been given the list.
    executeBindingsOn(mboundView0);
  }
  /* flag mapping
      flag 0 (0x1L): listApp
      flag 1 (0x2L): null
  flag mapping end*/
}

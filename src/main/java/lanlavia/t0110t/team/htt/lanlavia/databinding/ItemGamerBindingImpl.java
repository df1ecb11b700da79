/*
 * Implements the gamer cell binding: setGamer stores the model and sets dirty bit 0x1,
 * invalidateAll sets 0x2, and each schedules a rebind. executeBindings then hands the whole gamer,
 * null included, to BindingAdapters.bindIconGamer for the picture and writes the gamer's danhxung
 * field to the text view. The three views are held through their binding-tag slots, and no view is
 * looked up by id.
 */
package lanlavia.t0110t.team.htt.lanlavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanlavia.t0110t.team.htt.lanlavia.BR;
import lanlavia.t0110t.team.htt.lanlavia.model.gamer.GamerModel;

/**
 * Binds item_gamer: the picture through the "gamers" adapter and the text to gamer.danhxung.
 */
public class ItemGamerBindingImpl extends ItemGamerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The three slots are all tagged: root 0, picture 1, name 2.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * The picture view, which receives the whole gamer rather than one of its fields.
   */
  @NonNull
  private final AppCompatImageView mboundView1;
  @NonNull
  private final AppCompatTextView mboundView2;
  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2 before the
   * first pass.
   */
  private long mDirtyFlags = -1L;

  public ItemGamerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemGamerBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Each binding tag is cleared once its view is held in a field, as only mapBindings needs the
    // tags.
    this.mboundView0.setTag(null);
    this.mboundView1 = (AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Schedules the first pass so the views are filled even if no gamer is ever set; the adapter
    // then gets null and the text is null.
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
    // Any id other than gamer returns false and leaves the binding untouched.
    boolean variableSet = true;
    // 5 is the gamer variable.
    if (BR.gamer == variableId) {
      setGamer((GamerModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGamer(@Nullable GamerModel gamer) {
    this.mGamer = gamer;
    synchronized(this) {
      // ORing keeps a pending 0x2 from invalidateAll; either bit triggers the same writes.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.gamer);
    super.requestRebind();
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
      // Taking and zeroing the flags under the lock means a setGamer during this pass marks the
      // binding dirty again for the next one.
      mDirtyFlags = 0;
    }
    java.lang.String gamerDanhxung = null;
    lanlavia.t0110t.team.htt.lanlavia.model.gamer.GamerModel gamer = mGamer;

    if ((dirtyFlags & 0x3L) != 0) {

        // Only the name read needs a null check here; the icon adapter receives the gamer as it
        // is, null or not.
        if (gamer != null) {
          // read gamer.danhxung
          gamerDanhxung = gamer.danhxung;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Both bits fall in the 0x3 mask, e.g. after setGamer the flags are 0x1 and 0x1 & 0x3 = 0x1,
      // so both views are rewritten on any change.
      lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.bindIconGamer(this.mboundView1, gamer);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, gamerDanhxung);
    }
  }
  /* flag mapping
      flag 0 (0x1L): gamer
      flag 1 (0x2L): null
  flag mapping end*/
}

/*
 * Implements the comment item binding: it maps seven views from the layout but binds only the name
 * and comment text views, colouring their text from the current User. setUser and invalidateAll
 * only set bits in mDirtyFlags (0x1 for the user, 0x2 for a full refresh) and request a rebind.
 * executeBindings takes those bits and, when either is set, calls bindTextColor on both text
 * views.
 */
package lanlavia.t0110t.team.htt.lanlavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lanlavia.t0110t.team.htt.lanlavia.BR;
import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters;
import lanlavia.t0110t.team.htt.lanlavia.model.user.User;

public class ItemCommentBindingImpl extends ItemCommentBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
      // There are no included layouts. Four views are found by id into slots 3 to 6, while slots 0
      // to 2 hold the tagged root card and the two bound text views.
      sIncludes = null;
      sViewsWithIds = new android.util.SparseIntArray();
      sViewsWithIds.put(R.id.ln_titile, 3);
      sViewsWithIds.put(R.id.im_avatar, 4);
      sViewsWithIds.put(R.id.time_update, 5);
      sViewsWithIds.put(R.id.native_ad_container, 6);
  }
  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  public ItemCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // 7 is the total number of slots that mapBindings fills from the inflated hierarchy.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Zero local fields means nothing here is observed, which is why onFieldChange has no cases.
      super(bindingComponent, root, 0
          , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
          , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
          , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
          , (com.facebook.ads.NativeAdLayout) bindings[6]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
          );
      this.facebookName.setTag(null);
      this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
      this.mboundView0.setTag(null);
      this.txtComment.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // Bit 0x2 alone is enough for the 0x3 test in executeBindings to pass on the first
              // pass.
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
      if (BR.user == variableId) {
          setUser((User) variable);
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }

  public void setUser(@Nullable User User) {
      this.mUser = User;
      synchronized(this) {
          // Bit 0x1 marks the user as changed; the text colours are refreshed only when the
          // scheduled pass runs.
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.user);
      super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
      }
      return false;
  }

  @Override
  protected void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          // Flags are taken and cleared under the lock, so a setUser during this pass schedules a
          // new one.
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      User user = mUser;
      // 0x3 matches either a new user or a full refresh. Both text views get their colour from the
      // same user, null included.
      if ((dirtyFlags & 0x3L) != 0) {

          BindingAdapters.bindTextColor(this.facebookName, user);
          BindingAdapters.bindTextColor(this.txtComment, user);
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

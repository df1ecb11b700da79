/*
 * Keeps one profile field row in two-way sync. value flows into the edit text, and edits flow back
 * into value through an inverse listener. name becomes the TextInputLayout hint, and the field
 * type plus the fragment choose the edit icon through BindingAdapters. Setters record the
 * variable, set a dirty bit and request a rebind, and executeBindings snapshots the bits and runs
 * only the blocks they cover. The bits are 0x1 value, 0x2 fragment, 0x4 name, 0x8 field type and
 * 0x20 full refresh; hint has no bit.
 */
package lanlavia.t0110t.team.htt.lanlavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import lanlavia.t0110t.team.htt.lanlavia.BR;
import lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters;
import lanlavia.t0110t.team.htt.lanlavia.feature.profile.ProfileFragment;

public class ItemFieldProfileBindingImpl extends ItemFieldProfileBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
      // Both are null because the layout has no includes and no views looked up by id. The two
      // slots are the tagged TextInputLayout (0) and the edit text (1).
      sIncludes = null;
      sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.AppCompatEditText mboundView1;
  // Inverse Binding Event Handlers
  private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
      // Runs after the text changes. It copies the current text into value through setValue, which
      // marks bit 0x1 and schedules a pass that writes the same text back.
      // TextViewBindingAdapter.setText leaves the view alone when the text already matches, so the
      // round trip stops there.
      @Override
      public void onChange() {
          // copy the edited text back into value
          java.lang.String mboundView1Text = TextViewBindingAdapter.getTextString(mboundView1);
          java.lang.String value = mValue;
          ItemFieldProfileBindingImpl binding = ItemFieldProfileBindingImpl.this;
          if (binding != null) {
              binding.setValue(mboundView1Text);
          }
      }
  };

  public ItemFieldProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // Two slots are mapped: the TextInputLayout root and the edit text.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemFieldProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // There are zero observed fields, so onFieldChange has no cases.
      super(bindingComponent, root, 0
          , (com.google.android.material.textfield.TextInputLayout) bindings[0]
          );
      this.inputLayoutPassword.setTag(null);
      this.mboundView1 = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
      this.mboundView1.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // 0x20 alone passes every mask in executeBindings (0x24, 0x21, 0x2a and 0x20), so
              // the first pass sets the hint, the text and the icon and installs the text watcher.
              mDirtyFlags = 0x20L;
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
      // Five variables are accepted, and unknown ids return false. A value of the wrong type
      // throws ClassCastException at its cast.
      if (BR.value == variableId) {
          setValue((String) variable);
      }
      else if (BR.fragment == variableId) {
          setFragment((ProfileFragment) variable);
      }
      else if (BR.name == variableId) {
          setName((String) variable);
      }
      else if (BR.typeField == variableId) {
          setTypeField((lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.ItemFieldProfileType) variable);
      }
      else if (BR.hint == variableId) {
          setHint((String) variable);
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }

  public void setValue(@Nullable String Value) {
      this.mValue = Value;
      synchronized(this) {
          // Also reached while typing, through the inverse listener.
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.value);
      super.requestRebind();
  }
  public void setFragment(@Nullable ProfileFragment Fragment) {
      this.mFragment = Fragment;
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(BR.fragment);
      super.requestRebind();
  }
  public void setName(@Nullable String Name) {
      this.mName = Name;
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(BR.name);
      super.requestRebind();
  }
  public void setTypeField(@Nullable lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.ItemFieldProfileType TypeField) {
      this.mTypeField = TypeField;
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(BR.typeField);
      super.requestRebind();
  }
  public void setHint(@Nullable String Hint) {
      // Only stores the hint. It sets no dirty bit, sends no notification and requests no rebind,
      // and executeBindings never reads it; the visible hint comes from name.
      this.mHint = Hint;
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
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      java.lang.String value = mValue;
      ProfileFragment fragment = mFragment;
      java.lang.String name = mName;
      lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.ItemFieldProfileType typeField = mTypeField;
      // 0x24 matches a changed name or a full refresh.
      if ((dirtyFlags & 0x24L) != 0) {

          this.inputLayoutPassword.setHint(name);
      }
      // For example, setValue alone gives 0x1. 0x1 & 0x21 is non-zero, so the text is written,
      // while 0x1 & 0x24 and 0x1 & 0x2a are zero, so the hint and icon stay untouched.
      if ((dirtyFlags & 0x21L) != 0) {

          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, value);
      }
      // 0x2a covers fragment (0x2), field type (0x8) or a full refresh, so the icon is rebuilt
      // when either input changes, even while the other is still null.
      if ((dirtyFlags & 0x2aL) != 0) {

          BindingAdapters.bindIconEdit(this.mboundView1, typeField, fragment);
      }
      // The watcher depends on no variable, so it is set only on a full refresh. Only the inverse
      // listener is supplied, and the three per-event callbacks are null.
      if ((dirtyFlags & 0x20L) != 0) {

          androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

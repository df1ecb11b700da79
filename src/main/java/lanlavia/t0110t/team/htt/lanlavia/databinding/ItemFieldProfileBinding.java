/*
 * Defines a single profile field row binding: it exposes the TextInputLayout and five bindable
 * values (hint, name, value, field type and the owning ProfileFragment). Each value has a getter
 * over a protected field and an abstract setter that a subclass implements to update the views.
 * Static inflate and bind methods create or attach the binding for the item_field_profile layout,
 * using the default binding component unless one is passed to a deprecated overload.
 */
package lanlavia.t0110t.team.htt.lanlavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.feature.profile.ProfileFragment;

public abstract class ItemFieldProfileBinding extends ViewDataBinding {
  /**
   * The only view exposed publicly; the edit text inside it is held by the subclass.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutPassword;

  @Bindable
  protected String mHint;

  @Bindable
  protected String mName;

  @Bindable
  protected String mValue;

  @Bindable
  protected lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.ItemFieldProfileType mTypeField;

  /**
   * Stored so that the subclass can pass it, together with the field type, to
   * BindingAdapters.bindIconEdit.
   */
  @Bindable
  protected ProfileFragment mFragment;

  protected ItemFieldProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textfield.TextInputLayout inputLayoutPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputLayoutPassword = inputLayoutPassword;
  }

  public abstract void setHint(@Nullable String Hint);

  @Nullable
  public String getHint() {
    // The getters return the value last stored by the matching setter and read no view, so edited
    // text shows up in getValue only after the subclass copies it back.
    return mHint;
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setValue(@Nullable String Value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  public abstract void setTypeField(@Nullable lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.ItemFieldProfileType TypeField);

  @Nullable
  public lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.ItemFieldProfileType getTypeField() {
    return mTypeField;
  }

  public abstract void setFragment(@Nullable ProfileFragment Fragment);

  @Nullable
  public ProfileFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static ItemFieldProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload below with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFieldProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFieldProfileBinding>inflateInternal(
        inflater, R.layout.item_field_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFieldProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFieldProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to its
    // own container.
    return ViewDataBinding.<ItemFieldProfileBinding>inflateInternal(
        inflater, R.layout.item_field_profile, null, false, component);
  }

  public static ItemFieldProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFieldProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of an item_field_profile layout; the base bind resolves the binding
    // for that layout id.
    return (ItemFieldProfileBinding)bind(component, view, R.layout.item_field_profile);
  }
}

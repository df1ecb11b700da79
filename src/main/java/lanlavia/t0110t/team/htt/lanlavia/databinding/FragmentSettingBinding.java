/*
 * Abstract binding for the settings layout that holds six of its views as public final fields and
 * offers static factories to inflate that layout or bind a view already inflated from it. A
 * subclass finds the views and hands each one to the constructor, which stores them as given. The
 * factories without a component argument use the default component and delegate to the deprecated
 * overloads that take one.
 */
package lanlavia.t0110t.team.htt.lanlavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanlavia.t0110t.team.htt.lanlavia.R;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final AppCompatTextView fanpage;

  @NonNull
  public final AppCompatTextView group;

  @NonNull
  public final SwitchCompat swNotify;

  @NonNull
  public final AppCompatTextView turnNotify;

  @NonNull
  public final AppCompatTextView youtube;

  /**
   * The local field count goes to the base class; each view argument is kept as passed.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bannerContainer, AppCompatTextView fanpage, AppCompatTextView group,
      SwitchCompat swNotify, AppCompatTextView turnNotify, AppCompatTextView youtube) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.fanpage = fanpage;
    this.group = group;
    this.swNotify = swNotify;
    this.turnNotify = turnNotify;
    this.youtube = youtube;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; the overload below does the inflation with
    // R.layout.fragment_setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_setting, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from fragment_setting.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}

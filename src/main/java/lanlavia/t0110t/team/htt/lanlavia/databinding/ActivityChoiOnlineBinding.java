/*
 * Gives typed access to an inflated activity_choi_online tree, exposing its text view as
 * txtContent. The inflate and bind factories all end in ViewDataBinding's inflateInternal or bind
 * with R.layout.activity_choi_online. ActivityChoiOnlineBindingImpl maps the views and passes
 * txtContent to the protected constructor. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to those that take one.
 */
package lanlavia.t0110t.team.htt.lanlavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanlavia.t0110t.team.htt.lanlavia.R;

/**
 * Binding for activity_choi_online: txtContent shows the page's text. It holds no variables.
 */
public abstract class ActivityChoiOnlineBinding extends ViewDataBinding {
  /**
   * Set once from the mapped array and final afterwards, so it always refers to the same
   * AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView txtContent;

  /**
   * The concrete subclass passes 0 for _localFieldCount since no observable fields are watched.
   */
  protected ActivityChoiOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView txtContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtContent = txtContent;
  }

  @NonNull
  public static ActivityChoiOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoiOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree joins root. Otherwise root only lends layout parameters.
    return ViewDataBinding.<ActivityChoiOnlineBinding>inflateInternal(inflater, R.layout.activity_choi_online, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChoiOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoiOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached until the caller adds it.
    return ViewDataBinding.<ActivityChoiOnlineBinding>inflateInternal(inflater, R.layout.activity_choi_online, null, false, component);
  }

  public static ActivityChoiOnlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChoiOnlineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_choi_online inflation.
    return (ActivityChoiOnlineBinding)bind(component, view, R.layout.activity_choi_online);
  }
}

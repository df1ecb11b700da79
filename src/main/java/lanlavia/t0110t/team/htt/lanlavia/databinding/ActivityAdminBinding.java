/*
 * Gives typed access to an inflated activity_admin tree, exposing its RecyclerView as rv. Each
 * inflate or bind factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_admin. ActivityAdminBindingImpl maps the views and passes rv up through the
 * protected constructor. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package lanlavia.t0110t.team.htt.lanlavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lanlavia.t0110t.team.htt.lanlavia.R;

/**
 * Binding for activity_admin: the RecyclerView rv lists the admin tasks. It holds no variables.
 */
public abstract class ActivityAdminBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the array the subclass mapped. Being final, it always points
   * at the same RecyclerView for the life of the binding.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * The subclass passes 0 for _localFieldCount because no observable fields are watched.
   */
  protected ActivityAdminBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static ActivityAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root. False uses root only for layout parameters.
    return ViewDataBinding.<ActivityAdminBinding>inflateInternal(inflater, R.layout.activity_admin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached to anything.
    return ViewDataBinding.<ActivityAdminBinding>inflateInternal(inflater, R.layout.activity_admin, null, false, component);
  }

  public static ActivityAdminBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdminBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_admin inflation.
    return (ActivityAdminBinding)bind(component, view, R.layout.activity_admin);
  }
}

/*
 * Declares the binding for a follow button layout that exposes one image view, likeIcon, and one
 * bindable User. setUser is abstract and getUser returns the stored field. Every inflate and bind
 * factory targets the layout_follow_bt layout, and the overloads without a component pass
 * DataBindingUtil's default component.
 */
package lanlavia.t0110t.team.htt.lanlavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.model.user.User;

public abstract class LayoutFollowBtBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView likeIcon;

  /**
   * Holds the user whose follow state is shown. It stays null until setUser stores a value.
   */
  @Bindable
  protected User mUser;

  /**
   * Passes _localFieldCount on to ViewDataBinding and keeps the one view reference the subclass
   * supplies.
   */
  protected LayoutFollowBtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView likeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.likeIcon = likeIcon;
  }

  /**
   * The implementation must store the user in mUser and schedule a rebind.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static LayoutFollowBtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFollowBtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFollowBtBinding>inflateInternal(inflater, R.layout.layout_follow_bt, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFollowBtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFollowBtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<LayoutFollowBtBinding>inflateInternal(inflater, R.layout.layout_follow_bt, null, false, component);
  }

  public static LayoutFollowBtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFollowBtBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view. The cast expects the view to come from layout_follow_bt.
    return (LayoutFollowBtBinding)bind(component, view, R.layout.layout_follow_bt);
  }
}

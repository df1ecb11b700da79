/*
 * Declares the views of the item_moreapp layout and one bindable AppModel, and gives the static
 * entry points that inflate or wrap that layout and return its binding. The inflate and bind
 * overloads without a component pass the default component to the overloads that take one, and
 * those hand the layout to ViewDataBinding, which builds the concrete binding. A subclass
 * implements setApp and the binding pass.
 */
package lanlavia.t0110t.team.htt.lanlavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.model.app.AppModel;

public abstract class ItemMoreappBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final RelativeLayout nativeAdContainer;

  @NonNull
  public final AppCompatImageView nextIcon;

  @NonNull
  public final AppCompatTextView txtName;

  /**
   * Holds the app last passed to setApp; getApp returns it, and it may be null.
   */
  @Bindable
  protected AppModel mApp;

  protected ItemMoreappBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView icon, RelativeLayout nativeAdContainer, AppCompatImageView nextIcon,
      AppCompatTextView txtName) {
    // The view fields are final and set once here, from the slots the subclass mapped.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.nativeAdContainer = nativeAdContainer;
    this.nextIcon = nextIcon;
    this.txtName = txtName;
  }

  public abstract void setApp(@Nullable AppModel app);

  @Nullable
  public AppModel getApp() {
    return mApp;
  }

  @NonNull
  public static ItemMoreappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: the parent supplies layout params, and the view
    // is attached to it only when attachToRoot is true.
    return ViewDataBinding.<ItemMoreappBinding>inflateInternal(inflater, R.layout.item_moreapp, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoreappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemMoreappBinding>inflateInternal(inflater, R.layout.item_moreapp, null, false, component);
  }

  public static ItemMoreappBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoreappBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast relies on the view having come from
    // item_moreapp.
    return (ItemMoreappBinding)bind(component, view, R.layout.item_moreapp);
  }
}

/*
 * Declares the binding for an ad card layout with an install button, a circular icon and one
 * bindable AppModel. setApp is abstract and getApp returns the stored field. Every inflate and
 * bind factory targets the layout_my_ad layout, and the overloads without a component pass
 * DataBindingUtil's default component.
 */
package lanlavia.t0110t.team.htt.lanlavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.model.app.AppModel;

public abstract class LayoutMyAdBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btInstall;

  @NonNull
  public final CircleImageView icon;

  /**
   * Holds the app model shown on the card. It stays null until setApp stores a value.
   */
  @Bindable
  protected AppModel mApp;

  /**
   * Passes _localFieldCount on to ViewDataBinding and keeps the button and icon references in the
   * order the subclass supplies them.
   */
  protected LayoutMyAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btInstall, CircleImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btInstall = btInstall;
    this.icon = icon;
  }

  /**
   * The implementation must store the model in mApp and schedule a rebind.
   */
  public abstract void setApp(@Nullable AppModel app);

  @Nullable
  public AppModel getApp() {
    return mApp;
  }

  @NonNull
  public static LayoutMyAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the card is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMyAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMyAdBinding>inflateInternal(inflater, R.layout.layout_my_ad, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMyAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMyAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<LayoutMyAdBinding>inflateInternal(inflater, R.layout.layout_my_ad, null, false, component);
  }

  public static LayoutMyAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMyAdBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view. The cast expects the view to come from layout_my_ad.
    return (LayoutMyAdBinding)bind(component, view, R.layout.layout_my_ad);
  }
}

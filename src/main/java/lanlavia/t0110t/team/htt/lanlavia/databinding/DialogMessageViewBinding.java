/*
 * Gives typed access to the dialog_message_view layout, whose only named child is the WebView
 * field bannerLixi88, and declares no bindable variables. All the inflate and bind overloads go
 * through ViewDataBinding with R.layout.dialog_message_view. They use the default binding
 * component unless one is passed to the deprecated forms.
 */
package lanlavia.t0110t.team.htt.lanlavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanlavia.t0110t.team.htt.lanlavia.R;

public abstract class DialogMessageViewBinding extends ViewDataBinding {
  @NonNull
  public final WebView bannerLixi88;

  /**
   * The WebView reference is fixed at construction. The subclass supplies it from its mapped view
   * array.
   */
  protected DialogMessageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView bannerLixi88) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLixi88 = bannerLixi88;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root or root is used only for
   * layout params.
   */
  @NonNull
  public static DialogMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMessageViewBinding>inflateInternal(inflater, R.layout.dialog_message_view, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the returned root is detached and must be added by the caller.
    return ViewDataBinding.<DialogMessageViewBinding>inflateInternal(inflater, R.layout.dialog_message_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_message_view instead of creating a new one.
   */
  public static DialogMessageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMessageViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMessageViewBinding)bind(component, view, R.layout.dialog_message_view);
  }
}

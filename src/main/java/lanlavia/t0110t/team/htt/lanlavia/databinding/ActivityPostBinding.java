/*
 * Declares the typed handle for activity_post, which exposes the text field, the image view and
 * two buttons as final fields the constructor fills once. The static inflate and bind overloads
 * produce it. Overloads without a component fetch DataBindingUtil's default and forward to the
 * deprecated variants. Those variants give R.layout.activity_post to ViewDataBinding, so the
 * library inflates or attaches the view and builds the concrete binding.
 */
package lanlavia.t0110t.team.htt.lanlavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanlavia.t0110t.team.htt.lanlavia.R;

/**
 * Binding for activity_post: the text, the chosen picture and the photo and post buttons. It holds
 * no variables.
 */
public abstract class ActivityPostBinding extends ViewDataBinding {
  /**
   * Filled from the view with R.id.bt_photo. It is a separate field from btPost even though both
   * are AppCompatButton, so the order of constructor arguments matters.
   */
  @NonNull
  public final AppCompatButton btPhoto;

  @NonNull
  public final AppCompatButton btPost;

  /**
   * The text field mapped from R.id.edt_content.
   */
  @NonNull
  public final AppCompatEditText edtContent;

  /**
   * The picture view mapped from R.id.image.
   */
  @NonNull
  public final AppCompatImageView image;

  /**
   * The parameters come as btPhoto, btPost, edtContent, image, which is not layout order. Swapping
   * the two button arguments would still compile but would bind each field to the wrong view.
   */
  protected ActivityPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btPhoto, AppCompatButton btPost, AppCompatEditText edtContent,
      AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPhoto = btPhoto;
    this.btPost = btPost;
    this.edtContent = edtContent;
    this.image = image;
  }

  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params, and the view is attached to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPostBinding>inflateInternal(inflater, R.layout.activity_post, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root carries no parent layout params and is returned
    // detached.
    return ViewDataBinding.<ActivityPostBinding>inflateInternal(inflater, R.layout.activity_post, null, false, component);
  }

  public static ActivityPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from activity_post rather than inflating a new one.
    return (ActivityPostBinding)bind(component, view, R.layout.activity_post);
  }
}

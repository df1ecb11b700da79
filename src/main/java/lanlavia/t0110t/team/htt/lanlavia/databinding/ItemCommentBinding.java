/*
 * Defines the comment item binding: it holds final references to six views and a bindable User,
 * plus static factories that inflate the item_comment layout or attach to a view that is already
 * inflated. A subclass supplies setUser and the actual view updates. The factories return whatever
 * binding instance the data binding library maps to that layout.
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
import lanlavia.t0110t.team.htt.lanlavia.model.user.User;

public abstract class ItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView facebookName;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView imAvatar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout lnTitile;

  @NonNull
  public final com.facebook.ads.NativeAdLayout nativeAdContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView timeUpdate;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtComment;

  /**
   * Returned by getUser and read by subclasses; it stays null until a subclass's setUser stores a
   * value.
   */
  @Bindable
  protected User mUser;

  protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView facebookName,
      de.hdodenhof.circleimageview.CircleImageView imAvatar,
      androidx.constraintlayout.widget.ConstraintLayout lnTitile,
      com.facebook.ads.NativeAdLayout nativeAdContainer,
      androidx.appcompat.widget.AppCompatTextView timeUpdate,
      androidx.appcompat.widget.AppCompatTextView txtComment) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.facebookName = facebookName;
    this.imAvatar = imAvatar;
    this.lnTitile = lnTitile;
    this.nativeAdContainer = nativeAdContainer;
    this.timeUpdate = timeUpdate;
    this.txtComment = txtComment;
  }

  public abstract void setUser(@Nullable User User);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies the parent for layout parameters, and attachToRoot decides whether the
    // inflated item is added to it right away.
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(
        inflater, R.layout.item_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to its own container.
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(
        inflater, R.layout.item_comment, null, false, component);
  }

  public static ItemCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an item_comment layout; the base bind resolves the binding for
    // that layout id.
    return (ItemCommentBinding)bind(component, view, R.layout.item_comment);
  }
}

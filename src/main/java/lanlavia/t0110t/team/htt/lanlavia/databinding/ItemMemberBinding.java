/*
 * Declares the binding type for item_member: nine views from the layout are public final fields,
 * and one bindable User lives in mUser, set through an abstract setUser. The generated subclass
 * passes the views to the constructor, which stores each one once, and every inflate and bind
 * overload hands R.layout.item_member to the framework, which picks that subclass.
 */
package lanlavia.t0110t.team.htt.lanlavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.model.user.User;

/**
 * Binding for item_member, one row of a member list bound to a User.
 */
public abstract class ItemMemberBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so each field refers to the same view for the
   * whole life of the binding.
   */
  @NonNull
  public final AppCompatTextView adress;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final AppCompatTextView decription;

  @NonNull
  public final AppCompatTextView distance;

  @NonNull
  public final AppCompatTextView gender;

  @NonNull
  public final AppCompatTextView listGame;

  @NonNull
  public final AppCompatTextView name;

  /**
   * The one container among the nine fields; all the others are text or image views.
   */
  @NonNull
  public final RelativeLayout nativeAdContainer;

  @NonNull
  public final AppCompatTextView timeOnline;

  /**
   * Null until setUser is called on the subclass; getUser returns it unchanged.
   */
  @Bindable
  protected User mUser;

  /**
   * Views arrive in alphabetical order of their field names and each goes to the field of the same
   * name; a caller passing them in another order would silently swap views of the same type, such
   * as name and gender.
   */
  protected ItemMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView adress, CircleImageView avatar, AppCompatTextView decription,
      AppCompatTextView distance, AppCompatTextView gender, AppCompatTextView listGame,
      AppCompatTextView name, RelativeLayout nativeAdContainer, AppCompatTextView timeOnline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adress = adress;
    this.avatar = avatar;
    this.decription = decription;
    this.distance = distance;
    this.gender = gender;
    this.listGame = listGame;
    this.name = name;
    this.nativeAdContainer = nativeAdContainer;
    this.timeOnline = timeOnline;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root at once; false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMemberBinding>inflateInternal(inflater, R.layout.item_member, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ItemMemberBinding>inflateInternal(inflater, R.layout.item_member, null, false, component);
  }

  public static ItemMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_member layout for the framework to return this binding
    // type.
    return (ItemMemberBinding)bind(component, view, R.layout.item_member);
  }
}

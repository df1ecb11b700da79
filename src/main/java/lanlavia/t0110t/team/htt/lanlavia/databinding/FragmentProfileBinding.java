/*
 * Gives typed access to six views of fragment_profile and holds two bindable values, a
 * ProfileFragment and a User. The views come in through the protected constructor and never
 * change. The two values are read with plain getters, while their setters are abstract, so the
 * concrete binding decides how a new value marks the layout dirty. The static inflate and bind
 * overloads all route to ViewDataBinding helpers keyed by R.layout.fragment_profile, and they
 * differ only in parent, attachment and binding component.
 */
package lanlavia.t0110t.team.htt.lanlavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.feature.profile.ProfileFragment;
import lanlavia.t0110t.team.htt.lanlavia.model.user.User;

/**
 * Binding for fragment_profile: the user's editable profile, with the fragment that handles the
 * gender and birthday pickers.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final Button btAnotherGame;

  @NonNull
  public final Button btSave;

  @NonNull
  public final CircleImageView cover;

  @NonNull
  public final TextInputLayout inputLayoutPassword;

  @NonNull
  public final LinearLayout listNick;

  @Bindable
  protected ProfileFragment mFragment;

  @Bindable
  protected User mUser;

  /**
   * The six views arrive in a fixed order that the concrete binding's lookup must match. Swapping
   * two views of the same type, such as avatar and cover or btAnotherGame and btSave, would still
   * compile but would bind the wrong view.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, Button btAnotherGame, Button btSave, CircleImageView cover,
      TextInputLayout inputLayoutPassword, LinearLayout listNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.btAnotherGame = btAnotherGame;
    this.btSave = btSave;
    this.cover = cover;
    this.inputLayoutPassword = inputLayoutPassword;
    this.listNick = listNick;
  }

  public abstract void setFragment(@Nullable ProfileFragment fragment);

  @Nullable
  public ProfileFragment getFragment() {
    return mFragment;
  }

  /**
   * Abstract like setFragment. getUser only returns whatever the subclass last stored, which may
   * be null.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_profile.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}

/*
 * Holds the views of the view-profile layout as public final fields, thirteen plain views and two
 * included layout bindings, plus a bindable User. A subclass passes the views to the constructor
 * and implements setUser, while getUser returns the stored user. Static factories inflate
 * R.layout.fragment_view_profile or bind an already inflated view. The overloads without a
 * component use the default one and delegate to the deprecated overloads.
 */
package lanlavia.t0110t.team.htt.lanlavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.model.user.User;

public abstract class FragmentViewProfileBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final AppCompatTextView birthDay;

  @NonNull
  public final FloatingActionButton btChat;

  @NonNull
  public final FloatingActionButton btWall;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final AppCompatImageView fbLogo;

  @NonNull
  public final AppCompatTextView gender;

  @NonNull
  public final CardView lnAcc;

  /**
   * The included follow-button layout is held as its own binding, not as a view.
   */
  @NonNull
  public final LayoutFollowBtBinding lnFollowBt;

  @NonNull
  public final LayoutLikeCountBinding lnLikeCount;

  @NonNull
  public final CardView lnNickIngame;

  @NonNull
  public final AppCompatTextView name;

  /**
   * Separate from the root view passed to the base constructor; the two arrive as independent
   * arguments.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvNickIngame;

  @NonNull
  public final AppCompatTextView titleNickIngame;

  /**
   * Protected and bindable; this class never writes it, so getUser returns whatever a subclass
   * stored, or null.
   */
  @Bindable
  protected User mUser;

  protected FragmentViewProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, AppCompatTextView birthDay, FloatingActionButton btChat,
      FloatingActionButton btWall, AppCompatImageView cover, AppCompatImageView fbLogo,
      AppCompatTextView gender, CardView lnAcc, LayoutFollowBtBinding lnFollowBt,
      LayoutLikeCountBinding lnLikeCount, CardView lnNickIngame, AppCompatTextView name,
      ConstraintLayout root, RecyclerView rvNickIngame, AppCompatTextView titleNickIngame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.birthDay = birthDay;
    this.btChat = btChat;
    this.btWall = btWall;
    this.cover = cover;
    this.fbLogo = fbLogo;
    this.gender = gender;
    this.lnAcc = lnAcc;
    this.lnFollowBt = lnFollowBt;
    // Both included bindings are registered as contained right after assignment, which ties their
    // rebinding to this binding.
    setContainedBinding(this.lnFollowBt);
    this.lnLikeCount = lnLikeCount;
    setContainedBinding(this.lnLikeCount);
    this.lnNickIngame = lnNickIngame;
    this.name = name;
    this.root = root;
    this.rvNickIngame = rvNickIngame;
    this.titleNickIngame = titleNickIngame;
  }

  /**
   * Left to the concrete binding; a null user is accepted.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static FragmentViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentViewProfileBinding>inflateInternal(inflater, R.layout.fragment_view_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is created detached.
    return ViewDataBinding.<FragmentViewProfileBinding>inflateInternal(inflater, R.layout.fragment_view_profile, null, false, component);
  }

  public static FragmentViewProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_view_profile.
    return (FragmentViewProfileBinding)bind(component, view, R.layout.fragment_view_profile);
  }
}

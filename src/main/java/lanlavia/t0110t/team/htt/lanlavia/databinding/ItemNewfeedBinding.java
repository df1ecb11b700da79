/*
 * Declares the views of the item_newfeed layout, including an included action row held as its own
 * binding, and four bindable values: a comment list, a like list, an NfModel and a User. A
 * concrete subclass implements the four setters and the binding pass, and the getters here return
 * whatever those fields hold. The static inflate and bind overloads either use the default
 * component or take one, and each ends in ViewDataBinding building a binding for item_newfeed.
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
import lanlavia.t0110t.team.htt.lanlavia.feature.newfeed.model.NfModel;
import lanlavia.t0110t.team.htt.lanlavia.model.user.User;

import java.util.List;

public abstract class ItemNewfeedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView adress;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView distance;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView listGame;

  /**
   * This is the binding of the included action layout, not a plain view; its own views are reached
   * through it.
   */
  @NonNull
  public final LayoutActionForItemNewFeedBinding lnAction;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final RelativeLayout nativeAdContainer;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView timeOnline;

  /**
   * Raw List types, so element types are not checked at compile time; getListComment returns
   * whatever list this field holds.
   */
  @Bindable
  protected List mListComment;

  @Bindable
  protected List mListLike;

  @Bindable
  protected NfModel mNf;

  @Bindable
  protected User mUser;

  /**
   * _localFieldCount goes on to ViewDataBinding as the number of observable fields the subclass
   * tracks.
   */
  protected ItemNewfeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView adress, CircleImageView avatar, AppCompatTextView content,
      AppCompatTextView distance, AppCompatImageView image, AppCompatTextView listGame,
      LayoutActionForItemNewFeedBinding lnAction, AppCompatTextView name,
      RelativeLayout nativeAdContainer, AppCompatTextView time, AppCompatTextView timeOnline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adress = adress;
    this.avatar = avatar;
    this.content = content;
    this.distance = distance;
    this.image = image;
    this.listGame = listGame;
    this.lnAction = lnAction;
    // Registers lnAction as a child binding right after it is stored, since it is a binding and
    // not a view.
    setContainedBinding(this.lnAction);
    this.name = name;
    this.nativeAdContainer = nativeAdContainer;
    this.time = time;
    this.timeOnline = timeOnline;
  }

  public abstract void setListComment(@Nullable List listComment);

  public abstract void setListLike(@Nullable List listLike);

  public abstract void setNf(@Nullable NfModel nf);

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @Nullable
  public NfModel getNf() {
    return mNf;
  }

  @Nullable
  public List getListLike() {
    return mListLike;
  }

  @Nullable
  public List getListComment() {
    return mListComment;
  }

  @NonNull
  public static ItemNewfeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewfeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same inflation path as the other overloads, with the layout fixed to item_newfeed.
    return ViewDataBinding.<ItemNewfeedBinding>inflateInternal(inflater, R.layout.item_newfeed, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewfeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewfeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so no parent layout params are applied and the caller must add the
    // root view.
    return ViewDataBinding.<ItemNewfeedBinding>inflateInternal(inflater, R.layout.item_newfeed, null, false, component);
  }

  public static ItemNewfeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewfeedBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast relies on the view having come from
    // item_newfeed.
    return (ItemNewfeedBinding)bind(component, view, R.layout.item_newfeed);
  }
}

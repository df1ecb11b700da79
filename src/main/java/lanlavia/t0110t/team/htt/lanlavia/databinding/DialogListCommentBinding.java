/*
 * Holds typed references to the views of the dialog_list_comment layout and to the three bindable
 * values the layout shows: a comment list, a user and an NfModel post. Callers obtain an instance
 * through the inflate or bind overloads, all of which resolve against R.layout.dialog_list_comment
 * through ViewDataBinding. They then pass data to the abstract setters, which a subclass
 * implements to store the value and schedule a rebind. The getters only read back the last value
 * stored.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.stfalcon.chatkit.messages.MessageInput;

import de.hdodenhof.circleimageview.CircleImageView;

import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.feature.newfeed.model.NfModel;
import lanlavia.t0110t.team.htt.lanlavia.model.user.User;

import java.util.List;

/**
 * Every view field is final and set once in the constructor. The subclass supplies the views by
 * position, so the constructor's parameter order must match the order in which the subclass passes
 * them.
 */
public abstract class DialogListCommentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout actionBar;

  @NonNull
  public final AppCompatTextView adress;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView distance;

  @NonNull
  public final AppCompatTextView emptyComment;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MessageInput input;

  @NonNull
  public final AppCompatImageView like;

  @NonNull
  public final AppCompatTextView listGame;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final NestedScrollView nestScroll;

  @NonNull
  public final CardView post;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView timeOnline;

  @NonNull
  public final AppCompatTextView txtNumberLike;

  @Bindable
  protected List mListComment;

  @Bindable
  protected User mUser;

  @Bindable
  protected NfModel mNf;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The subclass
   * passes 0 because none of these variables are observed for changes.
   */
  protected DialogListCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout actionBar, AppCompatTextView adress, CircleImageView avatar,
      AppCompatTextView content, AppCompatTextView distance, AppCompatTextView emptyComment,
      AppCompatImageView image, MessageInput input, AppCompatImageView like,
      AppCompatTextView listGame, AppCompatTextView name, NestedScrollView nestScroll,
      CardView post, RecyclerView rvView, AppCompatTextView time, AppCompatTextView timeOnline,
      AppCompatTextView txtNumberLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.adress = adress;
    this.avatar = avatar;
    this.content = content;
    this.distance = distance;
    this.emptyComment = emptyComment;
    this.image = image;
    this.input = input;
    this.like = like;
    this.listGame = listGame;
    this.name = name;
    this.nestScroll = nestScroll;
    this.post = post;
    this.rvView = rvView;
    this.time = time;
    this.timeOnline = timeOnline;
    this.txtNumberLike = txtNumberLike;
  }

  /**
   * This setter is abstract so that the subclass can mark the matching dirty bit and request a
   * rebind as well as store the value. A null list is accepted and leads to the empty-comment
   * state.
   */
  public abstract void setListComment(@Nullable List listComment);

  @Nullable
  public List getListComment() {
    return mListComment;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setNf(@Nullable NfModel nf);

  @Nullable
  public NfModel getNf() {
    return mNf;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated tree is added to
   * root, as with LayoutInflater.inflate.
   */
  @NonNull
  public static DialogListCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogListCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here and names dialog_list_comment, so the layout and this
    // binding type always match.
    return ViewDataBinding.<DialogListCommentBinding>inflateInternal(inflater, R.layout.dialog_list_comment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogListCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogListCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no parent layout params
    // applied.
    return ViewDataBinding.<DialogListCommentBinding>inflateInternal(inflater, R.layout.dialog_list_comment, null, false, component);
  }

  /**
   * Binds to a view already inflated from dialog_list_comment instead of inflating a new one.
   */
  public static DialogListCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogListCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns a plain ViewDataBinding, hence the cast back to this
    // type.
    return (DialogListCommentBinding)bind(component, view, R.layout.dialog_list_comment);
  }
}

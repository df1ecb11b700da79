/*
 * Declares the binding for a feed item's action row: two containers, like and comment icons, two
 * count texts, and two bindable raw Lists, one for comments and one for likes. The setters are
 * abstract and the getters return the stored fields unchanged. Every inflate and bind factory
 * resolves to the layout_action_for_item_new_feed layout, and the overloads without a component
 * pass DataBindingUtil's default component.
 */
package lanlavia.t0110t.team.htt.lanlavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanlavia.t0110t.team.htt.lanlavia.R;

import java.util.List;

public abstract class LayoutActionForItemNewFeedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout commentAction;

  @NonNull
  public final ImageView imComment;

  @NonNull
  public final ImageView imLike;

  @NonNull
  public final LinearLayout likeAction;

  @NonNull
  public final LinearLayout lnActionTweet;

  @NonNull
  public final TextView txtNumberComment;

  @NonNull
  public final TextView txtNumberLike;

  /**
   * Raw List, so element types are not checked here. The field stays null until setListComment
   * stores a value.
   */
  @Bindable
  protected List mListComment;

  @Bindable
  protected List mListLike;

  /**
   * Stores the view references in the order the subclass passes them. _localFieldCount goes to
   * ViewDataBinding and sets how many observable fields the binding can track.
   */
  protected LayoutActionForItemNewFeedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout commentAction, ImageView imComment, ImageView imLike,
      LinearLayout likeAction, LinearLayout lnActionTweet, TextView txtNumberComment,
      TextView txtNumberLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentAction = commentAction;
    this.imComment = imComment;
    this.imLike = imLike;
    this.likeAction = likeAction;
    this.lnActionTweet = lnActionTweet;
    this.txtNumberComment = txtNumberComment;
    this.txtNumberLike = txtNumberLike;
  }

  /**
   * The implementation must store the list in mListComment and schedule a rebind so the comment
   * count updates.
   */
  public abstract void setListComment(@Nullable List listComment);

  @Nullable
  public List getListComment() {
    return mListComment;
  }

  /**
   * The implementation must store the list in mListLike and schedule a rebind so the like icon and
   * count update.
   */
  public abstract void setListLike(@Nullable List listLike);

  @Nullable
  public List getListLike() {
    return mListLike;
  }

  @NonNull
  public static LayoutActionForItemNewFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActionForItemNewFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated because it takes a component of type Object. The other inflate overloads
    // route here or to the sibling overload.
    return ViewDataBinding.<LayoutActionForItemNewFeedBinding>inflateInternal(inflater, R.layout.layout_action_for_item_new_feed, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActionForItemNewFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActionForItemNewFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<LayoutActionForItemNewFeedBinding>inflateInternal(inflater, R.layout.layout_action_for_item_new_feed, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static LayoutActionForItemNewFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActionForItemNewFeedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view is expected to come from
    // layout_action_for_item_new_feed.
    return (LayoutActionForItemNewFeedBinding)bind(component, view, R.layout.layout_action_for_item_new_feed);
  }
}

/*
 * Declares the typed handle for activity_private_chat, which holds the toolbar, the chatkit
 * messages list and its message input as final fields set once. Its static factories either
 * inflate the layout or attach to a view already inflated from it. Overloads without a component
 * fetch DataBindingUtil's default and forward to the deprecated ones, which pass
 * R.layout.activity_private_chat to ViewDataBinding.
 */
package lanlavia.t0110t.team.htt.lanlavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;

import lanlavia.t0110t.team.htt.lanlavia.R;

/**
 * Binding for activity_private_chat: the toolbar, the room's messagesList and the message input.
 * It holds no variables.
 */
public abstract class ActivityPrivateChatBinding extends ViewDataBinding {
  /**
   * The chatkit MessageInput mapped from R.id.input.
   */
  @NonNull
  public final MessageInput input;

  /**
   * The chatkit MessagesList mapped from R.id.messagesList.
   */
  @NonNull
  public final MessagesList messagesList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The views are taken in the order input, messagesList, toolbar, so the Impl passes slots 3, 2
   * and 1 in that order.
   */
  protected ActivityPrivateChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MessageInput input, MessagesList messagesList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.messagesList = messagesList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPrivateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params, and the view is attached only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivateChatBinding>inflateInternal(inflater, R.layout.activity_private_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivateChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is returned with no parent.
    return ViewDataBinding.<ActivityPrivateChatBinding>inflateInternal(inflater, R.layout.activity_private_chat, null, false, component);
  }

  public static ActivityPrivateChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivateChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view instead of inflating, and casts the result to this layout's
    // binding type.
    return (ActivityPrivateChatBinding)bind(component, view, R.layout.activity_private_chat);
  }
}

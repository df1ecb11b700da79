/*
 * Declares the binding type for item_list_chat_friend, with one bindable Room variable in mRoom
 * and an abstract setRoom that the generated implementation supplies. Every inflate and bind
 * overload funnels into the framework with R.layout.item_list_chat_friend; the overloads with no
 * component use the default DataBindingComponent, and those taking one directly are deprecated.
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
import lanlavia.t0110t.team.htt.lanlavia.model.chatting.privatechat.Room;

/**
 * Binding for item_list_chat_friend, one private chat room in a list: its picture, the other
 * user's name, the last message and its time, in bold while unread. It has no id-bearing views.
 */
public abstract class ItemListChatFriendBinding extends ViewDataBinding {
  /**
   * Set by setRoom in the implementation and returned as is by getRoom, so it is null before any
   * room is bound.
   */
  @Bindable
  protected Room mRoom;

  protected ItemListChatFriendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the room, marks it dirty and schedules a rebind instead of updating
   * the views at once.
   */
  public abstract void setRoom(@Nullable Room room);

  @Nullable
  public Room getRoom() {
    return mRoom;
  }

  @NonNull
  public static ItemListChatFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters; with true the row is added to it
    // straight away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListChatFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListChatFriendBinding>inflateInternal(inflater, R.layout.item_list_chat_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListChatFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListChatFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the row is built on its own, without layout parameters from a
    // container.
    return ViewDataBinding.<ItemListChatFriendBinding>inflateInternal(inflater, R.layout.item_list_chat_friend, null, false, component);
  }

  public static ItemListChatFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListChatFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_list_chat_friend layout for the framework to map it to this
    // binding.
    return (ItemListChatFriendBinding)bind(component, view, R.layout.item_list_chat_friend);
  }
}

/*
 * Implements the chat-room row binding: setRoom stores the room and sets dirty bit 0x1,
 * invalidateAll sets 0x2, and either one schedules a rebind. On the next pass executeBindings
 * copies and clears the flags under the lock and, when 0x1 or 0x2 is set, passes the same Room,
 * possibly null, to five BindingAdapters methods for the picture, the text column, the name, the
 * last message and the date. No field of the room is read here, so handling a null room rests with
 * those adapters.
 */
package lanlavia.t0110t.team.htt.lanlavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanlavia.t0110t.team.htt.lanlavia.BR;
import lanlavia.t0110t.team.htt.lanlavia.model.chatting.privatechat.Room;

/**
 * Binds item_list_chat_friend: every view takes the room through one of the Room adapters of
 * BindingAdapters (thumbnail_room, chat_renState, roomName, chat_msg, chat_updDate).
 */
public class ItemListChatFriendBindingImpl extends ItemListChatFriendBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The six slots are all tagged: root 0, picture 1, text column 2, name 3, message 4, date 5.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final AppCompatImageView mboundView1;
  /**
   * The text column as a whole goes to renStateMessage, so that adapter works on the container
   * rather than on a single text view.
   */
  @NonNull
  private final LinearLayout mboundView2;
  @NonNull
  private final AppCompatTextView mboundView3;
  @NonNull
  private final AppCompatTextView mboundView4;
  @NonNull
  private final AppCompatTextView mboundView5;
  /**
   * All bits set at creation; the constructor's invalidateAll then replaces this with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemListChatFriendBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemListChatFriendBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (AppCompatTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (AppCompatTextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // Schedules the first pass so all five adapters run once even before any room is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment drops a pending 0x1, which changes nothing because executeBindings treats
      // both bits alike.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for ids this layout does not declare; a non-Room value passed for the room id
    // fails the cast.
    boolean variableSet = true;
    // 19 is the room variable.
    if (BR.room == variableId) {
      setRoom((Room) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRoom(@Nullable Room room) {
    this.mRoom = room;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of the room property are told first; the views change only when executeBindings
    // runs later.
    notifyPropertyChanged(BR.room);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable is registered and no field change is ever
    // reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Zeroing inside the lock lets a setRoom that arrives during the pass set a new bit and get
      // its own pass.
      mDirtyFlags = 0;
    }
    lanlavia.t0110t.team.htt.lanlavia.model.chatting.privatechat.Room room = mRoom;

    // Example: a fresh binding has flags 0x2, and 0x2 & 0x3 = 0x2, so all five adapters run with
    // whatever mRoom holds, null included.
    if ((dirtyFlags & 0x3L) != 0) {

      lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.bindAvatarRoom(this.mboundView1, room);
      lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.renStateMessage(this.mboundView2, room);
      lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.setRoomName(this.mboundView3, room);
      lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.setRoomMessage(this.mboundView4, room);
      lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.setRoomLastDate(this.mboundView5, room);
    }
  }
  /* flag mapping
      flag 0 (0x1L): room
      flag 1 (0x2L): null
  flag mapping end*/
}

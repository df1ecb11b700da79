/*
 * Declares the typed binding for the rc_item_message_friend list item. It holds its eight views as
 * public final fields, plus a bindable Message. The subclass passes the views into the constructor
 * once and implements setMessage to turn a Message into the avatar, name, text and time. Every
 * static inflate and bind overload resolves to ViewDataBinding with the rc_item_message_friend id.
 * The overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated ones.
 */
package lanlavia.t0110t.team.htt.lanlavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import lanlavia.t0110t.team.htt.lanlavia.model.chatting.Message;

public abstract class RcItemMessageFriendBinding extends ViewDataBinding {
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatar;
    @NonNull
    public final android.widget.RelativeLayout layout2;
    @NonNull
    public final TextView name;
    @NonNull
    public final RelativeLayout nativeAdContainer;
    @NonNull
    public final ConstraintLayout text;
    @NonNull
    public final TextView textContentFriend;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView time;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtPrivateChat;
    @Bindable
    protected Message mMessage;
    protected RcItemMessageFriendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView avatar, android.widget.RelativeLayout layout2, TextView name, RelativeLayout nativeAdContainer, ConstraintLayout text, TextView textContentFriend, androidx.appcompat.widget.AppCompatTextView time, androidx.appcompat.widget.AppCompatTextView txtPrivateChat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.layout2 = layout2;
        this.name = name;
        this.nativeAdContainer = nativeAdContainer;
        this.text = text;
        this.textContentFriend = textContentFriend;
        this.time = time;
        this.txtPrivateChat = txtPrivateChat;
    }
    public abstract void setMessage(@Nullable Message Message);
    @Nullable
    public Message getMessage() {
        return mMessage;
    }
    @NonNull
    public static RcItemMessageFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated()
    @NonNull
    public static RcItemMessageFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,  @Nullable Object component) {
        return ViewDataBinding.<RcItemMessageFriendBinding>inflateInternal(inflater, lanlavia.t0110t.team.htt.lanlavia.R.layout.rc_item_message_friend, root, attachToRoot, component);
    }
    @NonNull
    public static RcItemMessageFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated()                                     
    @NonNull
    public static RcItemMessageFriendBinding inflate(@NonNull LayoutInflater inflater,  @Nullable Object component) {
        // No parent is given, so the item gets no layout parameters from a container.
        return ViewDataBinding.<RcItemMessageFriendBinding>inflateInternal(inflater, lanlavia.t0110t.team.htt.lanlavia.R.layout.rc_item_message_friend, null, false, component);
    }
    @NonNull
    public static RcItemMessageFriendBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated()                                     
    @NonNull
    public static RcItemMessageFriendBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from rc_item_message_friend.
        return (RcItemMessageFriendBinding)bind(component, view, lanlavia.t0110t.team.htt.lanlavia.R.layout.rc_item_message_friend);
    }
}

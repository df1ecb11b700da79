/*
 * Typed access to the fragment_list_chat_friend layout, exposing its chatkit DialogsList. The
 * layout declares no variables, so this type only gives typed access to the list view, through the
 * inflate and bind factories. The variants without a component pass DataBindingUtil's default
 * component on, and ViewDataBinding then builds the concrete binding with
 * R.layout.fragment_list_chat_friend.
 */
package lanlavia.t0110t.team.htt.lanlavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.stfalcon.chatkit.dialogs.DialogsList;

import lanlavia.t0110t.team.htt.lanlavia.R;

public abstract class FragmentListChatFriendBinding extends ViewDataBinding {

    @NonNull
    public final DialogsList dialogsList;
    /**
     * Receives the DialogsList located by the concrete binding from slot 1; callers configure its
     * adapter through this field.
     */
    protected FragmentListChatFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            DialogsList dialogsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogsList = dialogsList;
    }
    @NonNull
    public static FragmentListChatFriendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentListChatFriendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                        Object component) {
        // Inflates into root, attaching only when attachToRoot is true.
        return ViewDataBinding.<FragmentListChatFriendBinding>inflateInternal(inflater,R.layout.fragment_list_chat_friend, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentListChatFriendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentListChatFriendBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with no attach returns a detached root that the caller must add to a
        // container.
        return ViewDataBinding.<FragmentListChatFriendBinding>inflateInternal(inflater, R.layout.fragment_list_chat_friend, null, false, component);
    }

    public static FragmentListChatFriendBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentListChatFriendBinding bind(View view, Object component) {
        // Looks the binding up by layout id; the cast assumes the view was inflated from
        // fragment_list_chat_friend.
        return (FragmentListChatFriendBinding)bind(component, view, R.layout.fragment_list_chat_friend);
    }
}

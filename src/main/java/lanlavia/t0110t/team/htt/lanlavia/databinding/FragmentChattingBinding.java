/*
 * Exposes the views of the fragment_chatting layout plus one bindable list. The views include the
 * nested binding of an included loading layout. The constructor registers that nested binding as
 * contained, linking the two as parent and child, and the subclass pushes mList into it. Callers
 * get instances only through the inflate and bind overloads, which all resolve against
 * R.layout.fragment_chatting.
 */
package lanlavia.t0110t.team.htt.lanlavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;

import lanlavia.t0110t.team.htt.lanlavia.R;

import java.util.List;

public abstract class FragmentChattingBinding extends ViewDataBinding {
  @NonNull
  public final MessageInput input;

  /**
   * This is not a view but the binding of the included layout. It is final and non-null, so
   * callers can reach its views and setters directly.
   */
  @NonNull
  public final LoadingLayoutBinding loadding;

  @NonNull
  public final LoginButton loginButton;

  @NonNull
  public final RelativeLayout loginView;

  @NonNull
  public final MessagesList messagesList;

  @NonNull
  public final AppCompatImageButton notifi;

  /**
   * Untyped List. This binding does not display it itself but forwards it to loadding as list
   * data.
   */
  @Bindable
  protected List mList;

  protected FragmentChattingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MessageInput input, LoadingLayoutBinding loadding, LoginButton loginButton,
      RelativeLayout loginView, MessagesList messagesList, AppCompatImageButton notifi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.loadding = loadding;
    // Registers the nested binding only after the field is assigned, so the object registered is
    // the one the field holds.
    setContainedBinding(this.loadding);
    this.loginButton = loginButton;
    this.loginView = loginView;
    this.messagesList = messagesList;
    this.notifi = notifi;
  }

  public abstract void setList(@Nullable List list);

  @Nullable
  public List getList() {
    return mList;
  }

  @NonNull
  public static FragmentChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChattingBinding>inflateInternal(inflater, R.layout.fragment_chatting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChattingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<FragmentChattingBinding>inflateInternal(inflater, R.layout.fragment_chatting, null, false, component);
  }

  public static FragmentChattingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChattingBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns a plain ViewDataBinding, hence the cast.
    return (FragmentChattingBinding)bind(component, view, R.layout.fragment_chatting);
  }
}

/*
 * Gives typed access to the rv list view of fragment_member and holds the bindable listMember
 * value. getListMember reads the value. Writing goes through the abstract setListMember, which the
 * concrete binding uses to mark the value dirty and schedule a rebind. The inflate and bind
 * overloads all resolve to ViewDataBinding helpers keyed by R.layout.fragment_member.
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
import androidx.recyclerview.widget.RecyclerView;

import lanlavia.t0110t.team.htt.lanlavia.R;

import java.util.List;

/**
 * Binding for fragment_member: the member list rv, and the variable listMember, whose emptiness
 * the included loading layout shows.
 */
public abstract class FragmentMemberBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * A raw List with no element type. It stays null until a list is set.
   */
  @Bindable
  protected List mListMember;

  protected FragmentMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  /**
   * FragmentMemberBindingImpl implements this by storing the list, setting a dirty bit, notifying
   * listeners and requesting a rebind.
   */
  public abstract void setListMember(@Nullable List listMember);

  @Nullable
  public List getListMember() {
    return mListMember;
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberBinding>inflateInternal(inflater, R.layout.fragment_member, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the binding with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentMemberBinding>inflateInternal(inflater, R.layout.fragment_member, null, false, component);
  }

  public static FragmentMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_member.
    return (FragmentMemberBinding)bind(component, view, R.layout.fragment_member);
  }
}

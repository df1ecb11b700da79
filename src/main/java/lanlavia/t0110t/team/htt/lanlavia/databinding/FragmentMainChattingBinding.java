/*
 * Exposes the tabs and vp views of fragment_main_chatting and the factory methods that build a
 * binding for that layout. Each inflate overload either fills in the default binding component or
 * calls inflateInternal with R.layout.fragment_main_chatting. The bind overloads do the same for a
 * view that already exists. The views themselves are located by the concrete subclass and handed
 * in through the constructor.
 */
package lanlavia.t0110t.team.htt.lanlavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import lanlavia.t0110t.team.htt.lanlavia.R;

/**
 * Binding for fragment_main_chatting: the chat tabs over the pager vp. It holds no variables.
 */
public abstract class FragmentMainChattingBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager vp;

  /**
   * tabs and vp are final and fixed for the life of the binding. The base constructor receives the
   * root and the count of observed fields.
   */
  protected FragmentMainChattingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabs, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.vp = vp;
  }

  @NonNull
  public static FragmentMainChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainChattingBinding>inflateInternal(inflater, R.layout.fragment_main_chatting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainChattingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no layout parameters come from a container and the root is not
    // attached. The caller places the view.
    return ViewDataBinding.<FragmentMainChattingBinding>inflateInternal(inflater, R.layout.fragment_main_chatting, null, false, component);
  }

  public static FragmentMainChattingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainChattingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_main_chatting.
    return (FragmentMainChattingBinding)bind(component, view, R.layout.fragment_main_chatting);
  }
}

/*
 * Gives typed access to an inflated activity_main tree through five final view fields: the drawer,
 * its toolbar, the pager, the bottom bar and the navigation view. The protected constructor
 * receives those views from a concrete subclass that maps the layout. Every inflate and bind
 * factory ends in ViewDataBinding's inflateInternal or bind with R.layout.activity_main. Overloads
 * without a component fetch DataBindingUtil.getDefaultComponent() and pass it to the deprecated
 * overloads that take one.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.evrovo.EvroVo;
import com.google.android.material.navigation.NavigationView;

import lanlavia.t0110t.team.htt.lanlavia.R;

/**
 * Binding for activity_main: the drawer, its toolbar, the page pager, the bottom bar and the
 * navigation view. It holds no variables.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Marked NonNull and final: set once from the constructor and never reassigned.
   */
  @NonNull
  public final EvroVo botBar;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The ViewPager that holds the pages; its adapter is set by code outside this binding.
   */
  @NonNull
  public final ViewPager vp;

  /**
   * All five views arrive from the subclass's mapped array in this fixed parameter order. Swapping
   * two arguments of the same type would bind the wrong view without any error.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EvroVo botBar, DrawerLayout drawerLayout, NavigationView navView, Toolbar toolbar,
      ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.botBar = botBar;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
    this.toolbar = toolbar;
    this.vp = vp;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_main inflation.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}

/*
 * Declares the binding type for the item_gamer layout: one bindable gamer variable held in mGamer,
 * with an abstract setter that the generated implementation supplies. Every static inflate and
 * bind overload ends in the framework with R.layout.item_gamer, so the framework picks the
 * concrete class for that layout; the overloads without a component pass the default
 * DataBindingComponent.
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
import lanlavia.t0110t.team.htt.lanlavia.model.gamer.GamerModel;

/**
 * Binding for item_gamer, one cell of the gamers grid: the gamer's picture and name. It has no
 * id-bearing views.
 */
public abstract class ItemGamerBinding extends ViewDataBinding {
  /**
   * Written by the implementation's setGamer and returned unchanged by getGamer, so it is null
   * until a gamer is set.
   */
  @Bindable
  protected GamerModel mGamer;

  protected ItemGamerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count goes straight to the base class, which uses it to size its tracking of
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setGamer(@Nullable GamerModel gamer);

  @Nullable
  public GamerModel getGamer() {
    return mGamer;
  }

  @NonNull
  public static ItemGamerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the view
    // itself; with true the view is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGamerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGamerBinding>inflateInternal(inflater, R.layout.item_gamer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGamerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGamerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view gets no layout parameters from a container and stays
    // unattached.
    return ViewDataBinding.<ItemGamerBinding>inflateInternal(inflater, R.layout.item_gamer, null, false, component);
  }

  public static ItemGamerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGamerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_gamer layout for the framework to map it to this binding
    // type.
    return (ItemGamerBinding)bind(component, view, R.layout.item_gamer);
  }
}

/*
 * Gives typed access to the rv list view of fragment_moreapp and holds the bindable listApp value.
 * getListApp returns the stored list. setListApp is abstract, and FragmentMoreappBindingImpl
 * implements it so that a change is pushed into the views. All inflate and bind overloads resolve
 * to ViewDataBinding helpers keyed by R.layout.fragment_moreapp.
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
 * Binding for fragment_moreapp: the app list rv, and the variable listApp, whose emptiness the
 * included loading layout shows.
 */
public abstract class FragmentMoreappBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @Bindable
  protected List mListApp;

  protected FragmentMoreappBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  /**
   * The implementation stores the list, sets a dirty bit, notifies BR.listApp listeners and
   * requests a rebind.
   */
  public abstract void setListApp(@Nullable List listApp);

  @Nullable
  public List getListApp() {
    return mListApp;
  }

  @NonNull
  public static FragmentMoreappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMoreappBinding>inflateInternal(inflater, R.layout.fragment_moreapp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller is responsible for placing the returned root.
    return ViewDataBinding.<FragmentMoreappBinding>inflateInternal(inflater, R.layout.fragment_moreapp, null, false, component);
  }

  public static FragmentMoreappBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreappBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_moreapp.
    return (FragmentMoreappBinding)bind(component, view, R.layout.fragment_moreapp);
  }
}

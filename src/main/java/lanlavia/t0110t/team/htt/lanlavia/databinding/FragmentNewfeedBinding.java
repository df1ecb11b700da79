/*
 * Exposes the btPost button and rv list of fragment_newfeed, together with static factories for
 * the binding. The inflate overloads call inflateInternal with R.layout.fragment_newfeed, either
 * directly or after filling in the default binding component. The bind overloads wrap a view that
 * was already inflated. The concrete subclass finds both views and passes them to the constructor.
 */
package lanlavia.t0110t.team.htt.lanlavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lanlavia.t0110t.team.htt.lanlavia.R;

/**
 * Binding for fragment_newfeed: the write-a-post button btPost above the post list rv. It holds no
 * variables.
 */
public abstract class FragmentNewfeedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btPost;

  @NonNull
  public final RecyclerView rv;

  /**
   * btPost and rv are final and arrive in this order from the subclass's lookup.
   */
  protected FragmentNewfeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btPost, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPost = btPost;
    this.rv = rv;
  }

  @NonNull
  public static FragmentNewfeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewfeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentNewfeedBinding>inflateInternal(inflater, R.layout.fragment_newfeed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewfeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewfeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewfeedBinding>inflateInternal(inflater, R.layout.fragment_newfeed, null, false, component);
  }

  public static FragmentNewfeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewfeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_newfeed.
    return (FragmentNewfeedBinding)bind(component, view, R.layout.fragment_newfeed);
  }
}

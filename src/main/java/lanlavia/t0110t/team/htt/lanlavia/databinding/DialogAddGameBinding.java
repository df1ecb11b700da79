/*
 * Declares the typed handle for dialog_add_game, which exposes the RecyclerView rv as a final
 * field filled once in the constructor. The static inflate overloads inflate
 * R.layout.dialog_add_game through ViewDataBinding, and bind attaches to a view already inflated
 * from it. Overloads without a component use DataBindingUtil's default and forward to the
 * deprecated ones.
 */
package lanlavia.t0110t.team.htt.lanlavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lanlavia.t0110t.team.htt.lanlavia.R;

/**
 * Binding for dialog_add_game: the RecyclerView rv lists the games to pick from. It holds no
 * variables.
 */
public abstract class DialogAddGameBinding extends ViewDataBinding {
  /**
   * Mapped from the view with R.id.rv, which the Impl puts in slot 1.
   */
  @NonNull
  public final RecyclerView rv;

  protected DialogAddGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static DialogAddGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params, and the view is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root, while false only borrows root's layout params.
    return ViewDataBinding.<DialogAddGameBinding>inflateInternal(inflater, R.layout.dialog_add_game, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<DialogAddGameBinding>inflateInternal(inflater, R.layout.dialog_add_game, null, false, component);
  }

  public static DialogAddGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddGameBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from dialog_add_game and casts the result to this
    // binding type.
    return (DialogAddGameBinding)bind(component, view, R.layout.dialog_add_game);
  }
}

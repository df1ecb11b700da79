/*
 * Defines the game checkbox item binding: it exposes the AppCompatCheckBox and a bindable
 * GameModel and leaves setGame to a subclass that updates the view. Static factories inflate the
 * item_game_check layout or attach to an existing view. They use the default binding component
 * unless one is passed to a deprecated overload.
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
import lanlavia.t0110t.team.htt.lanlavia.model.GameModel;

public abstract class ItemGameCheckBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox cbGame;

  /**
   * Returned by getGame; it stays null until a subclass's setGame stores a value.
   */
  @Bindable
  protected GameModel mGame;

  protected ItemGameCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatCheckBox cbGame) {
    // The local field count passes through unchanged to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbGame = cbGame;
  }

  public abstract void setGame(@Nullable GameModel Game);

  @Nullable
  public GameModel getGame() {
    return mGame;
  }

  @NonNull
  public static ItemGameCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGameCheckBinding>inflateInternal(
        inflater, R.layout.item_game_check, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGameCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root itself.
    return ViewDataBinding.<ItemGameCheckBinding>inflateInternal(
        inflater, R.layout.item_game_check, null, false, component);
  }

  public static ItemGameCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameCheckBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of an item_game_check layout; the base bind resolves the binding for
    // that layout id.
    return (ItemGameCheckBinding)bind(component, view, R.layout.item_game_check);
  }
}

/*
 * Abstract binding type for the item_nick_ingame layout. It holds a NickInGame variable and two
 * text views, gameName and nickIngame. The static inflate and bind factories create the concrete
 * binding from the layout id; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Storing the variable and triggering a rebind are left to
 * setNickInGame in the subclass.
 */
package lanlavia.t0110t.team.htt.lanlavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.model.NickInGame;

public abstract class ItemNickIngameBinding extends ViewDataBinding {

    @Bindable
    protected NickInGame mNickInGame;


    /**
     * Receives the text views the subclass has already pulled from its bindings array, so both
     * final fields are set before any binding runs.
     */
    protected ItemNickIngameBinding(Object localFieldId, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatTextView gameName
        , androidx.appcompat.widget.AppCompatTextView nickIngame
    ) {
        super(localFieldId, root, localFieldCount);
        this.gameName = gameName;
        this.nickIngame = nickIngame;
    }

    public abstract void setNickInGame(@Nullable lanlavia.t0110t.team.htt.lanlavia.model.NickInGame NickInGame);

    @Nullable
    public NickInGame getNickInGame() {
        return mNickInGame;
    }

    @NonNull
    public static ItemNickIngameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNickIngameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_nick_ingame into root and returns the binding
        // tied to the inflated view.
        return ViewDataBinding.<ItemNickIngameBinding>inflateInternal(inflater, R.layout.item_nick_ingame, root, attachToRoot, component);
    }
    @NonNull
    public static ItemNickIngameBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNickIngameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemNickIngameBinding>inflateInternal(inflater, R.layout.item_nick_ingame, null, false, component);
    }
    public static ItemNickIngameBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNickIngameBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already-inflated view and casts the result. The view must come from
        // item_nick_ingame for the cast to hold.
        return (ItemNickIngameBinding)bind(component, view, R.layout.item_nick_ingame);
    }
    public final androidx.appcompat.widget.AppCompatTextView gameName;
    public final androidx.appcompat.widget.AppCompatTextView nickIngame;
}

/*
 * Abstract binding type for the item_nickname_profile layout. It holds a Boolean box-check flag, a
 * NickInGame model, and three views: an edit text, a game-name text view and a TextInputLayout.
 * The static inflate and bind factories create the concrete binding from the layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given. Both setters are left to the
 * subclass.
 */
package lanlavia.t0110t.team.htt.lanlavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.model.NickInGame;

public abstract class ItemNicknameProfileBinding extends ViewDataBinding {

    /**
     * Returned by getBoxCheck. Whether a change reaches the views depends on the subclass's
     * setBoxCheck.
     */
    @Bindable
    protected Boolean mBoxCheck;

    /**
     * The model whose nick_name the subclass both shows in edt and writes back into as the user
     * types.
     */
    @Bindable
    protected NickInGame mNickInGame;


    /**
     * Stores the views the subclass pulled from its bindings array, so the final fields are set
     * before the first binding pass.
     */
    protected ItemNicknameProfileBinding(Object localFieldId, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatEditText edt
        , androidx.appcompat.widget.AppCompatTextView gameName
        , com.google.android.material.textfield.TextInputLayout inputLayoutPassword
    ) {
        super(localFieldId, root, localFieldCount);
        this.edt = edt;
        this.gameName = gameName;
        this.inputLayoutPassword = inputLayoutPassword;
    }

    public abstract void setBoxCheck(@Nullable Boolean BoxCheck);

    @Nullable
    public Boolean getBoxCheck() {
        return mBoxCheck;
    }


    public abstract void setNickInGame(@Nullable lanlavia.t0110t.team.htt.lanlavia.model.NickInGame NickInGame);

    @Nullable
    public NickInGame getNickInGame() {
        return mNickInGame;
    }

    @NonNull
    public static ItemNicknameProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNicknameProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_nickname_profile into root and returns the
        // binding tied to that view.
        return ViewDataBinding.<ItemNicknameProfileBinding>inflateInternal(inflater, R.layout.item_nickname_profile, root, attachToRoot, component);
    }
    @NonNull
    public static ItemNicknameProfileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNicknameProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemNicknameProfileBinding>inflateInternal(inflater, R.layout.item_nickname_profile, null, false, component);
    }
    public static ItemNicknameProfileBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNicknameProfileBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already-inflated view and casts the result. The view must come from
        // item_nickname_profile for the cast to hold.
        return (ItemNicknameProfileBinding)bind(component, view, R.layout.item_nickname_profile);
    }
    public final androidx.appcompat.widget.AppCompatEditText edt;
    public final androidx.appcompat.widget.AppCompatTextView gameName;
    public final com.google.android.material.textfield.TextInputLayout inputLayoutPassword;
}

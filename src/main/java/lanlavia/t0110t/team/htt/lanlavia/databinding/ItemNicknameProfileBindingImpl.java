/*
 * Binds a NickInGame two ways. The nickname, game name and an icon chosen from the model's type
 * flow into the views, and edits in edt flow back into nick_name. setNickInGame sets bit 0x2 and
 * requests a rebind; the constructor sets the invalidate-all bit 0x4. executeBindings writes the
 * model values under mask 0x6. The text watcher and the game-name font are installed only under
 * 0x4, which is set once after construction.
 */
package lanlavia.t0110t.team.htt.lanlavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import lanlavia.t0110t.team.htt.lanlavia.BR;
import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.model.NickInGame;

public class ItemNicknameProfileBindingImpl extends ItemNicknameProfileBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // input_layout_password has an id but no expression. It lands at index 3 and is never
        // written by executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_layout_password, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemNicknameProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, gameName at 1, edt at 2 and the TextInputLayout at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNicknameProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        this.edt.setTag(null);
        this.gameName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Both BR.box_check and BR.nickInGame are recognised. Unknown ids return false, and a
        // value of the wrong type fails its cast.
        if (BR.box_check == variableId) {
            setBoxCheck((Boolean) variable);
        }
        else if (BR.nickInGame == variableId) {
            setNickInGame((NickInGame) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBoxCheck(@Nullable Boolean BoxCheck) {
        // Stores the value only. No dirty bit is set and no rebind is requested, and
        // executeBindings does not read mBoxCheck.
        this.mBoxCheck = BoxCheck;
    }
    @Override
    public void setNickInGame(@Nullable NickInGame NickInGame) {
        this.mNickInGame = NickInGame;
        synchronized(this) {
            // Bit 0x2 reruns the icon and text writes under mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.nickInGame);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Called as edt's text changes. It reads the current text and stores it in nick_name of
     * whichever model is set at that moment. It sets no dirty bit, so the edit does not cause a
     * rebind of edt.
     */
    private InverseBindingListener edtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of nickInGame.nick_name
            //         is nickInGame.nick_name = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edt);
            // localize variables for thread safety
            // nickInGame
            lanlavia.t0110t.team.htt.lanlavia.model.NickInGame nickInGame = mNickInGame;
            // nickInGame != null
            boolean nickInGameJavaLangObjectNull = false;



            // With no model set, the typed text is not stored anywhere.
            nickInGameJavaLangObjectNull = (nickInGame) != (null);
            if (nickInGameJavaLangObjectNull) {




                nickInGame.nick_name = ((java.lang.String) callbackArg_0);
            }
        }
    };
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int nickInGameType = 0;
        lanlavia.t0110t.team.htt.lanlavia.model.NickInGame nickInGame = mNickInGame;
        java.lang.String nickInGameNickName = null;
        java.lang.String nickInGameGameName = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null model leaves the type at 0 and both strings null. The views then get icon
                // type 0 and empty text.
                if (nickInGame != null) {
                    // read nickInGame.type
                    nickInGameType = nickInGame.type;
                    // read nickInGame.nick_name
                    nickInGameNickName = nickInGame.nick_name;
                    // read nickInGame.game_name
                    nickInGameGameName = nickInGame.game_name;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.bindIconLeft(this.edt, nickInGameType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edt, nickInGameNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameName, nickInGameGameName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed once, on the invalidate-all pass. The listener reads mNickInGame when it
            // fires, so a later setNickInGame needs no new watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtandroidTextAttrChanged);
            lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.bindFont(this.gameName, lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.FontStyle.SanRegular);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): boxCheck
        flag 1 (0x2L): nickInGame
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}

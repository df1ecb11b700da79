/*
 * Keeps a single checkbox in step with a GameModel. setGame or setVariable stores the model and
 * raises dirty bit 0x1, invalidateAll raises 0x2, and both ask the data binding framework to
 * rebind. When the framework later runs executeBindings, it takes and clears the flags under the
 * lock, reads the game's name and selected state, and writes them to the checkbox as its text and
 * checked state. The lock on this guards only the flags; the model field itself is written outside
 * it.
 */
package lanlavia.t0110t.team.htt.lanlavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lanlavia.t0110t.team.htt.lanlavia.BR;
import lanlavia.t0110t.team.htt.lanlavia.model.GameModel;

/**
 * Binds item_game_check: the checkbox is the whole layout, showing the game's name and whether it
 * is selected.
 */
public class ItemGameCheckBindingImpl extends ItemGameCheckBinding  {

    /**
     * Neither included layouts nor id-only views are declared, so mapBindings finds the one view
     * by its binding tag alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemGameCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the checkbox is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemGameCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[0]
            );
        // The binding tag has done its job once the view is held in cbGame, so it is cleared.
        this.cbGame.setTag(null);
        setRootTag(root);
        // Starts with the all-views bit so the first pass writes both the name and the checked
        // state even before any game is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; that changes nothing
                // because the 0x3 mask in executeBindings treats both bits the same.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id so the caller can tell the layout has no such variable;
        // passing a non-GameModel for the game id fails the cast.
        boolean variableSet = true;
        // 4 is the id of the "game" variable.
        if (BR.game == variableId) {
            setGame((GameModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGame(@Nullable GameModel Game) {
        this.mGame = Game;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the game property hear of the change first; the view itself only changes
        // when the scheduled rebind runs.
        notifyPropertyChanged(BR.game);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing observable is registered and no field change is
        // ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means a setGame arriving during this pass raises
            // a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GameModel game = mGame;
        java.lang.String gameGameName = null;
        boolean gameSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null game the text stays null and the checked state false, and those
                // values are still pushed to the checkbox, replacing what a previous game showed.
                if (game != null) {
                    // read game.game_name
                    gameGameName = game.game_name;
                    // read game.isSelected()
                    gameSelected = game.isSelected();
                }
        }
        // Both bits lead to the same writes: after invalidateAll the flags are 0x2, and 0x2 & 0x3
        // = 0x2 is non-zero, so the view refreshes just as it does for 0x1.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbGame, gameGameName);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbGame, gameSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): game
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds an AppModel onto an app card layout. The constructor locates the views. setApp stores the
 * model, marks it dirty and requests a rebind, and executeBindings later pushes the icon, the name
 * text and a fixed font into the views. The calls share state through mDirtyFlags, a bit set
 * guarded by synchronized(this): 0x1 means the model changed and 0x2 means a full refresh. Setters
 * only record work; the views change when executeBindings consumes the flags.
 */
package lanlavia.t0110t.team.htt.lanlavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import lanlavia.t0110t.team.htt.lanlavia.BR;
import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.model.app.AppModel;

public class LayoutMyAdBindingImpl extends LayoutMyAdBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the bt_install id to slot 3 of the bindings array, since that button is found by id
     * rather than by a binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bt_install, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView nameText;

    public LayoutMyAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the icon, 2 the name text and 3 the install button,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutMyAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            );
        // Clearing the tags removes the markers that were used to locate these views.
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the font is applied before setApp is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone already passes both masks below, so a pending
                // 0x1 need not be kept.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "app" variable
        if (BR.app == variableId) {
            setApp((AppModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setApp(@Nullable AppModel App) {
        this.mApp = App;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.app);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed to super is 0), so edits inside an
        // AppModel are not seen and setApp must be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a setter that runs during binding
            // sets fresh flags and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String appName = null;
        lanlavia.t0110t.team.htt.lanlavia.model.app.AppModel app = mApp;

        // Mask 0x3 fires on either bit; with app null, appName stays null and null goes to both
        // adapters.
        if ((dirtyFlags & 0x3L) != 0) {
                if (app != null) {
                    // read app.getName()
                    appName = app.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.bindIconApp(this.icon, app);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, appName);
        }
        // Only a full refresh reapplies the font: after setApp alone the flags are 0x1, so this
        // block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.bindFont(this.nameText, lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.FontStyle.SanRegular);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): app
        flag 1 (0x2L): null
    flag mapping end*/
}

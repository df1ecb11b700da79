/*
 * Binds an AppModel to a list card: setApp stores the app, sets dirty bit 0x1 and asks for a
 * rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the
 * lock, then sets the name text when either bit is set and applies the regular font only for bit
 * 0x2.
 */
package lanlavia.t0110t.team.htt.lanlavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lanlavia.t0110t.team.htt.lanlavia.BR;
import lanlavia.t0110t.team.htt.lanlavia.R;

public class ItemMoreappBindingImpl extends ItemMoreappBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the three id-only views go to slots 2 to 4, and the name
        // view, bound by an expression, takes slot 1.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.next_icon, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.native_ad_container, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemMoreappBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-entry array, with the root card in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMoreappBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x2 is enough, because 0x2 also passes the 0x3 check
                // that sets the text.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than the app's returns false and changes nothing.
        if (BR.app == variableId) {
            setApp((lanlavia.t0110t.team.htt.lanlavia.model.app.AppModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setApp(@Nullable lanlavia.t0110t.team.htt.lanlavia.model.app.AppModel App) {
        this.mApp = App;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.app);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lanlavia.t0110t.team.htt.lanlavia.model.app.AppModel app = mApp;
        java.lang.String appName = null;

        // Example: after only setApp the flags are 0x1, so the name text is updated and the font
        // step is skipped; after invalidateAll, 0x2 runs both steps.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null app leaves appName null, and that null is then set as the text.
                if (app != null) {
                    // read app.name
                    appName = app.getName();
                }
        }

        if ((dirtyFlags & 0x2L) != 0) {

            lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.bindFont(this.txtName, lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.FontStyle.SanRegular);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, appName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

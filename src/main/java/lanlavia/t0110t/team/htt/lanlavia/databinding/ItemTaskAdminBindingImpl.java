/*
 * Binds one nullable String, text, to the item's text view and gives that view a fixed regular
 * font. setText stores the value, sets dirty bit 0x1 and asks for a rebind, while invalidateAll
 * sets only bit 0x2. executeBindings later takes and clears the bits under the lock. It applies
 * the font only when 0x2 is set and the text when either bit is set. onFieldChange always returns
 * false, so edits made elsewhere are not observed and the text changes only through another
 * setText.
 */
package lanlavia.t0110t.team.htt.lanlavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import lanlavia.t0110t.team.htt.lanlavia.BR;
import lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters;

public class ItemTaskAdminBindingImpl extends ItemTaskAdminBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;

    public ItemTaskAdminBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 2 tagged views, root and text view, into an array. There are no
        // included layouts or id-only views, and the private constructor reads views from that
        // array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTaskAdminBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each view's tag, which only served to find it during mapping, is cleared once the view
        // is picked out.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Invalidating here makes the first pass apply the font and the text, which is still null
        // at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x2. Because the text check uses
                // mask 0x3, 0x2 alone still reapplies both the font and the text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still due, so the all-ones starting value also
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than text, so a caller can tell the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 20: id of the "text" variable
        if (BR.text == variableId) {
            // A value that is not a String makes this cast throw ClassCastException.
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            // OR keeps any bit already pending, such as 0x2 from invalidateAll.
            mDirtyFlags = mDirtyFlags | 0x1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a setText made while binding
            // runs sets a bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = mText;

        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.bindFont(this.mboundView1, BindingAdapters.FontStyle.SanRegular);
        }
        // Mask 0x3 covers a new text or a full invalidate. After only setText the flags are 0x1,
        // so the text is set and the font step above is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, text);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Abstract binding type for the item_task_admin layout. It holds a single String variable, mText,
 * and no view fields. The static inflate and bind factories create the concrete binding from the
 * layout id, using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package lanlavia.t0110t.team.htt.lanlavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import lanlavia.t0110t.team.htt.lanlavia.R;

public abstract class ItemTaskAdminBinding extends ViewDataBinding {

    /**
     * Returned by getText. The abstract setText defines how the value reaches the layout.
     */
    @Bindable
    protected String mText;


    /**
     * No views are passed up, so this layout exposes no view references to callers.
     */
    protected ItemTaskAdminBinding(Object localFieldId, View root, int localFieldCount
    ) {
        super(localFieldId, root, localFieldCount);
    }

    public abstract void setText(@Nullable String Text);

    @Nullable
    public String getText() {
        return mText;
    }

    @NonNull
    public static ItemTaskAdminBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTaskAdminBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_task_admin into root and returns the binding tied
        // to that view.
        return ViewDataBinding.<ItemTaskAdminBinding>inflateInternal(inflater, R.layout.item_task_admin, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTaskAdminBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTaskAdminBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTaskAdminBinding>inflateInternal(inflater, R.layout.item_task_admin, null, false, component);
    }
    public static ItemTaskAdminBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTaskAdminBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already-inflated view and casts the result. The view must come from
        // item_task_admin for the cast to hold.
        return (ItemTaskAdminBinding)bind(component, view, R.layout.item_task_admin);
    }
}

/*
 * Declares the typed binding for loading_layout, holding a bindable list whose null-or-empty state
 * the subclass reflects in the view. Every static inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * argument fetch DataBindingUtil's default component and forward to the deprecated ones.
 */
package lanlavia.t0110t.team.htt.lanlavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class LoadingLayoutBinding extends ViewDataBinding {
    @Bindable
    protected List mListData;
    protected LoadingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Abstract here; the subclass stores the list and schedules a rebind.
     */
    public abstract void setListData(@Nullable List ListData);
    @Nullable
    public List getListData() {
        return mListData;
    }
    @NonNull
    public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot follow LayoutInflater: with attachToRoot false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated()
    @NonNull
    public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,  @Nullable Object component) {
        return ViewDataBinding.<LoadingLayoutBinding>inflateInternal(inflater, lanlavia.t0110t.team.htt.lanlavia.R.layout.loading_layout, root, attachToRoot, component);
    }
    @NonNull
    public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated()                                     
    @NonNull
    public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,  @Nullable Object component) {
        // No parent is given, so the inflated view is detached and gets no layout parameters from
        // a container.
        return ViewDataBinding.<LoadingLayoutBinding>inflateInternal(inflater, lanlavia.t0110t.team.htt.lanlavia.R.layout.loading_layout, null, false, component);
    }
    @NonNull
    public static LoadingLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated()                                     
    @NonNull
    public static LoadingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from loading_layout.
        return (LoadingLayoutBinding)bind(component, view, lanlavia.t0110t.team.htt.lanlavia.R.layout.loading_layout);
    }
}

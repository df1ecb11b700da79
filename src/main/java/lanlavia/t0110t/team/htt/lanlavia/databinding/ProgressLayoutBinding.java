/*
 * Declares the typed binding for progress_layout, exposing its progress bar as a public field and
 * a bindable message string that the subclass writes into a text view. The constructor stores the
 * progress bar passed in by the subclass. Every static inflate and bind overload resolves to
 * ViewDataBinding with the progress_layout id, and the overloads without a component supply
 * DataBindingUtil's default component.
 */
package lanlavia.t0110t.team.htt.lanlavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar pg;
    @Bindable
    protected String mMessage;
    protected ProgressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar pg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pg = pg;
    }
    public abstract void setMessage(@Nullable String Message);
    @Nullable
    public String getMessage() {
        return mMessage;
    }
    @NonNull
    public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated()
    @NonNull
    public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,  @Nullable Object component) {
        return ViewDataBinding.<ProgressLayoutBinding>inflateInternal(inflater, lanlavia.t0110t.team.htt.lanlavia.R.layout.progress_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated()                                     
    @NonNull
    public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,  @Nullable Object component) {
        // Inflates with no parent, so the view is not attached anywhere.
        return ViewDataBinding.<ProgressLayoutBinding>inflateInternal(inflater, lanlavia.t0110t.team.htt.lanlavia.R.layout.progress_layout, null, false, component);
    }
    @NonNull
    public static ProgressLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated()                                     
    @NonNull
    public static ProgressLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from progress_layout.
        return (ProgressLayoutBinding)bind(component, view, lanlavia.t0110t.team.htt.lanlavia.R.layout.progress_layout);
    }
}

/*
 * Provides typed access to the fragment_gamer layout: it holds the layout's RecyclerView and a
 * bindable list, and offers static factories that either inflate the layout or attach to a view
 * that already exists. Each factory without a component argument passes DataBindingUtil's default
 * component to its deprecated twin. That twin calls ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_gamer, which returns the concrete binding that fills the rv field and
 * implements setListApp.
 */
package lanlavia.t0110t.team.htt.lanlavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lanlavia.t0110t.team.htt.lanlavia.R;

import java.util.List;

public abstract class FragmentGamerBinding extends ViewDataBinding {

    @Bindable

    protected List mListApp;
    @NonNull
    public final RecyclerView rv;
    protected FragmentGamerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
    }
    /**
     * The concrete binding stores the list, marks it dirty and schedules a rebind. Declaring it
     * here lets callers use only this type.
     */
    public abstract void setListApp(List listApp);

    public List getListApp() {
        return mListApp;
    }

    @NonNull
    public static FragmentGamerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGamerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                               Object component) {
        return ViewDataBinding.<FragmentGamerBinding>inflateInternal(inflater,R.layout.fragment_gamer, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentGamerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGamerBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return ViewDataBinding.<FragmentGamerBinding>inflateInternal(inflater, R.layout.fragment_gamer, null, false, component);
    }

    public static FragmentGamerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentGamerBinding bind(View view, Object component) {
        // Looks the binding up by layout id. The cast assumes the view was inflated from
        // fragment_gamer.
        return (FragmentGamerBinding)bind(component, view, R.layout.fragment_gamer);
    }
}

/*
 * Typed access to the fragment_image_cover layout: it holds a bindable User and exposes no view
 * fields, so the image in the layout is reachable only through the binding. The static factories
 * inflate the layout or attach to an existing view. The variants without a component pass
 * DataBindingUtil's default component on, and ViewDataBinding then builds the concrete binding
 * with R.layout.fragment_image_cover.
 */
package lanlavia.t0110t.team.htt.lanlavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.model.user.User;

public abstract class FragmentImageCoverBinding extends ViewDataBinding {

    @Bindable

    protected User mUser;
    /**
     * Takes no views because the layout exposes none. The views it does bind are kept private in
     * the concrete binding.
     */
    protected FragmentImageCoverBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The concrete binding stores the user, sets dirty bit 0x1 and requests a rebind.
     */
    public abstract void setUser(User user);

    public User getUser() {
        return mUser;
    }

    @NonNull
    public static FragmentImageCoverBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentImageCoverBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                    Object component) {
        // Inflates into root, attaching only when attachToRoot is true.
        return ViewDataBinding.<FragmentImageCoverBinding>inflateInternal(inflater,R.layout.fragment_image_cover, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentImageCoverBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentImageCoverBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with no attach returns a detached root; the caller adds it to a container.
        return ViewDataBinding.<FragmentImageCoverBinding>inflateInternal(inflater, R.layout.fragment_image_cover, null, false, component);
    }

    public static FragmentImageCoverBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentImageCoverBinding bind(View view, Object component) {
        // Looks the binding up by layout id; the cast assumes the view came from
        // fragment_image_cover.
        return (FragmentImageCoverBinding)bind(component, view, R.layout.fragment_image_cover);
    }
}

/*
 * Typed access to the fragment_gamer_detail layout: an avatar image, seven text views, a card and
 * an ad container are exposed as final fields, and a bindable GamerModel sits alongside them. The
 * static factories inflate the layout or attach to an existing view. The variants without a
 * component pass DataBindingUtil's default component on, and ViewDataBinding then builds the
 * concrete binding with R.layout.fragment_gamer_detail. That concrete binding fills the views from
 * the model whenever setGamer runs.
 */
package lanlavia.t0110t.team.htt.lanlavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.model.gamer.GamerModel;

public abstract class FragmentGamerDetailBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final AppCompatTextView birthDay;
    @NonNull
    public final AppCompatTextView danhxung;
    @NonNull
    public final AppCompatTextView game;
    @NonNull
    public final CardView lnAcc;
    /**
     * No binding expression writes to this container; it is exposed so other code can add child
     * views into it.
     */
    @NonNull
    public final LinearLayout nativeAdContainer;
    @NonNull
    public final AppCompatTextView noidung;
    @NonNull
    public final AppCompatTextView quequan;
    @NonNull
    public final AppCompatTextView tenthat;
    @NonNull
    public final AppCompatTextView vitri;
    @Bindable

    protected GamerModel mGamer;
    /**
     * The parameter order must match the binding slots the subclass passes. Several parameters
     * share the AppCompatTextView type, so swapping two would still compile but put text in the
     * wrong views.
     */
    protected FragmentGamerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         CircleImageView avatar, AppCompatTextView birthDay, AppCompatTextView danhxung,
                                         AppCompatTextView game, CardView lnAcc, LinearLayout nativeAdContainer,
                                         AppCompatTextView noidung, AppCompatTextView quequan, AppCompatTextView tenthat,
                                         AppCompatTextView vitri) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.birthDay = birthDay;
        this.danhxung = danhxung;
        this.game = game;
        this.lnAcc = lnAcc;
        this.nativeAdContainer = nativeAdContainer;
        this.noidung = noidung;
        this.quequan = quequan;
        this.tenthat = tenthat;
        this.vitri = vitri;
    }
    /**
     * The concrete binding stores the model, sets dirty bit 0x1 and requests a rebind.
     */
    public abstract void setGamer(GamerModel gamer);

    public GamerModel getGamer() {
        return mGamer;
    }

    @NonNull
    public static FragmentGamerDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGamerDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                     Object component) {
        // Inflates into root. The root's layout params are applied, and the view is attached only
        // when attachToRoot is true.
        return ViewDataBinding.<FragmentGamerDetailBinding>inflateInternal(inflater,R.layout.fragment_gamer_detail, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentGamerDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGamerDetailBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false returns a detached root that the caller must add
        // to a container itself.
        return ViewDataBinding.<FragmentGamerDetailBinding>inflateInternal(inflater, R.layout.fragment_gamer_detail, null, false, component);
    }

    public static FragmentGamerDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentGamerDetailBinding bind(View view, Object component) {
        // Looks the binding up by layout id; the cast assumes the view came from
        // fragment_gamer_detail.
        return (FragmentGamerDetailBinding)bind(component, view, R.layout.fragment_gamer_detail);
    }
}

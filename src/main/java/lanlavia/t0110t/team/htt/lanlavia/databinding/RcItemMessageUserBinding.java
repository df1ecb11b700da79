/*
 * Declares the typed binding for the rc_item_message_user list item, holding its eight views as
 * public final fields plus a bindable Message. It has the same shape as the friend item binding,
 * with layout1, textContentUser and txtChangeAvatar in place of layout2, textContentFriend and
 * txtPrivateChat. A concrete subclass supplies the views once through the constructor and
 * implements setMessage. Every static inflate and bind overload resolves to ViewDataBinding with
 * the rc_item_message_user id, and those without a component fetch DataBindingUtil's default
 * component.
 */
package lanlavia.t0110t.team.htt.lanlavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import lanlavia.t0110t.team.htt.lanlavia.model.chatting.Message;

public abstract class RcItemMessageUserBinding extends ViewDataBinding {
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatar;
    @NonNull
    public final android.widget.RelativeLayout layout1;
    @NonNull
    public final TextView name;
    @NonNull
    public final RelativeLayout nativeAdContainer;
    @NonNull
    public final ConstraintLayout text;
    @NonNull
    public final TextView textContentUser;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView time;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtChangeAvatar;
    /**
     * Protected and exposed only through getMessage; the concrete subclass decides how its fields
     * reach the views.
     */
    @Bindable
    protected Message mMessage;
    protected RcItemMessageUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView avatar, android.widget.RelativeLayout layout1, TextView name, RelativeLayout nativeAdContainer, ConstraintLayout text, TextView textContentUser, androidx.appcompat.widget.AppCompatTextView time, androidx.appcompat.widget.AppCompatTextView txtChangeAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        // The view fields are assigned once here and, being final, keep these references for the
        // life of the binding.
        this.avatar = avatar;
        this.layout1 = layout1;
        this.name = name;
        this.nativeAdContainer = nativeAdContainer;
        this.text = text;
        this.textContentUser = textContentUser;
        this.time = time;
        this.txtChangeAvatar = txtChangeAvatar;
    }
    /**
     * Declared abstract, so only a concrete subclass can store the message and schedule binding.
     */
    public abstract void setMessage(@Nullable Message Message);
    @Nullable
    public Message getMessage() {
        return mMessage;
    }
    @NonNull
    public static RcItemMessageUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; with attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated()
    @NonNull
    public static RcItemMessageUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,  @Nullable Object component) {
        return ViewDataBinding.<RcItemMessageUserBinding>inflateInternal(inflater, lanlavia.t0110t.team.htt.lanlavia.R.layout.rc_item_message_user, root, attachToRoot, component);
    }
    @NonNull
    public static RcItemMessageUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated()                                     
    @NonNull
    public static RcItemMessageUserBinding inflate(@NonNull LayoutInflater inflater,  @Nullable Object component) {
        // Inflates with no parent, so the returned root view is unattached.
        return ViewDataBinding.<RcItemMessageUserBinding>inflateInternal(inflater, lanlavia.t0110t.team.htt.lanlavia.R.layout.rc_item_message_user, null, false, component);
    }
    @NonNull
    public static RcItemMessageUserBinding bind(@NonNull View view) {
        // Wraps an already inflated view instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated()                                     
    @NonNull
    public static RcItemMessageUserBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from rc_item_message_user.
        return (RcItemMessageUserBinding)bind(component, view, lanlavia.t0110t.team.htt.lanlavia.R.layout.rc_item_message_user);
    }
}

/*
 * Binds one chat message to a row: setMessage or setVariable stores the Message and sets dirty bit
 * 0x1, invalidateAll sets 0x2, and each schedules a rebind. executeBindings copies and clears the
 * flags under the lock, reads the timestamp, text and user from the message and the display name
 * from that user, then fills the avatar, name, text and relative time whenever either bit is set.
 * A setMessage alone never touches the fonts. The two views found by id, text and
 * native_ad_container, get no data from this class.
 */
package lanlavia.t0110t.team.htt.lanlavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import lanlavia.t0110t.team.htt.lanlavia.BR;
import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.model.chatting.Message;

/**
 * Binds rc_item_message_user, the user-side twin of rc_item_message_friend, slot for slot.
 */
public class RcItemMessageUserBindingImpl extends RcItemMessageUserBinding {

    /**
     * No included layouts; the views that carry only an id are listed in sViewsWithIds instead.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must stay below the count of 8 given to mapBindings, so adding
        // another id-only view means raising that count too.
        sViewsWithIds.put(R.id.text, 6);
        sViewsWithIds.put(R.id.native_ad_container, 7);
    }

    public RcItemMessageUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: layout1 is the root at 0, then the bound views at 1 to 5, then the id-only
        // views at 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RcItemMessageUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type actually found in that slot of the layout, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Only the six tagged views have their binding tags cleared; the two views in slots 6 and
        // 7 were found by id.
        this.avatar.setTag(null);
        this.layout1.setTag(null);
        this.name.setTag(null);
        this.textContentUser.setTag(null);
        this.time.setTag(null);
        this.txtChangeAvatar.setTag(null);
        setRootTag(root);
        // Queues the first pass with 0x2, which writes both the message views and the fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) also reapplies the fonts on time and txtChangeAvatar.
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
        // Returns false for any id other than message, which lets the framework tell whether the
        // layout declares the variable.
        boolean variableSet = true;
        // 13 is the id of the "message" variable
        if (BR.message == variableId) {
            setMessage((Message) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable Message Message) {
        this.mMessage = Message;
        synchronized(this) {
            // ORed in, so a pending 0x2 survives and the next pass still applies the fonts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for a null message: timestamp 0, null text, null user and null name, all of
        // which still flow to the views.
        long messageTimestamp = 0;
        java.lang.String messageText = null;
        lanlavia.t0110t.team.htt.lanlavia.model.chatting.Message message = mMessage;
        java.lang.String userDisplayName = null;
        lanlavia.t0110t.team.htt.lanlavia.model.user.User messageUser = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (message != null) {
                    // read message.timestamp
                    messageTimestamp = message.timestamp;
                    // read message.text
                    messageText = message.text;
                    // read message.getUser()
                    messageUser = message.getUser();
                }


                // A message with no user leaves the name null, and the avatar adapter then
                // receives that null user.
                if (messageUser != null) {
                    // read message.getUser().displayName
                    userDisplayName = messageUser.displayName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.bindAvatar(this.avatar, messageUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, userDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textContentUser, messageText);
            // bindTimeAgo gets the raw timestamp, which is 0 when the message is null.
            lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.bindTimeAgo(this.time, messageTimestamp);
        }
        // Example: after setMessage alone the flags are 0x1, and 0x1 & 0x2 = 0, so this block is
        // skipped; after invalidateAll, 0x2 & 0x2 is non-zero and both fonts are set.
        if ((dirtyFlags & 0x2L) != 0) {
            lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.bindFont(this.time, lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.FontStyle.SanRegular);
            lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.bindFont(this.txtChangeAvatar, lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.FontStyle.SanRegular);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds one User to a member card: setUser stores the user, sets dirty bit 0x1 and asks for a
 * rebind, and invalidateAll sets bit 0x2. executeBindings later takes and clears those bits under
 * the lock and pushes values into the views. Text views get the user's trimmed strings, the
 * address is shown or hidden by whether it is non-null and non-empty, and fonts are applied only
 * on a full invalidation. An included like-count binding shares the work: it gets the same user,
 * lifecycle owner and invalidations, and its own pending bindings run at the end of each pass.
 */
package lanlavia.t0110t.team.htt.lanlavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lanlavia.t0110t.team.htt.lanlavia.BR;
import lanlavia.t0110t.team.htt.lanlavia.R;

public class ItemMemberBindingImpl extends ItemMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout maps into 12 slots; slot 1, the ConstraintLayout, contains the
        // layout_like_count include, whose binding lands in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"layout_like_count"},
            new int[] {10},
            new int[] {R.layout.layout_like_count});
        sViewsWithIds = new android.util.SparseIntArray();
        // native_ad_container has an id but no expression, so it is found by id and put in slot
        // 11.
        sViewsWithIds.put(R.id.native_ad_container, 11);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // included layout
    @NonNull
    private final lanlavia.t0110t.team.htt.lanlavia.databinding.LayoutLikeCountBinding mboundView11;

    public ItemMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 12-entry array using the include and id
        // tables above; the private constructor then reads each view out by its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 as the local field count means no observable fields are tracked; each cast
        // takes a view from its slot, e.g. slot 2 is the avatar and slot 11 the ad container.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Resets the tag on each view bound by an expression; setRootTag below then ties this
        // binding to the root view.
        this.adress.setTag(null);
        this.avatar.setTag(null);
        this.decription.setTag(null);
        this.distance.setTag(null);
        this.gender.setTag(null);
        this.listGame.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (lanlavia.t0110t.team.htt.lanlavia.databinding.LayoutLikeCountBinding) bindings[10];
        // Registers the like-count binding as a child of this one.
        setContainedBinding(this.mboundView11);
        this.name.setTag(null);
        this.timeOnline.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds both fonts and text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags change under the lock because executeBindings reads and clears them under the same
        // lock; without it a bit set in between could be lost.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so its views are refreshed in the same pass.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the like-count binding counts as pending here.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the user's variable id is accepted; any other id returns false and changes nothing.
        if (BR.user == variableId) {
            setUser((lanlavia.t0110t.team.htt.lanlavia.model.user.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable lanlavia.t0110t.team.htt.lanlavia.model.user.User User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 means the user changed; it makes the text, avatar and visibility steps run,
            // but not the font step, which needs bit 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding follows the same lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable local fields there is nothing to react to, so field changes are
        // ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots the flags and clears them in one locked step, so changes arriving during
            // the pass set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userAddress = null;
        java.lang.String userListGameText = null;
        java.lang.String userDisplayName = null;
        boolean userAddressNotNull = false;
        boolean userAddressNotEmpty = false;
        java.lang.String userStatus_decription = null;
        java.lang.String userTextGender = null;
        lanlavia.t0110t.team.htt.lanlavia.model.user.User user = mUser;
        java.lang.String userDistanceString = null;
        java.lang.String userStatusDecriptionTrim = null;
        java.lang.String userTextGenderJavaLangStringTrim = null;
        java.lang.String userListGameTextJavaLangStringTrim = null;
        java.lang.String userDisplayNameJavaLangStringTrim = null;

        // Mask 0x3 passes after setUser or invalidateAll; each value is read once here and reused
        // by the view updates below.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null user every string stays null, so the text views are given null.
                if (user != null) {
                    // read user.textGender
                    userTextGender = user.getTextGender();
                    // read user.listGame
                    userListGameText = user.getListGame();
                    // read user.displayName
                    userDisplayName = user.displayName;
                    // read user.address
                    userAddress = user.address;
                    // read user.status_decription
                    userStatus_decription = user.status_decription;
                }


                // read UserUtil.getDistanceString(user)
                userDistanceString = lanlavia.t0110t.team.htt.lanlavia.util.user.UserUtil.getDistanceString(user);
                // Each string is trimmed only when present and a null stays null; e.g. a list game
                // of " abc " is shown as "abc".
                if(userTextGender != null) {
                    // read user.textGender.trim()
                    userTextGenderJavaLangStringTrim = userTextGender.trim();
                }
                if(userListGameText != null) {
                    // read user.listGame.trim()
                    userListGameTextJavaLangStringTrim = userListGameText.trim();
                }
                if(userDisplayName != null) {
                    // read user.displayName.trim()
                    userDisplayNameJavaLangStringTrim = userDisplayName.trim();
                }
                // Sets bit 0x8 for a present address or 0x4 for a null one, only in the local
                // copy; the emptiness check below runs just in the 0x8 case.
                userAddressNotNull = userAddress != null;
                if(userAddressNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
                if(userStatus_decription != null) {
                    // read user.status_decription.trim()
                    userStatusDecriptionTrim = userStatus_decription.trim();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Example: an address of "" gives notNull true and notEmpty false, so it is hidden; a
            // null address skips this step and notEmpty stays false.
            userAddressNotEmpty = userAddress == null || !userAddress.isEmpty();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // the address is shown only when it is present and not empty
            lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.showHide(this.adress, userAddressNotNull && userAddressNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adress, userAddress);
            // The avatar adapter receives the whole user, which may be null.
            lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.bindAvatar(this.avatar, user);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.decription, userStatusDecriptionTrim);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distance, userDistanceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gender, userTextGenderJavaLangStringTrim);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listGame, userListGameTextJavaLangStringTrim);
            // Hands the same user to the like-count binding before its pending work runs at the
            // end.
            this.mboundView11.setUser(user);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, userDisplayNameJavaLangStringTrim);
        }
        // Fonts are set only on a full invalidation, such as the constructor's, not after a plain
        // setUser.
        if ((dirtyFlags & 0x2L) != 0) {

            lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.bindFont(this.decription, lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.FontStyle.SanRegular);
            lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.bindFont(this.gender, lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.FontStyle.SanRegular);
            lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.bindFont(this.listGame, lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.FontStyle.SanRegular);
            lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.bindFont(this.name, lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.FontStyle.SanRegular);
            lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.bindFont(this.timeOnline, lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.FontStyle.SanRegular);
        }
        // Runs the included binding's pending work after this binding's views are set.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Connects the profile layout to a User and a ProfileFragment: user data goes into the avatar,
 * cover, display name, five included item_field_profile bindings and a status edit box, and edits
 * flow back into the User. setUser and setFragment store the value, set a dirty bit and request a
 * rebind. executeBindings later reads and clears the bits and runs only the blocks whose bits are
 * set. The first pass, forced by invalidateAll, also sets labels, field types, fonts and the
 * write-back listeners. Each included binding receives its values before it is executed in the
 * same pass.
 */
package lanlavia.t0110t.team.htt.lanlavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import lanlavia.t0110t.team.htt.lanlavia.BR;
import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters;
import lanlavia.t0110t.team.htt.lanlavia.feature.profile.ProfileFragment;
import lanlavia.t0110t.team.htt.lanlavia.model.user.User;
import lanlavia.t0110t.team.htt.lanlavia.util.date.DateUtil;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    /**
     * Eighteen binding slots in all; the container in slot 5 holds five item_field_profile layouts
     * that land in slots 9 to 13, which the constructor casts to ItemFieldProfileBinding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(5, 
            new String[] {"item_field_profile", "item_field_profile", "item_field_profile", "item_field_profile", "item_field_profile"},
            new int[] {9, 10, 11, 12, 13},
            new int[] {R.layout.item_field_profile, R.layout.item_field_profile,
                R.layout.item_field_profile, R.layout.item_field_profile,
                R.layout.item_field_profile});
        // These views are found by id rather than by tag; slots 14 to 17 are the indices the
        // constructor passes to the base class for the password layout, nick list and two buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_layout_password, 14);
        sViewsWithIds.put(R.id.list_nick, 15);
        sViewsWithIds.put(R.id.bt_another_game, 16);
        sViewsWithIds.put(R.id.bt_save, 17);
    }
    // views
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final AppCompatTextView headerText;
    @NonNull
    private final AppCompatTextView displayNameText;
    @NonNull
    private final LinearLayout fieldContainer;
    @NonNull
    private final ItemFieldProfileBinding nameField;
    @NonNull
    private final ItemFieldProfileBinding genderField;
    @NonNull
    private final ItemFieldProfileBinding birthdayField;
    @NonNull
    private final ItemFieldProfileBinding phoneField;
    @NonNull
    private final ItemFieldProfileBinding facebookField;
    @NonNull
    private final AppCompatTextView statusLabel;
    @NonNull
    private final AppCompatEditText statusEditText;
    @NonNull
    private final AppCompatTextView footerText;
    // Inverse Binding Event Handlers

    private ViewDataBinding.PropertyChangedInverseListener nameValueListener = new ViewDataBinding.PropertyChangedInverseListener(BR.value) {
        // Runs when the included name field reports a change to its value property; the text is
        // written straight into the current User, and is dropped when no user is set.
        @Override
        public void onChange() {
            // Inverse of mUser.displayName
            String callbackArg_0 = nameField.getValue();
            User user = mUser;
            if (user != null) {
                user.displayName = callbackArg_0;
            }
        }
    };
    /**
     * Listener registered on the name field by the last setup pass, passed back to
     * setBindingInverseListener so the old registration is swapped for the new one; null until the
     * first pass ends.
     */
    private InverseBindingListener oldNameValueListener;
    private ViewDataBinding.PropertyChangedInverseListener phoneValueListener = new ViewDataBinding.PropertyChangedInverseListener(BR.value) {
        // Same path as the name listener, writing into number_phone.
        @Override
        public void onChange() {
            // Inverse of mUser.number_phone
            String callbackArg_0 = phoneField.getValue();
            User user = mUser;
            if (user != null) {
                user.number_phone = callbackArg_0;
            }
        }
    };
    private InverseBindingListener oldPhoneValueListener;
    private ViewDataBinding.PropertyChangedInverseListener facebookValueListener = new ViewDataBinding.PropertyChangedInverseListener(BR.value) {
        // Same path as the name listener, writing into facebookLink.
        @Override
        public void onChange() {
            // Inverse of mUser.facebookLink
            String callbackArg_0 = facebookField.getValue();
            User user = mUser;
            if (user != null) {
                user.facebookLink = callbackArg_0;
            }
        }
    };
    private InverseBindingListener oldFacebookValueListener;
    /**
     * Unlike the field listeners, this one is fed by a text watcher on statusEditText, so it fires
     * on each text change and copies the whole text into status_decription.
     */
    private InverseBindingListener statusTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mUser.status_decription
            String callbackArg_0 = TextViewBindingAdapter.getTextString(statusEditText);
            User user = mUser;
            if (user != null) {
                user.status_decription = callbackArg_0;
            }
        }
    };
    // dirty flags: 0x1 fragment, 0x2 user, 0x4 one-time initial bindings
    private long mDirtyFlags = -1L;

    public FragmentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 18-slot array from the layout tags
        // and the id table; the private constructor then casts each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[2]
            , (Button) bindings[16]
            , (Button) bindings[17]
            , (CircleImageView) bindings[1]
            , (TextInputLayout) bindings[14]
            , (LinearLayout) bindings[15]
            );
        // Clearing the tags drops the layout markers used to locate these views once they are held
        // in fields.
        this.avatar.setTag(null);
        this.cover.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.headerText = (AppCompatTextView) bindings[3];
        this.headerText.setTag(null);
        this.displayNameText = (AppCompatTextView) bindings[4];
        this.displayNameText.setTag(null);
        this.fieldContainer = (LinearLayout) bindings[5];
        this.fieldContainer.setTag(null);
        this.nameField = (ItemFieldProfileBinding) bindings[9];
        // Registers the included binding as contained by this one, so its rebinds go through this
        // binding.
        setContainedBinding(this.nameField);
        this.genderField = (ItemFieldProfileBinding) bindings[10];
        setContainedBinding(this.genderField);
        this.birthdayField = (ItemFieldProfileBinding) bindings[11];
        setContainedBinding(this.birthdayField);
        this.phoneField = (ItemFieldProfileBinding) bindings[12];
        setContainedBinding(this.phoneField);
        this.facebookField = (ItemFieldProfileBinding) bindings[13];
        setContainedBinding(this.facebookField);
        this.statusLabel = (AppCompatTextView) bindings[6];
        this.statusLabel.setTag(null);
        this.statusEditText = (AppCompatEditText) bindings[7];
        this.statusEditText.setTag(null);
        this.footerText = (AppCompatTextView) bindings[8];
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, yet every block in executeBindings still runs, because each
                // mask tested there includes 0x4; this also replaces the initial -1, which had
                // every bit set.
                mDirtyFlags = 0x4L;
        }
        // The included bindings keep their own flags, so they are invalidated as well.
        nameField.invalidateAll();
        genderField.invalidateAll();
        birthdayField.invalidateAll();
        phoneField.invalidateAll();
        facebookField.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any of the five included bindings counts; the first one found returns
        // true without checking the rest.
        if (nameField.hasPendingBindings()) {
            return true;
        }
        if (genderField.hasPendingBindings()) {
            return true;
        }
        if (birthdayField.hasPendingBindings()) {
            return true;
        }
        if (phoneField.hasPendingBindings()) {
            return true;
        }
        if (facebookField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((ProfileFragment) variable);
        }
        else if (BR.user == variableId) {
            setUser((User) variable);
        }
        else {
            // Any id other than fragment or user returns false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable ProfileFragment Fragment) {
        this.mFragment = Fragment;
        // The bit is set under the lock that executeBindings uses to read and clear the flags, so
        // a change made during a pass survives for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        nameField.setLifecycleOwner(lifecycleOwner);
        genderField.setLifecycleOwner(lifecycleOwner);
        birthdayField.setLifecycleOwner(lifecycleOwner);
        phoneField.setLifecycleOwner(lifecycleOwner);
        facebookField.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so editing a User in place is not shown until setUser
        // or invalidateAll marks it dirty again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileFragment mFragment = this.mFragment;
        User mUser = this.mUser;
        String userTextGender = null;
        String userDisplayName = null;
        String userFacebookLink = null;
        String userNumberPhone = null;
        String userStatusDecription = null;
        String userBirthday = null;
        // 0x6 matches a user change or the first pass. Example: setUser after setup leaves the
        // flags at 0x2, so this block runs while the 0x4 and 0x5 blocks are skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            String userBirthdayTime = null;
            // With no user, every string stays null and bindAvatar receives null.
            if (mUser != null) {
                userTextGender = mUser.getTextGender();
                userBirthdayTime = mUser.birthday_time;
                userDisplayName = mUser.displayName;
                userFacebookLink = mUser.facebookLink;
                userNumberPhone = mUser.number_phone;
                userStatusDecription = mUser.status_decription;
            }
            userBirthday = DateUtil.toDayString(userBirthdayTime);

            BindingAdapters.bindAvatar(this.avatar, mUser);
            BindingAdapters.bindAvatar(this.cover, mUser);
            TextViewBindingAdapter.setText(this.displayNameText, userDisplayName);
            // displayNameText and the name field both show displayName.
            nameField.setValue(userDisplayName);
            genderField.setValue(userTextGender);
            birthdayField.setValue(userBirthday);
            phoneField.setValue(userNumberPhone);
            facebookField.setValue(userFacebookLink);
            TextViewBindingAdapter.setText(this.statusEditText, userStatusDecription);
        }
        // One-time setup; gender and birthday get labels and types but no write-back listener.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.bindFont(this.headerText, BindingAdapters.FontStyle.SanRegular);
            BindingAdapters.bindFont(this.displayNameText, BindingAdapters.FontStyle.SanRegular);
            nameField.setName(getRoot().getResources().getString(R.string.name));
            nameField.setTypeField(BindingAdapters.ItemFieldProfileType.NAME);
            // The previous listener, null on the first pass, is given so it is replaced instead of
            // stacked.
            setBindingInverseListener(nameField, oldNameValueListener, nameValueListener);
            genderField.setName(getRoot().getResources().getString(R.string.gender));
            genderField.setTypeField(BindingAdapters.ItemFieldProfileType.GENDER);
            birthdayField.setName(getRoot().getResources().getString(R.string.birthday));
            birthdayField.setTypeField(BindingAdapters.ItemFieldProfileType.BIRTHDAY);
            phoneField.setName(getRoot().getResources().getString(R.string.phone));
            phoneField.setTypeField(BindingAdapters.ItemFieldProfileType.PHONE);
            setBindingInverseListener(phoneField, oldPhoneValueListener, phoneValueListener);
            facebookField.setName(getRoot().getResources().getString(R.string.fb_link));
            facebookField.setTypeField(BindingAdapters.ItemFieldProfileType.FB_LINK);
            setBindingInverseListener(facebookField, oldFacebookValueListener, facebookValueListener);
            BindingAdapters.bindFont(this.statusLabel, BindingAdapters.FontStyle.SanRegular);
            // Only the inverse listener is passed; the three other callbacks are null.
            TextViewBindingAdapter.setTextWatcher(this.statusEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, statusTextListener);
            BindingAdapters.bindFont(this.footerText, BindingAdapters.FontStyle.SanRegular);
        }
        // 0x5 matches a fragment change or the first pass.
        if ((dirtyFlags & 0x5L) != 0) {
            nameField.setFragment(mFragment);
            genderField.setFragment(mFragment);
            birthdayField.setFragment(mFragment);
            phoneField.setFragment(mFragment);
            facebookField.setFragment(mFragment);
        }
        // Recorded last, because the setBindingInverseListener calls above read the old values
        // first.
        if ((dirtyFlags & 0x4L) != 0) {
                this.oldNameValueListener = nameValueListener;
                this.oldPhoneValueListener = phoneValueListener;
                this.oldFacebookValueListener = facebookValueListener;
        }
        // Each included binding runs after its values were set above, so it shows this pass's
        // data.
        executeBindingsOn(nameField);
        executeBindingsOn(genderField);
        executeBindingsOn(birthdayField);
        executeBindingsOn(phoneField);
        executeBindingsOn(facebookField);
    }
}

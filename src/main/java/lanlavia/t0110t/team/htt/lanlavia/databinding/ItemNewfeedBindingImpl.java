/*
 * Binds one news-feed card to four variables: a User, an NfModel post, and like and comment lists.
 * The two lists are passed on to the included action layout held in lnAction. Each setter stores
 * its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later copies and
 * clears those bits under the object lock, computes display values only for the groups whose bits
 * are set, writes them into the views, and then runs the included binding. Bits 6 to 9 are never
 * stored in mDirtyFlags; executeBindings sets them only in its local copy to record whether
 * imageUrl and address are null.
 */
package lanlavia.t0110t.team.htt.lanlavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lanlavia.t0110t.team.htt.lanlavia.BR;
import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.feature.newfeed.model.NfModel;
import lanlavia.t0110t.team.htt.lanlavia.model.user.User;

import java.util.List;

public class ItemNewfeedBindingImpl extends ItemNewfeedBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 13 matches the size of the bindings array. Slot 1, the ConstraintLayout, contains
        // the layout_action_for_item_new_feed include, whose binding lands at index 10; the
        // constructor casts that entry to LayoutActionForItemNewFeedBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1,
            new String[] {"layout_action_for_item_new_feed"},
            new int[] {10},
            new int[] {R.layout.layout_action_for_item_new_feed});
        // These two views have ids but no expressions: time_online goes to index 11 and
        // native_ad_container to index 12. Both are handed to the superclass, but executeBindings
        // never writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time_online, 11);
        sViewsWithIds.put(R.id.native_ad_container, 12);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ItemNewfeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an Object[13] using the include and
        // id tables above. The private constructor reads that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemNewfeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the included lnAction, which
        // onFieldChange knows as local field id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (lanlavia.t0110t.team.htt.lanlavia.databinding.LayoutActionForItemNewFeedBinding) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        this.adress.setTag(null);
        this.avatar.setTag(null);
        this.content.setTag(null);
        this.distance.setTag(null);
        this.image.setTag(null);
        this.listGame.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x20. Every group mask in executeBindings (0x24, 0x28, 0x22 and
        // 0x30) contains that bit, so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending variable bits. Nothing is lost,
                // because 0x20 alone already selects every group.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated as well, so its views are rebuilt on the same pass.
        lnAction.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit set, or if the included lnAction
        // still has bindings to run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lnAction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. The casts are unchecked, so a value of the wrong type throws
        // ClassCastException. Unknown ids return false and leave all state unchanged.
        if (BR.listComment == variableId) {
            setListComment((List) variable);
        }
        else if (BR.user == variableId) {
            setUser((User) variable);
        }
        else if (BR.nf == variableId) {
            setNf((NfModel) variable);
        }
        else if (BR.listLike == variableId) {
            setListLike((List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListComment(@Nullable List ListComment) {
        // Bit 0x2 makes executeBindings forward this list to lnAction under mask 0x22.
        this.mListComment = ListComment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listComment);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable User User) {
        // Bit 0x4 selects the 0x24 group, which rebuilds the avatar, name, distance, address, game
        // list and the content text color.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setNf(@Nullable NfModel Nf) {
        // Bit 0x8 selects the 0x28 group, which rebuilds the content text, image, image visibility
        // and time.
        this.mNf = Nf;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.nf);
        super.requestRebind();
    }
    @Override
    public void setListLike(@Nullable List ListLike) {
        // Bit 0x10 makes executeBindings forward this list to lnAction under mask 0x30.
        this.mListLike = ListLike;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.listLike);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on keeps the included binding observing with the same lifecycle as
        // this one.
        lnAction.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is lnAction. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLnAction((lanlavia.t0110t.team.htt.lanlavia.databinding.LayoutActionForItemNewFeedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLnAction(lanlavia.t0110t.team.htt.lanlavia.databinding.LayoutActionForItemNewFeedBinding LnAction, int fieldId) {
        switch (fieldId) {
            // Only a BR._all change sets bit 0x1. That makes mDirtyFlags non-zero, so
            // hasPendingBindings reports true.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock. A setter that runs on another
        // thread during this pass sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List listComment = mListComment;
        java.util.List listLike = mListLike;
        lanlavia.t0110t.team.htt.lanlavia.model.user.User user = mUser;
        java.lang.String userAddress = null;

        java.lang.String userListGameTrim = null;
        java.lang.String userDistanceString = null;
        java.lang.String userListGame = null;
        java.lang.String nfContent = null;

        boolean userAddressJavaLangStringUserAddress = false;
        boolean userAddressUserJavaLangObjectNull = false;
        java.lang.String nfImageUrl = null;
        long nfCreateTime = 0;
        java.lang.String userDisplayName = null;
        boolean nfImageUrlJavaLangStringNfImageUrl = false;
        boolean nfImageUrlNotEmpty = false;
        lanlavia.t0110t.team.htt.lanlavia.feature.newfeed.model.NfModel nf = mNf;
        java.lang.String nfContentTrim = null;

        boolean nfImageUrlJavaLangStringNfImageUrlViewVISIBLEViewGONE1 = false;
        boolean userAddressJavaLangStringUserAddressViewVISIBLEViewGONE = false;

        if ((dirtyFlags & 0x24L) != 0) {



                // With a null user, the name, address and game list stay null, so their text views
                // are cleared.
                if (user != null) {
                    // read user.listGame
                    userListGame = user.getListGame();
                    // read user.displayName
                    userDisplayName = user.displayName;
                    // read user.address
                    userAddress = user.address;
                }
                // read UserUtil.getDistanceString(user)
                userDistanceString = lanlavia.t0110t.team.htt.lanlavia.util.user.UserUtil.getDistanceString(user);


                if (userListGame != null) {
                    // read user.listGame.trim()
                    userListGameTrim = userListGame.trim();
                }
                if (userDisplayName != null) {
                    // read user.displayName.trim()
                    userDisplayName = userDisplayName.trim();
                }



                // read user.address != null
                userAddressUserJavaLangObjectNull = (userAddress) != (null);
            // Records in the local copy whether address is present (0x200) or absent (0x100). The
            // isEmpty test below then runs only for a non-null address.
            if((dirtyFlags & 0x24L) != 0) {
                if(userAddressUserJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {



                if (nf != null) {
                    // read nf.content
                    nfContent = nf.getContent();
                    // read nf.imageUrl
                    nfImageUrl = nf.getImageUrl();
                    // read nf.createTime
                    nfCreateTime = nf.getCreateTime();
                }


                if (nfContent != null) {
                    // read nf.content.trim()
                    nfContentTrim = nfContent.trim();
                }



                // read nf.imageUrl != null
                nfImageUrlJavaLangStringNfImageUrl = (nfImageUrl) != (null);
            if((dirtyFlags & 0x28L) != 0) {
                if(nfImageUrlJavaLangStringNfImageUrl) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Runs only when imageUrl was found non-null. Otherwise nfImageUrlNotEmpty stays false.
        if ((dirtyFlags & 0x80L) != 0) {
                // read !nf.imageUrl.isEmpty()
                nfImageUrlNotEmpty = !(nfImageUrl != null && nfImageUrl.isEmpty());
        }
        if ((dirtyFlags & 0x200L) != 0) {
                // read !user.address.isEmpty()
                userAddressJavaLangStringUserAddress = !(userAddress != null && userAddress.isEmpty());
        }
        // The image counts as visible only when imageUrl is non-null and non-empty. Example: null
        // sets 0x40 and gives false; "" sets 0x80, then isEmpty is true, giving false; "x" gives
        // true.
        if ((dirtyFlags & 0x28L) != 0) {
                // read nf.imageUrl != null && !nf.imageUrl.isEmpty()
                nfImageUrlJavaLangStringNfImageUrlViewVISIBLEViewGONE1 = nfImageUrlJavaLangStringNfImageUrl ? nfImageUrlNotEmpty : false;
        }
        // The address follows the same rule. Example: "" gives false, so showHide receives false,
        // while "abc" gives true.
        if ((dirtyFlags & 0x24L) != 0) {
                // read user.address != null && !user.address.isEmpty()
                userAddressJavaLangStringUserAddressViewVISIBLEViewGONE = userAddressUserJavaLangObjectNull ? userAddressJavaLangStringUserAddress : false;
        }
        if ((dirtyFlags & 0x24L) != 0) {

            lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.showHide(this.adress, userAddressJavaLangStringUserAddressViewVISIBLEViewGONE);
            // The address text is set without trimming, while the game list and display name are
            // trimmed above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adress, userAddress);
            lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.bindAvatar(this.avatar, user);
            // The content color is driven by the user, so it is refreshed under the user mask,
            // while the content text is refreshed under the nf mask.
            lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.bindTextColor(this.content, user);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distance, userDistanceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listGame, userListGameTrim);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, userDisplayName);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, nfContentTrim);
            lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.bindImageUrl(this.image, nfImageUrl);
            lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.showHide(this.image, nfImageUrlJavaLangStringNfImageUrlViewVISIBLEViewGONE1);
            // When nf is null, nfCreateTime keeps its default of 0, and that 0 is what bindTimeAgo
            // receives.
            lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.bindTimeAgo(this.time, nfCreateTime);
        }
        // Each list is forwarded only when its own bit or the invalidate-all bit is set in this
        // pass.
        if ((dirtyFlags & 0x22L) != 0) {

            this.lnAction.setListComment(listComment);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.lnAction.setListLike(listLike);
        }
        // Runs after the lists have been handed over, so the included binding applies them in this
        // same pass.
        executeBindingsOn(lnAction);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lnAction
        flag 1 (0x2L): listComment
        flag 2 (0x4L): user
        flag 3 (0x8L): nf
        flag 4 (0x10L): listLike
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): nf.imageUrl == null
        flag 7 (0x80L): nf.imageUrl != null
        flag 8 (0x100L): user.address == null
        flag 9 (0x200L): user.address != null
    flag mapping end*/
}

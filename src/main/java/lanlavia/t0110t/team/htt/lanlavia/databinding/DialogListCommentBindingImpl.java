/*
 * Implements the comment dialog binding by turning the list, user and post values into view state.
 * Each setter stores its value and ORs one bit into mDirtyFlags. executeBindings later takes and
 * clears those bits under the lock and re-reads only the groups whose bit, or the invalidate-all
 * bit 0x8, is set. It derives trimmed text and three visibility booleans and pushes them to the
 * views through BindingAdapters and TextViewBindingAdapter. The bits 0x10 to 0x200 are set only
 * during that pass, to record which branch of a null check was taken, so the follow-up isEmpty
 * reads run only on non-null values.
 */
package lanlavia.t0110t.team.htt.lanlavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanlavia.t0110t.team.htt.lanlavia.BR;
import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.feature.newfeed.model.NfModel;
import lanlavia.t0110t.team.htt.lanlavia.model.user.User;

import java.util.List;

public class DialogListCommentBindingImpl extends DialogListCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views in slots 10 to 17 carry no binding expressions, so mapBindings finds them by
        // resource id through this table. Slots 0 to 9 are found by the tags the layout gives to
        // bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_bar, 10);
        sViewsWithIds.put(R.id.like, 11);
        sViewsWithIds.put(R.id.txt_number_like, 12);
        sViewsWithIds.put(R.id.nestScroll, 13);
        sViewsWithIds.put(R.id.post, 14);
        sViewsWithIds.put(R.id.time_online, 15);
        sViewsWithIds.put(R.id.rv_view, 16);
        sViewsWithIds.put(R.id.input, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogListCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array: slots 0 to 9 plus the eight views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogListCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no bound value is observable. Each cast's index must match
        // both the layout order and sViewsWithIds, or the wrong view type reaches a field.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.stfalcon.chatkit.messages.MessageInput) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Clears the marker tags of the views located by tag in slots 0 to 9. The views mapped by
        // id are left as they are.
        this.adress.setTag(null);
        this.avatar.setTag(null);
        this.content.setTag(null);
        this.distance.setTag(null);
        this.emptyComment.setTag(null);
        this.image.setTag(null);
        this.listGame.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.time.setTag(null);
        // Tags the root with this binding so that a later bind on the same view can find it.
        // invalidateAll then queues the first full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags. 0x8 alone is enough because every group test
                // below (0x9, 0xa, 0xc) includes it, and any stale branch bits are dropped.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a setter whose rebind has not
            // run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listComment == variableId) {
            setListComment((List) variable);
        }
        else if (BR.user == variableId) {
            setUser((User) variable);
        }
        else if (BR.nf == variableId) {
            setNf((NfModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListComment(@Nullable List ListComment) {
        this.mListComment = ListComment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listComment);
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
    public void setNf(@Nullable NfModel Nf) {
        this.mNf = Nf;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.nf);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs during this pass
        // leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once into a local, so every view in this pass sees the same values
        // even if a setter changes a field midway.
        java.util.List listComment = mListComment;
        lanlavia.t0110t.team.htt.lanlavia.model.user.User user = mUser;
        lanlavia.t0110t.team.htt.lanlavia.feature.newfeed.model.NfModel nf = mNf;
        boolean listCommentNull = false;
        boolean listCommentIsEmpty = false;
        boolean emptyCommentVisible = false;
        java.lang.String userListGame = null;
        java.lang.String userListGameTrim = null;
        java.lang.String userDisplayName = null;
        java.lang.String userDisplayNameTrim = null;
        java.lang.String userAddress = null;
        java.lang.String userDistanceString = null;
        boolean userAddressNotNull = false;
        boolean userAddressNotEmpty = false;
        boolean adressVisible = false;
        java.lang.String nfContent = null;
        java.lang.String nfContentTrim = null;
        java.lang.String nfImageUrl = null;
        long nfCreateTime = 0;
        boolean nfImageUrlNotNull = false;
        boolean nfImageUrlNotEmpty = false;
        boolean imageVisible = false;

        // 0x9 is the list bit or invalidate-all. The result of the null test is kept as bit 0x20
        // for a null list or 0x10 for a non-null one.
        if ((dirtyFlags & 0x9L) != 0) {

                // read listComment == null
                listCommentNull = (listComment) == (null);
            if((dirtyFlags & 0x9L) != 0) {
                if(listCommentNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // A null user leaves listGame, displayName and address null. getDistanceString
                // below is still called with the null user.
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

                // read user.listGame.trim()
                userListGameTrim = (userListGame) != null ? userListGame.trim() : null;

                // read user.displayName.trim()
                userDisplayNameTrim = (userDisplayName) != null ? userDisplayName.trim() : null;

                // read user.address != null
                userAddressNotNull = (userAddress) != (null);
            // Records whether the address is null as 0x200 (non-null) or 0x100 (null), so the
            // isEmpty check gated on 0x200 runs only on a real string.
            if((dirtyFlags & 0xaL) != 0) {
                if(userAddressNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // A null post leaves content and imageUrl null and createTime at 0, and that 0 is
                // still passed to bindTimeAgo.
                if (nf != null) {
                    // read nf.content
                    nfContent = nf.getContent();
                    // read nf.imageUrl
                    nfImageUrl = nf.getImageUrl();
                    // read nf.createTime
                    nfCreateTime = nf.getCreateTime();
                }

                // read nf.content.trim()
                nfContentTrim = (nfContent) != null ? nfContent.trim() : null;

                // read nf.imageUrl != null
                nfImageUrlNotNull = (nfImageUrl) != (null);
            // Records whether the image URL is null as 0x80 (non-null) or 0x40 (null), so the
            // emptiness read gated on 0x80 never touches null.
            if((dirtyFlags & 0xcL) != 0) {
                if(nfImageUrlNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // Reached only when imageUrl is non-null, so the null fallback inside never applies. An
        // empty string gives false and any other string gives true.
        if ((dirtyFlags & 0x80L) != 0) {

                // read !nf.imageUrl.isEmpty()
                nfImageUrlNotEmpty = !(((nfImageUrl) != null) ? nfImageUrl.isEmpty() : false);
        }
        // isEmpty runs only on a non-null list. A null list skips this read and is handled through
        // listCommentNull instead.
        if ((dirtyFlags & 0x10L) != 0) {

                // read listComment.isEmpty()
                listCommentIsEmpty = ((listComment) != null) ? listComment.isEmpty() : false;
        }
        if ((dirtyFlags & 0x200L) != 0) {

                // read !user.address.isEmpty()
                userAddressNotEmpty = !(((userAddress) != null) ? userAddress.isEmpty() : false);
        }

        // Example: a list of two comments gives listCommentNull false and listCommentIsEmpty
        // false, so emptyCommentVisible is false. A null list gives true without ever calling
        // isEmpty.
        if ((dirtyFlags & 0x9L) != 0) {

                // the empty hint shows for a missing or empty comment list
                emptyCommentVisible = listCommentNull ? true : listCommentIsEmpty;
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // The image is shown only for a non-null, non-empty URL. For example, a null
                // imageUrl sets bit 0x40, skips the 0x80 read and yields false.
                imageVisible = nfImageUrlNotNull ? nfImageUrlNotEmpty : false;
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // The address follows the same rule: a non-empty address gives true, while a null
                // address or an empty string gives false.
                adressVisible = userAddressNotNull ? userAddressNotEmpty : false;
        }

        // All user-derived views are refreshed together whenever the user bit or invalidate-all is
        // set, even if only one user field changed. content takes its colour from the user here
        // but its text from the post below.
        if ((dirtyFlags & 0xaL) != 0) {

            lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.showHide(this.adress, adressVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adress, userAddress);
            lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.bindAvatar(this.avatar, user);
            lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.bindTextColor(this.content, user);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distance, userDistanceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listGame, userListGameTrim);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, userDisplayNameTrim);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, nfContentTrim);
            // imageUrl is passed to bindImageUrl before showHide is applied, even when it is null
            // or empty.
            lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.bindImageUrl(this.image, nfImageUrl);
            lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.showHide(this.image, imageVisible);
            lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.bindTimeAgo(this.time, nfCreateTime);
        }
        // Runs last, after the user and post groups, and depends only on the list bit or
        // invalidate-all.
        if ((dirtyFlags & 0x9L) != 0) {

            lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters.showHide(this.emptyComment, emptyCommentVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listComment
        flag 1 (0x2L): user
        flag 2 (0x4L): nf
        flag 3 (0x8L): null
        flag 4 (0x10L): listComment == null ? true : listComment.isEmpty()
        flag 5 (0x20L): listComment == null ? true : listComment.isEmpty()
        flag 6 (0x40L): nf.imageUrl != null ? !nf.imageUrl.isEmpty() : false
        flag 7 (0x80L): nf.imageUrl != null ? !nf.imageUrl.isEmpty() : false
        flag 8 (0x100L): user.address != null ? !user.address.isEmpty() : false
        flag 9 (0x200L): user.address != null ? !user.address.isEmpty() : false
    flag mapping end*/
}

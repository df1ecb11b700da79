/*
 * Binds fragment_chatting, where an included loading_layout becomes the nested binding loadding,
 * and forwards the only bound value, the list, into it. Three dirty bits drive the work: 0x2 from
 * setList, 0x4 from invalidateAll, and 0x1 when loadding reports a change to all of its
 * properties. executeBindings hands the list to loadding only for 0x2 or 0x4, then always runs
 * loadding's own pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * also reach into loadding, so the pair behaves as one.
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

import java.util.List;

public class FragmentChattingBindingImpl extends FragmentChattingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The seven slots match the bindings array. setIncludes records that the root at index 0
        // contains one loading_layout include, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"loading_layout"},
            new int[] {1},
            new int[] {R.layout.loading_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.messagesList, 2);
        sViewsWithIds.put(R.id.notifi, 3);
        sViewsWithIds.put(R.id.input, 4);
        sViewsWithIds.put(R.id.login_view, 5);
        sViewsWithIds.put(R.id.login_button, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentChattingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, the include and five views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentChattingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because local field 0 is loadding, which is watched so its changes
        // arrive in onFieldChange.
        super(bindingComponent, root, 1
            , (com.stfalcon.chatkit.messages.MessageInput) bindings[4]
            , (lanlavia.t0110t.team.htt.lanlavia.databinding.LoadingLayoutBinding) bindings[1]
            , (com.facebook.login.widget.LoginButton) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.stfalcon.chatkit.messages.MessagesList) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the nested binding as well makes its next pass rebind everything, not only
        // what changed.
        loadding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports work pending in loadding even when this binding's own flags are clear.
        if (loadding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.list == variableId) {
            setList((List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setList(@Nullable List List) {
        this.mList = List;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.list);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes with the same lifecycle as this one.
        loadding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadding((lanlavia.t0110t.team.htt.lanlavia.databinding.LoadingLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadding(lanlavia.t0110t.team.htt.lanlavia.databinding.LoadingLayoutBinding Loadding, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change sets 0x1. Returning true asks for a rebind, while any
            // other field id returns false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List list = mList;

        // 0x6 is the list bit or invalidate-all. Bit 0x1 alone skips setListData, because a change
        // inside loadding needs no new list.
        if ((dirtyFlags & 0x6L) != 0) {

            this.loadding.setListData(list);
        }
        // Runs every time, so the nested binding flushes its pending work in the same pass, after
        // it has received the list.
        executeBindingsOn(loadding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadding
        flag 1 (0x2L): list
        flag 2 (0x4L): null
    flag mapping end*/
}

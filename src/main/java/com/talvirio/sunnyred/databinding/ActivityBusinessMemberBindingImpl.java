/*
 * Builds the business member binding from the layout's view tree and keeps its two nested bindings
 * in step with it. mapBindings fills an 11-slot array from tables that put the title and
 * network-state includes in slots 1 and 2, and eight views found by id in slots 3 to 10. The
 * constructor then casts them into the base class fields. The layout defines no variables, so
 * rebinding means recording dirty bits under the object lock and running the nested bindings.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvirio.sunnyred.R;

public class ActivityBusinessMemberBindingImpl extends ActivityBusinessMemberBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the RelativeLayout root. The includes declared on it fill slots 1 and 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title", "view_network_state"},
            new int[] {1, 2},
            new int[] {R.layout.activity_title, com.talvirio.sunnyred.R.layout.view_network_state});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to the slots the constructor reads. For example, R.id.manager at slot 4 becomes
        // managerList, R.id.member at slot 9 becomes memberList, and R.id.submit at slot 10
        // becomes submitButton.
        sViewsWithIds.put(R.id.managerLayout, 3);
        sViewsWithIds.put(R.id.manager, 4);
        sViewsWithIds.put(R.id.memberLayout, 5);
        sViewsWithIds.put(R.id.contactTarget, 6);
        sViewsWithIds.put(R.id.teamMember, 7);
        sViewsWithIds.put(R.id.add, 8);
        sViewsWithIds.put(R.id.member, 9);
        sViewsWithIds.put(R.id.submit, 10);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public long mDirtyFlags = -1L;

    public ActivityBusinessMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityBusinessMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field ids here differ from the detail screen: 0 is networkState and 1 is
        // titleInclude, as onFieldChange dispatches.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (com.talvirio.sunnyred.databinding.ViewNetworkStateBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The layout tag on the root is cleared after mapping, and setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. 0x1 marks the network state and 0x2 the title, the
                // reverse of the detail binding's bit order.
                mDirtyFlags = 0x4L;
        }
        titleInclude.invalidateAll();
        networkState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while this mask holds any bit or either nested binding still has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        if (networkState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id, stores nothing and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleInclude.setLifecycleOwner(lifecycleOwner);
        networkState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change from a nested binding arrives with its local id. An unknown local id, or any
        // field id other than 0, returns false with no bit set.
        switch (localFieldId) {
            case 0 :
                return onChangeNetworkState((com.talvirio.sunnyred.databinding.ViewNetworkStateBinding) object, fieldId);
            case 1 :
                return onChangeTitle((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetworkState(com.talvirio.sunnyred.databinding.ViewNetworkStateBinding NetworkState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitle(com.talvirio.sunnyred.databinding.ActivityTitleBinding Title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is cleared before the nested bindings run, so a change flagged after this
            // point is kept for a later pass. The title runs first, then the network state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleInclude);
        executeBindingsOn(networkState);
    }
}

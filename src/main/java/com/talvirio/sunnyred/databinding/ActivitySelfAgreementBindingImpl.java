/*
 * Wires the self-agreement screen's two included bindings, title and network state, plus its
 * refresh container and recycler, into the superclass fields. mapBindings fills five slots using a
 * table that places both includes inside the root. Every invalidation, lifecycle owner and
 * execution call is forwarded to both children, title first. Each child has its own dirty bit, set
 * when it reports fieldId 0, and a third bit marks a full invalidation.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySelfAgreementBindingImpl extends ActivitySelfAgreementBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots. Inside root slot 0, activity_title fills slot 1 and view_network_state fills
        // slot 2. The name, slot and layout arrays must stay aligned index by index.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title", "view_network_state"},
            new int[] {1, 2},
            new int[] {com.talvirio.sunnyred.R.layout.activity_title,
                com.talvirio.sunnyred.R.layout.view_network_state});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 hold the refresh container and the recycler, matching the casts of
        // bindings[3] and bindings[4] in the constructor.
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.fresh, 3);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.recycle, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivitySelfAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 must equal the IncludedLayouts size declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivitySelfAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one for each included binding, matching cases 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.talvirio.sunnyred.databinding.ViewNetworkStateBinding) bindings[2]
            );
        // initialize components
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. Assigning it clears both per-child bits.
                mDirtyFlags = 0x4L;
        }
        // Both children are invalidated, so each rebinds on the next pass.
        includedTitle.invalidateAll();
        viewNetworkState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title is checked first. The network-state child is asked only when neither this
        // binding nor the title is pending.
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        if (viewNetworkState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedTitle.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner as this binding.
        viewNetworkState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the network-state binding and local field 1 is the title. This
                // is the reverse of the constructor's registration order, so the bit each case
                // sets must follow this switch, not that order.
                return onViewNetworkStateChanged((com.talvirio.sunnyred.databinding.ViewNetworkStateBinding) object, fieldId);
            case 1 :
                return onIncludedTitleChanged((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onViewNetworkStateChanged(com.talvirio.sunnyred.databinding.ViewNetworkStateBinding viewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A fieldId 0 change from network state sets 0x1. For example, flags at 0x0
                    // become 0x1, and returning true requests a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onIncludedTitleChanged(com.talvirio.sunnyred.databinding.ActivityTitleBinding include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A fieldId 0 change from the title sets 0x2. If network state had also
                    // changed, the flags read 0x3.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under one lock, so bits set during the bind survive for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title's pending bindings before the network state's, both within this call.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includedTitle);
        androidx.databinding.ViewDataBinding.executeBindingsOn(viewNetworkState);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewNetworkState
        flag 1 (0x2L): includedTitle
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Completes the activity_receivables binding. A static table lets mapBindings place the root, the
 * two included layouts and two id'd views into a five-slot array, and the constructor casts each
 * slot into the superclass fields. mDirtyFlags, guarded by synchronizing on this, records pending
 * work: invalidateAll sets it, onFieldChange ORs in a bit when an included binding reports a
 * change, and executeBindings clears it and runs both included bindings. No variables are stored.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityReceivablesBindingImpl extends ActivityReceivablesBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root LinearLayout, 1 and 2 are the included title and network-state
        // layouts, and 3 and 4 are the refresh layout and the list.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Both includes are children of slot 0. The activity_title tag pairs with slot 1 and the
        // view_network_state tag with slot 2, each with its layout id.
        sIncludes.setIncludes(0, 
            new String[] {"activity_title", "view_network_state"},
            new int[] {1, 2},
            new int[] {com.talvirio.sunnyred.R.layout.activity_title,
                com.talvirio.sunnyred.R.layout.view_network_state});
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.fresh maps to slot 3, which the constructor passes as freshLayout;
        // R.id.recyclerView maps to slot 4, passed as recyclerView.
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.fresh, 3);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.recyclerView, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityReceivablesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the five-element array that the next
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityReceivablesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: slot 3, then 1, 4 and 2. The 2 reserves
        // one observed-field slot for each included binding.
        super(bindingComponent, root, 2
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.talvirio.sunnyred.databinding.ViewNetworkStateBinding) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the tag that mapping read from slot 0; setRootTag then stores this binding on root
        // for later lookup from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L sits above the two change bits (0x1L for network state, 0x2L for title) and
                // replaces any bits already pending.
                mDirtyFlags = 0x4L;
        }
        // The included bindings track their own dirty state, so they are invalidated explicitly
        // before a rebind is requested.
        titleBinding.invalidateAll();
        networkStateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while this binding's flags or either included binding has pending work, and
        // false only once all three are clear.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        if (networkStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Shares the owner with the included bindings so that they observe under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
        networkStateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Here localFieldId 0 means the network-state binding and 1 means the title binding.
        // Unknown ids return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNetworkState((com.talvirio.sunnyred.databinding.ViewNetworkStateBinding) object, fieldId);
            case 1 :
                return onChangeTitle((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1L only for fieldId 0. Any other fieldId returns false, so no rebind follows
     * from it.
     */
    private boolean onChangeNetworkState(com.talvirio.sunnyred.databinding.ViewNetworkStateBinding NetworkState, int fieldId) {
        switch (fieldId) {
            // field id 0 means the whole included binding changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x2L for fieldId 0. For example, a title change after a network-state change
     * leaves 0x1L | 0x2L = 0x3L pending.
     */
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
        // Flags are read and zeroed together under the lock, so a change arriving mid-pass marks a
        // later pass. The local copy is not used further.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included bindings' pending work in order: title first, then network state.
        executeBindingsOn(titleBinding);
        executeBindingsOn(networkStateBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): networkState
        flag 1 (0x2L): title
    flag mapping end*/
}

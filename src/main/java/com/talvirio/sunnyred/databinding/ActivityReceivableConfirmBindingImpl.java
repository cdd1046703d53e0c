/*
 * Fills in the abstract binding for activity_receivable_confirm. A static table tells mapBindings
 * where the two included layouts and the seven id'd views sit in a ten-slot array, and the
 * constructor casts each slot into a superclass field. Rebinding state lives in mDirtyFlags, which
 * is guarded by synchronizing on this. invalidateAll sets the flags and invalidates both included
 * bindings, and onFieldChange ORs in one bit when an included binding reports a change.
 * executeBindings clears the flags and then runs the pending bindings of title and network state.
 * setVariable stores nothing.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityReceivableConfirmBindingImpl extends ActivityReceivableConfirmBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: index 0 is the root LinearLayout, indexes 1 and 2 are the included title and
        // network-state layouts, and indexes 3 through 9 are the seven views listed in
        // sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Both includes hang off slot 0. The tags activity_title and view_network_state pair, in
        // order, with slots 1 and 2 and with the layout ids used to create their child bindings.
        sIncludes.setIncludes(0, 
            new String[] {"activity_title", "view_network_state"},
            new int[] {1, 2},
            new int[] {com.talvirio.sunnyred.R.layout.activity_title,
                com.talvirio.sunnyred.R.layout.view_network_state});
        // Maps each view id to its slot. For example, R.id.auditTime maps to 8, and the
        // constructor casts slot 8 to the TextView it passes as auditTimeView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.status, 3);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.stateBg, 4);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.stateImage, 5);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.createTime, 6);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.name, 7);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.auditTime, 8);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.remark, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityReceivableConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and returns the filled ten-element array,
        // which the three-argument constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityReceivableConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Slot 8 goes first as
        // auditTimeView and slot 6 second as createTimeView. The 2 reserves one observed-field
        // slot for each included binding.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.talvirio.sunnyred.databinding.ViewNetworkStateBinding) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapping used on slot 0. setRootTag then stores this binding on root
        // so it can be looked up from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at construction so that the first rebind pass runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the bit just above the two included-binding flags (0x1L and 0x2L) and
                // marks a full invalidation. Plain assignment replaces any bits already pending.
                mDirtyFlags = 0x4L;
        }
        // The included bindings keep their own dirty state, so they are invalidated separately;
        // hasPendingBindings also checks them separately.
        titleBinding.invalidateAll();
        networkStateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding's flags, the title binding or the network-state
        // binding has something pending. After executeBindings has run on all three, every check
        // fails and the result is false.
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
        // The layout declares no variables. The id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so that the included bindings observe with the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
        networkStateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // In this class, localFieldId 0 is the network-state binding and 1 is the title binding.
        // Any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeNetworkState((com.talvirio.sunnyred.databinding.ViewNetworkStateBinding) object, fieldId);
            case 1 :
                return onChangeTitle((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1L and returns true. Any other fieldId leaves the flags untouched
     * and returns false.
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
     * Works like onChangeNetworkState but sets bit 0x2L. For example, a title change on top of a
     * pending invalidation gives 0x4L | 0x2L = 0x6L.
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
        // Flags are copied and zeroed under the lock, so a change reported during this pass sets
        // fresh bits for a later pass. The copied value is not read afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each included binding then runs its own pending bindings, title before network state.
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

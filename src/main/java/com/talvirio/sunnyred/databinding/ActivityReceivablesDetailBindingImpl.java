/*
 * Completes the activity_receivables_detail binding. A static table lets mapBindings put the root,
 * two included layouts and twelve id'd views into a fifteen-slot array, and the constructor casts
 * each slot into a superclass field. mDirtyFlags, guarded by synchronizing on this, records
 * pending work: invalidateAll sets it and invalidates both included bindings, onFieldChange sets
 * one bit for a change in an included binding, and executeBindings clears it and then runs the
 * title and network-state bindings. In this class, field slot 0 is the title binding and slot 1 is
 * the network-state binding. setVariable keeps nothing.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityReceivablesDetailBindingImpl extends ActivityReceivablesDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: 0 is the root LinearLayout, 1 and 2 are the includes, and 3 through 14
        // are the twelve views in sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // Both includes are children of slot 0; activity_title goes to slot 1 and
        // view_network_state to slot 2, each with its layout id.
        sIncludes.setIncludes(0, 
            new String[] {"activity_title", "view_network_state"},
            new int[] {1, 2},
            new int[] {com.talvirio.sunnyred.R.layout.activity_title,
                com.talvirio.sunnyred.R.layout.view_network_state});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the order in which the ids are put here. For example, R.id.amount
        // maps to 3 and R.id.recycle to 14.
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.amount, 3);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.payType, 4);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.stateBg, 5);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.state, 6);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.name, 7);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.date, 8);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.contractName, 9);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.customerName, 10);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.projectName, 11);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.viewReceiver, 12);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.remark, 13);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.recycle, 14);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityReceivablesDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the fifteen-element array that the next
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityReceivablesDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: amountView takes slot 3,
        // contractNameView slot 9, and the RecyclerView slot 14. The 2 reserves one observed-field
        // slot for each include.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.talvirio.sunnyred.databinding.ViewNetworkStateBinding) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that mapping read from slot 0; setRootTag then stores this binding on
        // root so it can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the bit above the two change bits and replaces any bits already pending.
                mDirtyFlags = 0x4L;
        }
        // The included bindings keep their own dirty state, so each one is invalidated before the
        // rebind request.
        titleBinding.invalidateAll();
        networkStateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while this binding's flags or either included binding has pending work; false only
        // when all three are clear.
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
        // This layout declares no variables, so any id is accepted and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
        networkStateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot assignment here is the reverse of the other receivables bindings: 0 is title and 1
        // is network state. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
            case 1 :
                return onChangeNetworkState((com.talvirio.sunnyred.databinding.ViewNetworkStateBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1L for a title change with fieldId 0. Other fieldIds return false and mark
     * nothing.
     */
    private boolean onChangeTitle(com.talvirio.sunnyred.databinding.ActivityTitleBinding Title, int fieldId) {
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
     * Sets bit 0x2L for a network-state change with fieldId 0. For example, after invalidateAll, a
     * pending value of 0x4L becomes 0x6L.
     */
    private boolean onChangeNetworkState(com.talvirio.sunnyred.databinding.ViewNetworkStateBinding NetworkState, int fieldId) {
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
        // Copying and zeroing the flags under the lock lets changes reported during this pass mark
        // a later one. The copy is not read afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each included binding then executes its own pending bindings, title before network
        // state.
        executeBindingsOn(titleBinding);
        executeBindingsOn(networkStateBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): networkState
    flag mapping end*/
}

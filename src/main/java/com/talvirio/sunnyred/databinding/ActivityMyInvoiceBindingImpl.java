/*
 * Binds the activity_my_invoice layout, whose root LinearLayout holds two included layouts
 * (activity_title and view_network_state) plus two views with ids. The static tables tell
 * mapBindings which slot of a five-slot array each view lands in, and the three-argument
 * constructor casts those slots into the parent's typed fields. Bits in mDirtyFlags record pending
 * work: a change reported by either included binding sets its own bit, and executeBindings clears
 * the bits and then runs the included bindings' pending work. invalidateAll, hasPendingBindings
 * and setLifecycleOwner all forward to both included bindings so the three stay in step.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvirio.sunnyred.R;

public class ActivityMyInvoiceBindingImpl extends ActivityMyInvoiceBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root LinearLayout, 1 and 2 are the included layouts, and 3 and 4
        // are the views with ids. This count must match the 5 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Includes found under slot 0 are assigned slots in the order of the names, so the title
        // layout lands in bindings[1] and the network-state layout in bindings[2].
        sIncludes.setIncludes(0, 
            new String[] {"activity_title", "view_network_state"},
            new int[] {1, 2},
            new int[] {R.layout.activity_title,
                R.layout.view_network_state});
        // Maps each view id to its array slot; views whose ids are not listed here get no slot and
        // are not captured.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fresh, 3);
        sViewsWithIds.put(R.id.recycle, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityMyInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array that the three-argument
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityMyInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching the two cases in onFieldChange.
        // Each cast must follow the slot numbers from the static block, e.g. the
        // SwipeRefreshLayout at slot 3 and the RecyclerView at slot 4.
        super(bindingComponent, root, 2
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.talvirio.sunnyred.databinding.ViewNetworkStateBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag marks the root view with this binding so it can later be looked up from the
        // view.
        setRootTag(root);
        // Starting with every bit set means the first pass does a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 2 rather than OR-ing it in, which replaces any earlier bits; any
                // nonzero value still reads as pending.
                mDirtyFlags = 0x4L;
        }
        titleBinding.invalidateAll();
        networkStateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks stop at the first source of pending work: this binding's own bits, then the title
        // binding, then the network-state binding.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same owner as this binding, so they observe under the
        // same lifecycle.
        titleBinding.setLifecycleOwner(lifecycleOwner);
        networkStateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the network-state binding and 1 is the title binding; any other id is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNetworkState((com.talvirio.sunnyred.databinding.ViewNetworkStateBinding) object, fieldId);
            case 1 :
                return onChangeInclude((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetworkState(com.talvirio.sunnyred.databinding.ViewNetworkStateBinding ViewState, int fieldId) {
        // Only fieldId 0 sets bit 0 (0x1). Other field ids leave the flags alone and report no
        // change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.talvirio.sunnyred.databinding.ActivityTitleBinding Include, int fieldId) {
        // Only fieldId 0 sets bit 1 (0x2) for the title binding; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change reported during the pass sets
        // fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each included binding runs its own pending work here, the title first and then the
        // network state.
        executeBindingsOn(titleBinding);
        executeBindingsOn(networkStateBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): networkState
        flag 1 (0x2L): include
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Concrete binding for fragment_my_order that maps the inflated view tree into a slot array and
 * tracks when the included network-state binding needs rebinding. The short constructor calls
 * mapBindings with four slots and the static include and id tables, then hands the array to the
 * second constructor, which picks views out by index. Dirty state lives in mDirtyFlags, guarded by
 * synchronized(this). invalidateAll and onChangeViewState set bits, hasPendingBindings reads them
 * together with the include's own state, and executeBindings clears them before binding the
 * include.
 */
package com.talvirio.sunnyred.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

public class FragmentMyOrderBindingImpl extends FragmentMyOrderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, which holds the view_network_state include at slot 1;
        // the two ids below fill slots 2 and 3, giving the four slots passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_network_state"},
            new int[] {1},
            new int[] {R.layout.view_network_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fresh, 2);
        sViewsWithIds.put(R.id.recycler, 3);
    }
    // pending rebind flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentMyOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentMyOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field id 0, which onFieldChange treats as the include;
        // refreshLayout, recyclerView and networkState come from slots 2, 3 and 1 of the table
        // above.
        super(bindingComponent, root, 1
            , (com.talvirio.sunnyred.widget.mySwipeRefresh.PullRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.talvirio.sunnyred.databinding.ViewNetworkStateBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the plain tag left on the root view after mapping; setRootTag then records this
        // binding on the root so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts from a full invalidation so that the first binding pass also covers the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind, separate from bit 0x1 set by include changes;
                // plain assignment replaces the initial -1 and any other pending bits.
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own flags, so it is invalidated too; hasPendingBindings checks
        // both.
        networkState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts; the field starts at -1, all bits set, until the
            // constructor's invalidateAll replaces it with 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (networkState.hasPendingBindings()) {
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
        // Forwards the owner so the include observes with the same lifecycle as this binding.
        networkState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is handled; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewState((com.talvirio.sunnyred.databinding.ViewNetworkStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewState(com.talvirio.sunnyred.databinding.ViewNetworkStateBinding ViewState, int fieldId) {
        // Only property id 0 of the include marks this binding dirty: fieldId 0 sets bit 0x1 and
        // returns true, while fieldId 3 returns false and leaves the flags as they are.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a change arriving during binding
            // sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings right away as part of this pass.
        executeBindingsOn(networkState);
    }
}

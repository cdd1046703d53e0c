/*
 * Builds the activity_opportunity_state binding from an inflated tree and keeps its two included
 * bindings, include and viewState, in step with it. mapBindings fills a 5-entry array from the
 * include and id tables. The array constructor casts the entries into the superclass fields, and
 * invalidateAll starts the first rebind. mDirtyFlags, guarded by synchronized(this), gains 0x1 or
 * 0x2 when include or viewState reports field 0, and is set to 0x4 by invalidateAll.
 * executeBindings clears it and runs the pending work of include and then viewState.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvirio.sunnyred.R;

/**
 * Concrete binding for activity_opportunity_state, with 5 slots: slot 0 is the root LinearLayout;
 * slots 1, 2 are the included activity_title, view_network_state; the rest are the views with ids.
 * No variables are declared, so the only work left is keeping the included bindings in step.
 */
public class ActivityOpportunityStateBindingImpl extends ActivityOpportunityStateBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Both includes are children of the root, slot 0: activity_title goes to slot 1 and
        // view_network_state to slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"activity_title", "view_network_state"},
            new int[] {1, 2},
            new int[] {R.layout.activity_title, R.layout.view_network_state});
        // fresh and recycle take the last two slots, 3 and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fresh, 3);
        sViewsWithIds.put(R.id.recycle, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityOpportunityStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Casts must match the slots above: fresh is bindings[3], include is bindings[1], recycle is
     * bindings[4] and viewState is bindings[2]. Here the local field ids follow slot order, with
     * include as 0 and viewState as 1.
     */
    public ActivityOpportunityStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: the included bindings.
        super(bindingComponent, root, 2
            , (com.talvirio.sunnyred.widget.mySwipeRefresh.PullRefreshLayout) bindings[3]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.talvirio.sunnyred.databinding.ViewNetworkStateBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag mapBindings used on the root, freeing its ordinary tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so include and viewState are set before invalidateAll forwards to them. The
        // flags go from all ones to 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, so the value is exactly 0x4 until executeBindings
                // clears it.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        viewState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks its own flags first, then include, then viewState; any pending one makes the
        // result true.
        if (include.hasPendingBindings()) {
            return true;
        }
        if (viewState.hasPendingBindings()) {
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
        // Both included bindings receive the same owner after this binding registers it.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        viewState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by local field id: 0 goes to include and 1 to viewState. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewState((com.talvirio.sunnyred.databinding.ViewNetworkStateBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 ORs in 0x1 and returns true, so ViewDataBinding requests a rebind. Other ids
     * return false and mark nothing.
     */
    private boolean onChangeInclude(com.talvirio.sunnyred.databinding.ActivityTitleBinding Include, int fieldId) {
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
    /**
     * Bit 0x2 is for viewState. After invalidateAll, a report here gives 0x6.
     */
    private boolean onChangeViewState(com.talvirio.sunnyred.databinding.ViewNetworkStateBinding ViewState, int fieldId) {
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
        // Flags are taken and zeroed in one locked step, so changes reported during the pass set a
        // fresh bit rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
        executeBindingsOn(viewState);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewState
        flag 2 (0x4L): null
    flag mapping end*/
}

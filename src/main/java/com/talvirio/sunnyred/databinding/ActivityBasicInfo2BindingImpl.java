/*
 * Binds the views of the second basic-info screen through the Android Data Binding library, with
 * no view expressions of its own. The static tables map each view id and the two included layouts
 * to slots of a 10-entry array, which mapBindings fills from the inflated tree. The constructor
 * then hands those slots to the base class. A dirty-flag word tracks pending work: bit 0x1 is set
 * when the network-state include changes, 0x2 when the title include changes, and 0x4 on a full
 * invalidation. Rebinding only forwards to the two included bindings, so invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all fan out to them.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBasicInfo2BindingImpl extends ActivityBasicInfo2Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 10 matches the slot count passed to mapBindings; setIncludes at index 0 says
        // the view in slot 0 holds the activity_title include, whose binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title"},
            new int[] {2},
            new int[] {com.talvirio.sunnyred.R.layout.activity_title});
        // The view in slot 1 holds the view_network_state include, whose binding is stored in slot
        // 3.
        sIncludes.setIncludes(1, 
            new String[] {"view_network_state"},
            new int[] {3},
            new int[] {com.talvirio.sunnyred.R.layout.view_network_state});
        // Keys are view ids and values are array slots, so views without expressions are found by
        // id; for example R.id.confirm ends up in slot 9 and reaches the base class as the Button
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.searchLayout, 4);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.search, 5);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.refresh, 6);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.recycler, 7);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.confirmLayout, 8);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.confirm, 9);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView1;

    /**
     * mapBindings walks the root once and returns the 10-slot array that the next constructor
     * reads.
     */
    public ActivityBasicInfo2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityBasicInfo2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching the two cases in onFieldChange;
        // each cast must agree with the real view type, or a ClassCastException is thrown here.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[2]
            , (com.talvirio.sunnyred.widget.TouchableRecyclerView) bindings[7]
            , (com.talvirio.sunnyred.widget.mySwipeRefresh.PullRefreshLayout) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.talvirio.sunnyred.databinding.ViewNetworkStateBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the library used to locate this container once it has been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops the per-include bits, since the
                // full-invalidation bit 0x4 already covers them.
                mDirtyFlags = 0x4L;
        }
        titleBinding.invalidateAll();
        networkState.invalidateAll();
        // requestRebind schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first; pending work in either include also counts, so the answer
        // stays true until both includes are bound.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        if (networkState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, yet every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps lifecycle-aware observation in the includes tied to the
        // same owner.
        titleBinding.setLifecycleOwner(lifecycleOwner);
        networkState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the network-state include and 1 the title include; any other id
        // returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNetworkState((com.talvirio.sunnyred.databinding.ViewNetworkStateBinding) object, fieldId);
            case 1 :
                return onChangeTitle((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetworkState(com.talvirio.sunnyred.databinding.ViewNetworkStateBinding ViewState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only fieldId 0, a change of the whole include object, sets bit 0x1;
                        // other field ids return false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitle(com.talvirio.sunnyred.databinding.ActivityTitleBinding Include, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Same rule for the title include, using bit 0x2.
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
            // Reading and clearing under the lock means a change arriving during the pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBinding);
        executeBindingsOn(networkState);
    }
    /**
     * This all-bits start value is overwritten by invalidateAll in the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}

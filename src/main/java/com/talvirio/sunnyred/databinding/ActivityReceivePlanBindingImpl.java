/*
 * Ties the receive-plan screen's views to the binding base class. A static table assigns the two
 * included layouts and the recycler view to slots of a four-entry array, and the constructor
 * passes those slots up to the parent class. A long of dirty bits, guarded by this object's lock,
 * is set by invalidateAll and by change callbacks from the included bindings. executeBindings
 * clears those bits and then runs both included bindings. hasPendingBindings stays true until this
 * binding and its children have all executed.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityReceivePlanBindingImpl extends ActivityReceivePlanBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, and its two includes land in slots 1 and 2. The layout
        // names, slot numbers and layout ids are matched by position, so the three arrays must
        // stay aligned. The size 4 must equal the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title", "view_network_state"},
            new int[] {1, 2},
            new int[] {com.talvirio.sunnyred.R.layout.activity_title,
                com.talvirio.sunnyred.R.layout.view_network_state});
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view is found by its id rather than as an include, and it gets the last
        // slot, 3.
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.recycle, 3);
    }
    // 0x1: network state changed, 0x2: title changed, 0x4: everything invalidated
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityReceivePlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a four-entry array using the include
        // and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityReceivePlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves ids 0 and 1, which onFieldChange reads as network
        // state and title. Slots are cast by position: 1 is the title, 3 the recycler and 2 the
        // network state.
        super(bindingComponent, root, 2
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.talvirio.sunnyred.databinding.ViewNetworkStateBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to find the root view during mapping; setRootTag then records this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated as well, so the pass scheduled by requestRebind refreshes
        // them too.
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
        // This binding's own bits are checked under the lock first; the children are only asked
        // after the lock is released.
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
        titleBinding.setLifecycleOwner(lifecycleOwner);
        networkStateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that the change needs a rebind. Unknown ids return
        // false and leave the flags alone.
        switch (localFieldId) {
            case 0 :
                return onChangeViewNetworkState((com.talvirio.sunnyred.databinding.ViewNetworkStateBinding) object, fieldId);
            case 1 :
                return onChangeActivityTitle((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewNetworkState(com.talvirio.sunnyred.databinding.ViewNetworkStateBinding ViewNetworkState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 of the included binding marks it dirty; any other field
                        // id is ignored.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeActivityTitle(com.talvirio.sunnyred.databinding.ActivityTitleBinding ActivityTitle, int fieldId) {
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
            // The snapshot and the reset happen under one lock, so a change flagged after this
            // point sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title binding runs first, then network state; each child works from its own pending
        // state.
        executeBindingsOn(titleBinding);
        executeBindingsOn(networkStateBinding);
    }
}

/*
 * Concrete binding for activity_edit_collection_plan. Static tables tell
 * ViewDataBinding.mapBindings which slots of a five-element array hold the two included layouts
 * and the list view, and the constructor passes those slots up to the abstract parent. Change
 * tracking is a three-bit dirty mask, guarded by synchronizing on this. Nested bindings report
 * changes through onFieldChange, invalidateAll marks everything and schedules a rebind, and
 * executeBindings clears the mask and then runs the pending bindings of both included layouts.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

public class ActivityEditCollectionPlanBindingImpl extends ActivityEditCollectionPlanBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 and 1 are the two LinearLayouts, 2 the title include, 3 the network-state
        // include and 4 the RecyclerView; the first argument of setIncludes is the slot of the
        // containing view, so the title sits inside slot 0 and the network state inside slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title"},
            new int[] {2},
            new int[] {com.talvirio.sunnyred.R.layout.activity_title});
        sIncludes.setIncludes(1, 
            new String[] {"view_network_state"},
            new int[] {3},
            new int[] {com.talvirio.sunnyred.R.layout.view_network_state});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is found by id (R.id.recycle); it goes to slot 4, which the
        // constructor casts and passes on.
        sViewsWithIds.put(R.id.recycle, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public ActivityEditCollectionPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the filled five-slot array that the
        // other constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityEditCollectionPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of locally observed fields, matching the two nested bindings that
        // onFieldChange handles as ids 0 and 1.
        super(bindingComponent, root, 2
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.talvirio.sunnyred.databinding.ViewNetworkStateBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the view, once the reference is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on that view returns this
        // instance.
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones starting mask with 0x4 and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the mask becomes exactly 0x4, and the included layouts
                // are invalidated through their own calls below, not through bits 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        title.invalidateAll();
        networkState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks the local mask under the lock first, then each included binding, so a pending
            // change anywhere in the tree gives true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        if (networkState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value, because this layout keeps no
        // variables of its own.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
        networkState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is networkState and id 1 is title, matching bits 0x1 and 0x2 in the flag map; any
        // other id returns false, so no rebind is requested.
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
            // Only field id 0, which data binding uses for a change of the whole object, sets the
            // bit; any other field id returns false.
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
            // Reading and zeroing the mask in one synchronized block means a change that arrives
            // during the rebind sets fresh bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The included bindings run in title, then network-state, order.
        executeBindingsOn(title);
        executeBindingsOn(networkState);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): networkState
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}

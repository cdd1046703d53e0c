/*
 * Binds the pending-search screen's layout into the fields of ActivitySearchPendingBinding: static
 * tables give mapBindings the slot of the root, the included title layout and six views with ids
 * in an eight-entry array, and the constructor casts each slot into its field. mDirtyFlags,
 * guarded by synchronizing on this, tracks pending work; executeBindings clears it and runs the
 * include's pending bindings, and the constructor's closing invalidateAll requests the first
 * rebind.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvirio.sunnyred.R;

public class ActivitySearchPendingBindingImpl extends ActivitySearchPendingBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Slot 1 receives the binding of the include tagged activity_title inside the root in slot
        // 0, inflated from R.layout.activity_title.
        sIncludes.setIncludes(0
            , new String[] {"activity_title"}
            , new int[] {1}
            , new int[] {R.layout.activity_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, mapBindings puts the view with R.id.search into bindings[3] and the one
        // with R.id.recycler into bindings[7].
        sViewsWithIds.put(R.id.searchLayout, 2);
        sViewsWithIds.put(R.id.search, 3);
        sViewsWithIds.put(R.id.searchCancel, 4);
        sViewsWithIds.put(R.id.searchResultLayout, 5);
        sViewsWithIds.put(R.id.resultSize, 6);
        sViewsWithIds.put(R.id.recycler, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivitySearchPendingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivitySearchPendingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's order, so slot 7 (recycler) precedes slot 6
        // (resultSize); the 1 makes the include local field 0.
        super(bindingComponent, root, 1
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so the requested rebind refreshes it together with
        // this binding.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with flags at 0, a dirty include still makes this return true.
        if (include.hasPendingBindings()) {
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
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the include, is watched; other ids return false and cause no
                // rebind.
                return onChangeInclude((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 ORs in 0x1, so 0x2 becomes 0x3, and returns true to request a rebind; other field
     * ids leave the flags alone.
     */
    private boolean onChangeInclude(com.talvirio.sunnyred.databinding.ActivityTitleBinding Include, int fieldId) {
        // field id 0 stands for all properties of the included binding
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

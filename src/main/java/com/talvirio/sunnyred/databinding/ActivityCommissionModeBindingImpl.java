/*
 * Builds the concrete binding for the commission mode layout. It maps the root, a
 * NestedScrollView, and three id-mapped views into a four-slot array, then casts each slot into
 * the base fields. It binds no variables and observes nothing, so one dirty bit is its only state:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCommissionModeBindingImpl extends ActivityCommissionModeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.cancle maps to slot 1 and is passed on as cancelButton; point and reward fill slots
        // 2 and 3 for the two RecyclerView fields.
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.cancle, 1);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.point, 2);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.reward, 3);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityCommissionModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityCommissionModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // The root is cast to NestedScrollView, so the layout's root element must be of that type
        // or this cast fails.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for the whole layout; hasPendingBindings reports true
                // until the next pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the bit is all a pass does, since no view takes a bound value.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

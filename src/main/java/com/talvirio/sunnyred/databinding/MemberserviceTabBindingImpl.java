/*
 * Wraps a memberservice_tab tree whose root is itself the TabIndicatorView, so the mapped array
 * has one slot and there is no id table. The root is handed to the parent's tabIndicator field.
 * invalidateAll, hasPendingBindings and executeBindings share one dirty flag under
 * synchronized(this), and a bind pass only clears it.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvirio.sunnyred.R;

/**
 * Concrete binding for memberservice_tab, with 1 slot: slot 0 is the root TabIndicatorView. No
 * variables are declared, so the bind pass has nothing to write.
 */
public class MemberserviceTabBindingImpl extends MemberserviceTabBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no view other than the root needs a slot.
        sViewsWithIds = null;
    }

    public MemberserviceTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public MemberserviceTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: none.
        super(bindingComponent, root, 0
            , (com.talvirio.alphatabview.TabIndicatorView) bindings[0]
            );
        // tabIndicator is the root here, so this clears the root's layout tag before setRootTag
        // stores this binding on root.
        this.tabIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction until the first executeBindings: the field starts as all
            // ones and invalidateAll leaves 0x1L.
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
        // No observed fields were registered (count 0 in the constructor), so there is never a
        // change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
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

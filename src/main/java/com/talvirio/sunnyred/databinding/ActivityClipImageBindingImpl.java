/*
 * Builds the concrete binding for the clip image layout. It maps the layout's views into a
 * six-slot array and casts each slot into the base fields. With no includes and no variables, its
 * only state is one dirty bit: invalidateAll sets it and asks for a rebind, and executeBindings
 * clears it without touching any view.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityClipImageBindingImpl extends ActivityClipImageBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include, so no slots are reserved for child bindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views are found by id: clipViewLayout1 goes to slot 1 and becomes leftClipView, and
        // clipViewLayout2 goes to slot 2 and becomes rightClipView.
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.clipViewLayout1, 1);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.clipViewLayout2, 2);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.bottom, 3);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.btn_cancel, 4);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.bt_ok, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityClipImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the LinearLayout root at 0 plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityClipImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing here is observed. Slot 5 (bt_ok) becomes okButton and
        // slot 4 (btn_cancel) becomes cancelButton, so argument order differs from slot order.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.talvirio.sunnyred.utils.view.ClipViewLayout) bindings[1]
            , (com.talvirio.sunnyred.utils.view.ClipViewLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and stands for the whole layout.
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
        // There are no observed fields, so every change report is declined with false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flag is all a binding pass does here; after it, hasPendingBindings
            // returns false.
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

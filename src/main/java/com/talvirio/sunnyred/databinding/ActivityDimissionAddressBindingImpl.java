/*
 * Concrete binding for the activity_dimission_address layout. It maps nine view slots, fills the
 * parent's view fields, and forwards invalidation, lifecycle and rebinding to the included title
 * binding. Its only own state is mDirtyFlags, guarded by this: bit 0x1 records a change inside the
 * include and bit 0x2 a full invalidation. executeBindings clears both and rebinds the include, so
 * any set bit simply means the include needs a pass.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDimissionAddressBindingImpl extends ActivityDimissionAddressBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 is the inner LinearLayout that holds the include, 2 is the
        // title binding, and 3 to 8 are the views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Here the include's parent is slot 1, not the root, so slot 1 is kept as mboundView1.
        sIncludes.setIncludes(1, 
            new String[] {"activity_title"},
            new int[] {2},
            new int[] {com.talvirio.sunnyred.R.layout.activity_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.search, 3);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.viewOrganization, 4);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.textView53, 5);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.recycler, 6);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.contact_dialog, 7);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.line, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public ActivityDimissionAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityDimissionAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent constructor's order: slot 7, from id contact_dialog, comes
        // first, slot 2 is the title binding, and slot 8, from id line, is passed as a plain View.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[2]
            , (android.view.View) bindings[8]
            , (com.talvirio.sunnyred.widget.TouchableRecyclerView) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on root so a later lookup from that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and returns true for every id and value.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include observes with the same lifecycle.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIncludeChanged((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludeChanged(com.talvirio.sunnyred.databinding.ActivityTitleBinding Include, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the include sets bit 0x1 and reports the change; other ids
            // return false.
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
            // The snapshot and the reset happen under one lock, so a change flagged during the
            // rebind below is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // execute the include
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBinding
        flag 1 (0x2L): null
        flag mapping end*/
}

/*
 * Fills the add-screen binding's fields by walking the inflated tree once, and keeps the
 * dirty-flag word that decides when the included title layout is rebound. The first constructor
 * maps 14 slots using the include table and the id table; the second casts each slot to its field,
 * tags the root and invalidates everything. Changes reported by the include set a bit through
 * onFieldChange. executeBindings then clears the word under the lock and rebinds the include,
 * because the layout has no expressions of its own.
 */
package com.talvirio.sunnyred.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talvirio.sunnyred.R;

public class ActivityBusinessOpportunityAddBindingImpl extends ActivityBusinessOpportunityAddBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root LinearLayout, holds one include of activity_title whose binding lands
        // in slot 1. The count of 14 must equal the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title"},
            new int[] {1},
            new int[] {com.talvirio.sunnyred.R.layout.activity_title});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot that stores its view. For example, R.id.type goes to slot 2,
        // which the constructor casts to RadioGroup and the parent stores as typeGroup.
        sViewsWithIds.put(R.id.type, 2);
        sViewsWithIds.put(R.id.type1, 3);
        sViewsWithIds.put(R.id.type2, 4);
        sViewsWithIds.put(R.id.type3, 5);
        sViewsWithIds.put(R.id.type4, 6);
        sViewsWithIds.put(R.id.colleague, 7);
        sViewsWithIds.put(R.id.distributor, 8);
        sViewsWithIds.put(R.id.customer, 9);
        sViewsWithIds.put(R.id.name, 10);
        sViewsWithIds.put(R.id.offer, 11);
        sViewsWithIds.put(R.id.content, 12);
        sViewsWithIds.put(R.id.submit, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityBusinessOpportunityAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityBusinessOpportunityAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, id 0, which onFieldChange treats as
        // the included title binding.
        super(bindingComponent, root, 1
            , (com.talvirio.sunnyred.widget.AnOtherEditorWidget) bindings[7]
            , (android.widget.EditText) bindings[12]
            , (com.talvirio.sunnyred.widget.AnOtherEditorWidget) bindings[9]
            , (com.talvirio.sunnyred.widget.AnOtherEditorWidget) bindings[8]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (com.talvirio.sunnyred.widget.AnOtherEditorWidget) bindings[10]
            , (com.talvirio.sunnyred.widget.AnOtherEditorWidget) bindings[11]
            , (android.widget.Button) bindings[13]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tag that mapBindings read on the root is cleared, and setRootTag then stores
        // this binding on the root view so the view can be traced back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones. It replaces that
        // value with the invalidate-all bit 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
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
        // Pending work can sit only in the include while this binding's own flags are zero, so
        // both must be checked.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.talvirio.sunnyred.databinding.ActivityTitleBinding Include, int fieldId) {
        switch (fieldId) {
            // field id 0: every property of the included binding changed
            case 0: {
                synchronized(this) {
                        // Bit 0x1 records that the include changed, and returning true reports
                        // that a rebind is needed.
                        mDirtyFlags |= 0x1L;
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
            // Copying and zeroing the flags under the lock means a change flagged while bindings
            // run is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}

/*
 * Fills the add-gathering binding from the inflated view tree and keeps the included title binding
 * in step with it. The constructor walks the tree into 19 slots, passes them into the superclass
 * fields and marks everything dirty. Changes in the title include set bit 0x1 of mDirtyFlags, and
 * executeBindings clears the flags under the lock before running the title binding's pending work.
 * The root LinearLayout is slot 0 and also serves as the layout field.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAddGatheringBindingImpl extends ActivityAddGatheringBinding {

    /**
     * One include sits under slot 0: the activity_title layout, whose binding goes in slot 1.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 19 slots: the root in 0, the title include in 1, and the 17 ids below in 2 to
        // 18.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title"},
            new int[] {1},
            new int[] {com.talvirio.sunnyred.R.layout.activity_title});
        // For example, R.id.amount maps to slot 9. The second constructor casts that slot to
        // EditText and passes it as the first superclass argument, amount.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.customer, 2);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.opportunity, 3);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.contractLayout, 4);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.contract, 5);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.plan, 6);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.presetLayout, 7);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.ratting3, 8);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.amount, 9);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.currency, 10);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.date, 11);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.way, 12);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.presetLayout2, 13);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.relative, 14);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.pickfile, 15);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.imageRecycle, 16);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.remark, 17);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.submit, 18);
    }

    /**
     * mapBindings walks the view tree once and returns the filled slot array.
     */
    public ActivityAddGatheringBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the superclass parameter order; a slot whose view is not of the cast type
     * throws ClassCastException. The 1 is the count of observed local fields.
     */
    public ActivityAddGatheringBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.talvirio.sunnyred.widget.AnOtherEditorWidget) bindings[10]
            , (com.talvirio.sunnyred.widget.AnOtherEditorWidget) bindings[2]
            , (com.talvirio.sunnyred.widget.AnOtherEditorWidget) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.talvirio.sunnyred.widget.AnOtherEditorWidget) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[17]
            , (android.widget.Button) bindings[18]
            , (com.talvirio.sunnyred.widget.AnOtherEditorWidget) bindings[12]
            );
        // layout is the root view from slot 0. Its tag is cleared, and setRootTag then stores this
        // binding on root for later lookups.
        this.layout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with 0x2 and schedules the first
        // pass.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2, replacing any 0x1 bit, invalidates the title binding, then
     * requests a single rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        activityTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if any bit is set here, checked under the lock, or if the title binding still
     * has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (activityTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for any id and stores nothing, so setting a variable has no effect on this
     * screen.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        activityTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the title include, is handled; other ids report no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityTitle((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * For field id 0, sets bit 0x1 and returns true so that a rebind is requested. Other field ids
     * change nothing.
     */
    private boolean onChangeActivityTitle(com.talvirio.sunnyred.databinding.ActivityTitleBinding include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags in one locked step so that bits set during the pass survive for
     * the next one. It then runs the title's bindings now rather than waiting for a separate
     * frame.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(activityTitle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityTitle
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Fills the add-plan binding from its view tree and keeps the title include in step. Construction
 * maps the tree into 11 slots, casts them into the superclass fields and marks everything dirty.
 * Title changes set bit 0x1 of mDirtyFlags, and executeBindings clears the flags under the lock
 * and runs the title binding. The root LinearLayout in slot 0 is also the layout field.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAddPlanBindingImpl extends ActivityAddPlanBinding {

    /**
     * Slot 0 holds one include, activity_title, with its binding in slot 1.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 11 slots: the root in 0, the title in 1, and the nine ids below in 2 to 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title"},
            new int[] {1},
            new int[] {com.talvirio.sunnyred.R.layout.activity_title});
        // For example, R.id.amount maps to slot 5, which is cast to EditorWidget and passed as the
        // first superclass argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.contactTarget, 2);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.planStatus, 3);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.planName, 4);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.amount, 5);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.preset, 6);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.rebates, 7);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.situation, 8);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.remark, 9);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.submit, 10);
    }

    /**
     * mapBindings fills the slot array in one walk of root.
     */
    public ActivityAddPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the superclass parameter order; a view of another type in a slot throws
     * ClassCastException. The 1 is the single observed field, the title.
     */
    public ActivityAddPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[5]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[2]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[4]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[3]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[6]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[8]
            , (android.widget.Button) bindings[10]
            );
        // Clears the root's tag; setRootTag then stores this binding on root for later lookups.
        this.layout.setTag(null);
        setRootTag(root);
        // Swaps the all-ones initial flags for 0x2 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Sets 0x2 rather than OR-ing it in, so a pending 0x1 bit is replaced. The title is
     * invalidated before the single rebind request.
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
     * Returns true when this binding's own flags are nonzero or the title binding has pending
     * work.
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
     * Any id yields true, and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The same owner is passed to the title binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        activityTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the title include; other ids return false.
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
     * Field id 0 sets bit 0x1 and requests a rebind by returning true; other ids leave the flags
     * alone.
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
     * Flags are read and zeroed in one locked step, so bits set mid-pass wait for the next pass.
     * The title's bindings run inside this pass.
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

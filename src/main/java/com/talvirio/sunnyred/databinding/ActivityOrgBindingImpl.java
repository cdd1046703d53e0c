/*
 * Turns the activity_org view tree into the fields of ActivityOrgBinding and decides when a bind
 * pass runs. The static tables tell mapBindings which slot of a 16-entry array each view or
 * include goes to, and the constructors cast those slots in the parent's parameter order.
 * mDirtyFlags uses bit 0 for changes reported by the included title and bit 1 for a full
 * invalidation, and it is touched inside synchronized(this). executeBindings takes and clears the
 * flags, then lets the include run its own pending bindings.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvirio.sunnyred.R;

/**
 * Concrete binding for activity_org, with 16 slots: slot 0 is the root LinearLayout; slot 1 is the
 * included activity_title; the rest are the views with ids. No variables are declared, so the only
 * work left is keeping the included bindings in step.
 */
public class ActivityOrgBindingImpl extends ActivityOrgBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 must match the count given to mapBindings and covers the indexes 0 to 15 used below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The include is a child of the slot 0 view, the root, and its activity_title binding goes
        // to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"activity_title"},
            new int[] {1},
            new int[] {R.layout.activity_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Keys are view ids and values are slots: R.id.confirm maps to 15, which is read back
        // below as bindings[15] and cast to Button.
        sViewsWithIds.put(R.id.tabRecycler, 2);
        sViewsWithIds.put(R.id.headCount, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.departmentList, 5);
        sViewsWithIds.put(R.id.fragment, 6);
        sViewsWithIds.put(R.id.mgnLayout, 7);
        sViewsWithIds.put(R.id.addMember, 8);
        sViewsWithIds.put(R.id.line2, 9);
        sViewsWithIds.put(R.id.addDepartment, 10);
        sViewsWithIds.put(R.id.line3, 11);
        sViewsWithIds.put(R.id.setDepartment, 12);
        sViewsWithIds.put(R.id.setCharge, 13);
        sViewsWithIds.put(R.id.bottomLayout, 14);
        sViewsWithIds.put(R.id.confirm, 15);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityOrgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills slots by layout tag and by id; the array then
        // feeds the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the parent's parameter order, not slot order: addDepartment is slot 10,
     * addMember is slot 8 and tabRecycler is slot 2.
     */
    public ActivityOrgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: the included bindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.Button) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, where DataBindingUtil.getBinding looks it up.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and schedules the first bind
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own flags, and executeBindingsOn only runs its pass when it has
        // pending work, so it is invalidated too.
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
                return onChangeInclude((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.talvirio.sunnyred.databinding.ActivityTitleBinding Include, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0 (0x1) and returns true to request a rebind; other ids
            // change nothing.
            case 0: {
                synchronized(this) {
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
        // Copy and clear happen in one locked step, so a change reported during the pass sets new
        // bits instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view here takes a bound value, so the pass only drives the include.
        executeBindingsOn(include);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}

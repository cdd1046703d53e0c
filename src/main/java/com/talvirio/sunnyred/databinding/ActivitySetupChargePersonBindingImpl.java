/*
 * Wires the activity_setup_charge_person views into typed fields and keeps the included title
 * binding in step. The view-id table and include table drive mapBindings, which fills 6 slots that
 * the constructor unpacks into the base class. A single dirty bitmask, guarded by
 * synchronized(this), records a full rebind (0x2) or a change reported by titleBar (0x1).
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass their work on
 * to titleBar, so the included layout is refreshed whenever this one is.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvirio.sunnyred.R;

/**
 * Concrete binding for activity_setup_charge_person, with 6 slots: slot 0 is the root LinearLayout;
 * slot 1 is the included activity_title; the rest are the views with ids. No variables are
 * declared, so the only work left is keeping the included bindings in step.
 */
public class ActivitySetupChargePersonBindingImpl extends ActivitySetupChargePersonBinding {

    /**
     * Slot 0 (the root) includes activity_title, and its binding lands in slot 1. The 6 passed to
     * the constructor is the total slot count.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View id to slot: deptName 2, selectLeader 3, leaderList 4, emptyView 5.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title"},
            new int[] {1},
            new int[] {R.layout.activity_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.deptName, 2);
        sViewsWithIds.put(R.id.selectLeader, 3);
        sViewsWithIds.put(R.id.leaderList, 4);
        sViewsWithIds.put(R.id.emptyView, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivitySetupChargePersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the slot array from the inflated tree before delegating; the count 6 must match
        // the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the base constructor's parameter order, not slot order: slot 5 (emptyView)
     * comes before slot 4 (leaderList).
     */
    public ActivitySetupChargePersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: the included bindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag has already been used by mapBindings and is cleared here.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and queues the first bind pass, so the view starts out marked for
        // a full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops any pending titleBar bit (0x1), because titleBar is about
                // to be invalidated directly.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        // Schedules the pass rather than running it; executeBindings does the work.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one, even when
        // mDirtyFlags is 0.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the arguments are not used.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included title layout observing under the same lifecycle owner as this
        // binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is titleBar, the only observed field; other ids return false and
                // trigger nothing.
                return onChangeTitleBar((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the binding dirty. Example: with flags at 0 after a pass, a titleBar
     * change makes them 0x1 and requests a rebind through the true result.
     */
    private boolean onChangeTitleBar(com.talvirio.sunnyred.databinding.ActivityTitleBinding TitleBar, int fieldId) {
        switch (fieldId) {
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
        // Snapshot and reset happen under one lock, so a change arriving mid-pass is kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pass from inside this one.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}

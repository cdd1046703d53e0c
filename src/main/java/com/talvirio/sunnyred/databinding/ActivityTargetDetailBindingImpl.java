/*
 * Binds the target-detail views by id and relays invalidation, lifecycle and rebind work to the
 * included title binding. Static tables map each view id to a slot in a 14-entry array. The
 * constructor casts those slots into the parent's fields, tags the root and calls invalidateAll.
 * mDirtyFlags, guarded by synchronizing on this, records pending work: bit 1 for a full pass and
 * bit 0 for a title change. executeBindings clears it and then runs the title's pending bindings.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTargetDetailBindingImpl extends ActivityTargetDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 14 equals the slot count given to mapBindings. Slot 1 receives the
        // activity_title binding found under the view at slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title"},
            new int[] {1},
            new int[] {com.talvirio.sunnyred.R.layout.activity_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.planTarget, 2);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.protocol, 3);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.agreement, 4);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.seeTarget, 5);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.startDate, 6);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.endDate, 7);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.amount, 8);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.currency, 9);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.targetLayout, 10);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.presupposition, 11);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.see, 12);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.remark, 13);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityTargetDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityTargetDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: agreement is mapped to slot 4, so bindings[4] becomes the first view argument.
        // The title at slot 1 is fifth because it sorts as include.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            );
        // The root here is a LinearLayout, cast from slot 0 that mapBindings filled with root
        // itself.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites any earlier bits with the full-pass bit 0x2 before the header is invalidated
        // and a rebind is requested.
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
        // A dirty header counts as pending work even when this binding's own flags are zero.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The id and value are ignored, and true is returned for every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner as this binding, so both follow one lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot, matching the count of 1 passed to the parent
        // constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.talvirio.sunnyred.databinding.ActivityTitleBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            // For field id 0 the method ORs in 0x1, so a pending full pass (0x2) becomes 0x3
            // rather than being lost.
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
        // Snapshot and clear happen under one lock, so a concurrent title change sets a new bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending work; no view of this layout is written during the
        // pass.
        executeBindingsOn(include);
    }
    // bit 0: included title changed, bit 1: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

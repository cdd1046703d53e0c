/*
 * Connects the edit-trip screen's inflated views to the typed fields of its parent binding, and
 * keeps the included title layout, held in includeAddress, in step. The static tables let
 * mapBindings fill a 24-slot array. The constructor casts those slots into the parent's fields,
 * clears mapping tags, tags the root and schedules the first rebind. mDirtyFlags is accessed while
 * synchronized on the instance: the include's changes set 0x1, invalidateAll sets 0x2, and
 * executeBindings clears both before running the include's own bindings.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityEdittripBindingImpl extends ActivityEdittripBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 24 slots are 0 for the root ScrollView, 1 for the inner LinearLayout, 2 for the
        // title include and 3 to 23 for the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // The LinearLayout at index 1 contains one activity_title include, and its binding is
        // stored at index 2.
        sIncludes.setIncludes(1, 
            new java.lang.String[] {"activity_title"},
            new int[] {2},
            new int[] {com.talvirio.sunnyred.R.layout.activity_title});
        // Each id is mapped to a fixed slot. For example, R.id.customer goes to 3, so bindings[3]
        // becomes the customer TextView, the second view argument below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.customer, 3);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.selectcustomer, 4);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.customerget, 5);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.textView78, 6);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.tripname, 7);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.settripname, 8);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.textView728, 9);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.tripstarttime, 10);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.setstarttime, 11);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.textView738, 12);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.tripendtime, 13);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.setendtime, 14);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.textView718, 15);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.personincharge, 16);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.selecttripleader, 17);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.tripleaderget, 18);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.selectedcheckbox, 19);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.teamlist, 20);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.teammemberlist, 21);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.setcomment, 22);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.buttonsave, 23);
    }
    @NonNull
    public final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public ActivityEdittripBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a fresh 24-element array from the tables in one walk over root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ActivityEdittripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the include, with id 0. The argument order must match the
        // parent constructor's parameters; for example, bindings[21] is the only RecyclerView and
        // goes to teammemberlist.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.EditText) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Lets a later lookup on root return this binding.
        setRootTag(root);
        // Ensures executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1 bit with the full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        // Cascades to the include, whose dirty state is tracked separately from this instance's
        // flags.
        includeAddress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the include counts as pending here as well, even when this
        // instance's flags are zero.
        if (includeAddress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables: any id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same lifecycle owner.
        includeAddress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Routes local field 0, the included title binding, to its handler. Any other
                // local field id returns false.
                return onChangeIncludeAddress((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeAddress(com.talvirio.sunnyred.databinding.ActivityTitleBinding Include, int fieldId) {
        // Only field id 0 sets 0x1. Other ids return false and leave the flags as they were.
        if (fieldId == 0) {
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
            // Snapshot and reset happen under one lock, so a change reported after this line is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings now instead of waiting for its own scheduled pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeAddress);
    }
    // dirty flags: 0x1L title include changed, 0x2L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

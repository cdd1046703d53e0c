/*
 * Concrete binding for the activity_changemobile layout: it walks the inflated tree once to fill a
 * twelve-slot array, hands the slots to the parent's fields, and keeps the two views without ids
 * itself. It observes one thing, the included title binding in local field 0, and tracks pending
 * work in the mDirtyFlags bit mask, guarded by the instance lock. invalidateAll and the change
 * callback set bits and request a rebind; executeBindings later clears them and runs the title
 * binding's pending work, as it binds no values of its own.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityChangemobileBindingImpl extends ActivityChangemobileBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: root (0), the LinearLayout without an id (1), the title include (2) and
        // the nine views with ids (3 to 11).
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include sits inside the view in slot 1, and its binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"activity_title"},
            new int[] {2},
            new int[] {com.talvirio.sunnyred.R.layout.activity_title});
        // Maps each view id to the slot mapBindings fills with that view; the constructor reads
        // the same indices, so both must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.presentPhone, 3);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.versioncontrol, 4);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.phone, 5);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.personalinfo, 6);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.getVerify, 7);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.verifyLayout, 8);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.languageselect, 9);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.verifyCode, 10);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.wrongVerify, 11);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public ActivityChangemobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings traverses root and returns the filled array, which the other constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityChangemobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0 for the observed title binding; the casts follow the
        // parent's parameter order, not slot order, e.g. getVerify comes from slot 7.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later bind on that view finds the same
        // instance.
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind; bit 0x1 is set only by the title change callback.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full rebind refreshes both.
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
        // Pending work in the title binding counts as pending here, since executeBindings runs it.
        if (titleBinding.hasPendingBindings()) {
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
        // Forwarded so the included layout uses the same lifecycle owner as this one.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding; any other id is not observed and yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(com.talvirio.sunnyred.databinding.ActivityTitleBinding TitleBinding, int fieldId) {
        // 0 is the id for "all fields"
        if (fieldId == 0) {
            // A whole-object change sets bit 0x1 and returns true to request a rebind; e.g. a mask
            // of 0x2 becomes 0x3.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to a single field of the title binding does not mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the mask under the lock, so a change arriving during the rebind sets
        // fresh bits instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending bindings inside this pass.
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBinding
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Wires the views of one layout, including an included title bar and a view stub, into the fields
 * of its base binding, and keeps their rebinding in step. A static table maps view ids to slots in
 * a 27-element array that mapBindings fills from the inflated tree, and the constructor passes
 * each slot, cast to its view type, to the superclass. One dirty-flag word, locked on this
 * binding, records pending work. invalidateAll and title changes set bits in it and
 * hasPendingBindings reads them. executeBindings clears the bits, then runs the nested title
 * binding and, once the stub is inflated, the stub's binding.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityAgreeStaffBindingImpl extends ActivityAgreeStaffBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root container and holds the one include, the title layout, whose binding
        // lands in slot 1; the size 27 matches the count passed to mapBindings below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title"},
            new int[] {1},
            new int[] {com.talvirio.sunnyred.R.layout.activity_title});
        // Each put pairs a view id with its array slot, 2 through 26. The constructor reads the
        // same indices, so renumbering a slot here without changing the matching cast would hand
        // the wrong view to a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.nameLayout, 2);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.name, 3);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.phoneLayout, 4);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.phoneNumber, 5);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.depart, 6);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.departName, 7);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.charge, 8);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.view1, 9);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.labelLayout, 10);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.administration, 11);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.finance, 12);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.rd, 13);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.humanAffairs, 14);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.employ, 15);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.sex, 16);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.boy, 17);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.girl, 18);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.gh, 19);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.ghEdit, 20);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.email, 21);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.emailEdit, 22);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.role, 23);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.count, 24);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.roles, 25);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.removeBtn, 26);
    }

    public ActivityAgreeStaffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled slot array that the three-argument
        // constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public ActivityAgreeStaffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and onFieldChange handles it as id 0, the
        // title binding. Casts follow the superclass parameter order, not slot order: the first
        // argument comes from slot 11 and the stub from slot 26.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[20]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.CheckBox) bindings[14]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.CheckBox) bindings[13]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[26])
            , (android.widget.TextView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[9]
            );
        this.layoutContainer.setTag(null);
        // Gives the stub proxy this binding as its container. Until the stub is inflated its
        // getBinding returns null, which executeBindings checks.
        this.removeButtonStub.setContainingBinding(this);
        setRootTag(root);
        // Runs only after every field is assigned, because invalidateAll touches titleBinding and
        // schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: an earlier 0x1 from a title change is replaced,
                // leaving 0x2 as the only pending bit.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so one call refreshes both.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use; any nonzero bit, 0x1 or 0x2, counts as
            // pending.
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
        // Stores nothing and returns true for every variableId and value, including null.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title binding follows the same lifecycle as this one.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is handled; any other id returns false and leaves
        // the flags untouched.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(com.talvirio.sunnyred.databinding.ActivityTitleBinding Title, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks this binding dirty. OR-ing in 0x1 keeps an existing 0x2 set,
            // and true reports the change as handled.
            case 0 :
                {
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
        synchronized(this) {
            // Snapshot and reset happen in one locked step, so a bit set by another thread during
            // the nested calls below is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBinding);
// The stub's binding exists only after the stub has been inflated, so it is rebound only then.
if (removeButtonStub.getBinding() != null) {
        executeBindingsOn(removeButtonStub.getBinding());
}
    }
    /**
     * The all-ones initializer runs after the superclass constructor returns and is then
     * overwritten by invalidateAll, so a new binding holds 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

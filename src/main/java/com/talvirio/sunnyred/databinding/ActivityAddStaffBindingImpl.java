/*
 * Concrete staff binding: it maps the inflated tree into a 32-slot array and unpacks the slots
 * into the parent's fields. One slot holds the included title binding and another holds a view
 * stub that is wrapped in a ViewStubProxy. The title is the only observed child, and its changes
 * set bit 0 of mDirtyFlags, while full invalidation sets bit 1. executeBindings clears the flags
 * under the lock, rebinds the title, and rebinds the stub's content only if the stub has been
 * inflated.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAddStaffBindingImpl extends ActivityAddStaffBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 32 slots: 0 is the root layout, 1 the included title, and 2 to 31 the id-tagged views
        // listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title"},
            new int[] {1},
            new int[] {com.talvirio.sunnyred.R.layout.activity_title});
        // Slot numbers here must match the indexes cast in the three-argument constructor; for
        // example R.id.removeBtn is slot 30, which becomes the ViewStubProxy.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.nameLayout, 2);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.name, 3);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.sex, 4);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.boy, 5);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.girl, 6);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.phoneLayout, 7);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.star, 8);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.phoneNumber, 9);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.depart, 10);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.departName, 11);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.partTimeLayout, 12);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.departs, 13);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.charge, 14);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.view1, 15);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.labelLayout, 16);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.administration, 17);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.finance, 18);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.rd, 19);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.humanAffairs, 20);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.employ, 21);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.gh, 22);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.ghEdit, 23);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.email, 24);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.emailEdit, 25);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.role, 26);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.checkBox, 27);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.count, 28);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.roles, 29);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.removeBtn, 30);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.quit, 31);
    }

    public ActivityAddStaffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 32 slots in one walk of the tree before any field is assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public ActivityAddStaffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the parent's parameter order; for example administration is slot
        // 17 but the first argument, and the root LinearLayout in slot 0 becomes the layout field.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.EditText) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.EditText) bindings[23]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.CheckBox) bindings[20]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[31]
            , (android.widget.CheckBox) bindings[19]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[30])
            , (android.widget.TextView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[15]
            );
        // Drops the root's tag, which is used only for mapping the tree.
        this.layout.setTag(null);
        // Lets the stub proxy know its owner, so content inflated later into the stub is tied to
        // this binding.
        this.removeBtn.setContainingBinding(this);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because a full pass makes the pending title bit
                // redundant.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the title too, so its next pass refreshes everything; the stub's binding is
        // not invalidated here.
        activityTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Only the title is consulted; pending work inside an inflated stub binding is not
        // reported here.
        if (activityTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner to the title binding only; the stub's binding is not given
        // it here.
        activityTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the title binding; other ids leave the flags unchanged and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityTitle((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityTitle(ActivityTitleBinding Include, int fieldId) {
        // field id 0 stands for a change of any property
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 belongs to the title according to the flag mapping below.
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
            // Read and clear happen under one lock, so updates during the pass mark the binding
            // dirty again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(activityTitle);
        // getBinding is null until the stub has been inflated with bindable content, so an
        // uninflated stub is skipped.
        if (removeBtn.getBinding() != null) {
            executeBindingsOn(removeBtn.getBinding());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityTitle
        flag 1 (0x2L): null
    flag mapping end*/
}

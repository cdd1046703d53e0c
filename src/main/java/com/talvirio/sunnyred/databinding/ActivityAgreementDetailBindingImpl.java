/*
 * Maps the views of the agreement detail layout into the fields of its base binding and
 * coordinates rebinding with its one include, the title bar. A static table assigns view ids to
 * slots in an 18-element array that mapBindings fills. The constructor casts each slot into the
 * superclass's parameter order and keeps the root container itself. A dirty-flag word guarded by
 * this object's lock records pending work. invalidateAll and title changes set the flags,
 * hasPendingBindings checks them together with the title binding, and executeBindings clears them
 * before rebinding the title.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityAgreementDetailBindingImpl extends ActivityAgreementDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 slots: the root at 0, the title include at 1 inside slot 0, and sixteen id-mapped
        // views at 2 through 17.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title"},
            new int[] {1},
            new int[] {com.talvirio.sunnyred.R.layout.activity_title});
        // Slot numbers here must match the bindings indices read in the constructor, or a field
        // would receive the wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.protocolname, 2);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.agreementname, 3);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.agreementstatus, 4);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.target, 5);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.targets, 6);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.startdate, 7);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.deadline, 8);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.signdate, 9);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.name, 10);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.date, 11);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.method, 12);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.situation, 13);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.chargeamount, 14);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.agreementfile, 15);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.recycler, 16);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.remark, 17);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityAgreementDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityAgreementDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the title binding at id 0. Arguments follow parameter order,
        // not slots: the first comes from slot 15 and titleBinding from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The root has no id mapping, so it is kept from slot 0 in its own field and its tag is
        // cleared after mapping.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last because invalidateAll uses titleBinding, which the superclass constructor
        // has just set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any earlier 0x1 bit, leaving 0x2 as the only pending bit.
                mDirtyFlags = 0x2L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means pending; the nested check below runs outside the lock.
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
        // Accepts any variableId and value, including null, stores nothing and always reports
        // true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included title binding on the same lifecycle owner as this binding.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is handled; other ids return false without touching the
                // flags.
                return onTitleChanged((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(com.talvirio.sunnyred.databinding.ActivityTitleBinding Title, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        // OR-ing in 0x1 preserves a pending 0x2. Other fieldIds return false and
                        // leave the flags unchanged.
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
            // Flags are read and zeroed in one locked step, so a change that arrives during the
            // rebind below sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title binding is rebound on every pass, whatever bits were set.
        executeBindingsOn(titleBinding);
    }
    /**
     * Applied after the superclass constructor and then overwritten by invalidateAll in the
     * constructor, so a new binding holds 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Maps the views of the agreement information layout into the fields of its base binding. It keeps
 * two containers and a network-state include that have no base field, and coordinates rebinding
 * with both includes. A 28-slot table built once per class lets mapBindings fill one array from
 * the inflated tree, and the constructor distributes that array. A lock-guarded dirty-flag word
 * records pending work. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each fan out to the title binding and the network-state binding. Only title changes set flags
 * through onFieldChange.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityAgreementDetailInformationBindingImpl extends ActivityAgreementDetailInformationBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 28 slots: root 0, inner container 1, title include 2, network-state include 3, and
        // id-mapped views 4 through 27.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // Include index 0 belongs to the root, whose title layout binding lands in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"activity_title"},
            new int[] {2},
            new int[] {com.talvirio.sunnyred.R.layout.activity_title});
        // Include index 1 belongs to the view in slot 1, not the root, so the network-state layout
        // nested in that inner container lands in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"view_network_state"},
            new int[] {3},
            new int[] {com.talvirio.sunnyred.R.layout.view_network_state});
        // Slots here must match the bindings indices in the constructor, or a field would get the
        // wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.contractName, 4);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.statusImage, 5);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.status, 6);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.contactTarget, 7);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.target, 8);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.code, 9);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.type, 10);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.applyTime, 11);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.planLayout, 12);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.companyName, 13);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.isStrategic, 14);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.money, 15);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.remark, 16);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.contract, 17);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.fileName, 18);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.download, 19);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.project, 20);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.signInfo, 21);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.sign, 22);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.sig, 23);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.signPerson, 24);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.signTime, 25);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.submitSign, 26);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.submitFile, 27);
    }
    /**
     * Root container from slot 0; it has no id mapping and no base-class field.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Inner container from slot 1, which hosts the network-state include.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    /**
     * Holds slot 3, not slot 2; the name does not follow the slot number.
     */
    @Nullable
    public final com.talvirio.sunnyred.databinding.ViewNetworkStateBinding mboundView2;

    public ActivityAgreementDetailInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the 28-element array used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public ActivityAgreementDetailInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the title binding at id 0. Arguments follow parameter order:
        // the first comes from slot 11 and titleBinding from slot 2.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared on both containers once they have been mapped into slots 0 and 1.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.talvirio.sunnyred.databinding.ViewNetworkStateBinding) bindings[3];
        // Registers the network-state binding as a child, just as the superclass does for the
        // title binding.
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        // Runs last because invalidateAll uses both nested bindings, which are assigned only by
        // this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any earlier 0x1 bit, leaving 0x2 as the only pending bit.
                mDirtyFlags = 0x2L;
        }
        titleBinding.invalidateAll();
        // Both nested bindings are invalidated, so one call refreshes the whole tree.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any bit set, or if either nested binding reports pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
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
        // The owner is forwarded to both includes so they share this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is observed. The network-state binding never
        // reaches this switch, and other ids return false.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(com.talvirio.sunnyred.databinding.ActivityTitleBinding Title, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    // OR-ing in 0x1 keeps a pending 0x2; only fieldId 0 of the title binding sets
                    // it.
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
            // Read and reset in one locked step, so a change during the nested rebinds below sets
            // a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Title first, then network state; both are rebound on every pass, whatever bits were set.
        executeBindingsOn(titleBinding);
        executeBindingsOn(mboundView2);
    }
    /**
     * Applied after the superclass constructor and then overwritten by invalidateAll in the
     * constructor, so a new binding holds 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

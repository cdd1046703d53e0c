/*
 * Fills the invoice detail binding from a 25-slot view array and keeps two nested bindings, a
 * title bar and a network-state view, in step with it. sIncludes marks slot 0 as including
 * activity_title into slot 2, and slot 1 as including view_network_state into slot 3.
 * sViewsWithIds places the remaining id-tagged views in slots 4 to 24. The second constructor
 * casts slots into the parent's fields, keeps both inner layouts and the network-state binding
 * itself, and then invalidates everything. Invalidation, pending checks, lifecycle and binding
 * passes reach both nested bindings, but only the title is observed for field changes.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvirio.sunnyred.BR;

public class ActivityInvoiceDetailInformationBindingImpl extends ActivityInvoiceDetailInformationBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    /**
     * The nested binding for view_network_state comes from slot 3; it is contained, but it is not
     * one of the observed local fields.
     */
    @Nullable
    public final com.talvirio.sunnyred.databinding.ViewNetworkStateBinding networkState;

    static {
        // There are 25 slots: two layouts at 0 and 1, the two includes at 2 and 3, and twenty-one
        // id-mapped views at 4 to 24.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title"},
            new int[] {2},
            new int[] {com.talvirio.sunnyred.R.layout.activity_title});
        sIncludes.setIncludes(1, 
            new String[] {"view_network_state"},
            new int[] {3},
            new int[] {com.talvirio.sunnyred.R.layout.view_network_state});
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.money lands in slot 4, and the constructor passes bindings[4] as the
        // parent's money TextView.
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.money, 4);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.isPrevious, 5);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.statusImage, 6);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.status, 7);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.contactTarget, 8);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.target, 9);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.name, 10);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.type, 11);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.apply, 12);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.applyTime, 13);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.planLayout, 14);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.clientName, 15);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.title, 16);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.code, 17);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.mail, 18);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.email, 19);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.bankAccount, 20);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.address, 21);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.remark, 22);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.submitSign, 23);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.submitFile, 24);
    }

    public ActivityInvoiceDetailInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public ActivityInvoiceDetailInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order, not slot order; the leading 1 means one
        // observed local field, the title with id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tags that the mapping step used on the two layouts held here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.networkState = (com.talvirio.sunnyred.databinding.ViewNetworkStateBinding) bindings[3];
        // Links the network-state binding as contained so it rebinds through this binding, as the
        // parent does for the title.
        setContainedBinding(this.networkState);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x2, the flag left unnamed below, before both nested bindings are
                // invalidated and a rebind is requested.
                mDirtyFlags = 0x2L;
        }
        activityTitle.invalidateAll();
        networkState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports work if this binding's flags are nonzero or either nested binding still has
        // pending bindings; the nested checks happen outside the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (activityTitle.hasPendingBindings()) {
            return true;
        }
        if (networkState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so nothing is stored and each variableId gives true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        activityTitle.setLifecycleOwner(lifecycleOwner);
        networkState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title, is observed; network-state changes are not routed through
        // here.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityTitle((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityTitle(com.talvirio.sunnyred.databinding.ActivityTitleBinding ActivityTitle, int fieldId) {
        switch (fieldId) {
            // A whole-object change on the title sets bit 0x1 and returns true; a single field id
            // leaves the flags alone.
            case BR._all: {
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
        // Reading and zeroing under one lock means changes that arrive mid-pass set fresh bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title's pending work runs before the network state's within the same pass.
        executeBindingsOn(activityTitle);
        executeBindingsOn(networkState);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityTitle
        flag 1 (0x2L): null
    flag mapping end*/
}

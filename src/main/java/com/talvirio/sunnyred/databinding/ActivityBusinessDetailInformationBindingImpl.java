/*
 * Builds the business detail information binding by locating each view of its layout in one pass
 * and feeding them to the base class constructor. The static tables set where each view lands in a
 * 33-slot array. Two nested layouts are declared on the root, a third network-state include sits
 * inside the inner LinearLayout, and 28 views are found by id. The layout has no variables, so
 * binding only passes work to the three nested bindings. A lock-guarded dirty mask records whether
 * the title, the outer network state or everything needs rebinding, and executeBindings clears it
 * before running the nested bindings.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvirio.sunnyred.R;

public class ActivityBusinessDetailInformationBindingImpl extends ActivityBusinessDetailInformationBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot plan: 0 is the root, 1 the inner LinearLayout, 2 the title, 3 the outer network
        // state, 4 the inner network state, and 5 to 32 the views found by id. The size must stay
        // above the highest slot, 32.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title", "view_network_state"},
            new int[] {2, 3},
            new int[] {R.layout.activity_title, com.talvirio.sunnyred.R.layout.view_network_state});
        // This include is declared on view slot 1, the inner LinearLayout, so mapBindings finds it
        // under that view rather than the root, and its binding goes to slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"view_network_state"},
            new int[] {4},
            new int[] {com.talvirio.sunnyred.R.layout.view_network_state});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot. For example, R.id.name goes to slot 5, which the
        // constructor passes as the name argument, and R.id.contactTarget goes to slot 8, which
        // becomes contactTargetLayout.
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.statusImage, 6);
        sViewsWithIds.put(R.id.status, 7);
        sViewsWithIds.put(R.id.contactTarget, 8);
        sViewsWithIds.put(R.id.target, 9);
        sViewsWithIds.put(R.id.creator, 10);
        sViewsWithIds.put(R.id.type, 11);
        sViewsWithIds.put(R.id.createTime, 12);
        sViewsWithIds.put(R.id.projectc, 13);
        sViewsWithIds.put(R.id.owner, 14);
        sViewsWithIds.put(R.id.content, 15);
        sViewsWithIds.put(R.id.planLayout, 16);
        sViewsWithIds.put(R.id.customerName, 17);
        sViewsWithIds.put(R.id.teamMember, 18);
        sViewsWithIds.put(R.id.right_arrow_black, 19);
        sViewsWithIds.put(R.id.recyclerView, 20);
        sViewsWithIds.put(R.id.signInfo, 21);
        sViewsWithIds.put(R.id.offerLayout, 22);
        sViewsWithIds.put(R.id.money, 23);
        sViewsWithIds.put(R.id.agreementLayout, 24);
        sViewsWithIds.put(R.id.isSigned, 25);
        sViewsWithIds.put(R.id.receiveLayout, 26);
        sViewsWithIds.put(R.id.receivedAmount, 27);
        sViewsWithIds.put(R.id.totalAmount, 28);
        sViewsWithIds.put(R.id.fileLayout, 29);
        sViewsWithIds.put(R.id.isFile, 30);
        sViewsWithIds.put(R.id.submitSign, 31);
        sViewsWithIds.put(R.id.submitFile, 32);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @Nullable
    public final com.talvirio.sunnyred.databinding.ViewNetworkStateBinding mboundView4;

    public long mDirtyFlags = -1L;

    public ActivityBusinessDetailInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the array, filled according to the
        // two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    public ActivityBusinessDetailInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is titleInclude and 1 is networkState, matching
        // onFieldChange. The casts follow the base constructor's parameter order, so bindings[24]
        // comes first because agreementLayout is the first view parameter.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[29]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[2]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[32]
            , (android.widget.Button) bindings[31]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (com.talvirio.sunnyred.databinding.ViewNetworkStateBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The inner LinearLayout has no field in the base class. It is kept here only because the
        // third include hangs under it.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The second network-state include, found inside mboundView1. The base class has no field
        // for it, so this subclass keeps it and drives it in every method below.
        this.mboundView4 = (com.talvirio.sunnyred.databinding.ViewNetworkStateBinding) bindings[4];
        // Contained like the other two nested bindings, so its rebind requests come to this
        // binding, although it is not observed through a local field id.
        setContainedBinding(this.mboundView4);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. Below it, 0x1 marks the title and 0x2 the outer
                // network state.
                mDirtyFlags = 0x4L;
        }
        // All three nested bindings are invalidated too, so a full rebind redraws them as well.
        titleInclude.invalidateAll();
        networkState.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work anywhere, in this mask or in any nested binding, makes the answer true.
            // The checks stop at the first hit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        if (networkState.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Takes any id and value, stores nothing and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleInclude.setLifecycleOwner(lifecycleOwner);
        networkState.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given when the nested binding was registered for observation.
        // An unknown local id, or any field id other than 0, returns false and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
            case 1 :
                return onChangeNetworkState((com.talvirio.sunnyred.databinding.ViewNetworkStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.talvirio.sunnyred.databinding.ActivityTitleBinding Title, int fieldId) {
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
    private boolean onChangeNetworkState(com.talvirio.sunnyred.databinding.ViewNetworkStateBinding NetworkState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x2 keeps the network-state change apart from the title's 0x1, so both
                        // can be pending together as mask 0x3.
                        mDirtyFlags |= 0x2L;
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
            // The mask is snapshotted and reset under the lock, then the nested bindings run
            // outside it in the order title, outer network state, inner network state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleInclude);
        executeBindingsOn(networkState);
        executeBindingsOn(mboundView4);
    }
}

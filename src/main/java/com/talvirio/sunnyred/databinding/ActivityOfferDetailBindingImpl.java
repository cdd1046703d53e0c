/*
 * Builds the activity_offer_detail binding from an inflated tree and keeps its two included
 * bindings, titleBar and networkState, in step with it. mapBindings fills a 15-entry array from
 * the include and id tables. The array constructor casts the entries into the superclass fields,
 * and invalidateAll starts the first rebind. mDirtyFlags, guarded by synchronized(this), gains 0x1
 * or 0x2 when networkState or titleBar reports field 0, and is set to 0x4 by invalidateAll.
 * executeBindings clears it, then runs the pending work of networkState and then titleBar.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvirio.sunnyred.R;

/**
 * Concrete binding for activity_offer_detail, with 15 slots: slot 0 is the root LinearLayout; slots
 * 1, 2 are the included activity_title, view_network_state; the rest are the views with ids. No
 * variables are declared, so the only work left is keeping the included bindings in step.
 */
public class ActivityOfferDetailBindingImpl extends ActivityOfferDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // Both includes sit directly under the root, slot 0: activity_title lands in slot 1 and
        // view_network_state in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"activity_title", "view_network_state"},
            new int[] {1, 2},
            new int[] {R.layout.activity_title, R.layout.view_network_state});
        // Twelve ids fill slots 3 to 14, which with the root and the two includes makes 15 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 3);
        sViewsWithIds.put(R.id.customerName, 4);
        sViewsWithIds.put(R.id.opportunityName, 5);
        sViewsWithIds.put(R.id.statusText, 6);
        sViewsWithIds.put(R.id.amountLabel, 7);
        sViewsWithIds.put(R.id.money, 8);
        sViewsWithIds.put(R.id.discountText, 9);
        sViewsWithIds.put(R.id.actualMoney, 10);
        sViewsWithIds.put(R.id.endTime, 11);
        sViewsWithIds.put(R.id.content, 12);
        sViewsWithIds.put(R.id.recordLayout, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityOfferDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Local field ids do not follow slot order. networkState, in slot 2, is field 0, and titleBar,
     * in slot 1, is field 1, matching onFieldChange and the flag bits. Each cast must match its
     * slot; for example, actualMoney is bindings[10].
     */
    public ActivityOfferDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: the included bindings.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (com.talvirio.sunnyred.databinding.ViewNetworkStateBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag mapBindings used on the root, freeing its ordinary tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, because invalidateAll forwards to networkState and titleBar, which the
        // super call has just set. The flags go from all ones to 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: earlier 0x1 or 0x2 bits are replaced, and the value is
                // exactly 0x4 until executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        // Both included bindings are invalidated before requestRebind, so their work is pending
        // when this binding executes.
        networkState.invalidateAll();
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks its own flags first, then each included binding in turn; the first pending one
        // ends the check with true.
        if (networkState.hasPendingBindings()) {
            return true;
        }
        if (titleBar.hasPendingBindings()) {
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
        // Each included binding receives the same owner after this binding registers it.
        super.setLifecycleOwner(lifecycleOwner);
        networkState.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes by local field id: 0 goes to networkState and 1 to titleBar. Any other id returns
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNetworkState((com.talvirio.sunnyred.databinding.ViewNetworkStateBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 ORs in 0x1 and returns true so a rebind is requested. Other ids leave the flags
     * alone and return false.
     */
    private boolean onChangeNetworkState(com.talvirio.sunnyred.databinding.ViewNetworkStateBinding NetworkState, int fieldId) {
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
    /**
     * Same pattern with bit 0x2. For example, both children reporting field 0 on clean flags
     * leaves 0x3.
     */
    private boolean onChangeTitleBar(com.talvirio.sunnyred.databinding.ActivityTitleBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are read and zeroed under the lock, so a change reported while the children run
        // sets a new bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(networkState);
        executeBindingsOn(titleBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): networkState
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Concrete binding for the agreement state screen, built like a single-include binding but
 * carrying two includes, the title and the network state view. mapBindings fills a five-slot array
 * that the constructor unpacks into typed fields; a three-bit mask records one change bit per
 * include plus a full-rebind bit. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on this binding and then on both includes, title first. Bits are
 * changed only inside synchronized blocks on this instance.
 */
package com.talvirio.sunnyred.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talvirio.sunnyred.R;

public class ActivityAgreementStateBindingImpl extends ActivityAgreementStateBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 root, 1 title include, 2 network state include, 3 and 4 the refresh layout
        // and recycler view found by id; both includes hang from the root in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title", "view_network_state"},
            new int[] {1, 2},
            new int[] {R.layout.activity_title, R.layout.view_network_state});
        // Maps R.id.fresh to slot 3 and R.id.recycle to slot 4, the slots the second constructor
        // casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fresh, 3);
        sViewsWithIds.put(R.id.recycle, 4);
    }
    @NonNull
    public final LinearLayout layoutRoot;

    public ActivityAgreementStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills the array unpacked below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityAgreementStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: field 0 is the network state include and field 1 the title include,
        // an order unlike their array slots 2 and 1.
        super(bindingComponent, root, 2
            , (com.talvirio.sunnyred.widget.mySwipeRefresh.PullRefreshLayout) bindings[3]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.talvirio.sunnyred.databinding.ViewNetworkStateBinding) bindings[2]
            );
        // Slot 0 is the root view, kept here because no parent field holds it.
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        // After the root's own tag is cleared, setRootTag tags it with this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (value 4) is the full-rebind bit, above the two per-include bits;
                // assigning drops any earlier bits.
                mDirtyFlags = 0x4L;
        }
        titleBinding.invalidateAll();
        // Both includes are invalidated so each refreshes on the same pass.
        viewStateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit, including the initial all-ones value, means pending work.
                return true;
            }
        }
        // The includes are checked in turn; the first with pending work ends the check.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        if (viewStateBinding.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
        viewStateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 maps to the network state include; any id besides 0 and 1 reports
                // no change.
                return onViewStateChanged((com.talvirio.sunnyred.databinding.ViewNetworkStateBinding) object, fieldId);
            case 1 :
                return onIncludeChanged((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onViewStateChanged(com.talvirio.sunnyred.databinding.ViewNetworkStateBinding ViewState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A whole-include change (field id 0) on the network state view sets bit
                        // 0.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onIncludeChanged(com.talvirio.sunnyred.databinding.ActivityTitleBinding Include, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A whole-include change on the title sets bit 1, so the two includes
                        // never share a bit.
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
        // Copy and clear happen in one locked step, so bits set afterwards survive for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Title runs before network state; neither call tests the bits just read.
        executeBindingsOn(titleBinding);
        executeBindingsOn(viewStateBinding);
    }
    // bit 0 (0x1L): network state include changed; bit 1 (0x2L): title include changed;
    // bit 2 (0x4L): full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Fills the basic-info binding by mapping 11 view slots from the inflated tree, then casting them
 * into the parent's fields in constructor order. It keeps a dirty-flag word guarded by the object
 * lock. A change reported by the included network-state binding sets bit 0x1, and invalidateAll
 * sets bit 0x2. executeBindings takes and clears the word, then runs the include's pending
 * bindings, since the layout itself binds no expressions. Lifecycle owner and pending-state
 * queries are forwarded to the include.
 */
package com.talvirio.sunnyred.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talvirio.sunnyred.R;

public class ActivityBusinessOpportunityBasicInfoBindingImpl extends ActivityBusinessOpportunityBasicInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include sits inside slot 1, the FrameLayout, rather than in the root, and its
        // binding lands in slot 2. The 11 slots cover the root, the frame, the include and eight
        // views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"view_network_state"},
            new int[] {2},
            new int[] {com.talvirio.sunnyred.R.layout.view_network_state});
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.recycler maps to slot 7, which is cast to TouchableRecyclerView,
        // passed as recycler and stored as recyclerView.
        sViewsWithIds.put(R.id.home, 3);
        sViewsWithIds.put(R.id.edit, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.refresh, 6);
        sViewsWithIds.put(R.id.recycler, 7);
        sViewsWithIds.put(R.id.tip, 8);
        sViewsWithIds.put(R.id.confirmLayout, 9);
        sViewsWithIds.put(R.id.confirm, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView1;

    public ActivityBusinessOpportunityBasicInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityBusinessOpportunityBasicInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. Slot 10 comes
        // first because confirm is the first view parameter.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (com.talvirio.sunnyred.widget.TouchableRecyclerView) bindings[7]
            , (com.talvirio.sunnyred.widget.mySwipeRefresh.PullRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.talvirio.sunnyred.databinding.ViewNetworkStateBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // Both unnamed containers have their layout tags cleared, because mapBindings has already
        // read them.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The all-ones field initializer is replaced here by 0x2, so the first pass counts as
        // invalidate-all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        viewNetworkState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include can have pending work while this binding's own flags are zero, so it is
        // asked separately.
        if (viewNetworkState.hasPendingBindings()) {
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
        // Forwarded so the included layout observes data with the same owner as this screen.
        viewNetworkState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field, matching the count of 1 passed to the
                // parent constructor. Any other id reports no change.
                return onChangeViewState((com.talvirio.sunnyred.databinding.ViewNetworkStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewState(com.talvirio.sunnyred.databinding.ViewNetworkStateBinding ViewState, int fieldId) {
        switch (fieldId) {
            // field id 0: every property of the included binding changed
            case 0: {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the included network-state binding has work to run, because this layout binds no
        // expressions of its own.
        executeBindingsOn(viewNetworkState);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewNetworkState
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}

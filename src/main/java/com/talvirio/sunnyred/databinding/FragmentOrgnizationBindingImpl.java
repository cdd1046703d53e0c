/*
 * Concrete binding for fragment_orgnization with the root LinearLayout at slot 0, the
 * network-state include at slot 1, and seven id views after them. The array constructor casts the
 * slots to the parent's parameters in the order 5, 3, 7, 2, 6, 4, 1, 8, so the slot table and that
 * order have to change together. mDirtyFlags gets 0x2 from invalidateAll for a full rebind and 0x1
 * when property 0 of the include changes. executeBindings clears both before binding the include.
 */
package com.talvirio.sunnyred.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

public class FragmentOrgnizationBindingImpl extends FragmentOrgnizationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // setIncludes on slot 0 places the include directly in the root, and its binding lands in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_network_state"},
            new int[] {1},
            new int[] {R.layout.view_network_state});
        sViewsWithIds = new SparseIntArray();
        // Ids use slots 2 to 8; field names like textView1 map to view1, view2, view3 by these
        // indexes.
        sViewsWithIds.put(R.id.view1, 2);
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(R.id.view3, 4);
        sViewsWithIds.put(R.id.invite, 5);
        sViewsWithIds.put(R.id.view2, 6);
        sViewsWithIds.put(R.id.recycler2, 7);
        sViewsWithIds.put(R.id.inviteDivider, 8);
    }
    // pending rebind flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentOrgnizationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: root, include, and seven id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentOrgnizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 for the include, watched as field 0; for example inviteText is slot 5
        // (id invite) and inviteDivider is slot 8.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.talvirio.sunnyred.databinding.ViewNetworkStateBinding) bindings[1]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the plain tag left on the root after mapping before setRootTag records this
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits with the full-rebind bit; the include's bit 0x1 is set only by
                // onChangeViewState.
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own flags, so it is invalidated as well.
        networkState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include alone is enough to report true.
        if (networkState.hasPendingBindings()) {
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
        // Forwards the owner so the include observes with the same lifecycle as this binding.
        networkState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewState((com.talvirio.sunnyred.databinding.ViewNetworkStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewState(com.talvirio.sunnyred.databinding.ViewNetworkStateBinding ViewState, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; for example fieldId 3 returns false and
        // leaves the flags unchanged.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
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
            // Clearing inside the lock means a change that arrives during the pass sets bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings right away as part of this pass.
        executeBindingsOn(networkState);
    }
}

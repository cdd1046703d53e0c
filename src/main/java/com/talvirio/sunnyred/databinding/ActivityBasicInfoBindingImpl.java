/*
 * Binds the basic-info screen through the Android Data Binding library, with no view expressions.
 * The static tables place the title include in slot 1 and twelve views with ids in slots 2 to 13
 * of a 14-entry array, which mapBindings fills. The constructor passes those views to the base
 * class in its parameter order. The title include is the one observable local field: a change to
 * it sets dirty bit 0x1, while 0x2 marks a full invalidation. Every rebinding call only forwards
 * to the title binding.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBasicInfoBindingImpl extends ActivityBasicInfoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 equals the array size given to mapBindings; slot 0 is the root LinearLayout, which
        // contains the activity_title include whose binding goes to slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title"},
            new int[] {1},
            new int[] {com.talvirio.sunnyred.R.layout.activity_title});
        // Maps each view id to its slot; for example R.id.check goes to slot 12, which the
        // constructor casts to the CheckBox argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.search, 2);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.paddingBg, 3);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.refresh, 4);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.recycler, 5);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.headDialog, 6);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.sideBar, 7);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.zSideBar, 8);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.tip, 9);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.line, 10);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.selectResultLayout, 11);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.check, 12);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.confirm, 13);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityBasicInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the inflated tree once, guided by the tables above, and returns the
        // array the next constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityBasicInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, the title include handled in
        // onFieldChange; the arguments follow the base constructor's order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[3]
            , (com.talvirio.sunnyred.widget.TouchableRecyclerView) bindings[5]
            , (com.talvirio.sunnyred.widget.mySwipeRefresh.PullRefreshLayout) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (com.talvirio.sunnyred.widget.SideBar) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.talvirio.sunnyred.widget.ZSideBar) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag the library used to find the root container.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so it can be retrieved from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1, because a full invalidation already
                // includes the include change.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include too makes its views rebind in the same pass.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title include also counts as pending here.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set, and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include observing under the same lifecycle owner.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0 exists; any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.talvirio.sunnyred.databinding.ActivityTitleBinding Include, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the whole include object changed; it sets 0x1 and returns true to
            // ask for a rebind.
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
            // Taking and zeroing the flags under the lock means changes made during the pass set
            // new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title include is the only thing bound in this pass.
        executeBindingsOn(title);
    }
    /**
     * Overwritten by invalidateAll before the constructor returns.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}

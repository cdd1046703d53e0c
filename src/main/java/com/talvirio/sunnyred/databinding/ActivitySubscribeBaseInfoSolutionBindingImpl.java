/*
 * Fills the abstract subscribe binding with real views and runs the dirty-flag cycle that keeps
 * the included title binding current. The constructor maps a 14-slot array, passes the views up,
 * tags the root and calls invalidateAll to schedule the first pass. mDirtyFlags is shared state
 * guarded by synchronizing on this. invalidateAll and onChangeIncludeTitle set bits,
 * hasPendingBindings reads them, and executeBindings clears them before delegating to the include.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySubscribeBaseInfoSolutionBindingImpl extends ActivitySubscribeBaseInfoSolutionBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots match the count given to mapBindings. The activity_title include sits
        // inside the view at slot 0, and its binding goes to slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title"},
            new int[] {1},
            new int[] {com.talvirio.sunnyred.R.layout.activity_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.layout, 2);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.topLayout, 3);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.createSuccess, 4);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.secondStep, 5);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.baseService, 6);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.selectBaseService, 7);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.servicePrice, 8);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.recycler, 9);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.selectResultLayout, 10);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.total, 11);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.amount, 12);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.confirm, 13);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivitySubscribeBaseInfoSolutionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivitySubscribeBaseInfoSolutionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, 0, which onFieldChange routes to the
        // title. Indices are reordered to fit the parent's argument order, so bindings[12], the
        // amount view, comes first.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // After mapping, the root's tag is cleared, and setRootTag stores this binding on root so
        // a later bind on that view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the field's all-ones initial value with 0x2 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than OR, so a pending bit 0 is dropped; the
                // full pass covers it.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work remains if the included binding is dirty, even when this binding's own
        // flags are zero.
        if (include.hasPendingBindings()) {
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
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.talvirio.sunnyred.databinding.ActivityTitleBinding IncludeTitle, int fieldId) {
        // Only field id 0 sets bit 0 (0x1) and returns true, which tells the base class a rebind
        // is due. Any other id leaves the flags unchanged.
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means a change that lands during the pass sets a
            // fresh bit instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view of this layout is written here; the pass only runs the pending bindings of the
        // included title.
        executeBindingsOn(include);
    }
    // bit 0: included title changed, bit 1: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds the market order binding, including the nested title binding. mapBindings uses sIncludes
 * to create the activity_title binding in slot 1 and sViewsWithIds to place the plain views in
 * slots 2 to 12. The constructor casts the slots into the base class fields. Rebind state is kept
 * in two bits: invalidateAll and hasPendingBindings also reach into the title binding, and
 * executeBindings runs the title's bindings as part of its own pass. A change reported by the
 * title sets the 0x1 flag and schedules that pass.
 */
package com.talvirio.sunnyred.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

public class ActivityMarketOrderBindingImpl extends ActivityMarketOrderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 13 to match the bindings array. setIncludes states that the root, in slot 0,
        // contains one include of activity_title, whose binding mapBindings stores in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title"},
            new int[] {1},
            new int[] {R.layout.activity_title});
        // Slot 0 is the root and slot 1 the include, so plain views start at slot 2 and end at 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view1, 2);
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(R.id.view3, 4);
        sViewsWithIds.put(R.id.solution, 5);
        sViewsWithIds.put(R.id.amount, 6);
        sViewsWithIds.put(R.id.cost, 7);
        sViewsWithIds.put(R.id.view4, 8);
        sViewsWithIds.put(R.id.alipayLayout, 9);
        sViewsWithIds.put(R.id.alipay, 10);
        sViewsWithIds.put(R.id.check, 11);
        sViewsWithIds.put(R.id.confirm, 12);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityMarketOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 13 slots, with the title binding itself, not a view, in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityMarketOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable local field, id 0, which onFieldChange treats as the title
        // include. Slot 1 is cast to ActivityTitleBinding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag before setRootTag registers this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind flag, invalidates the title binding too, and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 also drops any pending 0x1, which a full rebind covers.
                mDirtyFlags = 0x2L;
        }
        // Cascades so the included title binding also rebinds all of its own state.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding counts as pending here, because that work runs from
        // this binding's executeBindings.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the title include, is the only one handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onIncludeChanged((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class to schedule a rebind. The OR keeps a queued full rebind,
     * so flags of 0x2 become 0x3 rather than 0x1.
     */
    private boolean onIncludeChanged(ActivityTitleBinding Include, int fieldId) {
        switch (fieldId) {
            // 0: any field of the included binding changed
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
        // Copies and clears the flags in one locked step, so an include change raised during the
        // pass sets a flag for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title binding's own bindings within this pass, rather than in a separate frame.
        executeBindingsOn(titleBinding);
    }
    // dirty flags: 0x1 title include changed, 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

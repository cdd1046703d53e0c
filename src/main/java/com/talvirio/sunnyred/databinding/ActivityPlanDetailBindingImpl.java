/*
 * Binds the plan detail screen's views to typed fields and keeps the included title binding in
 * step with this one. The static tables tell mapBindings where each view lands in an 18-slot
 * array. The constructor hands those slots to the parent and then marks everything dirty.
 * Rebinding is driven by one dirty-flag word guarded by this object's lock: invalidateAll and
 * title changes set bits, hasPendingBindings reads them, and executeBindings clears them before
 * running the title's bindings.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPlanDetailBindingImpl extends ActivityPlanDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 18 must match the size given to mapBindings: slot 0 is the root, slot 1 the
        // included title, and slots 2 to 17 the views with ids. The include is registered under
        // slot 0, so the title layout is found inside the root and its binding is stored in slot
        // 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title"},
            new int[] {1},
            new int[] {com.talvirio.sunnyred.R.layout.activity_title});
        // Each entry maps a view id to its slot in the bindings array. The constructor below reads
        // the same slot numbers, so changing one side alone puts the wrong view into a field or
        // makes its cast fail.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.targetName, 2);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.status, 3);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.contactTarget, 4);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.target, 5);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.targets, 6);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.targetDetail, 7);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.targetAmount, 8);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.planAmount, 9);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.planLayout, 10);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.presupposition, 11);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.see, 12);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.remark, 13);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.operator, 14);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.time, 15);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.recycler, 16);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.submit, 17);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityPlanDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Every view is looked up once through the static tables, and the resulting array is
        // handed to the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityPlanDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is the included title (local field 0
        // in onFieldChange). Arguments follow the parent's parameter order, not slot order: the
        // first is slot 4, the contactTarget view, and the second is slot 1, the title.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[4]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root layout's tag is cleared before setRootTag stores this binding on the root, so
        // later lookups on that view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks all state dirty and schedules the first bind, so the views are filled without
        // waiting for a change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is assignment, not OR. The invalidate-all bit 0x2 covers a pending 0x1 bit,
                // and it also replaces the all-ones starting value from the field initializer.
                mDirtyFlags = 0x2L;
        }
        // The title is invalidated as well; otherwise it would keep its old state while this
        // binding rebinds.
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers use. The title's pending state is checked
            // afterwards, outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist for this layout, so true is returned for any id and nothing is
            // stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title observes LiveData with the same lifecycle owner as this
        // binding.
        includedTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title, is observed. Any other id returns false, which requests
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onIncludeFieldChange((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludeFieldChange(com.talvirio.sunnyred.databinding.ActivityTitleBinding Included, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 sets bit 0x1. For example, flags 0x0 become 0x1,
                        // hasPendingBindings then returns true, and returning true tells the
                        // caller that a rebind is needed. Other field ids change nothing.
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
            // The flags are copied and cleared under the lock, so a bit set by another thread
            // during the bind below stays for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This is the only binding work: the included title's pending bindings run, because this
        // layout binds no expressions of its own.
        executeBindingsOn(includedTitle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedTitle
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}

/*
 * Wires the activity_tripinfopage views into typed fields and keeps the included tab binding in
 * step. mapBindings fills 5 slots, with the include at slot 3 and the plain views at 1, 2 and 4.
 * The constructor passes them to the base class and then invalidates. A dirty bitmask guarded by
 * synchronized(this) holds a full-rebind bit (0x2) and a tab-change bit (0x1). Each lifecycle,
 * pending and bind call is passed on to tab.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvirio.sunnyred.R;

/**
 * Concrete binding for activity_tripinfopage, with 5 slots: slot 0 is the root LinearLayout; slot 3
 * is the included creditplantop_tab; the rest are the views with ids. No variables are declared, so
 * the only work left is keeping the included bindings in step.
 */
public class ActivityTripinfopageBindingImpl extends ActivityTripinfopageBinding {

    /**
     * The root, slot 0, includes creditplantop_tab into slot 3, which sits between view slots 2
     * and 4.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View id to slot: goBackCreditTrip 1, deleteTrip 2, viewPager 4.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"creditplantop_tab"},
            new int[] {3},
            new int[] {R.layout.creditplantop_tab});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.goBackCreditTrip, 1);
        sViewsWithIds.put(R.id.deleteTrip, 2);
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityTripinfopageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the base constructor's order: deleteTrip (slot 2) comes before
     * goBackCreditTrip (slot 1).
     */
    public ActivityTripinfopageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: the included bindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (com.talvirio.sunnyred.databinding.CreditplantopTabBinding) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is no longer needed after mapping and is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting drops a pending tab bit, because tab is invalidated directly on the
                // next line.
                mDirtyFlags = 0x2L;
        }
        tab.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in tab keeps this binding reporting pending, even when its own flags are 0.
        if (tab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the arguments are not read.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included tab layout observes under the same lifecycle owner.
        tab.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is tab, the one observed field; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTab((com.talvirio.sunnyred.databinding.CreditplantopTabBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets bit 0x1 and returns true to request a rebind. Example: flags 0x0 become 0x1.
     */
    private boolean onChangeTab(com.talvirio.sunnyred.databinding.CreditplantopTabBinding Tab, int fieldId) {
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
        // Reading and zeroing under one lock keeps a change reported mid-pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The included tab binding runs its own pass within this one.
        executeBindingsOn(tab);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tab
        flag 1 (0x2L): null
    flag mapping end*/
}

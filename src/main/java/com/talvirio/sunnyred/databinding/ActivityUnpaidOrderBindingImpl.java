/*
 * Binds the unpaid-order screen by mapping the inflated layout into sixteen view slots and handing
 * them to the typed base class. It tracks one included title binding with a two-bit dirty mask. A
 * change in the title arrives through onFieldChange and sets bit 0x1, invalidateAll sets bit 0x2,
 * and executeBindings clears the mask under the same lock before it runs the title binding.
 * hasPendingBindings and setLifecycleOwner both check or forward to the title, so it stays in step
 * with this binding.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvirio.sunnyred.R;

public class ActivityUnpaidOrderBindingImpl extends ActivityUnpaidOrderBinding {

    /**
     * Slot 0 is the root view, and the activity_title include nested in it is given slot 1.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; these slots run from 2 to 15, after the
     * root and the include.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title"},
            new int[] {1},
            new int[] {R.layout.activity_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view1, 2);
        sViewsWithIds.put(R.id.infoLayout, 3);
        sViewsWithIds.put(R.id.recycler, 4);
        sViewsWithIds.put(R.id.view3, 5);
        sViewsWithIds.put(R.id.solution, 6);
        sViewsWithIds.put(R.id.amount, 7);
        sViewsWithIds.put(R.id.cost, 8);
        sViewsWithIds.put(R.id.view4, 9);
        sViewsWithIds.put(R.id.alipayLayout, 10);
        sViewsWithIds.put(R.id.alipay, 11);
        sViewsWithIds.put(R.id.check, 12);
        sViewsWithIds.put(R.id.successLayout, 13);
        sViewsWithIds.put(R.id.back, 14);
        sViewsWithIds.put(R.id.confirm, 15);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityUnpaidOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 16 slots from the two static
        // tables: one for the root, one for the include and fourteen for the ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityUnpaidOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and the title include is the only one, at
        // local field id 0. Each cast must match the view type at that slot; for example, slot 11
        // holds the alipay view, which becomes the first argument.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[14]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root has already been found by mapBindings, so its tag is cleared. setRootTag then
        // records this binding on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones, so the mask
        // becomes 0x2 and the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending title bit with the single
                // full-invalidation bit.
                mDirtyFlags = 0x2L;
        }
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
        // The binding still counts as pending while the included title has unbound work, even when
        // this mask is zero.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and returns true for every id and value.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded to the title include so both bindings observe with the same owner.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title; any other id falls through to false, which means no
                // rebind.
                return onTitleChanged((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(com.talvirio.sunnyred.databinding.ActivityTitleBinding Title, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true, which tells the base class a rebind
            // is needed; any other id leaves the mask unchanged.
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
            // The copy and the reset happen under one lock, so a flag set by another thread after
            // this point lands in the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the title's pending bindings as part of this pass.
        executeBindingsOn(title);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}

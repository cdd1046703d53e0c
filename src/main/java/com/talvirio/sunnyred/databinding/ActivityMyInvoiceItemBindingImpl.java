/*
 * Fills the item row's typed view fields from a view tree. The static table gives each of the
 * seven id'd views a slot in an eight-slot array, with the root LinearLayout at slot 0, and the
 * three-argument constructor casts each slot into place. No variables or observed fields are
 * declared, so the single dirty bit only marks that a pass is pending, and executeBindings just
 * clears it.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvirio.sunnyred.R;

public class ActivityMyInvoiceItemBindingImpl extends ActivityMyInvoiceItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings gets null here.
        sIncludes = null;
        // Slot numbers follow the views' order in the layout: amount 1, isPrevious 2, statusImage
        // 3, status 4, name 5, time 6, type 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.amount, 1);
        sViewsWithIds.put(R.id.isPrevious, 2);
        sViewsWithIds.put(R.id.statusImage, 3);
        sViewsWithIds.put(R.id.status, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.time, 6);
        sViewsWithIds.put(R.id.type, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityMyInvoiceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover the root plus the seven id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityMyInvoiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange has no cases. The argument order is the
        // parent's field order, not the slot order; for example, name is the third argument but is
        // read from slot 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once the view is captured; setRootTag then stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 (0x1) is the only flag; setting it is enough for hasPendingBindings to
                // report true until the next pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because the layout observes nothing, so every reported change
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing under the lock resets the pending state; with no expressions to apply, this is
        // all a pass does.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

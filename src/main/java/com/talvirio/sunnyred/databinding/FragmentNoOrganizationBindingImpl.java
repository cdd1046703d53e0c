/*
 * Concrete binding for fragment_no_organization with fourteen id views and no includes or observed
 * fields. mapBindings walks the root into a fifteen-slot array using the id table, and the array
 * constructor passes those slots to the parent in its parameter order. Flag handling only records
 * that a first binding pass is due: invalidateAll sets one bit and executeBindings clears it.
 */
package com.talvirio.sunnyred.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

public class FragmentNoOrganizationBindingImpl extends FragmentNoOrganizationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // With no includes, mapBindings only needs the id table; ids fill slots 1 to 14, and slot
        // 0 is the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.companyIcon, 2);
        sViewsWithIds.put(R.id.companyName, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.applyLayout, 5);
        sViewsWithIds.put(R.id.isApplied, 6);
        sViewsWithIds.put(R.id.cancel, 7);
        sViewsWithIds.put(R.id.tv1, 8);
        sViewsWithIds.put(R.id.tv2, 9);
        sViewsWithIds.put(R.id.imageView, 10);
        sViewsWithIds.put(R.id.inviteLayout, 11);
        sViewsWithIds.put(R.id.add, 12);
        sViewsWithIds.put(R.id.create, 13);
        sViewsWithIds.put(R.id.why, 14);
    }
    // pending rebind flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentNoOrganizationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root at 0 plus the fourteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentNoOrganizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 because nothing is observed; for example addButton comes from slot 12
        // (id add) and whyText from slot 14 (id why).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.talvirio.sunnyred.widget.RoundImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[14]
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
                // Bit 0x1 is the only flag here and stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule a binding pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Nonzero from the constructor's invalidateAll until the first executeBindings.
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
        // The switch has no cases, so every change notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags under the lock is the whole pass; afterwards hasPendingBindings
            // reports false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}

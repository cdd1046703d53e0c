/*
 * Concrete binding for fragment_orgnization_management. The two-argument constructor walks the
 * inflated tree once with mapBindings, which fills a six-slot array with the root at slot 0 and
 * the id-bearing views at slots 1 to 5, then hands them to the parent. The layout has no variables
 * or observed fields, so the dirty flags only record that a first pass is pending, and
 * executeBindings changes no views.
 */
package com.talvirio.sunnyred.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.sunnyred.R;

public class FragmentOrgnizationManagementBindingImpl extends FragmentOrgnizationManagementBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the bindings array; with slot 0 taken by the root, five ids need a
        // size of 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view1, 1);
        sViewsWithIds.put(R.id.recycler, 2);
        sViewsWithIds.put(R.id.view2, 3);
        sViewsWithIds.put(R.id.recycler2, 4);
        sViewsWithIds.put(R.id.partTimeNotInclude, 5);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public FragmentOrgnizationManagementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentOrgnizationManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Each cast picks a slot from the table above; for example,
        // partTimeNotInclude comes from slot 5 and recycler from slot 2.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag, which mapBindings used, before setRootTag records this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks a full rebind; requestRebind then schedules executeBindings.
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags together under the lock, so a bit set by a concurrent
            // invalidateAll is either seen here or kept for the next pass.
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

/*
 * Concrete binding for fragment_sharedfiles. mapBindings fills a five-slot array from one pass
 * over the tree, guided by the indices in sViewsWithIds, and the constructor casts those slots
 * into the superclass fields and keeps the root CoordinatorLayout from slot 0 as mboundView0. No
 * variable or observable field exists, so the rebind cycle only toggles mDirtyFlags: invalidateAll
 * sets it and schedules a rebind, and executeBindings clears it without changing any view. Every
 * access to the flag holds the instance lock.
 */
package com.talvirio.sunnyred.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

public class FragmentSharedfilesBindingImpl extends FragmentSharedfilesBinding  {

        @Nullable
        public static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        public static final SparseIntArray sViewsWithIds;
        static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The constructor reads these exact slots: addfile is slot 1 and becomes addFile,
        // textViewaddtrip slot 2 becomes textViewAddTrip, refresh is slot 3 and recycler is slot
        // 4.
        sViewsWithIds.put(R.id.addfile, 1);
        sViewsWithIds.put(R.id.textViewaddtrip, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.recycler, 4);
        }
        // views
        @NonNull
        public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

        public FragmentSharedfilesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is slot 0 for the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        }
        public FragmentSharedfilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
        // The root is cast to CoordinatorLayout, so a different root type in the layout would fail
        // here with ClassCastException.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Removes the tag from the root view, then setRootTag attaches this binding to root so it
        // can be retrieved from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        }

        @Override
        public void invalidateAll() {
        synchronized(this) {
                // Sets the flag to 0x1, down from the all-ones start value. Being nonzero, it
                // makes hasPendingBindings return true until executeBindings resets it.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; the rebind is scheduled rather than run immediately.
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
        // Nothing is kept, and every variableId reports success.
        boolean variableSet = true;

            return variableSet;
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever asks for a rebind.
        return false;
        }

        @Override
        public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock keeps a concurrent invalidateAll from being lost
            // between the read and the reset. The copy goes unused since nothing needs applying.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        }
        // dirty flag
        public  long mDirtyFlags = 0xffffffffffffffffL;
}

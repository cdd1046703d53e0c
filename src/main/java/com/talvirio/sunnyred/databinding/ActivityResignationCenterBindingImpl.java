/*
 * Builds the resignation-center binding from a six-slot array holding the root, one included title
 * layout and four views looked up by id. Dirty bits guarded by this object's lock are set by
 * invalidateAll and by title change callbacks. executeBindings clears the bits and then runs the
 * title binding. hasPendingBindings checks this binding's bits and then asks the title binding, so
 * a pending child also counts.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityResignationCenterBindingImpl extends ActivityResignationCenterBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: slot 0 is the root and the title include takes slot 1. The size must equal
        // the 6 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title"},
            new int[] {1},
            new int[] {com.talvirio.sunnyred.R.layout.activity_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // The views found by id take slots 2 to 5: search, keyTipLayout, keyWords, recycler.
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.search, 2);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.keyTipLayout, 3);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.keyWords, 4);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.recycler, 5);
    }
    // 0x1: title changed, 0x2: everything invalidated
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityResignationCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityResignationCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field id 0 is the title. The slots go in the parent's parameter order,
        // title, key tip, key words, recycler, search, which is 1, 3, 4, 5, 2.
        super(bindingComponent, root, 1
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag used to find the root; setRootTag then stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Kept last so that the first scheduled pass runs with every field in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the pending bits with the single invalidate-all bit.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the title first makes the scheduled pass rebind the child as well.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Leftover bits alone make this true, without the title binding being consulted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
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
        // The included title gets the same lifecycle owner as this binding.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title, is handled; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityTitle((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityTitle(com.talvirio.sunnyred.databinding.ActivityTitleBinding ActivityTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 of the title sets bit 0x1 and asks for a rebind by returning
                        // true.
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
            // Reading and zeroing the bits together under the lock keeps changes that arrive
            // during the pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title is the only included binding, so it is the only one executed here.
        executeBindingsOn(titleBinding);
    }
}

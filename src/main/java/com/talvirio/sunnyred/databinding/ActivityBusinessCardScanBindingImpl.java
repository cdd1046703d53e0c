/*
 * Binds the business card scan layout, a root LinearLayout holding one included title layout, with
 * no variables of its own. The two-argument constructor asks mapBindings to collect the view tree
 * into a two-slot array, with the root in slot 0 and the title binding in slot 1. It then hands
 * that array to the three-argument constructor. A dirty mask records pending work. invalidateAll,
 * the title change callback and executeBindings set, add to and clear the mask under a lock on
 * this object, and each rebind is passed on to the title binding.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvirio.sunnyred.R;

public class ActivityBusinessCardScanBindingImpl extends ActivityBusinessCardScanBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: the root is at 0 and the included title at 1. The include is declared on view
        // slot 0 and its binding is placed in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title"},
            new int[] {1},
            new int[] {R.layout.activity_title});
        // No views are looked up by id, so only the root and the include fill the array.
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public long mDirtyFlags = -1L;

    public ActivityBusinessCardScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivityBusinessCardScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observed local field, the title with id 0, which matches the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tag that mapBindings used to find the root is cleared, and setRootTag then
        // records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the full-rebind bit, and it replaces both the
                // starting value of -1 and any 0x1 title bit.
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
        if (title.hasPendingBindings()) {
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
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.talvirio.sunnyred.databinding.ActivityTitleBinding Title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 marks the title as changed. Returning true tells the caller the
                        // change was recorded.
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
            // Reading and zeroing the mask under the lock means a change flagged after this point
            // sets fresh bits and is rebound on the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
}

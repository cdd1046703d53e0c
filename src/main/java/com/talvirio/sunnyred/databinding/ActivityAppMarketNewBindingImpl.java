/*
 * Binds the market screen layout, whose root RelativeLayout holds the title include in slot 1 and
 * the recycler, purchase container and purchase text view in slots 2 to 4. The constructor maps
 * the view tree into a five-slot array, passes the slots to the base class and marks everything
 * dirty. invalidateAll, onIncludeChanged and executeBindings share mDirtyFlags: bit 0 tracks the
 * title include and bit 1 forces a full pass. This layout binds no variables, so each pass only
 * forwards work to the title binding.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.BR;
import com.talvirio.sunnyred.R;

public class ActivityAppMarketNewBindingImpl extends ActivityAppMarketNewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 is the title include, and 2 to 4 are the views registered
        // by ID below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside slot 0 and its binding fills slot 1, so mapBindings puts an
        // activity_title binding there instead of a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"activity_title"},
            new int[] {1},
            new int[] {R.layout.activity_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 2);
        sViewsWithIds.put(R.id.purchaseLayout, 3);
        sViewsWithIds.put(R.id.purchase, 4);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityAppMarketNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityAppMarketNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the title include, which is why
        // onFieldChange checks localFieldId 0.
        super(bindingComponent, root, 1
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit, and this call replaces them with 0x2 so
        // the first pass is a full one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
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
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIncludeChanged((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludeChanged(com.talvirio.sunnyred.databinding.ActivityTitleBinding pIncludeBinding, int fieldId) {
        // Only BR._all marks the include dirty, and a single-property change returns false without
        // setting a bit; starting from 0, an all-change leaves mDirtyFlags at 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the same lock onIncludeChanged uses, so a change
        // that arrives during the pass sets a fresh bit instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBinding);
        }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBinding
        flag 1 (0x2L): null
    flag mapping end*/
}

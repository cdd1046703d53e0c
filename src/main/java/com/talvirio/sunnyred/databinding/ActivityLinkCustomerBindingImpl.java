/*
 * Fills and runs the binding for activity_link_customer. The static tables give it 5 slots: the
 * root in 0, the title include in 1, and codeImage, save and share in 2 to 4. Unlike the other
 * layouts, the root itself is exposed as the field layout. mDirtyFlags, guarded by
 * synchronized(this), tracks pending work, and a pass only runs the title include.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for activity_link_customer, with 5 slots: slot 0 the root LinearLayout, slot 1
 * the included title, slots 2 to 4 the ids below. No variables are declared.
 */
public class ActivityLinkCustomerBindingImpl extends ActivityLinkCustomerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // setIncludes(0, ...) places the title include under the root, with its binding going into
        // slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"activity_title"},
            new int[] {1},
            new int[] {com.talvirio.sunnyred.R.layout.activity_title});
        // Each id maps to a slot; for example share goes into slot 4, which the constructor casts
        // to TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.codeImage, 2);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.save, 3);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.share, 4);
    }

    public ActivityLinkCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object[5] indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityLinkCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the title binding, localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            );
        // layout is bindings[0], the root, so this clears the root's mapping tag before setRootTag
        // stores this binding on it.
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit with no member behind it, which marks a full invalidation; here
                // it replaces the all-ones start value.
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
        // True if this binding or its title include still has work.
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
        // The owner is forwarded so that the title include's lifecycle-aware observers follow the
        // same owner.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(ActivityTitleBinding titleBinding, int fieldId) {
        // fieldId 0 means the whole include changed; bit 0x1 is set, and returning true makes the
        // base class schedule a rebind.
        if (fieldId == 0) {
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
        // The flags are read and cleared in one locked step, so changes that arrive mid-pass are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title include's pending bindings, if it has any.
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBinding
        flag 1 (0x2L): null
    flag mapping end*/
}

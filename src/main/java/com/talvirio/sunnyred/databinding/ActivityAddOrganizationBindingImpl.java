/*
 * Concrete binding for activity_add_organization, whose layout holds only a root LinearLayout and
 * an included title. mapBindings fills a 2-slot array: the root in slot 0 and the title binding in
 * slot 1. Unlike its parent, this class keeps both in its own fields and registers the title as a
 * contained binding. With zero tracked fields, bit 0 of mDirtyFlags is set only by invalidateAll.
 * executeBindings just clears it and runs the title binding.
 */
package com.talvirio.sunnyred.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talvirio.sunnyred.R;

public class ActivityAddOrganizationBindingImpl extends ActivityAddOrganizationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // bit 0: everything invalidated
    public long mDirtyFlags = -1L;
    /**
     * Included title binding from slot 1. It is linked as contained in the constructor and is
     * dereferenced by every lifecycle method below.
     */
    @Nullable
    public final ActivityTitleBinding mboundView1;
    @NonNull
    public final LinearLayout mboundView0;

    static {
        // Two slots: the root at 0 and the included title binding at 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0
                , new String[] {"activity_title"}
                , new int[] {1}
                , new int[] {R.layout.activity_title});
        // No views carry ids besides the include, so mapBindings receives no id table.
        sViewsWithIds = null;
    }

    public ActivityAddOrganizationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivityAddOrganizationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            );
        this.mboundView1 = (ActivityTitleBinding) bindings[1];
        // Contains the title binding here, since the parent constructor takes no argument for it.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root tag once mapBindings has used it. setRootTag then makes this binding
        // reachable from root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag here, meaning that everything is invalidated.
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding counts as pending for this binding too.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist for this layout; any id is accepted and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the title binding observes with the same lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are tracked, so no change ever requests a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a concurrent invalidateAll from being lost. The only
            // work is running the title binding.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
    }
}

/*
 * Concrete binding for activity_useract: it maps the inflated tree into a 13-slot array, hands the
 * slots to the parent constructor as typed views, and keeps the included title binding in step
 * with its own rebind state. A 64-bit dirty mask, read and written while synchronized on this,
 * records what needs rebinding. invalidateAll sets it and forwards to the title binding,
 * onFieldChange sets bit 0 when the title reports field 0, and executeBindings clears it and then
 * runs the title binding. No layout variables exist, so executeBindings sets no view properties of
 * its own.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityUseractBindingImpl extends ActivityUseractBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 of the 13 holds the title include: setIncludes(0, ...) says it sits inside the
        // view in slot 0 and is inflated from activity_title.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title"},
            new int[] {1},
            new int[] {com.talvirio.sunnyred.R.layout.activity_title});
        // Each id maps to the array slot its view is stored in; for example, R.id.enterinfo goes
        // to slot 2, which the second constructor passes as enterinfo, while slot 0 is the root
        // LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.enterinfo, 2);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.phone, 3);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.view1, 4);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.verify, 5);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.getverify, 6);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.view2, 7);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.password, 8);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.view3, 9);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.password2, 10);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.view4, 11);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.submit, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityUseractBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-element array from the view tree using the two static tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityUseractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order, so bindings[6] is
        // getverify and bindings[3] is phone; the local field count of 1 is the title include,
        // observed as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[6]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[12]
            , (android.widget.EditText) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view, where
        // bind(view) later finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must run after all fields are set, because invalidateAll calls
        // titleBinding.invalidateAll; it replaces the all-ones initial mask with 0x2L.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so invalidating this layout also refreshes the
        // title.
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
        // Pending work in the title counts as pending here, even when this binding's own mask is
        // 0.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id, stores nothing and always returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the title binding follows the same lifecycle.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the title include, is handled; any other id returns false.
                return onChangeTitle((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.talvirio.sunnyred.databinding.ActivityTitleBinding Include, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets flag 0 (0x1L) and returns true, telling the caller the change needs
                        // a rebind.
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
            dirtyFlags = mDirtyFlags;
            // The mask is cleared under the lock, so a change arriving during the rebind sets
            // fresh bits instead of being lost.
            mDirtyFlags = 0;
        }
        // The title binding is executed as part of this binding's rebind.
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Title
        flag 1 (0x2L): null
        flag mapping end*/
}

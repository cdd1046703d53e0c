/*
 * Maps the inflated activity_serviceinfo tree into typed fields and keeps the included title
 * binding in step. The include table and the id table guide mapBindings, and the three-argument
 * constructor passes the resulting slots to the base class. invalidateAll marks flag 1 and
 * invalidates the title before requesting a rebind. Changes reported by the title set flag 0 under
 * this object's lock, and executeBindings clears the flags and runs the title's pending bindings.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvirio.sunnyred.R;

/**
 * Concrete binding for activity_serviceinfo, with 10 slots: slot 0 is the root ScrollView; slot 2
 * is the included activity_title; slot 1 is tagged "binding_N" because it has no id; the rest are
 * the views with ids. No variables are declared, so the only work left is keeping the included
 * bindings in step.
 */
public class ActivityServiceinfoBindingImpl extends ActivityServiceinfoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include is a child of slot 1, the LinearLayout under the root, not of the root
        // itself. Its binding takes slot 2, so the views with ids start at 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"activity_title"},
            new int[] {2},
            new int[] {R.layout.activity_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.servtypeget, 3);
        sViewsWithIds.put(R.id.relatedtrip, 4);
        sViewsWithIds.put(R.id.relatedcustomer, 5);
        sViewsWithIds.put(R.id.actualstarttime, 6);
        sViewsWithIds.put(R.id.actualendtime, 7);
        sViewsWithIds.put(R.id.consumedcredit, 8);
        sViewsWithIds.put(R.id.deliverydetail, 9);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public ActivityServiceinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the base constructor's order, seven TextViews then the title binding. For
     * example, actualendtime comes first from slot 7 and servtypeget seventh from slot 3.
     */
    public ActivityServiceinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: the included bindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Slot 1 has no id, so it is held in this field, and its marker tag is cleared like the
        // root's once mapping is done.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing every bit with 0x2 also overwrites the all-ones starting value when
                // this runs from the constructor. The title is invalidated too, so its views
                // refresh in the same pass.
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
        // Pending work in the title counts as pending here too.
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
        // The title binding follows the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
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
    private boolean onChangeTitleBinding(com.talvirio.sunnyred.databinding.ActivityTitleBinding TitleBinding, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets flag 0 (0x1), so after invalidateAll the flags read 0x3; other
            // ids return false.
            case 0: {
                synchronized(this) {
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
        // Copying and zeroing under the lock means a change during the pass sets a fresh bit for
        // the next pass.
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

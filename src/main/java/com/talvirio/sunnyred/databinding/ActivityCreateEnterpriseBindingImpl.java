/*
 * Binds the views of the enterprise-creation screen's layout to this binding object and keeps one
 * included title layout in step with it. Static tables map view ids and the include to slots in a
 * 14-entry array. The constructor fills that array with mapBindings, hands the slots to the parent
 * constructor and marks everything dirty. After that, a change reported by the title include sets
 * a dirty bit, and executeBindings clears the bits under a lock and rebinds the include, which is
 * all the work it does. The lock on this guards mDirtyFlags across threads.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCreateEnterpriseBindingImpl extends ActivityCreateEnterpriseBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 is the root, 1 is the included title binding, and 2 through 13 are the
        // views listed below, so this count must match the one passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The include sits inside slot 0, the root, and its binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"activity_title"},
            new int[] {1},
            new int[] {com.talvirio.sunnyred.R.layout.activity_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.layout, 2);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.topLayout, 3);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.createSuccess, 4);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.secondStep, 5);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.name, 6);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.scale, 7);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.industry, 8);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.area, 9);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.confirm, 10);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.helpCenter, 11);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.bottomLayout, 12);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.join, 13);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityCreateEnterpriseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the slot array; for example, the view
        // with id area lands in slot 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityCreateEnterpriseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the title include is watched as field 0, which
        // onFieldChange relies on. The slot casts must follow the parent constructor's parameter
        // order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the root's view tag once its slot has been read.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with all work pending, so the first pass binds the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing them; bit 0x2 alone marks a full rebind,
                // and the include is then invalidated too.
                mDirtyFlags = 0x2L;
        }
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleInclude.hasPendingBindings()) {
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
        titleInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIncludeChanged((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludeChanged(com.talvirio.sunnyred.databinding.ActivityTitleBinding Include, int fieldId) {
        switch (fieldId) {
            case 0 :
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // execute the include
        executeBindingsOn(titleInclude);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleInclude
        flag 1 (0x2L): null
        flag mapping end*/
}

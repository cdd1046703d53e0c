/*
 * Connects the views of an identity-information layout, including one nested title binding, to
 * typed fields and keeps that nested binding in step with this one. The first constructor collects
 * views into a 16-slot array using the static tables, and the second passes those slots to the
 * parent as typed views. mDirtyFlags records pending work: invalidateAll sets it, and a
 * whole-object change on the title ORs in 0x1. executeBindings clears the flags under the lock,
 * then runs the title's bindings.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvirio.sunnyred.BR;

public class ActivityIdentifyInformationBindingImpl extends ActivityIdentifyInformationBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 2 to 15; for example R.id.address lands in slot 14, which the second
     * constructor casts to EditorWidget and passes as the first view.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are 16 slots: the root at 0, the activity_title include at 1, and fourteen
        // id-mapped views; the same count goes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title"},
            new int[] {1},
            new int[] {com.talvirio.sunnyred.R.layout.activity_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.ratingstar1, 2);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.ratingstar2, 3);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.ratingstar3, 4);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.ratingstar4, 5);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.type, 6);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.idType, 7);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.idNo, 8);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.enterpriseType, 9);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.applicantType, 10);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.opportunityLayout, 11);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.nation, 12);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.province, 13);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.address, 14);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.area, 15);
    }

    public ActivityIdentifyInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent constructor's parameter order, not slot order; the leading 1 is
     * the count of observed local fields, which here is only the title with id 0.
     */
    public ActivityIdentifyInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[14]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[10]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[15]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[9]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[8]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[7]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[6]
            );
        // Clears the marker tag that the mapping step used to locate the root layout.
        this.layout.setTag(null);
        setRootTag(root);
        // Called last because invalidateAll reaches the include field and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites any earlier bits with 0x2, the flag left unnamed in the mapping below; any
        // nonzero value makes hasPendingBindings report work.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are declared here, so nothing is stored and every variableId yields true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the owner on so the nested title observes with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included title, is observed; any other id reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleInclude((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change, BR._all, sets bit 0x1 and returns true; a change to a single
     * field id is ignored.
     */
    private boolean onChangeTitleInclude(com.talvirio.sunnyred.databinding.ActivityTitleBinding TitleInclude, int fieldId) {
        switch (fieldId) {
            case BR._all: {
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
        // Copying and zeroing under the lock means a change arriving afterwards sets bits again
        // and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleInclude
        flag 1 (0x2L): null
    flag mapping end*/
}

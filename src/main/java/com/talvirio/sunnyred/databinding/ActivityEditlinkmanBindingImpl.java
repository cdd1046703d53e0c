/*
 * Connects the activity_editlinkman view tree to the fields of ActivityEditlinkmanBinding and
 * keeps the included title binding in step. mapBindings uses the static tables to fill a 19-slot
 * array, and the constructor casts each slot to its field. Dirty bits in mDirtyFlags, guarded by
 * synchronizing on this, are set by invalidateAll and onFieldChange, read by hasPendingBindings,
 * and cleared by executeBindings before it flushes the include.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvirio.sunnyred.R;

public class ActivityEditlinkmanBindingImpl extends ActivityEditlinkmanBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 slots: 0 is the root, 1 the container, 2 the include, and 3 to 18 the id-mapped
        // views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The view in slot 1 contains the activity_title include, whose binding is stored in slot
        // 2.
        sIncludes.setIncludes(1
            , new String[] {"activity_title"}
            , new int[] {2}
            , new int[] {R.layout.activity_title});
        // Id names differ from field names. R.id.getcontactname goes to slot 5, which the
        // constructor passes as contactNameEdit, and R.id.buttonsave goes to slot 18, passed as
        // buttonSave.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.textView78, 4);
        sViewsWithIds.put(R.id.getcontactname, 5);
        sViewsWithIds.put(R.id.nationality, 6);
        sViewsWithIds.put(R.id.textView738, 7);
        sViewsWithIds.put(R.id.getmobilenumber, 8);
        sViewsWithIds.put(R.id.passport, 9);
        sViewsWithIds.put(R.id.gettelephone, 10);
        sViewsWithIds.put(R.id.job, 11);
        sViewsWithIds.put(R.id.getjob, 12);
        sViewsWithIds.put(R.id.fax, 13);
        sViewsWithIds.put(R.id.getfax, 14);
        sViewsWithIds.put(R.id.email, 15);
        sViewsWithIds.put(R.id.getemail, 16);
        sViewsWithIds.put(R.id.getremarks, 17);
        sViewsWithIds.put(R.id.buttonsave, 18);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public ActivityEditlinkmanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills all 19 slots in a single walk of root before any field is assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityEditlinkmanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means titleInclude is observed as local field 0. Arguments
        // follow the superclass parameter order, so each cast must match the view type at its
        // slot.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[10]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag on the slot 0 view now that it has been placed.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Marks the root view so this binding can later be found from it.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1; assignment also drops flag 0, because a full rebind covers it.
                mDirtyFlags = 0x2L;
        }
        // The include tracks its own dirty state, so it is invalidated as well.
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The include is consulted only when this binding has no bits set.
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
        // This binding holds no variables; every id is ignored and reported as set.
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
        // Only the include, local field 0, is observed; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleInclude((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleInclude(com.talvirio.sunnyred.databinding.ActivityTitleBinding TitleInclude, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets flag 0 (0x1) and reports a change by returning true.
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
        // Reading and zeroing in one locked step means a change that arrives mid-bind is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This layout binds nothing of its own; the pass only flushes titleInclude.
        executeBindingsOn(titleInclude);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleInclude
        flag 1 (0x2L): null
    flag mapping end*/
}

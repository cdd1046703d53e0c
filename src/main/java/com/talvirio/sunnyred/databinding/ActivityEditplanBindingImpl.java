/*
 * Connects the edit-plan screen's inflated view tree to the typed view fields of its parent
 * binding, and keeps an included title layout in step with it. The static tables tell mapBindings
 * where each view lands in a 27-slot array. The constructor casts those slots into the parent's
 * fields, clears mapping tags and schedules a first rebind. After that, mDirtyFlags records
 * pending work, read and written while synchronized on the instance: a change reported by the
 * title include sets 0x1, invalidateAll sets 0x2, and executeBindings clears both and forwards
 * execution to the include.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityEditplanBindingImpl extends ActivityEditplanBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count of 27 covers index 0 for the root ScrollView, 1 for the inner LinearLayout, 2
        // for the included title binding and 3 to 26 for the views with ids. It must equal the
        // size later passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        // The view at index 1 holds one include of layout activity_title, and that include's
        // binding is stored at index 2, which the constructor casts to ActivityTitleBinding.
        sIncludes.setIncludes(1, 
            new java.lang.String[] {"activity_title"},
            new int[] {2},
            new int[] {com.talvirio.sunnyred.R.layout.activity_title});
        // Maps each resource id to its slot. For example, R.id.buttonsave goes to 26, so
        // bindings[26] becomes the Button passed first to the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.textView78, 3);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.name, 4);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.getplanname, 5);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.textView718, 6);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.gender, 7);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.plansource, 8);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.plansourceget, 9);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.textView728, 10);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.phonenumber, 11);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.plantype, 12);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.plantypeget, 13);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.textView738, 14);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.nationality, 15);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.getpercentage, 16);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.textView748, 17);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.passport, 18);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.getestimatecredit, 19);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.textVie2w728, 20);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.ner12312, 21);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.planstatus, 22);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.planstatusget, 23);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.getremarks, 24);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.ll5, 25);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.buttonsave, 26);
    }
    @NonNull
    public final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public ActivityEditplanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root once, fills a fresh 27-element array from the two tables, and hands it to the
        // array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public ActivityEditplanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the title include is local field 0. The
        // casts follow the parent's parameter order, not slot order, so a misplaced argument puts
        // a view in the wrong field, or throws ClassCastException when the types differ.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[24]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags root with this binding so a later lookup on the same view finds this instance.
        setRootTag(root);
        // Sets the full-rebind bit and requests a pass, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced by the full-rebind
                // bit.
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own flags, so it has to be invalidated separately.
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
        // Reports every id as set and stores nothing, since this binding holds no variables.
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
                // Local field 0 is the only observed field, and it is the included title binding.
                return onChangeTitleInclude((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleInclude(com.talvirio.sunnyred.databinding.ActivityTitleBinding Include, int fieldId) {
        // Only field id 0 marks this binding dirty. Any other id returns false and leaves the
        // flags as they were.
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
        synchronized(this) {
            // Reading and clearing in one locked step means a change reported after this point
            // sets a flag again, and it is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings as part of this pass. This instance has no
        // expressions of its own to apply.
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleInclude);
    }
    // dirty flags: 0x1L title include changed, 0x2L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

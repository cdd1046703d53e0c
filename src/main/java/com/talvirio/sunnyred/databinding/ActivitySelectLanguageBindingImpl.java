/*
 * Fills the select-language binding's fields from the inflated view tree and keeps the included
 * title binding in step with this one. mapBindings sorts the root's views into nine slots using
 * the static include and id tables, and the constructor passes those slots to the superclass in
 * parameter order. Invalidation, pending-binding checks, lifecycle owner and execution all go
 * through includedTitle as well. Dirty bits are set in onFieldChange and invalidateAll and are
 * consumed in executeBindings.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySelectLanguageBindingImpl extends ActivitySelectLanguageBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: slot 0 is the root LinearLayout, slot 1 is the included activity_title
        // binding, and slots 2 to 8 come from the id table.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title"},
            new int[] {1},
            new int[] {com.talvirio.sunnyred.R.layout.activity_title});
        // Each id's slot must match the cast index in the constructor. For example, cbEnglish is
        // slot 8, and bindings[8] is the second CheckBox argument, which becomes checkBoxEnglish.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.selectTwo, 2);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.chinese, 3);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.selectUp, 4);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.cbChinese, 5);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.english, 6);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.selectDown, 7);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.cbEnglish, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivitySelectLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 must equal the IncludedLayouts size, or slots past the array end cannot be
        // filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivitySelectLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included title, observed under id 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // initialize components
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after rootLayout and the superclass fields are set, because it reads
        // includedTitle and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the catch-all bit 0x2 in place of whatever bits were pending.
                mDirtyFlags = 0x2L;
        }
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are zero. A pending child still counts as
        // pending here.
        if (includedTitle.hasPendingBindings()) {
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
        // Keeps the child on the same lifecycle owner as this binding.
        includedTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Casts the observed object to the title binding type. Local field ids other than
                // 0 fall through and return false.
                return onIncludedTitleChanged((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludedTitleChanged(com.talvirio.sunnyred.databinding.ActivityTitleBinding include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 stands for includedTitle in the flag mapping, and only fieldId 0
                    // sets it.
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
            // Snapshot and reset happen inside one locked block, so flags set concurrently are
            // either in this snapshot or left for the next pass.
            mDirtyFlags = 0;
        }
        // Binds the title's pending changes synchronously as part of this pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includedTitle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedTitle
        flag 1 (0x2L): null
    flag mapping end*/
}

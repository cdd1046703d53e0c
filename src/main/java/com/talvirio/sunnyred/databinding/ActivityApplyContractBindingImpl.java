/*
 * Binds the apply-contract layout's views and its included title layout to the typed fields of
 * ActivityApplyContractBinding. mapBindings uses the two static tables to fill a 28-slot array,
 * and the array constructor casts each slot into its field. The dirty flags are read and written
 * under this object's lock by invalidateAll, onChangeIncludeData, hasPendingBindings and
 * executeBindings. executeBindings only forwards to the title binding, so no view of this layout
 * is given a value here.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvirio.sunnyred.R;

public class ActivityApplyContractBindingImpl extends ActivityApplyContractBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 28 is the length of the array that mapBindings fills. Slot 0 holds the root,
        // slot 1 the title binding and slots 2 to 27 the views keyed by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // The include sits inside the view at slot 0, and its binding is stored at slot 1. The
        // constructor casts that slot to ActivityTitleBinding.
        sIncludes.setIncludes(0, 
            new String[] {"activity_title"},
            new int[] {1},
            new int[] {R.layout.activity_title});
        // Each id is mapped to the slot where mapBindings stores that view. Each number must match
        // the bindings index the constructor reads for the same field: R.id.amount goes to 14, and
        // bindings[14] becomes the amount widget.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ratting, 2);
        sViewsWithIds.put(R.id.contractType, 3);
        sViewsWithIds.put(R.id.contractType1, 4);
        sViewsWithIds.put(R.id.contractType2, 5);
        sViewsWithIds.put(R.id.arrow, 6);
        sViewsWithIds.put(R.id.customer, 7);
        sViewsWithIds.put(R.id.project, 8);
        sViewsWithIds.put(R.id.offerAmount, 9);
        sViewsWithIds.put(R.id.zhehou, 10);
        sViewsWithIds.put(R.id.opportunity, 11);
        sViewsWithIds.put(R.id.arrow3, 12);
        sViewsWithIds.put(R.id.cb, 13);
        sViewsWithIds.put(R.id.amount, 14);
        sViewsWithIds.put(R.id.currency, 15);
        sViewsWithIds.put(R.id.opportunityLayout, 16);
        sViewsWithIds.put(R.id.name, 17);
        sViewsWithIds.put(R.id.code, 18);
        sViewsWithIds.put(R.id.document, 19);
        sViewsWithIds.put(R.id.upload, 20);
        sViewsWithIds.put(R.id.contract, 21);
        sViewsWithIds.put(R.id.pickfile, 22);
        sViewsWithIds.put(R.id.selectFile, 23);
        sViewsWithIds.put(R.id.fileRecycler, 24);
        sViewsWithIds.put(R.id.plan, 25);
        sViewsWithIds.put(R.id.remark, 26);
        sViewsWithIds.put(R.id.submit, 27);
    }

    public ActivityApplyContractBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public ActivityApplyContractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, the single slot that onFieldChange uses
        // for the title binding. The casts follow the base constructor's parameter order, not slot
        // order. A view whose real type differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 1
            , (com.talvirio.sunnyred.widget.AnOtherEditorWidget) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.CheckBox) bindings[13]
            , (com.talvirio.sunnyred.widget.AnOtherEditorWidget) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (com.talvirio.sunnyred.widget.AnOtherEditorWidget) bindings[15]
            , (com.talvirio.sunnyred.widget.AnOtherEditorWidget) bindings[7]
            , (com.talvirio.sunnyred.widget.AnOtherEditorWidget) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.talvirio.sunnyred.widget.AnOtherEditorWidget) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (com.talvirio.sunnyred.widget.AnOtherEditorWidget) bindings[25]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.Button) bindings[27]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[10]
            );
        // The root layout's tag is cleared, setRootTag links the root view to this binding, and
        // invalidateAll requests the first bind.
        layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assignment replaces the flags with 0x2 rather than OR-ing it in, so any 0x1 left by
        // onChangeIncludeData is dropped. The title binding is then invalidated too before
        // requestRebind schedules executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if any of this binding's flags is set, or if the title binding still has
        // pending work.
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
        // Returns true for every variable id and stores nothing.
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
        // Local field 0 is the title binding. Any other id returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeData((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeData(com.talvirio.sunnyred.databinding.ActivityTitleBinding IncludeData, int fieldId) {
        // Field id 0 marks a change to the title binding as a whole. It sets bit 0x1 and returns
        // true; other field ids return false. For example, 0x2 after invalidateAll becomes 0x3
        // here, and executeBindings resets it to 0.
        switch (fieldId) {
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
        // The flags are read and zeroed in one locked step. A change marked during the bind
        // therefore sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending work within this same pass.
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeData
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Fills the invoice-creation binding from a 22-slot view array and coordinates pending work with
 * its nested title binding. Two static tables drive the collection step: sIncludes marks slot 0 as
 * including activity_title into slot 1, and sViewsWithIds places twenty id-tagged views in slots 2
 * to 21. The second constructor casts each slot and passes it to the parent, keeps the root as
 * mboundView0, and starts in an invalidated state. Later passes run through mDirtyFlags:
 * invalidateAll and title changes set bits, and executeBindings takes and clears them under the
 * lock, then runs the title's own bindings.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvirio.sunnyred.BR;

public class ActivityInvoiceAddBindingImpl extends ActivityInvoiceAddBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * This is the root LinearLayout from slot 0; it has no id mapping, so it is kept here rather
     * than in a parent field.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title"},
            new int[] {1},
            new int[] {com.talvirio.sunnyred.R.layout.activity_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.type goes to slot 2, and the constructor passes bindings[2] as the RadioGroup,
        // which the parent stores as typeGroup.
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.type, 2);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.type1, 3);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.type2, 4);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.type3, 5);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.customer, 6);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.invoiceInfo, 7);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.invoice, 8);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.ableAmount, 9);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.checkBox, 10);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.title, 11);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.code, 12);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.money, 13);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.currency, 14);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.email, 15);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.bank, 16);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.bankAccount, 17);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.address, 18);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.phone, 19);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.remark, 20);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.submit, 21);
    }

    public ActivityInvoiceAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityInvoiceAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from slot order, so slots are read out of order;
        // for example, ableAmount is bindings[9] and address is bindings[18]. The leading 1 is one
        // observed local field, the title.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[9]
            , (com.talvirio.sunnyred.widget.AnOtherEditorWidget) bindings[18]
            , (com.talvirio.sunnyred.widget.AnOtherEditorWidget) bindings[16]
            , (com.talvirio.sunnyred.widget.AnOtherEditorWidget) bindings[17]
            , (android.widget.CheckBox) bindings[10]
            , (com.talvirio.sunnyred.widget.AnOtherEditorWidget) bindings[12]
            , (com.talvirio.sunnyred.widget.AnOtherEditorWidget) bindings[14]
            , (com.talvirio.sunnyred.widget.AnOtherEditorWidget) bindings[6]
            , (com.talvirio.sunnyred.widget.AnOtherEditorWidget) bindings[15]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.talvirio.sunnyred.widget.AnOtherEditorWidget) bindings[13]
            , (com.talvirio.sunnyred.widget.AnOtherEditorWidget) bindings[19]
            , (android.widget.EditText) bindings[20]
            , (android.widget.Button) bindings[21]
            , (com.talvirio.sunnyred.widget.AnOtherEditorWidget) bindings[11]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag that let the mapping step find the root layout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes last because invalidateAll uses activityTitle, which the parent constructor has
        // just set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x2, dropping any earlier bits; the title is then invalidated
                // separately.
                mDirtyFlags = 0x2L;
        }
        activityTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (activityTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, nothing is kept and any variableId returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        activityTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is observed; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityTitle((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityTitle(com.talvirio.sunnyred.databinding.ActivityTitleBinding ActivityTitle, int fieldId) {
        switch (fieldId) {
            // A whole-object change marks bit 0x1 and returns true, so a rebind is scheduled;
            // specific field ids fall through to false.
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
        // Taking and zeroing the flags in one locked step means a change made during this pass
        // sets new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs any pending work of the nested title within this pass.
        executeBindingsOn(activityTitle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityTitle
        flag 1 (0x2L): null
    flag mapping end*/
}

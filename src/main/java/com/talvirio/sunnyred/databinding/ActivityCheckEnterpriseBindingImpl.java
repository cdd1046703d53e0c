/*
 * Concrete binding for the activity_check_enterprise layout: one traversal fills a
 * thirty-three-slot array, the slots are passed in the parent's parameter order, and the root
 * container is kept here. The only observed source is the included title binding, in local field
 * 0. Pending work is tracked in the mDirtyFlags bit mask under the instance lock; invalidateAll
 * and the title change callback set bits and request a rebind, and executeBindings clears them and
 * runs the title binding's pending work.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityCheckEnterpriseBindingImpl extends ActivityCheckEnterpriseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirty-three slots: the root (0), the title include (1), and the thirty-one views with
        // ids (2 to 32).
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // The include sits directly in the root view in slot 0, and its binding is stored in slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"activity_title"},
            new int[] {1},
            new int[] {com.talvirio.sunnyred.R.layout.activity_title});
        // Each id maps to the slot mapBindings fills; the constructor reads the same indices, e.g.
        // R.id.verify_fail goes to slot 10, which becomes the verifyFail field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.layout, 2);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.unverifiedLayout, 3);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.verify, 4);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.verifyingLayout, 5);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.verifyTime, 6);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.verifiedLayout, 7);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.update, 8);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.failLayout, 9);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.verify_fail, 10);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.failReason, 11);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.edit, 12);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.textTip, 13);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.logo, 14);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.name, 15);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.contact, 16);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.phone, 17);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.mail, 18);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.license, 19);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.legalPerson, 20);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.registerCount, 21);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.date, 22);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.code, 23);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.scale, 24);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.industry, 25);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.region, 26);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.registerAddress, 27);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.addressTitle, 28);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.address, 29);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.line, 30);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.areaTitle, 31);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.area, 32);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityCheckEnterpriseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings traverses root and returns the filled array, which the other constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    public ActivityCheckEnterpriseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0 for the title binding; arguments follow the parent's
        // parameter order, not slot order, so address is read from slot 29 and area from slot 32.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[23]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[16]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[25]
            , (android.widget.LinearLayout) bindings[2]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.view.View) bindings[30]
            , (com.talvirio.sunnyred.widget.CircleImageView) bindings[14]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[18]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[15]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[17]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[26]
            , (android.widget.RelativeLayout) bindings[27]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[21]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on that view returns the same
        // instance.
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind; bit 0x1 is set only by the title change callback.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full rebind refreshes both layouts.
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
        // Pending work in the title binding counts as pending here, since executeBindings runs it.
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
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout uses the same lifecycle owner as this binding.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding; any other id is not observed and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(com.talvirio.sunnyred.databinding.ActivityTitleBinding TitleBinding, int fieldId) {
        // 0 is the id for "all fields"
        if (fieldId == 0) {
            // A whole-object change sets bit 0x1 and returns true to request a rebind; e.g. 0x2
            // becomes 0x3.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to a single field of the title binding leaves this binding clean.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the mask under the lock, so a change arriving mid-rebind sets fresh
        // bits rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending bindings within this pass.
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBinding
        flag 1 (0x2L): null
    flag mapping end*/
}

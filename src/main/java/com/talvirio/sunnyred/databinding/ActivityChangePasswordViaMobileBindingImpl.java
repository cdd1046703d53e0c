/*
 * Builds the change-password binding by mapping 15 view slots from the inflated tree and handing
 * them to the parent constructor in its parameter order. The binding tracks one observed field,
 * the included title binding, in a lock-guarded flag word. Bit 0x1 means the title changed and bit
 * 0x2 means invalidate all. executeBindings clears the word and runs the title's pending bindings.
 * Lifecycle owner, invalidation and pending checks all cascade to the title binding.
 */
package com.talvirio.sunnyred.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talvirio.sunnyred.R;

public class ActivityChangePasswordViaMobileBindingImpl extends ActivityChangePasswordViaMobileBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the inner LinearLayout holding the activity_title include, whose binding is
        // slot 2. The 15 slots cover the two containers, the include and twelve views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"activity_title"},
            new int[] {2},
            new int[] {com.talvirio.sunnyred.R.layout.activity_title});
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.password2 maps to slot 14, which is cast to EditText and ends up as
        // passwordConfirm.
        sViewsWithIds.put(R.id.versioncontrol, 3);
        sViewsWithIds.put(R.id.phone, 4);
        sViewsWithIds.put(R.id.personalinfo, 5);
        sViewsWithIds.put(R.id.getVerify, 6);
        sViewsWithIds.put(R.id.verifyLayout, 7);
        sViewsWithIds.put(R.id.languageselect, 8);
        sViewsWithIds.put(R.id.verifyCode, 9);
        sViewsWithIds.put(R.id.wrongVerify, 10);
        sViewsWithIds.put(R.id.p1Layout, 11);
        sViewsWithIds.put(R.id.password, 12);
        sViewsWithIds.put(R.id.p2Layout, 13);
        sViewsWithIds.put(R.id.password2, 14);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public ActivityChangePasswordViaMobileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityChangePasswordViaMobileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ, and slot 6 (getVerify) comes first. Swapping two
        // casts of the same type, such as slots 11 and 13, would compile but attach the wrong
        // layout.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The root and inner container lose the layout tags that mapBindings already consumed.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This overwrites the all-ones initial flags with 0x2, marking a full first bind, and
        // requests it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The title may have pending work while this binding's flags are zero, so it is checked
        // separately.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so data observed by the title layout follows the same lifecycle as this
        // screen.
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
    private boolean onChangeTitleBinding(com.talvirio.sunnyred.databinding.ActivityTitleBinding Include, int fieldId) {
        switch (fieldId) {
            // field id 0: every property of the included binding changed
            case 0: {
                synchronized(this) {
                        // Only field id 0 on the title binding sets bit 0x1. Any other field id
                        // returns false and leaves the flags unchanged.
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
            mDirtyFlags = 0;
        }
        // Only the included title binding has work to run, because this layout binds no
        // expressions of its own.
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBinding
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}

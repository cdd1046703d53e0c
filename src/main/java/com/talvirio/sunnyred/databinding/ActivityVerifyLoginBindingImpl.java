/*
 * Concrete binding for activity_verify_login: mapBindings fills a 15-slot array from the view
 * tree, and the constructor hands the slots to the parent as typed views. A dirty mask, read and
 * written while synchronized on this, tracks whether a rebind is pending. The layout has no
 * includes, no variables and no observed fields. So setVariable stores nothing, onFieldChange
 * always returns false and executeBindings only clears the mask.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityVerifyLoginBindingImpl extends ActivityVerifyLoginBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, the slots run from the root at 0 to the fourteen views with
        // ids at 1 through 14.
        sIncludes = null;
        // Each id maps to its array slot; for example, R.id.read maps to 9, which the constructor
        // passes as the checkbox parameter read.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.imageView50, 1);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.phone, 2);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.view1, 3);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.verify, 4);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.getverify, 5);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.view2, 6);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.accountLogin, 7);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.login, 8);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.read, 9);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.agreement, 10);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.bottomll, 11);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.apply, 12);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.leftline, 13);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.rightline, 14);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityVerifyLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 15 elements: the root at 0 plus one for each entry in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityVerifyLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order, so accountLogin comes
        // from bindings[7] and bottomll from bindings[11].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.EditText) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the all-ones initial mask becomes 0x1L and a rebind is requested only
        // once all fields exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists here, so invalidating sets exactly 0x1L.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and ignored; the result is always true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the mask is the whole rebind; after it, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}

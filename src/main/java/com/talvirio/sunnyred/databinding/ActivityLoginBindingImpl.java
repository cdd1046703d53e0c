/*
 * Builds the login binding from an inflated activity_login tree. mapBindings walks the tree once
 * and puts each view into the array slot that sViewsWithIds assigns to its id, and the constructor
 * hands those slots to the base class fields. No variables or observed fields are handled here, so
 * setVariable, onFieldChange and executeBindings write nothing to the views. The dirty-flag cycle
 * still runs, so hasPendingBindings reports true from construction until the first executeBindings
 * clears the flags.
 */
package com.talvirio.sunnyred.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * Null because no included layout needs a binding of its own.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so ids
        // start at 1, and the highest slot, 24, fixes the array size of 25 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topLayout, 1);
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.apply, 3);
        sViewsWithIds.put(R.id.passwordLayout, 4);
        sViewsWithIds.put(R.id.editText, 5);
        sViewsWithIds.put(R.id.view1, 6);
        sViewsWithIds.put(R.id.check, 7);
        sViewsWithIds.put(R.id.editText2, 8);
        sViewsWithIds.put(R.id.view2, 9);
        sViewsWithIds.put(R.id.verifyLayout, 10);
        sViewsWithIds.put(R.id.phone, 11);
        sViewsWithIds.put(R.id.view3, 12);
        sViewsWithIds.put(R.id.verify, 13);
        sViewsWithIds.put(R.id.getverify, 14);
        sViewsWithIds.put(R.id.view4, 15);
        sViewsWithIds.put(R.id.checkVerify, 16);
        sViewsWithIds.put(R.id.forgetpassword, 17);
        sViewsWithIds.put(R.id.login, 18);
        sViewsWithIds.put(R.id.read, 19);
        sViewsWithIds.put(R.id.clause, 20);
        sViewsWithIds.put(R.id.policy, 21);
        sViewsWithIds.put(R.id.bottomLayout, 22);
        sViewsWithIds.put(R.id.weChat, 23);
        sViewsWithIds.put(R.id.weChatLogin, 24);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings returns an Object array of 25 entries, holding each found view at its slot and
     * the root at 0.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot chosen by sViewsWithIds. For example, R.id.editText maps to 5,
        // so bindings[5] becomes accountInput. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[18]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's plain tag. setRootTag then records this binding on the root, so
        // DataBindingUtil.getBinding can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1, standing for a full rebind, is the only
                // bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it now, so
        // repeated invalidations before that frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending; there is no included binding to check as
            // well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, every field change is reported as unhandled and causes no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a flag raised by another thread after
        // this point survives for the next pass. No view values are written afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

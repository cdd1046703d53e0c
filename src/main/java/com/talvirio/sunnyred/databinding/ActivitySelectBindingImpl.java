/*
 * Binds the select screen's layout into ActivitySelectBinding's fields: mapBindings uses two
 * static tables to place the root, the included title layout and six views with ids into an
 * eight-entry array, and the constructor casts each entry to its field. mDirtyFlags, guarded by
 * synchronizing on this, records pending work; bit 0x2 comes from invalidateAll, bit 0x1 from a
 * change in the include, and executeBindings zeroes both before running the include's pending
 * bindings.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvirio.sunnyred.R;

public class ActivitySelectBindingImpl extends ActivitySelectBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout and slot 1 the title include's binding, found inside
        // slot 0 and inflated from R.layout.activity_title.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
            , new String[] {"activity_title"}
            , new int[] {1}
            , new int[] {R.layout.activity_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views get slots 2 to 7 in this order, e.g. R.id.othersLayout in bindings[2] and
        // R.id.birthday in bindings[7].
        sViewsWithIds.put(R.id.othersLayout, 2);
        sViewsWithIds.put(R.id.input, 3);
        sViewsWithIds.put(R.id.inputLength, 4);
        sViewsWithIds.put(R.id.inputName, 5);
        sViewsWithIds.put(R.id.birthdayLayout, 6);
        sViewsWithIds.put(R.id.birthday, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivitySelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivitySelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's argument order, birthday (7) and birthdayLayout (6)
        // first; the 1 makes the include local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so every field, include among them, is set before the first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, such as 0x2 left from invalidateAll, means work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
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
        // The include gets the same lifecycle owner as this binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 ORs in 0x1 and returns true to request a rebind; other field ids return false
     * with the flags unchanged.
     */
    private boolean onChangeInclude(com.talvirio.sunnyred.databinding.ActivityTitleBinding Include, int fieldId) {
        // field id 0 stands for all properties of the included binding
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the customer-list layout's views into typed fields. The static tables tell mapBindings
 * which slot of a ten-element array each view goes to, and the constructor passes those slots to
 * the parent class. The included title layout is tracked as a child binding. mDirtyFlags is
 * guarded by a lock on this object: invalidateAll sets it to 0x2, a change reported by the title
 * binding adds 0x1, and executeBindings clears it and then runs the title binding's own pass.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvirio.sunnyred.R;

public class ActivityCustomerlistBindingImpl extends ActivityCustomerlistBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 the menu bar that contains the include, 2 the included title
        // binding, and 3 to 9 the views listed in sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The include sits inside the view at slot 1, and its binding is stored at slot 2, which
        // the constructor casts to ActivityTitleBinding.
        sIncludes.setIncludes(1, 
            new String[] {"activity_title"},
            new int[] {2},
            new int[] {R.layout.activity_title});
        // Maps each view id to its slot; for example R.id.CustomerListView lands at slot 9, which
        // the constructor passes as the ListView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView67, 3);
        sViewsWithIds.put(R.id.imageView49, 4);
        sViewsWithIds.put(R.id.textView267, 5);
        sViewsWithIds.put(R.id.imageView429, 6);
        sViewsWithIds.put(R.id.searchname, 7);
        sViewsWithIds.put(R.id.refreshCustomerLayout, 8);
        sViewsWithIds.put(R.id.CustomerListView, 9);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityCustomerlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityCustomerlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the title binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.ListView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the root and menu bar once mapBindings has located them.
        this.mboundView0.setTag(null);
        this.menubar.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; this call replaces it
        // with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The whole value is replaced, so a pending 0x1 from the title binding is dropped
                // in favour of 0x2.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its own views are refreshed when executeBindingsOn runs
        // it.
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
        // Pending work in the included title counts as pending here, because this binding drives
        // the title binding's execution.
        if (activityTitle.hasPendingBindings()) {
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
        activityTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(com.talvirio.sunnyred.databinding.ActivityTitleBinding TitleBinding, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        // Example: with the flags at 0, a change to field 0 of the title binding
                        // sets them to 0x1, and hasPendingBindings then reports true until
                        // executeBindings runs.
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked block means a change arriving during the
        // pass sets a fresh bit that the next pass will see.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title binding's pass is the only binding work this class performs.
        executeBindingsOn(activityTitle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

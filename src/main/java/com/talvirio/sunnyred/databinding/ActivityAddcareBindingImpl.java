/*
 * Concrete binding for activity_addcare: it finds the layout's views once, keeps them in fields,
 * and runs the dirty-flag cycle that keeps the included title bar current. Static tables tell
 * mapBindings where each view lands in a 10-slot array, and the constructor casts those slots into
 * fields. A title bar change sets a bit in mDirtyFlags, requestRebind schedules a pass, and
 * executeBindings clears the bits and forwards to the title bar's own bindings.
 */
package com.talvirio.sunnyred.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.BR;

public class ActivityAddcareBindingImpl extends ActivityAddcareBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 the view that holds the include, 2 the included binding, and
        // 3 to 9 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The view in slot 1 contains one include of activity_title, whose binding goes into slot
        // 2.
        sIncludes.setIncludes(1, 
            new String[] {"activity_title"},
            new int[] {2},
            new int[] {com.talvirio.sunnyred.R.layout.activity_title});
        sViewsWithIds = new SparseIntArray();
        // Each put maps a view id to its slot; R.id.visittime, for example, lands in slot 5 and
        // becomes visitTimeView.
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.nationality, 3);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.textView738, 4);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.visittime, 5);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.getremarks, 6);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.ll4, 7);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.buttonsave, 8);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.ll5, 9);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public ActivityAddcareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityAddcareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is titleBar, as onFieldChange
        // expects.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout placed on this view, now that the view has been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on root so a later bind of the same view returns it.
        setRootTag(root);
        // The field initializer has just left mDirtyFlags at all ones; invalidateAll narrows it to
        // 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The title bar's views are refreshed only through its own binding, so it is invalidated
        // too.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from invalidateAll or a title bar change, counts as pending; otherwise
            // the included binding is asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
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
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.talvirio.sunnyred.databinding.ActivityTitleBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // A change to all of the title bar's properties sets bit 0; any other
                        // field id returns false and sets nothing.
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
            // Reading and clearing under the lock lets changes that arrive during this pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The layout has no expressions of its own, so the only work is the included binding's.
        executeBindingsOn(titleBar);
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}

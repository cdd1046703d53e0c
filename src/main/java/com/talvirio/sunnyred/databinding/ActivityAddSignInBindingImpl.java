/*
 * Concrete sign-in binding: it maps the inflated tree into a fixed seven-slot array and hands each
 * slot to the abstract parent's constructor. The included title binding is its only observed
 * child. Its changes set bit 0 of mDirtyFlags, while a full invalidation sets bit 1.
 * executeBindings clears those bits under this object's lock and then rebinds the title. Nothing
 * else is bound, so the dirty bits only decide whether a pass is pending.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAddSignInBindingImpl extends ActivityAddSignInBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: index 0 is the root layout, 1 the included title, 2 to 6 the id-tagged
        // views; setIncludes at index 0 says the include sits directly under the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title"},
            new int[] {1},
            new int[] {com.talvirio.sunnyred.R.layout.activity_title});
        // Maps each view id to its slot; for example R.id.time lands in slot 2, which the
        // constructor casts to TextView for the time field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.time, 2);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.address, 3);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.noDataLayout, 4);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.recycler, 5);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.submit, 6);
    }

    public ActivityAddSignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and fills the seven-slot array that the
        // three-argument constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityAddSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only the title binding is observed, and it uses local
        // field id 0.
        super(bindingComponent, root, 1
            , (com.hedan.textdrawablelibrary.TextViewDrawable) bindings[3]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root layout's tag, which is needed only while the tree is being mapped.
        this.layout.setTag(null);
        // Tags the root with this binding so that a later lookup from the view returns this same
        // instance.
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, so it narrows the flags to 0x2
        // and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending title bit 0x1 is dropped because a full pass
                // covers it.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included title first, so its next pass also rebinds everything.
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
        // Pending work in the child counts even when this binding's own flags are zero.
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
        // Passes the owner on to the included title so both react to the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        activityTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the title binding, is handled; any other id returns false and marks
        // nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityTitle((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityTitle(ActivityTitleBinding Include, int fieldId) {
        // field id 0 stands for a change of any property
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0, which is reserved for the title binding according to the flag
                    // mapping below.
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
            // The flags are read and reset together under the lock, so a change arriving mid-pass
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Delegates to the child because this layout binds no expressions of its own.
        executeBindingsOn(activityTitle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityTitle
        flag 1 (0x2L): null
    flag mapping end*/
}

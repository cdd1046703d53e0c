/*
 * Builds the feedback detail binding from a five-slot array. Slot 0 is the root, slot 1 is the
 * title include, and slots 2 to 4 are the list, the content input and the response text. Its only
 * observed state is the title include, tracked through one dirty mask under synchronization on
 * this. Invalidation, pending checks, lifecycle owner changes and bind execution are each passed
 * on to that include.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

public class ActivityFeedbackDetailBindingImpl extends ActivityFeedbackDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the include inside root slot 0 is stored at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title"},
            new int[] {1},
            new int[] {com.talvirio.sunnyred.R.layout.activity_title});
        // For example, R.id.feekbackContent maps to slot 3, which the constructor casts to
        // EditText and passes as the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycle, 2);
        sViewsWithIds.put(R.id.feekbackContent, 3);
        sViewsWithIds.put(R.id.response, 4);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    // 0x1: title include changed, 0x2: full rebind requested
    public long mDirtyFlags = -1L;

    public ActivityFeedbackDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 here has to equal the slot count of the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityFeedbackDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor, not the slots: 3, 1, 2, 4. The 1 before them
        // reserves the single observed field.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the root's mapping tag; setRootTag then attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a full rebind, replacing whatever bits were set before.
                mDirtyFlags = 0x2L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding counts as pending when its own mask is nonzero or the include still has
            // work.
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
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the include, so the object is cast to ActivityTitleBinding.
                return onChangeTitle((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ActivityTitleBinding Title, int fieldId) {
        // Only the whole-object id 0 sets 0x1 and returns true to trigger a rebind; a specific
        // property id returns false.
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
            // Zeroed under the same lock that read it, so a change arriving during the include's
            // bind re-marks the mask.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBinding);
    }
}

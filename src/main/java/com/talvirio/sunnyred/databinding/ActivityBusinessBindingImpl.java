/*
 * Concrete binding for the activity_business layout. Two includes and eleven views are spread over
 * fourteen slots that mapBindings fills from the static tables. The constructor hands the slots to
 * the parent. One long of dirty bits, guarded by synchronizing on this, tracks three things: 0x1
 * for a title change, 0x2 for a viewState change and 0x4 for a full invalidation. invalidateAll
 * and the change handlers set bits, hasPendingBindings also asks both included bindings, and
 * executeBindings clears the bits and then runs the title pass followed by the viewState pass.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBusinessBindingImpl extends ActivityBusinessBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 is the root, 1 and 2 the includes, and 3 to 13 the ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The three arrays line up by position, so activity_title goes into slot 1 and
        // view_network_state into slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"activity_title", "view_network_state"},
            new int[] {1, 2},
            new int[] {com.talvirio.sunnyred.R.layout.activity_title, com.talvirio.sunnyred.R.layout.view_network_state});
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, fresh maps to 10 and recycle to 11, and the constructor reads those same
        // indexes.
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.search, 3);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.radioGroup, 4);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.radio1, 5);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.radio2, 6);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.radio3, 7);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.allTime, 8);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.allStatus, 9);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.fresh, 10);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.recycle, 11);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.fresh2, 12);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.recycle2, 13);
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityBusinessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks from root and fills a 14-element array according to both tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityBusinessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: local 0 is title and local 1 is viewState, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.EditText) bindings[3]
            , (com.talvirio.sunnyred.databinding.ViewNetworkStateBinding) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later bind on that view finds this object.
        setRootTag(root);
        // Marks everything dirty so that the first pass does its work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the full-invalidate bit, above the two per-include bits, and it replaces
                // any earlier value.
                mDirtyFlags = 0x4L;
        }
        // Both included bindings are invalidated, because executeBindings only forwards to them.
        title.invalidateAll();
        viewState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        // Work pending in either include counts as pending here, since executeBindings runs both.
        if (viewState.hasPendingBindings()) {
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
        title.setLifecycleOwner(lifecycleOwner);
        viewState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 or 1 is not observed and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewState((com.talvirio.sunnyred.databinding.ViewNetworkStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ActivityTitleBinding Include, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A title change sets 0x1. If viewState also reports field 0 before the
                        // next pass, its 0x2 joins it, giving 0x3.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewState(ViewNetworkStateBinding ViewState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Returning true makes the framework schedule a rebind; any field id other
                        // than 0 is ignored.
                        mDirtyFlags |= 0x2L;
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
            // Copying and zeroing under the lock lets a change that arrives mid-pass set a new bit
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title's pending work first, then viewState's, both in this same pass.
        executeBindingsOn(title);
        executeBindingsOn(viewState);
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): viewState
        flag 2 (0x4L): null
    flag mapping end*/
}

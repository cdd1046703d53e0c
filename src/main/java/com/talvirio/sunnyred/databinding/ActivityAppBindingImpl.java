/*
 * Concrete binding for the app screen: mapBindings collects the inflated tree into an eleven-slot
 * array, and the constructor casts each slot into the parent's typed fields. Unlike bindings that
 * keep a separate root field, the root view in slot 0 goes straight into appFragmentLayout. Rebind
 * work is tracked in a two-bit mask changed only under the instance lock, set by invalidateAll and
 * by title include changes, and cleared by executeBindings before it hands off to the title
 * binding.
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

public class ActivityAppBindingImpl extends ActivityAppBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 root, 1 title include loaded from activity_title, 2 to 10 the views
        // found by id; the include sits under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title"},
            new int[] {1},
            new int[] {R.layout.activity_title});
        // Nine ids map to slots 2 through 10, e.g. R.id.appList to slot 10, which the constructor
        // casts to a RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.textLayout, 3);
        sViewsWithIds.put(R.id.app, 4);
        sViewsWithIds.put(R.id.order, 5);
        sViewsWithIds.put(R.id.edit, 6);
        sViewsWithIds.put(R.id.finish, 7);
        sViewsWithIds.put(R.id.addMenu, 8);
        sViewsWithIds.put(R.id.oftenList, 9);
        sViewsWithIds.put(R.id.appList, 10);
    }

    public ActivityAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the filled array for the second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 for the title include; the arguments follow the parent's parameter
        // order, not slot order, and slot 0 becomes appFragmentLayout.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (com.talvirio.sunnyred.widget.mySwipeRefresh.PullRefreshLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        // The root's tag is cleared through appFragmentLayout, since that field holds slot 0,
        // before setRootTag tags the root with this binding.
        this.appFragmentLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (value 2) is the full-rebind bit; assigning replaces any earlier bits.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so its views refresh on the same pass.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means pending work; otherwise the
            // include decides.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the title include, exists; other ids report no change.
                return onIncludeChanged((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludeChanged(com.talvirio.sunnyred.databinding.ActivityTitleBinding Include, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A whole-include change (field id 0) sets bit 0 and returns true to
                        // report it.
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
        // Copying and clearing under one lock keeps bits set later for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No bit is tested; every pass hands control to the title binding.
        executeBindingsOn(titleBinding);
    }
    // bit 0 (0x1L): title include changed; bit 1 (0x2L): full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the activity_bossjiaoban_main layout. The static tables tell mapBindings
 * which array slot each view and the included title layout land in, and the constructor passes
 * those slots to the abstract parent. One long of dirty bits, guarded by synchronizing on this,
 * records what still needs binding: 0x1 when the title binding reports a change and 0x2 for a full
 * invalidation. invalidateAll and onFieldChange set these bits, hasPendingBindings reads them, and
 * executeBindings clears them and then runs the title binding's own pass.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBossjiaobanMainBindingImpl extends ActivityBossjiaobanMainBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 the included title, and 2 to 10 the ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The root, slot 0, holds one include, the activity_title layout, and its binding goes
        // into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"activity_title"},
            new int[] {1},
            new int[] {com.talvirio.sunnyred.R.layout.activity_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot in the bindings array; for example, allStatus goes to index 8,
        // which the constructor passes as the first view argument.
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.search, 2);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.radioGroup, 3);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.radio1, 4);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.radio2, 5);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.radio3, 6);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.allTime, 7);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.allStatus, 8);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.refresh, 9);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.recycle, 10);
    }
    /**
     * -1L has every bit set, so the binding counts as pending until invalidateAll replaces the
     * value.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityBossjiaobanMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills an 11-element array according to
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityBossjiaobanMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: the title binding, watched as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.talvirio.sunnyred.widget.mySwipeRefresh.PullRefreshLayout) bindings[9]
            , (android.widget.EditText) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later bind on that view finds this object.
        setRootTag(root);
        // Marks everything dirty so that the first binding pass does its work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-invalidate bit, and it overwrites any earlier value, including
                // the title bit.
                mDirtyFlags = 0x2L;
        }
        // The title binding is invalidated as well, because executeBindings only forwards to it.
        title.invalidateAll();
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included title also counts as pending here, since executeBindings
        // runs it.
        if (title.hasPendingBindings()) {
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
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding; any other id is not observed and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ActivityTitleBinding Include, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets the title bit; returning true makes the framework schedule a rebind,
            // while any other id leaves the flags unchanged.
            case 0: {
                synchronized(this) {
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
            // Copying and zeroing under the lock means a change flagged during the pass sets a
            // fresh bit and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending work in this same pass.
        executeBindingsOn(title);
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}

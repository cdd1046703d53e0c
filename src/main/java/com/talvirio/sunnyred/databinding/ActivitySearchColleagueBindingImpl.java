/*
 * Binds the search-colleague screen's layout: two static tables tell mapBindings which slot of an
 * eight-entry array holds the root, the included title layout and each view with an id, and the
 * constructor casts those slots into the superclass fields. mDirtyFlags, guarded by synchronizing
 * on this, records pending work, and construction ends in invalidateAll so every instance requests
 * a first rebind.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvirio.sunnyred.R;

public class ActivitySearchColleagueBindingImpl extends ActivitySearchColleagueBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root LinearLayout, 1 the included title binding, 2 to 7 the views
        // mapped below; the 8 given to mapBindings must match.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Within the view in slot 0, the include tagged activity_title is inflated from
        // R.layout.activity_title and its binding fills slot 1.
        sIncludes.setIncludes(0
            , new String[] {"activity_title"}
            , new int[] {1}
            , new int[] {R.layout.activity_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with R.id.searchLayout is placed in bindings[2] and the one with
        // R.id.line in bindings[7].
        sViewsWithIds.put(R.id.searchLayout, 2);
        sViewsWithIds.put(R.id.search, 3);
        sViewsWithIds.put(R.id.cancel, 4);
        sViewsWithIds.put(R.id.colleagueRecycler, 5);
        sViewsWithIds.put(R.id.noData, 6);
        sViewsWithIds.put(R.id.line, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivitySearchColleagueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivitySearchColleagueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, so the title include is watched as local field 0; slots
        // follow the superclass's argument order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Takes no variables: the id and object are ignored and true is returned.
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
                return onChangeTitle((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * For field id 0, bit 0x1 is ORed in, turning 0x2 from invalidateAll into 0x3, and true asks
     * for a rebind; other field ids return false.
     */
    private boolean onChangeTitle(com.talvirio.sunnyred.databinding.ActivityTitleBinding Include, int fieldId) {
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
        // Reading and zeroing under one lock leaves a change that arrives mid-rebind as a fresh
        // bit instead of erasing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

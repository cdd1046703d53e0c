package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvirio.sunnyred.R;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot plan for mapping: the root layout is slot 0, the activity_title layout nested in it
        // goes to slot 1, and the id table below fills slots 2 to 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title"},
            new int[] {1},
            new int[] {R.layout.activity_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head, 2);
        sViewsWithIds.put(R.id.slogan, 3);
        sViewsWithIds.put(R.id.website, 4);
        sViewsWithIds.put(R.id.clause, 5);
        sViewsWithIds.put(R.id.policy, 6);
        sViewsWithIds.put(R.id.contactUs, 7);
        sViewsWithIds.put(R.id.versionLayout, 8);
        sViewsWithIds.put(R.id.version, 9);
        sViewsWithIds.put(R.id.arrow, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an Object array of 11 entries using both tables, which
        // the second constructor then reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the number of observed local fields, the title binding being field 0;
        // each argument takes its slot, so arrow comes from slot 10 because R.id.arrow is put at
        // 10 above.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's tag once it has been mapped.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // By this point the field initializer has set mDirtyFlags to all ones; this call narrows
        // it to 0x2 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any earlier bits with 0x2 alone; the title binding is
                // invalidated on its own just below.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists when any bit here is set or when the title binding reports its
            // own.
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
        // Stores nothing and reports true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so both bindings share the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onIncludeChange((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludeChange(com.talvirio.sunnyred.databinding.ActivityTitleBinding IncludeLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and reports a change; other field ids leave the mask
            // untouched.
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
        // Reading and clearing in one locked step means a bit set by another thread afterwards
        // survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No expressions bind in this layout, so the pass only runs the title binding's pending
        // work.
        executeBindingsOn(include);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}

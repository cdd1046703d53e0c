/*
 * Concrete binding for activity_contact_detaill that follows the same flow as the other screens
 * that have a title include. mapBindings fills a fifteen-slot array from the include table and the
 * id table, and the array constructor casts each slot by position into the parent's fields.
 * Pending work is tracked in mDirtyFlags under synchronized(this). invalidateAll sets the
 * full-rebind bit and also invalidates the title, and a title change ORs in its own bit.
 * hasPendingBindings also asks the title, and executeBindings clears the flags before running the
 * title's bindings.
 */
package com.talvirio.sunnyred.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.BR;
import com.talvirio.sunnyred.R;

public class ActivityContactDetaillBindingImpl extends ActivityContactDetaillBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: root 0, included title 1, and id views 2 through 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The root in slot 0 directly holds the activity_title include, whose binding goes into
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"activity_title"},
            new int[] {1},
            new int[] {R.layout.activity_title});
        // Here R.id.gh is mapped to slot 12, which is later cast to TextView and passed as the gh
        // parameter that becomes ghCode.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headLayout, 2);
        sViewsWithIds.put(R.id.head, 3);
        sViewsWithIds.put(R.id.charge, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.part, 6);
        sViewsWithIds.put(R.id.phoneLayout, 7);
        sViewsWithIds.put(R.id.phone, 8);
        sViewsWithIds.put(R.id.emailLayout, 9);
        sViewsWithIds.put(R.id.email, 10);
        sViewsWithIds.put(R.id.departLayout, 11);
        sViewsWithIds.put(R.id.gh, 12);
        sViewsWithIds.put(R.id.sendTask, 13);
        sViewsWithIds.put(R.id.textAvatar, 14);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // bit 0x1: the included title binding changed; bit 0x2: full rebind requested
    public long mDirtyFlags = -1L;

    public ActivityContactDetaillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 covers slots 0 through 14; if the table gained a slot without this number
        // growing, the array would be too small.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityContactDetaillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the title. The arguments follow the parent's
        // parameter order, so charge comes first as bindings[4] and head arrives as
        // CircleImageView from bindings[3].
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (com.talvirio.sunnyred.widget.CircleImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and then setRootTag associates this binding with root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flags already start at -1L; this call sets a full rebind and requests it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites any earlier bits rather than adding to them, so a
                // pending 0x1 becomes 0x2.
                mDirtyFlags = 0x2L;
        }
        // The included title is invalidated as well, so it rebinds along with this binding.
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title binding keeps its own pending state, so it is checked separately after the
        // lock is released.
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so the included title observes through the same lifecycle.
        titleInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the title, the single local field declared in the constructor; true asks the
        // caller for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.talvirio.sunnyred.databinding.ActivityTitleBinding Include, int fieldId) {
        switch (fieldId) {
            // Only an all-properties change is recorded. For example, if 0x2 is pending, the flags
            // become 0x3.
            case BR._all: {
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
        // The flags are read and zeroed atomically, so a change that arrives mid-pass is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No expressions are bound here; the only binding work is delegated to the title.
        executeBindingsOn(titleInclude);
    }
}

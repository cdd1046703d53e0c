/*
 * Binds the activity_distributor layout. mapBindings fills a 16-slot array using the static id
 * table, and the constructor casts each slot into a base-class field in parameter order. Slot 0 is
 * the root LinearLayout and slot 1 the included activity_title binding. A lock-guarded dirty-flag
 * word records invalidation and title changes; hasPendingBindings consults it and the include, and
 * executeBindings clears it and rebinds the include, with no variables of its own to apply.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvirio.sunnyred.R;

public class ActivityDistributorBindingImpl extends ActivityDistributorBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 slots: 0 is the root, 1 the include, and 2 to 15 the ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title"},
            new int[] {1},
            new int[] {R.layout.activity_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.customerName, 2);
        sViewsWithIds.put(R.id.allCount, 3);
        sViewsWithIds.put(R.id.oneGrade, 4);
        sViewsWithIds.put(R.id.twoGrade, 5);
        sViewsWithIds.put(R.id.threeGrade, 6);
        sViewsWithIds.put(R.id.fourGrade, 7);
        sViewsWithIds.put(R.id.group, 8);
        // The radio ids differ from the field names: all, oneRb, twoRb, threeRb and fourRb take
        // slots 9 to 13, which the constructor reads into allRadio, oneRadio, twoRadio, threeRadio
        // and fourRadio.
        sViewsWithIds.put(R.id.all, 9);
        sViewsWithIds.put(R.id.oneRb, 10);
        sViewsWithIds.put(R.id.twoRb, 11);
        sViewsWithIds.put(R.id.threeRb, 12);
        sViewsWithIds.put(R.id.fourRb, 13);
        sViewsWithIds.put(R.id.fresh, 14);
        sViewsWithIds.put(R.id.recycler, 15);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityDistributorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 16-entry array that the next constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityDistributorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base parameters, not the slots: allRadio comes first from slot 9,
        // customerName from slot 2, and twoRadio last from slot 11.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RadioButton) bindings[13]
            , (com.talvirio.sunnyred.widget.mySwipeRefresh.PullRefreshLayout) bindings[14]
            , (android.widget.RadioGroup) bindings[8]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RadioButton) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RadioButton) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's tag before setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value from the field initializer with 0x2 and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards earlier bits, so after this call the flags are exactly 0x2.
                mDirtyFlags = 0x2L;
        }
        // Keeps the include in step so its views are rebound in the same pass.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding's flags are non-zero, otherwise whatever the include reports.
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
        // Returns true for every id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The include gets the same owner so both observe one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title include; other ids return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.talvirio.sunnyred.databinding.ActivityTitleBinding TitleBinding, int fieldId) {
        // Field id 0 sets bit 0x1 and reports a change; any other id returns false with the flags
        // unchanged.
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
        // Snapshot and reset happen under the lock so a change during this pass is kept for the
        // next; the pass itself only rebinds the include.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBinding);
    }
    // dirty flags: 0x1L when the title include changes, 0x2L set by invalidateAll
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for activity_complete_info: it resolves the layout's views into an eleven-slot
 * array, hands them to the parent constructor by position and coordinates rebinding with the
 * included title binding. The static tables tell mapBindings which slot receives the include and
 * each view with an id. mDirtyFlags, read and written under synchronized(this), records pending
 * work. invalidateAll and title field changes set bits in it, hasPendingBindings reads those bits
 * together with the title's own state, and executeBindings clears them and then runs the title's
 * bindings.
 */
package com.talvirio.sunnyred.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.BR;
import com.talvirio.sunnyred.R;

public class ActivityCompleteInfoBindingImpl extends ActivityCompleteInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root. setIncludes(0, ...) declares that the root directly contains the
        // activity_title include and that its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title"},
            new int[] {1},
            new int[] {R.layout.activity_title});
        // Views with ids take slots 2 to 10. For example, R.id.recycler is mapped to slot 7, which
        // the array constructor later casts to RecyclerView and passes as the recycler argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topLayout, 2);
        sViewsWithIds.put(R.id.createSuccess, 3);
        sViewsWithIds.put(R.id.secondStep, 4);
        sViewsWithIds.put(R.id.view1, 5);
        sViewsWithIds.put(R.id.headCount, 6);
        sViewsWithIds.put(R.id.recycler, 7);
        sViewsWithIds.put(R.id.bottomLayout, 8);
        sViewsWithIds.put(R.id.tips, 9);
        sViewsWithIds.put(R.id.confirm, 10);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // bit 0x1: the included title binding changed; bit 0x2: full rebind requested
    public long mDirtyFlags = -1L;

    public ActivityCompleteInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree from root and fills an array of the given size using the two
        // tables, so 11 must equal the highest slot, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityCompleteInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; local field 0 is the included title, which
        // is the case onFieldChange handles. The arguments follow the parent's parameter order
        // rather than slot order, so bottomLayout comes first as bindings[8].
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // This clears the root's tag, and setRootTag then associates this binding with root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The initial -1L already makes hasPendingBindings true; this call narrows the flags to a
        // full rebind and schedules it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any earlier bits are replaced. For
                // example, a pending 0x1 becomes 0x2.
                mDirtyFlags = 0x2L;
        }
        // The title is invalidated as well, so its views are rebound in the same pass as this
        // binding.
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
        // Outside the lock, the title binding is asked separately, because it keeps its own
        // pending state.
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
        // The owner is forwarded so that the included title binding also observes through the same
        // lifecycle.
        titleInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title, is routed. A return of true tells the caller a rebind is
        // needed, and any other id yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.talvirio.sunnyred.databinding.ActivityTitleBinding Include, int fieldId) {
        switch (fieldId) {
            // Only the all-properties change marks this binding dirty. Any specific property id
            // falls through and returns false.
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
        // The flags are snapshotted and reset under the lock, so a change that arrives while
        // binding sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This layout binds no expressions of its own, so the only work is running the title's
        // pending bindings.
        executeBindingsOn(titleInclude);
    }
}

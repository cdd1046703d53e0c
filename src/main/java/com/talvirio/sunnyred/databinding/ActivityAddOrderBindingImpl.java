/*
 * Concrete binding for activity_add_order. The id table assigns slots 2 to 9, the include puts the
 * title binding in slot 1, and mapBindings fills a 10-slot array in one walk of the tree. The
 * second constructor casts each slot into its parent field. It also keeps the root LinearLayout,
 * which the parent class has no field for. The title binding is the single tracked field.
 * Invalidation and title changes set mDirtyFlags bits, and executeBindings clears them under the
 * lock and runs the title binding.
 */
package com.talvirio.sunnyred.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.widget.EditorWidget;

public class ActivityAddOrderBindingImpl extends ActivityAddOrderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // bit 0: included title changed, bit 1: everything invalidated
    public long mDirtyFlags = -1L;
    /**
     * Root view from slot 0. It is held here because the parent constructor takes no argument for
     * it.
     */
    @NonNull
    public final LinearLayout mboundView0;

    static {
        // 10 slots: root at 0, the included title at 1, and eight id-mapped views at 2 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Slot 0 contains the activity_title include, and its binding goes to slot 1.
        sIncludes.setIncludes(0
                , new String[] {"activity_title"}
                , new int[] {1}
                , new int[] {R.layout.activity_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.agreement, 3);
        sViewsWithIds.put(R.id.startTime, 4);
        sViewsWithIds.put(R.id.endTime, 5);
        sViewsWithIds.put(R.id.amount, 6);
        sViewsWithIds.put(R.id.presetLayout, 7);
        sViewsWithIds.put(R.id.remark, 8);
        sViewsWithIds.put(R.id.submit, 9);
    }

    public ActivityAddOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 must match the IncludedLayouts size and the highest slot used plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityAddOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the title binding at id 0. The casts depend on the slot
        // numbers above, for example agreement at slot 3 becomes agreementEditor.
        super(bindingComponent, root, 1
            , (EditorWidget) bindings[3]
            , (EditorWidget) bindings[6]
            , (EditorWidget) bindings[5]
            , (ActivityTitleBinding) bindings[1]
            , (EditorWidget) bindings[2]
            , (LinearLayout) bindings[7]
            , (EditText) bindings[8]
            , (EditorWidget) bindings[4]
            , (Button) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it. setRootTag then attaches this
        // binding to root for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 with 0x2, since a full rebind covers a title change.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the title binding too, because executeBindings only runs that binding.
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
        // Pending work counts here when either this binding's flags are nonzero or the title
        // binding has work of its own.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports success for any variable id, since the layout declares none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Lets the included title binding use the same lifecycle owner for its observations.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title binding. Every other id falls through to false,
                // meaning no rebind.
                return onChangeTitleBinding((ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(ActivityTitleBinding TitleBinding, int fieldId) {
        // Only fieldId 0, a whole-object change, marks the title bit dirty; specific property ids
        // are ignored.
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
            // Reading and zeroing the flags together under the lock means changes that arrive
            // mid-pass are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All binding work is delegated to the included title binding.
        executeBindingsOn(titleBinding);
    }
}

/*
 * Fills the project setup screen's fields from a nine-slot view array and keeps the included title
 * binding in step with this screen. The static tables decide which slot each view occupies. The
 * constructor hands the slots to the parent in its parameter order and marks everything dirty. One
 * dirty-flag word, guarded by this object's lock, is shared by invalidateAll, hasPendingBindings,
 * the title change handler and executeBindings. The last of these clears the flags and then runs
 * the title's bindings.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityProjectSetBindingImpl extends ActivityProjectSetBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root at 0, the title at 1, then the seven views with ids at 2 to 8. The
        // count must match the one given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title"},
            new int[] {1},
            new int[] {com.talvirio.sunnyred.R.layout.activity_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.customer, 2);
        // The view with id name lands in slot 3, which the constructor passes on as nameEditor.
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.name, 3);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.cbContract, 4);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.cbReceive, 5);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.teamMember, 6);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.remark, 7);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.submit, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityProjectSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityProjectSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, not slot order: slot 4 (cbContract) is first, slot
        // 5 (cbReceive) second, slot 2 (customer) third and the title in slot 1 fourth. The 1 is
        // the single observed local field, the title.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (com.talvirio.sunnyred.widget.AnOtherEditorWidget) bindings[2]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (com.talvirio.sunnyred.widget.AnOtherEditorWidget) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.Button) bindings[8]
            , (com.talvirio.sunnyred.widget.AnOtherEditorWidget) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it, so lookups on the
        // root find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind straight away, so the title is filled without waiting for a
        // change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x2 stands for invalidate all, covers bit 0x1 and replaces
                // the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        // The title is invalidated too; otherwise it would keep its old state while this binding
        // rebinds.
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock the writers use; the title is checked afterwards, outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist for this layout, so any id returns true and nothing is stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title observes with the same lifecycle owner.
        includedTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one and holds the title; other ids return false and
                // cause no rebind.
                return onIncludeFieldChange((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludeFieldChange(com.talvirio.sunnyred.databinding.ActivityTitleBinding Included, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 turns flags 0x0 into 0x1, so hasPendingBindings becomes true;
                        // returning true asks the caller to rebind.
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
            // Copying and clearing together under the lock means a bit set during the bind below
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only binding work is running the included title's pending bindings.
        executeBindingsOn(includedTitle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedTitle
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}

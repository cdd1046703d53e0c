/*
 * Concrete target-form binding: it maps the inflated tree into 14 slots and passes them in the
 * parent's parameter order. The included title is the only observed child. A title change sets bit
 * 0 of mDirtyFlags, while a full invalidation sets bit 1. executeBindings clears the flags under
 * the lock and rebinds just the title, since the form's own views carry no bound expressions here.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAddTargetBindingImpl extends ActivityAddTargetBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 slots: 0 is the root LinearLayout, 1 the included title, and 2 to 13 the form views
        // registered below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title"},
            new int[] {1},
            new int[] {com.talvirio.sunnyred.R.layout.activity_title});
        // Each id maps to one slot; for example R.id.submit goes to slot 13, which the constructor
        // casts to Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.targetName, 2);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.agreement, 3);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.startTime, 4);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.endTime, 5);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.amount, 6);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.moneyType, 7);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.presetLayout, 8);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.preset, 9);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.rebates, 10);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.situation, 11);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.remark, 12);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.submit, 13);
    }

    public ActivityAddTargetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One walk of the root's tree fills the 14-slot array used by the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityAddTargetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers only the title binding; slot 3, agreement, is passed first
        // because the parameters are ordered by name.
        super(bindingComponent, root, 1
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[3]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[6]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[5]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[7]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[11]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[4]
            , (android.widget.Button) bindings[13]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[2]
            );
        // The root's tag is needed only while mapping, so it is cleared here.
        this.layout.setTag(null);
        // Associates the root view with this binding, so a later lookup from that view returns
        // this instance.
        setRootTag(root);
        // Runs after the field initializer set all flag bits, leaving just 0x2 and scheduling the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment discards a pending title bit, because a full pass includes the
                // title.
                mDirtyFlags = 0x2L;
        }
        activityTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending title binding keeps this binding reported as pending even when its own flags
        // are zero.
        if (activityTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every id reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title shares this binding's lifecycle owner.
        activityTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the title, is recognised; other ids are ignored and return
                // false.
                return onChangeActivityTitle((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityTitle(ActivityTitleBinding Include, int fieldId) {
        // field id 0 stands for a change of any property
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps any pending full-invalidation bit while adding the title bit.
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
            // Reading and clearing under one lock means updates during the pass set new bits for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All actual binding work is in the title; this binding has nothing of its own to bind.
        executeBindingsOn(activityTitle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityTitle
        flag 1 (0x2L): null
    flag mapping end*/
}

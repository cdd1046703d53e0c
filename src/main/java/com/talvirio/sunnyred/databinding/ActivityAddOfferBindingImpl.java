/*
 * Concrete binding for activity_add_offer. A static table gives each view id in the layout a slot
 * number, and mapBindings walks the root once to fill a 29-slot array. The second constructor then
 * casts each slot into its parent-class field. The only tracked observable is the included title
 * binding at local field 0: its changes set bit 0 of mDirtyFlags, and invalidateAll sets bit 1.
 * executeBindings clears the flags under the object lock and then runs the title binding's
 * bindings. The layout declares no variables, so setVariable stores nothing.
 */
package com.talvirio.sunnyred.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.widget.AnOtherEditorWidget;

public class ActivityAddOfferBindingImpl extends ActivityAddOfferBinding {

    /**
     * Records that the root (slot 0) contains one include of activity_title whose binding is
     * placed in slot 1.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id in the layout to its slot in the array that mapBindings fills; here the slots
     * run from 2 to 28.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // bit 0: included title changed, bit 1: everything invalidated
    public long mDirtyFlags = -1L;

    static {
        // 29 slots: slot 0 for the root, slot 1 for the included title, and 27 id-mapped views in
        // slots 2 to 28. The size must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // Arguments are the containing slot (0), the include's layout name, the slot that receives
        // its binding (1) and the layout resource to bind it with.
        sIncludes.setIncludes(0
                , new String[] {"activity_title"}
                , new int[] {1}
                , new int[] {R.layout.activity_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ratting, 2);
        sViewsWithIds.put(R.id.offerType, 3);
        sViewsWithIds.put(R.id.offerType1, 4);
        sViewsWithIds.put(R.id.offerType2, 5);
        sViewsWithIds.put(R.id.arrow, 6);
        sViewsWithIds.put(R.id.customer, 7);
        sViewsWithIds.put(R.id.project, 8);
        sViewsWithIds.put(R.id.amount, 9);
        sViewsWithIds.put(R.id.currency, 10);
        sViewsWithIds.put(R.id.ratting4, 11);
        sViewsWithIds.put(R.id.discount, 12);
        sViewsWithIds.put(R.id.jia, 13);
        sViewsWithIds.put(R.id.plus, 14);
        sViewsWithIds.put(R.id.count, 15);
        sViewsWithIds.put(R.id.percent, 16);
        sViewsWithIds.put(R.id.jian, 17);
        sViewsWithIds.put(R.id.minus, 18);
        sViewsWithIds.put(R.id.arrow2, 19);
        sViewsWithIds.put(R.id.offerAmount, 20);
        sViewsWithIds.put(R.id.zhehou, 21);
        sViewsWithIds.put(R.id.money, 22);
        sViewsWithIds.put(R.id.arrow3, 23);
        sViewsWithIds.put(R.id.date, 24);
        sViewsWithIds.put(R.id.presetLayout, 25);
        sViewsWithIds.put(R.id.opportunityLayout, 26);
        sViewsWithIds.put(R.id.content, 27);
        sViewsWithIds.put(R.id.submit, 28);
    }

    public ActivityAddOfferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the tree under root, using sIncludes and sViewsWithIds, and returns
        // the filled slot array that the next constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public ActivityAddOfferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, id 0, for the title binding. Each
        // cast relies on the slot numbers in sViewsWithIds, so if the table and these indexes
        // disagree, the cast fails at construction.
        super(bindingComponent, root, 1
            , (AnOtherEditorWidget) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[19]
            , (TextView) bindings[23]
            , (AnOtherEditorWidget) bindings[27]
            , (LinearLayout) bindings[15]
            , (AnOtherEditorWidget) bindings[10]
            , (AnOtherEditorWidget) bindings[7]
            , (AnOtherEditorWidget) bindings[24]
            , (TextView) bindings[12]
            , (ActivityTitleBinding) bindings[1]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[0]
            , (ImageButton) bindings[18]
            , (TextView) bindings[22]
            , (TextView) bindings[20]
            , (RadioGroup) bindings[3]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[5]
            , (LinearLayout) bindings[26]
            , (EditText) bindings[16]
            , (ImageButton) bindings[14]
            , (LinearLayout) bindings[25]
            , (AnOtherEditorWidget) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , (Button) bindings[28]
            , (LinearLayout) bindings[21]
            );
        // Clears the root's tag now that mapBindings has read it. setRootTag then stores this
        // binding on root, so later lookups from the view find it.
        this.layoutView.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass; until then mDirtyFlags keeps its initial -1, which
        // already counts as pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a pending 0x1 becomes 0x2, because a full pass already
                // covers the title-change bit.
                mDirtyFlags = 0x2L;
        }
        // The title binding is invalidated too, since executeBindings delegates all real work to
        // it.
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
        // Pending work in the title binding counts as pending here, even when this binding's own
        // flags are 0.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are handled, yet true is returned for any id and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included title binding observes with the same lifecycle owner as this
        // one.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is tracked (the count of 1 given to the super
        // constructor). Any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(ActivityTitleBinding TitleBinding, int fieldId) {
        // fieldId 0 stands for a change to the whole observed object. Other property ids return
        // false and leave the flags untouched.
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
            // Snapshot and reset happen under one lock, so a change arriving during the pass sets
            // fresh bits and triggers another pass. The snapshot itself drives no view updates
            // here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending bindings immediately, as part of this pass.
        executeBindingsOn(titleBinding);
    }
}

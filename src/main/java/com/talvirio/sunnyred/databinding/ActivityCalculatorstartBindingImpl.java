/*
 * Holds the view references for the calculator-start screen, a layout with no observed fields and
 * no included layouts. The two-argument constructor scans the inflated tree once into a 30-slot
 * array using the id table below. It then hands each slot, cast to its view type, to the parent
 * constructor. The dirty-flag methods follow the usual binding protocol, but executeBindings has
 * no expressions to apply, so each rebind only clears the flags.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvirio.sunnyred.R;

public class ActivityCalculatorstartBindingImpl extends ActivityCalculatorstartBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no include
     * slots to fill.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root view, so
     * ids start at 1 and the table ends at 29, one below the array size of 30 passed to
     * mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gobackcalculator, 1);
        sViewsWithIds.put(R.id.projecttitle, 2);
        sViewsWithIds.put(R.id.calculatorstarthead, 3);
        sViewsWithIds.put(R.id.getname, 4);
        sViewsWithIds.put(R.id.textView35, 5);
        sViewsWithIds.put(R.id.getrelativeproject, 6);
        sViewsWithIds.put(R.id.textView37, 7);
        sViewsWithIds.put(R.id.getrelativeplan, 8);
        sViewsWithIds.put(R.id.linearlayout1, 9);
        sViewsWithIds.put(R.id.textView32, 10);
        sViewsWithIds.put(R.id.imageView7, 11);
        sViewsWithIds.put(R.id.getlocation, 12);
        sViewsWithIds.put(R.id.imageView8, 13);
        sViewsWithIds.put(R.id.budgetplus, 14);
        sViewsWithIds.put(R.id.getbudget, 15);
        sViewsWithIds.put(R.id.budgetminus, 16);
        sViewsWithIds.put(R.id.imageView9, 17);
        sViewsWithIds.put(R.id.zimaiplus, 18);
        sViewsWithIds.put(R.id.getzimai, 19);
        sViewsWithIds.put(R.id.zimaiminus, 20);
        sViewsWithIds.put(R.id.imageView12, 21);
        sViewsWithIds.put(R.id.zicunplus, 22);
        sViewsWithIds.put(R.id.getzicun, 23);
        sViewsWithIds.put(R.id.zicunminus, 24);
        sViewsWithIds.put(R.id.imageView13, 25);
        sViewsWithIds.put(R.id.zidaiplus, 26);
        sViewsWithIds.put(R.id.getzidai, 27);
        sViewsWithIds.put(R.id.zidaiminus, 28);
        sViewsWithIds.put(R.id.calculateconfirm, 29);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityCalculatorstartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 30 must equal the highest slot in sViewsWithIds plus one. If an id is added to the
        // table without raising this number, that slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public ActivityCalculatorstartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so nothing observable is tracked. Slots are passed in
        // the parent constructor's parameter order, not slot order: slot 16 (budgetminus) comes
        // first and slot 29 (calculateconfirm) third. Reordering either side breaks the casts.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.Button) bindings[29]
            , (com.talvirio.sunnyred.widget.CircleImageView) bindings[3]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[19]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageButton) bindings[24]
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.ImageButton) bindings[28]
            , (android.widget.ImageButton) bindings[26]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.ImageButton) bindings[18]
            );
        // Slot 0 is the root LinearLayout, kept here rather than in the parent because it has no
        // id in the table.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root, leaving the view's tag free.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // The mDirtyFlags initializer has already run at this point, since field initializers
        // execute right after super(). This call replaces the all-ones start value with 0x1 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also read
        // under the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock. The copy goes unread because the layout
        // has no expressions.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

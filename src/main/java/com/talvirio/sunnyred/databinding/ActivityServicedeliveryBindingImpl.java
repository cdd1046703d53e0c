/*
 * Fills the views of activity_servicedelivery from the inflated tree: the buttons, image buttons
 * and text views of its base class. It also tracks a one-bit dirty state. The id table fixes each
 * view's slot, mapBindings fills a 25-entry array, and the three-argument constructor casts those
 * entries into base-class order. With nothing observed and no variables, the remaining methods
 * only set, test and clear mDirtyFlags under this object's lock.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvirio.sunnyred.R;

/**
 * Concrete binding for activity_servicedelivery, with 25 slots: slot 0 is the root ScrollView; the
 * rest are the views with ids. No variables are declared, so the bind pass has nothing to write.
 */
public class ActivityServicedeliveryBindingImpl extends ActivityServicedeliveryBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot from 1 to 24, with slot 0 being the root ScrollView. The indexes
        // and casts in the three-argument constructor depend on these numbers, so adding a view
        // means a new slot here, a larger count in mapBindings and a matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.goback, 1);
        sViewsWithIds.put(R.id.editservrecord, 2);
        sViewsWithIds.put(R.id.textView21, 3);
        sViewsWithIds.put(R.id.deliverytype, 4);
        sViewsWithIds.put(R.id.textView82, 5);
        sViewsWithIds.put(R.id.faqiren, 6);
        sViewsWithIds.put(R.id.textView83, 7);
        sViewsWithIds.put(R.id.deliverypriority, 8);
        sViewsWithIds.put(R.id.textView33, 9);
        sViewsWithIds.put(R.id.deliverydetail, 10);
        sViewsWithIds.put(R.id.textVie2w81, 11);
        sViewsWithIds.put(R.id.deliverystarttime, 12);
        sViewsWithIds.put(R.id.textVie2w881, 13);
        sViewsWithIds.put(R.id.deliveryendtime, 14);
        sViewsWithIds.put(R.id.textVie22w81, 15);
        sViewsWithIds.put(R.id.relatedtrip, 16);
        sViewsWithIds.put(R.id.textVie24w81, 17);
        sViewsWithIds.put(R.id.relatedcustomer, 18);
        sViewsWithIds.put(R.id.jiaobanren, 19);
        sViewsWithIds.put(R.id.chaosongren, 20);
        sViewsWithIds.put(R.id.button3, 21);
        sViewsWithIds.put(R.id.button4, 22);
        sViewsWithIds.put(R.id.button7, 23);
        sViewsWithIds.put(R.id.button8, 24);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;

    public ActivityServicedeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 covers slots 0 to 24; a smaller count would leave no room for the higher slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Entries are passed in the base constructor's parameter order, not slot order. The four
     * buttons from slots 21 to 24 come first, and the image buttons from slots 2 and 1 sit among
     * the text views. A wrong index among the same-typed text views still compiles and casts,
     * binding the wrong view.
     */
    public ActivityServicedeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: none.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the layout marker tag, which is needed only while mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag, replacing the all-ones starting value when this runs from
                // the constructor.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Takes any id and stores nothing; the result is true for each.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change marks a flag.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Connects an already inflated activity_calculatorend tree to the view fields declared in
 * ActivityCalculatorendBinding. The static id table gives each view a slot, and mapBindings fills
 * a 35-slot array by walking the root. The second constructor casts slots to widget types in the
 * superclass's parameter order, for example bindings[6] to LinearLayout for addImage. Slot 0 is
 * the root RelativeLayout held in mboundView0. With no variables or observed fields, the only
 * state is mDirtyFlags: invalidateAll sets it and executeBindings clears it.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

public class ActivityCalculatorendBindingImpl extends ActivityCalculatorendBinding  {

    /**
     * Null means no included layouts, so every slot is found within this tree.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids R.id.addimage, R.id.imageView35, R.id.imageRecycle and R.id.textView71 take
        // slots 5 to 8, so the remaining ids sit four slots higher here. For example,
        // R.id.CalculatorListView maps to 32, not 28.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relative1, 1);
        sViewsWithIds.put(R.id.gobackcalculator, 2);
        sViewsWithIds.put(R.id.getprojectname, 3);
        sViewsWithIds.put(R.id.ll1, 4);
        sViewsWithIds.put(R.id.textView71, 5);
        sViewsWithIds.put(R.id.addimage, 6);
        sViewsWithIds.put(R.id.imageView35, 7);
        sViewsWithIds.put(R.id.imageRecycle, 8);
        sViewsWithIds.put(R.id.textView43, 9);
        sViewsWithIds.put(R.id.getstartcreditremain, 10);
        sViewsWithIds.put(R.id.textView4732, 11);
        sViewsWithIds.put(R.id.getfirsttime, 12);
        sViewsWithIds.put(R.id.imageV3iew26, 13);
        sViewsWithIds.put(R.id.getlocation, 14);
        sViewsWithIds.put(R.id.imageVie3w27, 15);
        sViewsWithIds.put(R.id.operationtu3rn, 16);
        sViewsWithIds.put(R.id.imageView283, 17);
        sViewsWithIds.put(R.id.getcreditremain3, 18);
        sViewsWithIds.put(R.id.imageView262, 19);
        sViewsWithIds.put(R.id.getyusuan, 20);
        sViewsWithIds.put(R.id.imageView272, 21);
        sViewsWithIds.put(R.id.getzimai, 22);
        sViewsWithIds.put(R.id.imageView282, 23);
        sViewsWithIds.put(R.id.getzicun, 24);
        sViewsWithIds.put(R.id.imageView26, 25);
        sViewsWithIds.put(R.id.getzidai, 26);
        sViewsWithIds.put(R.id.imageView27, 27);
        sViewsWithIds.put(R.id.operationturn, 28);
        sViewsWithIds.put(R.id.imageView28, 29);
        sViewsWithIds.put(R.id.getcreditremain, 30);
        sViewsWithIds.put(R.id.refreshCalculatorLayout, 31);
        sViewsWithIds.put(R.id.CalculatorListView, 32);
        sViewsWithIds.put(R.id.ll2, 33);
        sViewsWithIds.put(R.id.creditend, 34);
    }
    /**
     * Root view from bindings[0]; it has no id entry and is not a field of
     * ActivityCalculatorendBinding.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityCalculatorendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 35 is the highest slot, 34, plus one; it must grow whenever a new id is added
        // to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    public ActivityCalculatorendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which matches onFieldChange returning false. Each cast
        // must match the superclass's field type; for example, bindings[8] must be the
        // RecyclerView and bindings[34] the Button.
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[32]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Button) bindings[34]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the inflated root carried for slot mapping, now that mapBindings has used
        // it.
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so a lookup by that view finds it.
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit; hasPendingBindings reports true while it is nonzero.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; it schedules a rebind rather than running one.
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
        // Accepts any variable id as set and stores nothing, because the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so an invalidateAll that races with this
        // method sets the flag again afterward. No view is written.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Connects an already inflated view tree to the typed view fields of
 * ActivityCalculatorafterBinding. A static table maps view ids to slot indexes, and mapBindings
 * fills a 32-slot array from the root. The second constructor casts each slot to its widget type
 * and passes the views to the superclass in that superclass's parameter order. Slot 0 is the root
 * RelativeLayout, kept in mboundView0. No variables or observed fields exist, so the dirty flag is
 * set only by invalidateAll and cleared by executeBindings without touching any view.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

public class ActivityCalculatorafterBindingImpl extends ActivityCalculatorafterBinding  {

    /**
     * Null means no included layouts, so mapBindings resolves every view inside this single tree.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are indexes into the bindings array. For example,
        // R.id.CalculatorListView maps to 28, and the constructor casts bindings[28] to ListView.
        // Indexes run from 1 to 31 because index 0 is taken by the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relative1, 1);
        sViewsWithIds.put(R.id.gobackcalculator, 2);
        sViewsWithIds.put(R.id.getprojectname, 3);
        sViewsWithIds.put(R.id.ll1, 4);
        sViewsWithIds.put(R.id.textView43, 5);
        sViewsWithIds.put(R.id.getstartcreditremain, 6);
        sViewsWithIds.put(R.id.textView4732, 7);
        sViewsWithIds.put(R.id.getfirsttime, 8);
        sViewsWithIds.put(R.id.imageV3iew26, 9);
        sViewsWithIds.put(R.id.getlocation, 10);
        sViewsWithIds.put(R.id.imageVie3w27, 11);
        sViewsWithIds.put(R.id.operationtu3rn, 12);
        sViewsWithIds.put(R.id.imageView283, 13);
        sViewsWithIds.put(R.id.getcreditremain3, 14);
        sViewsWithIds.put(R.id.imageView262, 15);
        sViewsWithIds.put(R.id.getyusuan, 16);
        sViewsWithIds.put(R.id.imageView272, 17);
        sViewsWithIds.put(R.id.getzimai, 18);
        sViewsWithIds.put(R.id.imageView282, 19);
        sViewsWithIds.put(R.id.getzicun, 20);
        sViewsWithIds.put(R.id.imageView26, 21);
        sViewsWithIds.put(R.id.getzidai, 22);
        sViewsWithIds.put(R.id.imageView27, 23);
        sViewsWithIds.put(R.id.operationturn, 24);
        sViewsWithIds.put(R.id.imageView28, 25);
        sViewsWithIds.put(R.id.getcreditremain, 26);
        sViewsWithIds.put(R.id.refreshCalculatorLayout, 27);
        sViewsWithIds.put(R.id.CalculatorListView, 28);
        sViewsWithIds.put(R.id.ll2, 29);
        sViewsWithIds.put(R.id.creditcontrol, 30);
        sViewsWithIds.put(R.id.creditend, 31);
    }
    /**
     * Root RelativeLayout from bindings[0]; it has no entry in the id table, so it is held here
     * rather than passed to the superclass.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityCalculatorafterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 32 must equal the highest slot index plus one (31 + 1); a smaller count would
        // leave the array too short for the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public ActivityCalculatorafterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false. Arguments follow the superclass parameter order, not slot order, so
        // swapping two views of the same type would still compile but bind the wrong widget.
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[28]
            , (android.widget.Button) bindings[30]
            , (android.widget.Button) bindings[31]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the inflated root carried for mapBindings now that the slots have been
        // resolved.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup by that view returns this
        // instance.
        setRootTag(root);
        // Marks the binding dirty so one rebind is scheduled after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag used; any nonzero value keeps hasPendingBindings true
                // until executeBindings resets the flags to 0.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock and schedules executeBindings instead of running it inline.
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
        // No variables exist, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Reads and clears the flags under the same lock invalidateAll uses, so an invalidate that
        // arrives after the clear sets the flag again. No view is updated here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

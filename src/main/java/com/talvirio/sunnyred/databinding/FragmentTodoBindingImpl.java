/*
 * Concrete binding for fragment_todo. mapBindings walks the inflated tree once and fills a 46-slot
 * array, placing each view whose id appears in sViewsWithIds at that index and the root at index
 * 0. The constructor then casts each slot into the superclass parameter that expects it, so the
 * index table and the cast list must agree view by view. No variables or observable fields are
 * bound, so the rebind cycle only raises and clears mDirtyFlags under the instance lock.
 */
package com.talvirio.sunnyred.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

public class FragmentTodoBindingImpl extends FragmentTodoBinding  {

        @Nullable
        public static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        public static final SparseIntArray sViewsWithIds;
        static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices follow layout order. For example, tv_tab_one is slot 5, and the constructor
        // passes bindings[5] as the tvTabOne argument; title is slot 1 and becomes title. Slot 0
        // is left for the root, which becomes top.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.right, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.todo1, 4);
        sViewsWithIds.put(R.id.tv_tab_one, 5);
        sViewsWithIds.put(R.id.line1, 6);
        sViewsWithIds.put(R.id.todo2, 7);
        sViewsWithIds.put(R.id.tv_tab_two, 8);
        sViewsWithIds.put(R.id.line2, 9);
        sViewsWithIds.put(R.id.todo3, 10);
        sViewsWithIds.put(R.id.tv_tab_three, 11);
        sViewsWithIds.put(R.id.line3, 12);
        sViewsWithIds.put(R.id.todo4, 13);
        sViewsWithIds.put(R.id.tv_tab_four, 14);
        sViewsWithIds.put(R.id.line4, 15);
        sViewsWithIds.put(R.id.selectLayout, 16);
        sViewsWithIds.put(R.id.allBusiness, 17);
        sViewsWithIds.put(R.id.allDate, 18);
        sViewsWithIds.put(R.id.resultLayout, 19);
        sViewsWithIds.put(R.id.dateRange, 20);
        sViewsWithIds.put(R.id.clearDate, 21);
        sViewsWithIds.put(R.id.frameLayout, 22);
        sViewsWithIds.put(R.id.dateLayout, 23);
        sViewsWithIds.put(R.id.tv_cancel1, 24);
        sViewsWithIds.put(R.id.tv_today, 25);
        sViewsWithIds.put(R.id.tv_lastWeek, 26);
        sViewsWithIds.put(R.id.tv_lastMonth, 27);
        sViewsWithIds.put(R.id.tv_last3Month, 28);
        sViewsWithIds.put(R.id.tv_lastHalfYear, 29);
        sViewsWithIds.put(R.id.beginDate, 30);
        sViewsWithIds.put(R.id.view1, 31);
        sViewsWithIds.put(R.id.wave, 32);
        sViewsWithIds.put(R.id.endDate, 33);
        sViewsWithIds.put(R.id.view2, 34);
        sViewsWithIds.put(R.id.dpv_year, 35);
        sViewsWithIds.put(R.id.dpv_month, 36);
        sViewsWithIds.put(R.id.dpv_day, 37);
        sViewsWithIds.put(R.id.tv_reset, 38);
        sViewsWithIds.put(R.id.tv_confirm, 39);
        sViewsWithIds.put(R.id.businessLayout, 40);
        sViewsWithIds.put(R.id.businessRecycler, 41);
        sViewsWithIds.put(R.id.resetLayout, 42);
        sViewsWithIds.put(R.id.business_reset, 43);
        sViewsWithIds.put(R.id.business_confirm, 44);
        sViewsWithIds.put(R.id.viewPager, 45);
        }

        public FragmentTodoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 46 covers slot 0 for the root plus slots 1 to 45 from the table above; a table
        // index of 46 or more would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
        }
        public FragmentTodoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts appear in the superclass's alphabetical parameter order, which is why the indices
        // jump around: allBusiness is 17, allDate 18, beginDate 30, and top, the root, is 0.
        super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.EditText) bindings[30]
        , (android.widget.TextView) bindings[44]
        , (android.widget.RelativeLayout) bindings[40]
        , (androidx.recyclerview.widget.RecyclerView) bindings[41]
        , (android.widget.TextView) bindings[43]
        , (android.widget.TextView) bindings[21]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.TextView) bindings[20]
        , (com.talvirio.sunnyred.utils.datepicker.PickerView) bindings[37]
        , (com.talvirio.sunnyred.utils.datepicker.PickerView) bindings[36]
        , (com.talvirio.sunnyred.utils.datepicker.PickerView) bindings[35]
        , (android.widget.EditText) bindings[33]
        , (android.widget.FrameLayout) bindings[22]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[15]
        , (android.widget.LinearLayout) bindings[42]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[39]
        , (android.widget.CheckBox) bindings[28]
        , (android.widget.CheckBox) bindings[29]
        , (android.widget.CheckBox) bindings[27]
        , (android.widget.CheckBox) bindings[26]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[8]
        , (android.widget.CheckBox) bindings[25]
        , (android.view.View) bindings[31]
        , (android.view.View) bindings[34]
        , (androidx.viewpager.widget.ViewPager) bindings[45]
        , (android.widget.TextView) bindings[32]
        );
        // The root is reachable only through top, so its tag is cleared through that field before
        // setRootTag records this binding on root.
        this.top.setTag(null);
        setRootTag(root);
        invalidateAll();
        }

        @Override
        public void invalidateAll() {
        synchronized(this) {
                // Lowers the flags from all ones to the single bit 0x1. Any nonzero value means
                // hasPendingBindings reports true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock; the rebind is scheduled, not executed inline.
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
        // No variable is stored, yet every id is reported as set.
        boolean variableSet = true;

            return variableSet;
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked fields, a change never marks the binding dirty.
        return false;
        }

        @Override
        public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step keeps an invalidateAll from another
            // thread from being lost. The local copy is unused because no view depends on bound
            // data.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        }
        // dirty flag
        public  long mDirtyFlags = 0xffffffffffffffffL;
}

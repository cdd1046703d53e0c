/*
 * Concrete binding for activity_my_order_detail: it maps the inflated tree into the 27 parent
 * fields and tracks one included binding through a dirty-flag word. mapBindings fills a 28-slot
 * array using the include table for the title bar at slot 1 and the id table for slots 2 to 27,
 * and the constructor casts each slot into the parent's parameter order. A change reported by the
 * title bar sets bit 0x1 and invalidateAll sets 0x2. hasPendingBindings reports those bits or the
 * title bar's own pending work, and executeBindings clears the word and lets the title bar rebind
 * itself.
 */
package com.talvirio.sunnyred.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

public class ActivityMyOrderDetailBindingImpl extends ActivityMyOrderDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 28 slots: 0 is the root RelativeLayout, 1 the activity_title layout included directly in
        // it, and 2 to 27 the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title"},
            new int[] {1},
            new int[] {R.layout.activity_title});
        sViewsWithIds = new SparseIntArray();
        // Each put maps a view id to its slot, and that slot has to agree with the index cast in
        // the constructor; for example R.id.amount goes to 14, which becomes the first TextView
        // argument.
        sViewsWithIds.put(R.id.view1, 2);
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(R.id.view4, 4);
        sViewsWithIds.put(R.id.infoLayout, 5);
        sViewsWithIds.put(R.id.payInfo, 6);
        sViewsWithIds.put(R.id.paid, 7);
        sViewsWithIds.put(R.id.unpaid, 8);
        sViewsWithIds.put(R.id.payStyle, 9);
        sViewsWithIds.put(R.id.style, 10);
        sViewsWithIds.put(R.id.payTime, 11);
        sViewsWithIds.put(R.id.time, 12);
        sViewsWithIds.put(R.id.payAmount, 13);
        sViewsWithIds.put(R.id.amount, 14);
        sViewsWithIds.put(R.id.view2, 15);
        sViewsWithIds.put(R.id.orderInfo, 16);
        sViewsWithIds.put(R.id.orderNum, 17);
        sViewsWithIds.put(R.id.number, 18);
        sViewsWithIds.put(R.id.copy, 19);
        sViewsWithIds.put(R.id.orderTime, 20);
        sViewsWithIds.put(R.id.createTime, 21);
        sViewsWithIds.put(R.id.orderStatus, 22);
        sViewsWithIds.put(R.id.status, 23);
        sViewsWithIds.put(R.id.view3, 24);
        sViewsWithIds.put(R.id.contact, 25);
        sViewsWithIds.put(R.id.email, 26);
        sViewsWithIds.put(R.id.phone, 27);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityMyOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the tree under root once and returns the filled array that the next constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public ActivityMyOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slot 14 (amount) comes
        // first, then 25 (contact), 19 (copy) and so on; 1 is the local field count, covering the
        // title bar.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[4]
            );
        // The root RelativeLayout has no field in the parent, so it is kept here; clearing its tag
        // and then calling setRootTag leaves root marked with this binding for later lookups.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-layout bit (flag 1); the title bar keeps its own flags, so it
                // is invalidated separately.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title bar's pending work counts here, because executeBindings runs it.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held, so every id is accepted without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included title bar observes with the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the title bar, the only observed field; other ids return false and
        // trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.talvirio.sunnyred.databinding.ActivityTitleBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Field id 0 sets flag 0; clean flags 0x0 become 0x1, so hasPendingBindings
                    // returns true until executeBindings runs.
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
            // Reading and zeroing together under the lock means a change arriving mid-rebind sets
            // new bits instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing in this layout is bound directly, so the only work is the title bar's own
        // pending bindings.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds activity_addservicerecord. The first constructor has mapBindings walk the layout into a
 * 32-entry array using sViewsWithIds; the second hands those entries, cast to their view types, to
 * the superclass, and invalidateAll then schedules a bind. With no variables or observed fields,
 * one bit of mDirtyFlags records that a bind is pending, and executeBindings only clears it.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvirio.sunnyred.R;

/**
 * Concrete binding for activity_addservicerecord, with 32 slots: slot 0 is the root ScrollView; the
 * rest are the views with ids. No variables are declared, so the bind pass has nothing to write.
 */
public class ActivityAddservicerecordBindingImpl extends ActivityAddservicerecordBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array so mapBindings can place the views
        // it finds; slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gobackservice, 1);
        sViewsWithIds.put(R.id.textView171, 2);
        sViewsWithIds.put(R.id.textView30, 3);
        sViewsWithIds.put(R.id.pickservicetype, 4);
        sViewsWithIds.put(R.id.editservicetype, 5);
        sViewsWithIds.put(R.id.selectservicetype, 6);
        sViewsWithIds.put(R.id.textView33, 7);
        sViewsWithIds.put(R.id.getservstarttime, 8);
        sViewsWithIds.put(R.id.textView36, 9);
        sViewsWithIds.put(R.id.getservendtime, 10);
        sViewsWithIds.put(R.id.selecttrip, 11);
        sViewsWithIds.put(R.id.imageViewtrip, 12);
        sViewsWithIds.put(R.id.relatedtripget, 13);
        sViewsWithIds.put(R.id.imageViewpath, 14);
        sViewsWithIds.put(R.id.customer, 15);
        sViewsWithIds.put(R.id.selecttaskpriority, 16);
        sViewsWithIds.put(R.id.imageViewpriority, 17);
        sViewsWithIds.put(R.id.taskpriority, 18);
        sViewsWithIds.put(R.id.taskpriorityget, 19);
        sViewsWithIds.put(R.id.textView57, 20);
        sViewsWithIds.put(R.id.ll5, 21);
        sViewsWithIds.put(R.id.selectedcheckbox, 22);
        sViewsWithIds.put(R.id.usernamelist, 23);
        sViewsWithIds.put(R.id.imageView46, 24);
        sViewsWithIds.put(R.id.textView65, 25);
        sViewsWithIds.put(R.id.selectedchaosongcheckbox, 26);
        sViewsWithIds.put(R.id.userchaosonglist, 27);
        sViewsWithIds.put(R.id.imageView47, 28);
        sViewsWithIds.put(R.id.chaosonglist, 29);
        sViewsWithIds.put(R.id.editDetiledInfo, 30);
        sViewsWithIds.put(R.id.publishservice, 31);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;

    public ActivityAddservicerecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the slot count: the root plus the 31 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Entries reach the superclass in the order of its constructor's parameters, not in slot
     * order: bindings[29], the view with id chaosonglist, comes first, and bindings[15], id
     * customer, comes second.
     */
    public ActivityAddservicerecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: none.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[31]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's layout tag is cleared once its slot is filled, and setRootTag then stores
        // this binding on the root so the binding can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a bind as pending; requestRebind runs executeBindings later, not here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and stands for a full bind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts true, because mDirtyFlags begins with every bit set, and stays true until the
            // next executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, yet any variable id is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and reset under the same lock that invalidateAll uses; there are no views to
            // update with them.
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

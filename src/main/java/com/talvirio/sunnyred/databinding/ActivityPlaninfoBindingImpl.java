/*
 * Concrete binding for activity_planinfo. It locates every view in the inflated tree, hands the
 * id'd ones to ActivityPlaninfoBinding and keeps the ScrollView root and an inner LinearLayout
 * that hosts an included title layout. It declares no variables, so its only bindable work is the
 * nested ActivityTitleBinding, which it watches as local field 0. Invalidation, pending checks,
 * the lifecycle owner and binding passes are forwarded to that include after this object's own
 * dirty flags are updated, which keeps parent and child in step.
 */
package com.talvirio.sunnyred.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

public class ActivityPlaninfoBindingImpl extends ActivityPlaninfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Uses 26 slots: 0 holds the ScrollView root, 1 the LinearLayout containing the include, 2
        // the include itself, and 3 to 25 the id'd views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // Declares that the view in slot 1 contains one activity_title include, whose binding
        // mapBindings stores in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"activity_title"},
            new int[] {2},
            new int[] {com.talvirio.sunnyred.R.layout.activity_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customername, 3);
        sViewsWithIds.put(R.id.getplantime, 4);
        sViewsWithIds.put(R.id.tripname, 5);
        sViewsWithIds.put(R.id.getplanname, 6);
        sViewsWithIds.put(R.id.tripstatus, 7);
        sViewsWithIds.put(R.id.getplanobject, 8);
        sViewsWithIds.put(R.id.tripstarttime, 9);
        sViewsWithIds.put(R.id.getplantype, 10);
        sViewsWithIds.put(R.id.tripendtime, 11);
        sViewsWithIds.put(R.id.getcreditpercentage, 12);
        sViewsWithIds.put(R.id.personincharge, 13);
        sViewsWithIds.put(R.id.getestimatecredit, 14);
        sViewsWithIds.put(R.id.servicetype, 15);
        sViewsWithIds.put(R.id.getplanstatus, 16);
        sViewsWithIds.put(R.id.textViewcomment, 17);
        sViewsWithIds.put(R.id.getremarks, 18);
        sViewsWithIds.put(R.id.signedcontract, 19);
        sViewsWithIds.put(R.id.getremaincredit, 20);
        sViewsWithIds.put(R.id.tripactualstarttime, 21);
        sViewsWithIds.put(R.id.clicktoview, 22);
        sViewsWithIds.put(R.id.nnn123, 23);
        sViewsWithIds.put(R.id.imageView45, 24);
        sViewsWithIds.put(R.id.editmodify, 25);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public ActivityPlaninfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public ActivityPlaninfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the include, is observed. Slots are reordered into the parent's
        // parameter order: the Button at slot 25 is the third argument and the include at slot 2
        // is the fourteenth.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[24]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The two views without ids have their tags cleared once mapped. setRootTag then records
        // this binding on root so it can be found from the view later.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit above the include flag 0x1. It replaces the all-ones start value,
                // so the state after construction is 0x2.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before requestRebind, so the scheduled pass finds it dirty as
        // well.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first. If they are 0, pending work in the included title binding
        // still counts, so the method returns true when either side has work.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // This runs after the parent has stored the owner, so the included binding observes with
        // the same lifecycle owner.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only observed field and carries the included title binding; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.talvirio.sunnyred.databinding.ActivityTitleBinding Include, int fieldId) {
        // 0 is BR._all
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
            // The flags are read and reset under the lock. The copy is not used further, because
            // the only work is running the include's pending bindings.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
    flag mapping end*/
}

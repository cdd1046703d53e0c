/*
 * Builds the activity_add_integral_plan binding. It fills an index array from the inflated tree,
 * hands those entries to the abstract base, and keeps the root ScrollView and the LinearLayout
 * that holds the include. executeBindings binds no expressions, so its methods only track dirty
 * flags and forward invalidation, pending checks, the lifecycle owner and execution to the title
 * binding. Construction ends with invalidateAll, which schedules executeBindings, and
 * onFieldChange sets flag 0 when the title reports that all of its fields changed.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvirio.sunnyred.BR;

public class ActivityAddIntegralPlanBindingImpl extends ActivityAddIntegralPlanBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1, 
            new String[] {"activity_title"},
            new int[] {2},
            new int[] {com.talvirio.sunnyred.R.layout.activity_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.textView78, 3);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.name, 4);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.getplanname, 5);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.textView718, 6);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.gender, 7);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.selectplansource, 8);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.plansourceget, 9);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.textView728, 10);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.phonenumber, 11);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.plantype, 12);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.plantypeget, 13);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.textView738, 14);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.nationality, 15);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.getpercentage, 16);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.textView748, 17);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.passport, 18);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.getestimatecredit, 19);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.textVie2w728, 20);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.ner12312, 21);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.planstatus, 22);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.planstatusget, 23);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.getremarks, 24);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.ll5, 25);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.buttonsave, 26);
    }
    @NonNull
    public final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public ActivityAddIntegralPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 27-slot array from the tree using both tables before the other
        // constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public ActivityAddIntegralPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable, the title binding, matches case 0 in onFieldChange. A cast that
        // does not fit the view at its slot throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[24]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Both the root and the include's container have their marker tags cleared before
        // setRootTag records this binding on root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with 0x2 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves flag 0 to onChangeTitle, so invalidation alone is enough to make the next
                // pass run.
                mDirtyFlags = 0x2L;
        }
        // Also resets the title binding, so its own views refresh on the next pass.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags answer true before the title binding is consulted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the title binding observes the same lifecycle.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ActivityTitleBinding Include, int fieldId) {
        // A change to one named field of the title returns false. Only a change to all of its
        // fields marks this binding dirty.
        if (fieldId == BR._all) {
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
        // Clearing under the lock means flags set during the pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All work in the pass is the included title binding's.
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Title
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Builds the concrete binding for activity_addlinkman by locating every view in one pass, then
 * tracks whether the included title layout needs rebinding. Two static tables tell mapBindings
 * which array slot each view fills, and the second constructor casts those slots into the base
 * class fields. Rebinding is driven by mDirtyFlags: invalidateAll and field changes set bits,
 * hasPendingBindings reads them, and executeBindings clears them and runs the included binding's
 * pass. The methods read and write the flags under the instance lock.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvirio.sunnyred.R;

public class ActivityAddlinkmanBindingImpl extends ActivityAddlinkmanBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 19 slots: 0 is the ScrollView root, 1 is the LinearLayout inside it, 2 is the
        // included title binding, and 3 to 18 are the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The view in slot 1 holds one include of activity_title, whose binding is stored in slot
        // 2.
        sIncludes.setIncludes(1, 
            new String[] {"activity_title"},
            new int[] {2},
            new int[] {R.layout.activity_title});
        // Maps each view id to its slot. For example, R.id.buttonsave maps to 18, so bindings[18]
        // is cast to Button for the buttonsave field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.textView78, 4);
        sViewsWithIds.put(R.id.getcontactname, 5);
        sViewsWithIds.put(R.id.nationality, 6);
        sViewsWithIds.put(R.id.textView738, 7);
        sViewsWithIds.put(R.id.getmobilenumber, 8);
        sViewsWithIds.put(R.id.passport, 9);
        sViewsWithIds.put(R.id.gettelephone, 10);
        sViewsWithIds.put(R.id.job, 11);
        sViewsWithIds.put(R.id.getjob, 12);
        sViewsWithIds.put(R.id.fax, 13);
        sViewsWithIds.put(R.id.getfax, 14);
        sViewsWithIds.put(R.id.email, 15);
        sViewsWithIds.put(R.id.getemail, 16);
        sViewsWithIds.put(R.id.getremarks, 17);
        sViewsWithIds.put(R.id.buttonsave, 18);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public ActivityAddlinkmanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityAddlinkmanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means the included binding is the only observed field; it is id
        // 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[10]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag the lookup relied on. setRootTag then tags the root so DataBindingUtil
        // can find this binding again from its view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, dropping any 0x1 bit, because executeBindings does
                // the same work whatever bits are set.
                mDirtyFlags = 0x2L;
        }
        include6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first; only when they are zero is the included binding asked,
            // so a pending nested pass also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // This layout declares no variables: nothing is stored, and true is returned for any
            // id.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included binding uses the same lifecycle owner.
        include6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude6((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    // marks the included title binding dirty when any of its fields changes
    private boolean onChangeInclude6(ActivityTitleBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0 (0x1), and returning true tells the runtime a rebind is needed.
                    // Any other fieldId leaves the flags alone and returns false.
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
            // Flags are copied and cleared under the lock, so a change arriving during the pass
            // sets them again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending pass immediately, inside this one.
        executeBindingsOn(include6);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include6
        flag 1 (0x2L): null
    flag mapping end*/
}

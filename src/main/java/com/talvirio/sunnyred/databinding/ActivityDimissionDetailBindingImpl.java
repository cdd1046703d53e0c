/*
 * Binds the activity_dimission_detail layout. A static table maps each view id to a slot,
 * mapBindings fills a 27-slot array from the inflated tree, and the constructor passes those slots
 * to the base class as typed views. Slot 0 is the root LinearLayout and slot 1 the binding of the
 * included activity_title layout. The only mutable state is a dirty-flag word guarded by this
 * object's lock: invalidateAll and title changes set bits, hasPendingBindings reads them, and
 * executeBindings clears them and rebinds the title include.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvirio.sunnyred.R;

public class ActivityDimissionDetailBindingImpl extends ActivityDimissionDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 27 matches the slot count given to mapBindings; the include entry places one
        // activity_title under the root, slot 0, with its binding in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title"},
            new int[] {1},
            new int[] {R.layout.activity_title});
        // Each put pairs a view id with its slot, so R.id.transfer lands in bindings[26] and is
        // cast to the Button argument of the base constructor; a slot changed here must also
        // change in the cast that reads it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.info, 2);
        sViewsWithIds.put(R.id.imageAvatar, 3);
        sViewsWithIds.put(R.id.userName, 4);
        sViewsWithIds.put(R.id.mobile, 5);
        sViewsWithIds.put(R.id.departLayout, 6);
        sViewsWithIds.put(R.id.departBelong, 7);
        sViewsWithIds.put(R.id.depart, 8);
        sViewsWithIds.put(R.id.hireLayout, 9);
        sViewsWithIds.put(R.id.hire, 10);
        sViewsWithIds.put(R.id.hireType, 11);
        sViewsWithIds.put(R.id.emailLayout, 12);
        sViewsWithIds.put(R.id.mail, 13);
        sViewsWithIds.put(R.id.email, 14);
        sViewsWithIds.put(R.id.numberLayout, 15);
        sViewsWithIds.put(R.id.no, 16);
        sViewsWithIds.put(R.id.jNumber, 17);
        sViewsWithIds.put(R.id.roleLayout, 18);
        sViewsWithIds.put(R.id.role, 19);
        sViewsWithIds.put(R.id.roles, 20);
        sViewsWithIds.put(R.id.operation, 21);
        sViewsWithIds.put(R.id.operationDate, 22);
        sViewsWithIds.put(R.id.leaveDate, 23);
        sViewsWithIds.put(R.id.leaveReason, 24);
        sViewsWithIds.put(R.id.moreReason, 25);
        sViewsWithIds.put(R.id.transfer, 26);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root and returns the 27-entry array that the three-argument constructor
     * unpacks.
     */
    public ActivityDimissionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of observed local fields; the title include is that one
     * field, handled as local field 0 in onFieldChange.
     */
    public ActivityDimissionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (com.talvirio.sunnyred.widget.CircleImageView) bindings[3]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.Button) bindings[26]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's tag before setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run after super returns, so mDirtyFlags holds all ones here;
        // invalidateAll replaces that with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so any earlier bits, including the all-ones start value, are
                // replaced by 0x2.
                mDirtyFlags = 0x2L;
        }
        // Cascades to the include so its views are refreshed in the same pass.
        titleBinding.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or the title include has unprocessed changes; with own flags at 0
     * but a dirty include the result is still true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for every id and keeps no value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The include is given the same owner so it observes the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the title include; any other id returns false, which means no rebind is
     * requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.talvirio.sunnyred.databinding.ActivityTitleBinding TitleBinding, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a change; other ids leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads and zeroes the flags under the lock so a change arriving during this pass sets a fresh
     * bit for the next one; the work itself is rebinding the title include.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBinding);
    }
    // dirty flags: 0x1L when the title include changes, 0x2L set by invalidateAll
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Turns the activity_personalinfo view tree into the fields of ActivityPersonalinfoBinding and
 * keeps its two included bindings in step with it. The static tables tell mapBindings which of 25
 * slots each view or include goes to. The constructors cast the slots in the parent's parameter
 * order and keep the root and the slot 1 LinearLayout in fields of their own. mDirtyFlags uses bit
 * 0 for layoutLoading, bit 1 for titleBar and bit 2 for a full invalidation, and it is read and
 * written inside synchronized(this). A bind pass clears the flags and runs each include's pending
 * bindings.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvirio.sunnyred.R;

/**
 * Concrete binding for activity_personalinfo, with 25 slots: slot 0 is the root ScrollView; slots
 * 2, 3 are the included activity_title, view_network_state; slot 1 is tagged "binding_N" because it
 * has no id; the rest are the views with ids. No variables are declared, so the only work left is
 * keeping the included bindings in step.
 */
public class ActivityPersonalinfoBindingImpl extends ActivityPersonalinfoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // Both includes sit inside the slot 1 LinearLayout. Names, slots and layouts line up by
        // position, so activity_title lands in slot 2 and view_network_state in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"activity_title", "view_network_state"},
            new int[] {2, 3},
            new int[] {R.layout.activity_title, R.layout.view_network_state});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 4 to 24: R.id.llAvatar goes to 4, which the constructor passes as the
        // parent's llAvatar.
        sViewsWithIds.put(R.id.llAvatar, 4);
        sViewsWithIds.put(R.id.ivHead, 5);
        sViewsWithIds.put(R.id.tvLetterAvatar, 6);
        sViewsWithIds.put(R.id.llNickName, 7);
        sViewsWithIds.put(R.id.tvNickname, 8);
        sViewsWithIds.put(R.id.llSex, 9);
        sViewsWithIds.put(R.id.tvSex, 10);
        sViewsWithIds.put(R.id.llBirthday, 11);
        sViewsWithIds.put(R.id.tvBirthday, 12);
        sViewsWithIds.put(R.id.llMobile, 13);
        sViewsWithIds.put(R.id.tvMobile, 14);
        sViewsWithIds.put(R.id.llEmail, 15);
        sViewsWithIds.put(R.id.tvEmail, 16);
        sViewsWithIds.put(R.id.llQq, 17);
        sViewsWithIds.put(R.id.tvQq, 18);
        sViewsWithIds.put(R.id.llWeChat, 19);
        sViewsWithIds.put(R.id.tvWeChat, 20);
        sViewsWithIds.put(R.id.llCreditType, 21);
        sViewsWithIds.put(R.id.tvCreditType, 22);
        sViewsWithIds.put(R.id.llCreditNo, 23);
        sViewsWithIds.put(R.id.tvCreditNo, 24);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    /**
     * Kept here because the parent has no field for it: this is the slot 1 LinearLayout that holds
     * the includes.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public ActivityPersonalinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 25 slots from the root's tags and the ids above, binding the
        // includes into slots 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the parent's parameter order: ivHead is slot 5, layoutLoading is slot 3 and
     * titleBar is slot 2.
     */
    public ActivityPersonalinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: the included bindings.
        super(bindingComponent, root, 2
            , (com.talvirio.sunnyred.widget.CircleImageView) bindings[5]
            , (com.talvirio.sunnyred.databinding.ViewNetworkStateBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[19]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Removes the binding_1 tag that mapBindings used to find this id-less view.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 2 (0x4, full invalidation) is set; bits 0 and 1 are left for changes
                // from layoutLoading and titleBar.
                mDirtyFlags = 0x4L;
        }
        // Each include keeps its own flags, and executeBindingsOn skips an include without pending
        // work, so both are invalidated here.
        layoutLoading.invalidateAll();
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
        // Own flags are read under the lock, then layoutLoading and titleBar are asked in turn;
        // the first one with work ends the check.
        if (layoutLoading.hasPendingBindings()) {
            return true;
        }
        if (titleBar.hasPendingBindings()) {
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
        layoutLoading.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is layoutLoading and 1 is titleBar, matching bits 0x1 and 0x2 below;
            // any other id reports no change.
            case 0 :
                return onChangeLayoutLoading((com.talvirio.sunnyred.databinding.ViewNetworkStateBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutLoading(com.talvirio.sunnyred.databinding.ViewNetworkStateBinding LayoutLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // fieldId 0 from layoutLoading sets bit 0 and returns true to request a
                        // rebind; other ids return false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitleBar(com.talvirio.sunnyred.databinding.ActivityTitleBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Same rule for titleBar, on bit 1 (0x2).
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen in one locked step, so a change reported during the pass sets new
        // bits instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view takes a bound value, so the pass only runs the includes, with layoutLoading
        // first.
        executeBindingsOn(layoutLoading);
        executeBindingsOn(titleBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutLoading
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): null
    flag mapping end*/
}

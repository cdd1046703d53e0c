/*
 * Builds the fragment_me binding and keeps the included title binding in step with it. One walk of
 * the tree fills 13 slots, with slot 1 holding an ActivityTitleBinding created for the include.
 * The constructor casts the slots into the parent's fields, which also registers the title as a
 * contained binding. Invalidation, pending checks, the lifecycle owner and the bind pass are each
 * forwarded to titleBinding, and a change the title reports sets a flag here so a rebind is
 * requested.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvirio.sunnyred.R;

/**
 * Concrete binding for fragment_me, with 13 slots: slot 0 is the root LinearLayout; slot 1 is the
 * included activity_title; the rest are the views with ids. No variables are declared, so the only
 * work left is keeping the included bindings in step.
 */
public class FragmentMeBindingImpl extends FragmentMeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0 is the slot of the view that contains the include, here the root. The include
        // for activity_title fills slot 1 and has no entry in sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title"},
            new int[] {1},
            new int[] {R.layout.activity_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.infoLayout, 2);
        sViewsWithIds.put(R.id.imageAvatar, 3);
        sViewsWithIds.put(R.id.defaultAvatar, 4);
        sViewsWithIds.put(R.id.userNameText, 5);
        sViewsWithIds.put(R.id.mobileText, 6);
        sViewsWithIds.put(R.id.inviteLayout, 7);
        sViewsWithIds.put(R.id.settingLayout, 8);
        sViewsWithIds.put(R.id.aboutUs, 9);
        sViewsWithIds.put(R.id.checkNewVersion, 10);
        sViewsWithIds.put(R.id.versionNameText, 11);
        sViewsWithIds.put(R.id.updateText, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Returns 13 entries; slots 2 to 12 come from sViewsWithIds. For example, R.id.updateText
        // lands in slot 12 and becomes the updateText argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the count of observed objects; onFieldChange treats local field 0
     * as titleBinding.
     */
    public FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: the included bindings.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (com.talvirio.sunnyred.widget.CircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the whole-layout bit. The title is invalidated as well, so its views
                // redo their bindings in the same pass.
                mDirtyFlags = 0x2L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the title counts here even when this binding's own flags are zero.
        if (titleBinding.hasPendingBindings()) {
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
        // Gives the included binding the same owner, so both bindings observe under one lifecycle.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(com.talvirio.sunnyred.databinding.ActivityTitleBinding TitleBinding, int fieldId) {
        // Only fieldId 0 counts: it sets bit 0x1L and returns true, which makes ViewDataBinding
        // request a rebind; other ids return false. Example: after invalidateAll the flags are
        // 0x2, a title change makes them 0x3, and the next pass reads 0x3 and resets them to 0.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title's pending bindings during this pass, so the included views update along
        // with this layout.
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBinding
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Concrete binding for fragment_process_settings that also drives the included view_network_state
 * binding. The constructor collects fourteen slots with mapBindings; slot 2 holds the child built
 * for the include inside the setting view at slot 1. The child is observed as local field 0: a
 * change in it sets bit 0x1 through onFieldChange, while invalidateAll sets 0x2 and invalidates
 * the child as well. executeBindings clears the flags and runs the child's pending bindings, and
 * hasPendingBindings and setLifecycleOwner also reach into the child.
 */
package com.talvirio.sunnyred.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.sunnyred.BR;
import com.talvirio.sunnyred.R;

public class FragmentProcessSettingsBindingImpl extends FragmentProcessSettingsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots, matching the size passed to mapBindings. setIncludes(1, ...) says the
        // view in slot 1 (setting) holds one view_network_state include, whose binding goes to
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"view_network_state"},
            new int[] {2},
            new int[] {R.layout.view_network_state});
        sViewsWithIds = new SparseIntArray();
        // Only slots 3 to 13 come from view ids; the root, setting and the include fill slots 0 to
        // 2 by other means.
        sViewsWithIds.put(R.id.nest, 3);
        sViewsWithIds.put(R.id.tabRecycler, 4);
        sViewsWithIds.put(R.id.topLayout, 5);
        sViewsWithIds.put(R.id.test, 6);
        sViewsWithIds.put(R.id.processSwitch, 7);
        sViewsWithIds.put(R.id.status, 8);
        sViewsWithIds.put(R.id.processLayout, 9);
        sViewsWithIds.put(R.id.process, 10);
        sViewsWithIds.put(R.id.processName, 11);
        sViewsWithIds.put(R.id.auditRecycler, 12);
        sViewsWithIds.put(R.id.confirm, 13);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public FragmentProcessSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentProcessSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for viewState, which is what case 0 in
        // onFieldChange expects.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[12]
            , (Button) bindings[13]
            , (NestedScrollView) bindings[3]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[1]
            , (CheckBox) bindings[8]
            , (RecyclerView) bindings[4]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[5]
            , (ViewNetworkStateBinding) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setting was located through its layout tag rather than an id, so that tag is cleared
        // like the root's.
        this.setting.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child here means one call on this binding refreshes both.
        viewState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // 0.
        if (viewState.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so both bindings observe under one lifecycle.
        viewState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewState((ViewNetworkStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewState(ViewNetworkStateBinding ViewState, int fieldId) {
        switch (fieldId) {
            // Any change notice from the child ORs in bit 0x1. For example, the flags are 0x2
            // right after construction; a notice makes them 0x3 until executeBindings clears them
            // to 0.
            case BR._all: {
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
        // Runs the child's pending bindings in the same pass, whatever flags were set.
        executeBindingsOn(viewState);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Fills and runs the binding for activity_invoice_confirm, which holds a title include, a
 * network-state include and a status panel. The static tables map layout tags and view ids to
 * slots in an array of 10. mapBindings fills that array from the root view, and the constructor
 * casts each slot to its field. State lives in mDirtyFlags, a bit set guarded by
 * synchronized(this): change callbacks set bits, invalidateAll resets them, and executeBindings
 * clears them. The binding writes nothing to its own views, so the bind pass only forwards to the
 * two included bindings.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvirio.sunnyred.R;

/**
 * Concrete binding for activity_invoice_confirm, with 10 slots: slot 0 is the root LinearLayout;
 * slots 1, 2 are the included activity_title, view_network_state; the rest are the views with ids.
 * No variables are declared, so the only work left is keeping the included bindings in step.
 */
public class ActivityInvoiceConfirmBindingImpl extends ActivityInvoiceConfirmBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array size 10 is the slot count mapBindings fills. setIncludes(0, ...) records that
        // both includes sit directly under slot 0, the root, and gives their tags, their target
        // slots 1 and 2, and their layouts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title", "view_network_state"},
            new int[] {1, 2},
            new int[] {R.layout.activity_title, R.layout.view_network_state});
        // Each view id maps to the slot it lands in, so for example the view with id remarkView
        // ends up in bindings[9] and from there in the field the parent constructor receives in
        // that position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stateBgLayout, 3);
        sViewsWithIds.put(R.id.stateImageView, 4);
        sViewsWithIds.put(R.id.statusView, 5);
        sViewsWithIds.put(R.id.nameView, 6);
        sViewsWithIds.put(R.id.createTimeView, 7);
        sViewsWithIds.put(R.id.auditTimeView, 8);
        sViewsWithIds.put(R.id.remarkView, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityInvoiceConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns an Object[10] indexed by slot; slots 1
        // and 2 hold binding objects for the includes, not plain views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityInvoiceConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: the included bindings.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.talvirio.sunnyred.databinding.ViewNetworkStateBinding) bindings[2]
            );
        // The root's layout tag was only needed to find it during mapping, so it is cleared.
        // setRootTag then stores this binding on root, so a later bind of the same view can find
        // it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once every field is assigned. By then the field initializer of mDirtyFlags
        // has already run, because initializers run after super() returns; invalidateAll then
        // narrows all-ones down to 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the bit with no member behind it, which marks a full
                // invalidation.
                mDirtyFlags = 0x4L;
        }
        // The includes are invalidated as well, so after this call hasPendingBindings reports true
        // for all three bindings.
        include.invalidateAll();
        viewState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are read under the lock; the includes are asked
            // afterwards, so the result is true if any of the three still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (viewState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and true is returned whatever variableId
        // is.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is handed down so that the includes' lifecycle-aware observers follow the
        // same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        viewState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the title include and 1 is the network-state include, matching the two
        // observed fields passed to super; any other id is ignored with false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewState((com.talvirio.sunnyred.databinding.ViewNetworkStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.talvirio.sunnyred.databinding.ActivityTitleBinding Include, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // fieldId 0 is the catch-all id for a change to the whole included
                        // binding; returning true tells the base class this binding is now dirty
                        // and needs a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewState(com.talvirio.sunnyred.databinding.ViewNetworkStateBinding ViewState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Same as for the title include, but sets bit 0x2, the viewState flag.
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
        synchronized(this) {
            // Reading and clearing happen under the same lock, so a change that arrives during the
            // pass sets fresh bits and is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each include's pending bindings, title first, then network state.
        executeBindingsOn(include);
        executeBindingsOn(viewState);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewState
        flag 2 (0x4L): null
    flag mapping end*/
}

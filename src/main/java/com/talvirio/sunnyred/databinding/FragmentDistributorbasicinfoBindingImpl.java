/*
 * Builds the fragment_distributorbasicinfo binding from one walk of the inflated tree. A 9-entry
 * slot array holds the root ScrollView and the eight id'd TextViews, which are cast and handed to
 * the parent constructor. No view depends on data, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear mDirtyFlags under the instance lock. The first
 * scheduled pass simply clears the flag set in the constructor.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvirio.sunnyred.R;

/**
 * Concrete binding for fragment_distributorbasicinfo, with 9 slots: slot 0 is the root ScrollView;
 * the rest are the views with ids. No variables are declared, so the bind pass has nothing to
 * write.
 */
public class FragmentDistributorbasicinfoBindingImpl extends FragmentDistributorbasicinfoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow this table, not the parent's parameter order: addressText is slot 4, so the
        // constructor's first argument is bindings[4].
        sViewsWithIds.put(R.id.idTypeText, 1);
        sViewsWithIds.put(R.id.idNoText, 2);
        sViewsWithIds.put(R.id.nationalityText, 3);
        sViewsWithIds.put(R.id.addressText, 4);
        sViewsWithIds.put(R.id.postCodeText, 5);
        sViewsWithIds.put(R.id.telephoneText, 6);
        sViewsWithIds.put(R.id.faxText, 7);
        sViewsWithIds.put(R.id.emailText, 8);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;

    public FragmentDistributorbasicinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Every cast must match the layout's view class; a mismatch fails with ClassCastException
     * while the binding is built.
     */
    public FragmentDistributorbasicinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: none.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's plain tag. setRootTag then stores this binding on the root so the
        // binding can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id without storing anything and reports it as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting in one locked block keeps an invalidate that lands during the pass
        // from being lost.
        synchronized(this) {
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

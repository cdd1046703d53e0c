/*
 * Fills the fragment_basicinfo binding from a view tree. It has no included layouts and no
 * observed fields. mapBindings places the eight id-bearing text views into slots 1 to 8 and the
 * root into slot 0. Its only state is mDirtyFlags, guarded by synchronized(this): invalidateAll
 * sets it and executeBindings clears it.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvirio.sunnyred.R;

/**
 * Concrete binding for fragment_basicinfo, with 9 slots: slot 0 is the root ScrollView; the rest
 * are the views with ids. No variables are declared, so the bind pass has nothing to write.
 */
public class FragmentBasicinfoBindingImpl extends FragmentBasicinfoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes, so only the root tag and the id table decide slot positions.
        sIncludes = null;
        // Maps the eight text view ids to slots 1 through 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.getidcardtype, 1);
        sViewsWithIds.put(R.id.getidcardnumber, 2);
        sViewsWithIds.put(R.id.industrybelongget, 3);
        sViewsWithIds.put(R.id.nationget, 4);
        sViewsWithIds.put(R.id.regionbelongget, 5);
        sViewsWithIds.put(R.id.addressGet, 6);
        sViewsWithIds.put(R.id.websiteget, 7);
        sViewsWithIds.put(R.id.getremarks, 8);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;

    /**
     * Walks root once with mapBindings into a 9-element slot array, then delegates.
     */
    public FragmentBasicinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Casts pick slots by index. For example, addressGet is slot 6 and getidcardtype is slot 1,
     * while the parent lists them in its own order.
     */
    public FragmentBasicinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: none.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 is the root view, held as a ScrollView.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the layout tag that mapBindings used to find slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root for later lookups.
        setRootTag(root);
        // Marks the binding dirty so a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the single flag 0 (0x1), replacing earlier bits, then schedules a rebind.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending only while flag 0 is set; with no included bindings, nothing else is checked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observed fields exist, so every change report returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the lock; with no expressions, there are no views to
        // write.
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

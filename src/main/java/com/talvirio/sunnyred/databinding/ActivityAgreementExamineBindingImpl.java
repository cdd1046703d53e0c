/*
 * Concrete binding for the agreement examine screen: it lets mapBindings collect the inflated tree
 * into a five-slot array, casts each slot into the typed fields, and tracks rebind work in one bit
 * mask. Bits are set under the instance lock by invalidateAll and by change notices from the title
 * include; executeBindings copies and clears them under the same lock, then has the title binding
 * run its own pending work. Lifecycle owner, invalidation and pending checks are all passed on to
 * the include as well.
 */
package com.talvirio.sunnyred.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talvirio.sunnyred.R;

public class ActivityAgreementExamineBindingImpl extends ActivityAgreementExamineBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the title include loaded from activity_title, 2 to 4 the
        // views found by id; setIncludes records that the include sits under the root view in slot
        // 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title"},
            new int[] {1},
            new int[] {R.layout.activity_title});
        // Maps each view id to its slot so mapBindings can place views found by id, e.g. R.id.type
        // into slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.type, 2);
        sViewsWithIds.put(R.id.refuse, 3);
        sViewsWithIds.put(R.id.agreement, 4);
    }
    @NonNull
    public final LinearLayout layoutRoot;

    public ActivityAgreementExamineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the filled array that the second constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityAgreementExamineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only local field 0 exists, and onFieldChange treats it
        // as the title include.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag tags the root with this binding.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any earlier bits with bit 1, the
                // full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so its views refresh on the same pass.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means work is pending; otherwise
            // the answer comes from the include.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any local field id other than 0 falls through and reports no change.
                return onIncludeChanged((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludeChanged(com.talvirio.sunnyred.databinding.ActivityTitleBinding Include, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the include changed as a whole: bit 0 is set and true reports the
            // change.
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
        // Copying and clearing in one locked step keeps a bit set by another thread after this
        // point for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No bit is tested; every pass hands control to the title binding.
        executeBindingsOn(titleBinding);
    }
    // bit 0 (0x1L): title include changed; bit 1 (0x2L): full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

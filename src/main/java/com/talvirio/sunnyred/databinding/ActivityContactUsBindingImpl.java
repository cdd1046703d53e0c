/*
 * Concrete binding for activity_contact_us. mapBindings fills a fourteen-slot array using only the
 * id table, because there are no includes, and the array constructor casts each slot by position
 * into the parent's fields. No fields are observed, so onFieldChange never requests work.
 * mDirtyFlags, guarded by synchronized(this), holds only the full-rebind bit. invalidateAll sets
 * that bit, hasPendingBindings reports it, and executeBindings clears it without binding anything.
 */
package com.talvirio.sunnyred.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

public class ActivityContactUsBindingImpl extends ActivityContactUsBinding {

    /**
     * This is null because the layout has no includes, so views are placed purely by the id table
     * below.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 13 hold views with ids. For example, R.id.left is mapped to slot 1, which is
        // cast to ImageButton and becomes leftButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.right, 3);
        sViewsWithIds.put(R.id.rightImage, 4);
        sViewsWithIds.put(R.id.head, 5);
        sViewsWithIds.put(R.id.weChat, 6);
        sViewsWithIds.put(R.id.slogan, 7);
        sViewsWithIds.put(R.id.website, 8);
        sViewsWithIds.put(R.id.phoneNumber, 9);
        sViewsWithIds.put(R.id.clause, 10);
        sViewsWithIds.put(R.id.email, 11);
        sViewsWithIds.put(R.id.policy, 12);
        sViewsWithIds.put(R.id.address, 13);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // bit 0x1: full rebind requested
    public long mDirtyFlags = -1L;

    public ActivityContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 covers the root in slot 0 plus slots 1 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so nothing is routed to onFieldChange. bindings[13],
        // address, comes first because it is the parent's first parameter.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and then setRootTag associates this binding with root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This bit means a full rebind is pending; it is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Unlike the screens with a title include, there is no contained binding to invalidate
        // alongside this one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are the only source of pending work, because there is no included binding
            // to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This returns false for every input, since no local fields were declared in the
        // constructor.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are cleared under the lock; there are no expressions or included bindings to
        // run afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}

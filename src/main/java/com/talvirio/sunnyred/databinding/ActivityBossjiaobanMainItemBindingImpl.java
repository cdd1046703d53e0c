/*
 * Concrete binding for the item layout. sViewsWithIds gives each of the four TextViews a slot,
 * mapBindings fills a five-element array from the root, and the constructor passes those slots to
 * the parent in the parent's own argument order. With no includes and no observed fields, the
 * dirty word uses a single full-invalidate bit, which invalidateAll sets and executeBindings
 * clears without updating any view.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBossjiaobanMainItemBindingImpl extends ActivityBossjiaobanMainItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null means the layout has no included layouts to resolve.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root; the ids below take slots 1 to 4.
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.item_title, 1);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.status, 2);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.option1, 3);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.option2, 4);
    }
    /**
     * Every bit is set until invalidateAll replaces the value in the constructor.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityBossjiaobanMainItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the root plus the four listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityBossjiaobanMainItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. The argument order differs from slot order: status comes from slot 2
        // but is the last argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit this binding uses.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change report returns false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock lets hasPendingBindings report false once the pass has run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Concrete binding for the distributor contact layout. It maps the inflated view tree into a
 * 12-slot array, hands the slots to the superclass constructor and tracks dirty state in the
 * mDirtyFlags bit mask. The included title binding is the only observed child, as local field 0,
 * and this class binds no expressions of its own, so executeBindings just clears the mask and runs
 * the title's pending bindings. Changes flow one way: the title reports _all, onFieldChange sets
 * bit 0x1 under the lock and returns true so the library requests a rebind, and executeBindings
 * then consumes the mask.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvirio.sunnyred.BR;

public class ActivityAdddistributorlinkmanBindingImpl extends ActivityAdddistributorlinkmanBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has twelve slots: slot 0 is the root, slot 1 the included title, and slots 2
        // to 11 the views given ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The include sits directly under slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"activity_title"},
            new int[] {1},
            new int[] {com.talvirio.sunnyred.R.layout.activity_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id is paired with an array slot. The constructor reads slots by these numbers, so
        // changing one means changing the matching cast as well.
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.layout, 2);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.linkmanname, 3);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.linkmansex, 4);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.linkmanmobile, 5);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.linkmantitle, 6);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.telephone, 7);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.wechat, 8);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.qq, 9);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.others, 10);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.submit, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityAdddistributorlinkmanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once, fills the 12-entry array and hands it to the array
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityAdddistributorlinkmanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the title binding. The casts
        // follow the superclass parameter order, not slot order. For example, linkmanMobile is the
        // third view argument and takes slot 5, which the map above ties to R.id.linkmanmobile.
        super(bindingComponent, root, 1
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[5]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[3]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[4]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[6]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[10]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[9]
            , (android.widget.Button) bindings[11]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[7]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read from the root. setRootTag then stores this
        // binding on the root, so a later bind of the same view returns it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // By this point the field initializer has set every bit of mDirtyFlags. This call replaces
        // that with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask instead of ORing into it, so only bit 0x2 remains. The title
                // is invalidated on its own next.
                mDirtyFlags = 0x2L;
        }
        titleBinding.invalidateAll();
        // Asks the library to schedule executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x2 left by invalidateAll, counts as pending. The title's
            // state is checked after the lock is released.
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
        // Reports success for every variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included title the same lifecycle owner, so its observers follow this
        // binding's lifecycle.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is observed. Any other id returns false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(com.talvirio.sunnyred.databinding.ActivityTitleBinding TitleBinding, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of the title sets bit 0x1 and returns true. Other field
            // ids fall through to false.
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
            // Reading and clearing happen in one locked step. A bit that a change callback sets
            // after this point survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no expressions of its own, this pass only forwards to the title binding.
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBinding
        flag 1 (0x2L): null
    flag mapping end*/
}

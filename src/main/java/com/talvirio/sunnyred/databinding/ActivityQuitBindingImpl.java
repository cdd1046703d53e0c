/*
 * Fills the quit screen's fields from an eight-slot view array and keeps the included title
 * rebinding together with this screen. The static tables put the root at slot 0, the title at slot
 * 1 and the six views with ids at slots 2 to 7. The constructor hands these to the parent in its
 * parameter order and marks everything dirty. One dirty-flag word, guarded by this object's lock,
 * links invalidateAll, hasPendingBindings, the title change handler and executeBindings, which
 * clears it before running the title's bindings.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityQuitBindingImpl extends ActivityQuitBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 8 must equal the size given to mapBindings. The include lives inside slot 0,
        // and its binding goes to slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title"},
            new int[] {1},
            new int[] {com.talvirio.sunnyred.R.layout.activity_title});
        // Slot numbers here must match the indexes read in the constructor; a mismatch puts the
        // wrong view into a field or fails its cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.head, 2);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.name, 3);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.date, 4);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.reasonTip, 5);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.reason, 6);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.content, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityQuitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityQuitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order: slot 7 (content) comes first, slot 4 (date) second,
        // slot 2 (head) third and the title in slot 1 fourth. The 1 is the single observed local
        // field, the title.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[7]
            , (com.talvirio.sunnyred.widget.AnOtherEditorWidget) bindings[4]
            , (com.talvirio.sunnyred.widget.RoundImageView) bindings[2]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.talvirio.sunnyred.widget.AnOtherEditorWidget) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x2 covers bit 0x1 and overwrites the all-ones
                // starting value.
                mDirtyFlags = 0x2L;
        }
        // Keeps the title from holding stale state while this screen rebinds.
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending title bind alone is enough to report pending work here.
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist here; true is returned for any id and nothing is stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title follows the same lifecycle owner as this screen.
        includedTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the title, is observed; other ids return false.
                return onIncludeFieldChange((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludeFieldChange(com.talvirio.sunnyred.databinding.ActivityTitleBinding Included, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Title field id 0 sets bit 0x1; for example, flags 0x0 become 0x1 and the
                        // true result triggers a rebind.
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
            // Cleared inside the lock, so a bit set during the bind below survives for the next
            // pass.
            mDirtyFlags = 0;
        }
        // The only work is running the included title's pending bindings.
        executeBindingsOn(includedTitle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedTitle
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}

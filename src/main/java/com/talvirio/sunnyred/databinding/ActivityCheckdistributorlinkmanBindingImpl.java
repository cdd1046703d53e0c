/*
 * Builds the concrete binding for the contact layout and keeps a bit set of pending changes. The
 * first constructor walks the root view with mapBindings, using sIncludes and sViewsWithIds to
 * fill a 14-slot array. The second constructor casts each slot into the base fields. Invalidations
 * and title changes set bits in mDirtyFlags under this object's lock and ask for a rebind, and
 * executeBindings clears the bits and runs the title binding's pending work. No variables are
 * bound, so the title binding is the only child whose state it tracks.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCheckdistributorlinkmanBindingImpl extends ActivityCheckdistributorlinkmanBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 slots: index 0 for the root, 1 for the included title, and 2 to 13 for the id-mapped
        // views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The include sits inside the view at index 0 and is matched by the name activity_title;
        // its binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"activity_title"},
            new int[] {1},
            new int[] {com.talvirio.sunnyred.R.layout.activity_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot; for example R.id.linkmanname goes to 4, which the
        // second constructor passes on as linkmanName.
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.layout, 2);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.blanktextview, 3);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.linkmanname, 4);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.linkmansex, 5);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.linkmanmobile, 6);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.linkmantitle, 7);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.telephone, 8);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.wechat, 9);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.qq, 10);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.others, 11);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.deletelinkman, 12);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.textViewaddtrip, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityCheckdistributorlinkmanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityCheckdistributorlinkmanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observable slot, the title binding at local id 0.
        // Arguments follow the base constructor's order, not slot order, so slot 12 becomes
        // deleteLinkman and slot 2 becomes contentLayout.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[6]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[4]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[5]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[7]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[11]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[10]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings matched on the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup from that view finds this
        // instance.
        setRootTag(root);
        // Runs last, after every field is assigned, because invalidateAll uses titleBinding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the whole-layout flag; after construction mDirtyFlags is 0x2 rather
                // than the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        // The title is invalidated too, so a full rebind also reaches its views.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts; for example 0x1 from a title change returns true before the
            // child is asked.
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
        // This layout has no variables, so nothing is stored and every id reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the title binding; any other id changes nothing and returns false.
                return onTitleChanged((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(com.talvirio.sunnyred.databinding.ActivityTitleBinding TitleBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 marks a change to all of the title's fields; other ids are
                        // ignored.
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
            // The flags are copied and cleared together under the lock, so bits set while binding
            // runs survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}

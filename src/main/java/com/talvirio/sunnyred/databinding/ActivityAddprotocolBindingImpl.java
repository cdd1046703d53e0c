/*
 * Concrete binding for the add-protocol layout. One mapBindings pass fills a 22-slot array from
 * the view tree, and the constructor casts each slot into the superclass's argument order. The
 * only observed child is the included title binding at local field 0, and this class binds no
 * expressions itself. mDirtyFlags is the shared state: invalidateAll sets bit 0x2, a whole-object
 * change in the title sets bit 0x1, hasPendingBindings tests it, and executeBindings clears it
 * under the same lock before running the title's bindings.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvirio.sunnyred.BR;

public class ActivityAddprotocolBindingImpl extends ActivityAddprotocolBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root layout, slot 1 the included title, and slots 2 to 21 the twenty views
        // given ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // The title include is a direct child of slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"activity_title"},
            new int[] {1},
            new int[] {com.talvirio.sunnyred.R.layout.activity_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must agree with the casts in the constructor. Ids are used as they
        // stand: for example, R.id.ratting fills slot 8, which becomes the rating field.
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.layout, 2);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.status, 3);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.name, 4);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.protocolcode, 5);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.deadline, 6);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.protocolstarttime, 7);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.ratting, 8);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.protocolstartdate, 9);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.imageViewpath, 10);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.textView36, 11);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.protocolenddate, 12);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.protocolSignTime, 13);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.depositstyle, 14);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.depositgatherstyle, 15);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.gatheramount, 16);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.protocolstarttime2, 17);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.pickfile, 18);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.filerecycler, 19);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.comment, 20);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.submit, 21);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityAddprotocolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the tree once into a 22-entry array and delegates to the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityAddprotocolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. For example, the
        // twelfth argument, protocolSignTime, reads slot 13, mapped from R.id.protocolSignTime.
        // The last argument, footerText, reads slot 11, mapped from R.id.textView36. A local field
        // count of 1 reserves local field 0 for the title.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[20]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[6]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[15]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[13]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[3]
            , (android.widget.Button) bindings[21]
            , (android.widget.TextView) bindings[11]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read from the root. setRootTag then stores this
        // binding on the root view, so a later bind of the same view finds it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has set every bit by now. This call replaces that with 0x2 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask rather than ORing into it, so a pending 0x1 from the title
                // is dropped. The title is invalidated on its own below.
                mDirtyFlags = 0x2L;
        }
        titleBinding.invalidateAll();
        // Asks the library to schedule executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means a pass is still owed. The title's own state is checked after
            // the lock is released.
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
        // Accepts every variable id as set and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included title on the same lifecycle owner as this binding.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title, is observed. Any other id returns false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(com.talvirio.sunnyred.databinding.ActivityTitleBinding TitleBinding, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of the title sets bit 0x1 and returns true. Other field
            // ids are ignored.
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
            // Reading and clearing in one locked step means a bit set after this point is kept for
            // the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no expressions of its own, this pass only runs the title's pending bindings.
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBinding
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Builds the protocol editing binding from an inflated tree. Two static tables describe where each
 * view and the title include land in a 22-slot array. mapBindings fills that array, and the
 * constructor casts each slot to the type the parent class expects. State is one dirty mask
 * guarded by synchronizing on this. Invalidation, pending checks, the lifecycle owner and bind
 * execution all reach the title include, and a whole-object change reported by the include marks
 * bit 0x1 for the next bind.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

public class ActivityEditprotocolBindingImpl extends ActivityEditprotocolBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 22: slot 0 is the root that contains the include, slot 1 holds the include itself,
        // and slots 2 to 21 hold views by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title"},
            new int[] {1},
            new int[] {R.layout.activity_title});
        // For example, R.id.submit maps to slot 21, which the constructor casts to Button and
        // passes last but one. A slot renumbered here has to be renumbered in that cast list too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(R.id.status, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.protocolcode, 5);
        sViewsWithIds.put(R.id.deadline, 6);
        sViewsWithIds.put(R.id.protocolstarttime, 7);
        sViewsWithIds.put(R.id.ratting, 8);
        sViewsWithIds.put(R.id.protocolstartdate, 9);
        sViewsWithIds.put(R.id.imageViewpath, 10);
        sViewsWithIds.put(R.id.textView36, 11);
        sViewsWithIds.put(R.id.protocolenddate, 12);
        sViewsWithIds.put(R.id.protocolsigntime, 13);
        sViewsWithIds.put(R.id.depositstyle, 14);
        sViewsWithIds.put(R.id.depositgatherstyle, 15);
        sViewsWithIds.put(R.id.gatheramount, 16);
        sViewsWithIds.put(R.id.protocolstarttime2, 17);
        sViewsWithIds.put(R.id.pickfile, 18);
        sViewsWithIds.put(R.id.filerecycler, 19);
        sViewsWithIds.put(R.id.comment, 20);
        sViewsWithIds.put(R.id.submit, 21);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    // 0x1: title include changed, 0x2: full rebind requested
    public long mDirtyFlags = -1L;

    public ActivityEditprotocolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the filled 22-slot array, which the other constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityEditprotocolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count used by onFieldChange. The order is the parent's
        // parameter order, so slot 20 comes first and slot 11 last. Adjacent casts of the same
        // type, such as slots 9, 7 and 17 as TextView, would accept a swap without error.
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
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (com.talvirio.sunnyred.widget.EditorWidget) bindings[3]
            , (android.widget.Button) bindings[21]
            , (android.widget.TextView) bindings[11]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag on the root before setRootTag stores this binding there for later
        // lookup from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because invalidateAll uses titleBinding. It
        // also overwrites the initial mask of -1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit and discards any 0x1 already present.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the include outside the lock, so the two bindings' monitors are never held
        // together here.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero own mask answers true without asking the include.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same owner, so its observation starts and stops with this screen.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field 0 is observed; other field ids fall through to false.
                return onChangeTitle((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ActivityTitleBinding Title, int fieldId) {
        // For example, the include reporting fieldId 0 turns a mask of 0x2 into 0x3 and returns
        // true, which leads the base class to request a rebind. Any other fieldId leaves the mask
        // as it was.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and zeroed together, so bits set during the include's bind below
            // stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The include's pending work runs immediately as part of this bind.
        executeBindingsOn(titleBinding);
    }
}

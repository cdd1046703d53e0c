/*
 * Connects the select-items screen's view tree to typed fields. A static table assigns each view
 * id a slot in a 22-entry array, the library's mapBindings fills that array from the root view,
 * and the constructor hands the slots to the superclass in its argument order. The included
 * activity_title layout occupies slot 1 and acts as a child binding, and this binding forwards its
 * own invalidation, lifecycle owner and rebinding to that child. Changes arrive through
 * onFieldChange, which sets a dirty bit, and leave through executeBindings, which clears the bits
 * and runs the child's bindings.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySelectItemsBindingImpl extends ActivitySelectItemsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 22 must equal the count passed to mapBindings. The entry says that inside slot
        // 0, the root LinearLayout, an include named activity_title fills slot 1 and is inflated
        // from the activity_title layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title"},
            new int[] {1},
            new int[] {com.talvirio.sunnyred.R.layout.activity_title});
        // Maps view ids to slots 2 through 21. Each slot must be unique, below 22, and equal to
        // the index the constructor casts. For example, cbChinese goes to slot 5, and bindings[5]
        // is the first CheckBox argument below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.twoSelect, 2);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.chinese, 3);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.selectUp, 4);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.cbChinese, 5);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.english, 6);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.selectDown, 7);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.cbEnglish, 8);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.fourSelect, 9);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.shenfenzheng, 10);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.selectOne, 11);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.cbOne, 12);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.passport, 13);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.selectTwo, 14);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.cbTwo, 15);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.junguanzheng, 16);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.selectThree, 17);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.cbThree, 18);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.others, 19);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.selectFour, 20);
        sViewsWithIds.put(com.talvirio.sunnyred.R.id.cbFour, 21);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivitySelectItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root view once, drops each matched view into its slot, and passes the filled
        // array to the three-argument constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivitySelectItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. It gives one observed slot, held by the included title
        // binding, and matches case 0 in onFieldChange. Argument order must follow the superclass
        // parameter order, because same-typed views swapped here would not fail the cast.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            );
        // initialize components
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so the tag read during mapping is not left on the view. setRootTag
        // then links the root view back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned, because invalidateAll touches the include field
        // and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by 0x2, the catch-all
                // bit in the flag mapping below.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so its views are rebound on the next pass too.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags under the lock first, and asks the child only when
            // those flags are zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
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
        // Gives the child the same owner, so both bindings follow one lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field. A change reported by the title binding lands
                // here, and for fieldId 0 it sets bit 0x1 and returns true, which tells the
                // library a rebind is needed.
                return onIncludedTitleChanged((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludedTitleChanged(com.talvirio.sunnyred.databinding.ActivityTitleBinding include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other fieldId leaves the flags untouched and returns false, so no rebind is
        // requested.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags inside the lock, so a change that arrives mid-bind sets
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings now, within this call, rather than on a separately
        // scheduled pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(include);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}

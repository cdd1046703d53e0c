/*
 * Binds a layout made of a root LinearLayout, one included activity_title layout and thirteen
 * id-tagged views; mapBindings gathers them into a 15-slot array that the second constructor casts
 * into the parent's typed fields. Its only state is mDirtyFlags, guarded by the instance lock.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also reach the
 * included titleBinding, so the include refreshes along with this binding.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvirio.sunnyred.R;

public class ActivityFindpasswordBindingImpl extends ActivityFindpasswordBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes activity_title into slot 1; the 15 is the capacity and
        // matches the array size given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title"},
            new int[] {1},
            new int[] {com.talvirio.sunnyred.R.layout.activity_title});
        // Ids fill slots 2 through 14, so adding a view needs the next free slot and a larger
        // array size at the mapBindings call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.enterinfo, 2);
        sViewsWithIds.put(R.id.phone, 3);
        sViewsWithIds.put(R.id.view1, 4);
        sViewsWithIds.put(R.id.verify, 5);
        sViewsWithIds.put(R.id.getverify, 6);
        sViewsWithIds.put(R.id.view2, 7);
        sViewsWithIds.put(R.id.password, 8);
        sViewsWithIds.put(R.id.warning1, 9);
        sViewsWithIds.put(R.id.view3, 10);
        sViewsWithIds.put(R.id.password2, 11);
        sViewsWithIds.put(R.id.warning2, 12);
        sViewsWithIds.put(R.id.view4, 13);
        sViewsWithIds.put(R.id.submit, 14);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityFindpasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityFindpasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed local field, the included title binding, which onFieldChange sees
        // as id 0; arguments follow the parent's parameter order, so slot 2 comes first and slot 6
        // second.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[6]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[14]
            , (android.widget.EditText) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it, and invalidateAll
        // then schedules the first bind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bit 1 of the mapping below replaces any pending 0x1.
                mDirtyFlags = 0x2L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending when either this binding or the included title binding still holds dirty bits.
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
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.talvirio.sunnyred.databinding.ActivityTitleBinding Include, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 of the include sets bit 0x1 and returns true, which asks for
                        // a rebind; other field ids are ignored.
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
            // Read and clear under the lock, so bits set by another thread during this pass stay
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Running the include's pending bindings is the only work this pass does.
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}

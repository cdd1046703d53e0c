/*
 * Builds the department binding from one scan of the view tree, mapping one include and five
 * id-tagged views into a seven-slot array. A dirty mask tracks the title include plus an
 * invalidateAll bit. Change callbacks set bits, invalidateAll resets the mask and schedules a
 * rebind, and executeBindings clears the mask under the lock before binding the title. It also
 * binds the stub's layout once that layout has been inflated. The ViewStub is wrapped in a proxy
 * linked back to this binding, so the stub's later binding joins the same pass.
 */
package com.talvirio.sunnyred.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

import com.talvirio.sunnyred.R;

public class ActivityAddDepartmentBindingImpl extends ActivityAddDepartmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: root 0, the title include at 1, and slots 2 to 6 for the id-keyed views
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title"},
            new int[] {1},
            new int[] {R.layout.activity_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.departName, 2);
        sViewsWithIds.put(R.id.departLayout, 3);
        sViewsWithIds.put(R.id.department, 4);
        sViewsWithIds.put(R.id.viewStub, 5);
        sViewsWithIds.put(R.id.delete, 6);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityAddDepartmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityAddDepartmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the title, which onFieldChange sees as index 0.
        super(bindingComponent, root, 1
            , (Button) bindings[6]
            , (LinearLayout) bindings[3]
            , (EditText) bindings[2]
            , (EditText) bindings[4]
            , (ActivityTitleBinding) bindings[1]
            , new ViewStubProxy((ViewStub) bindings[5])
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the proxy to this binding, so the binding created when the stub inflates is
        // attached here and executeBindings can reach it.
        this.viewStub.setContainingBinding(this);
        setRootTag(root);
        // Leaves the mask at 0x2 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask, so a pending 0x1 from the title is dropped; the title is
                // then invalidated on its own.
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
        // Pending work in the title alone makes this return true, even when this binding's mask is
        // 0.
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
        // Only the title receives the owner; the stub's binding is not passed it here.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any local field id other than 0 returns false and leaves the mask alone.
                return onChangeTitle((ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ActivityTitleBinding Title, int fieldId) {
        // For example, onFieldChange(0, title, 0) ORs in 0x1 and returns true, while fieldId 3
        // returns false.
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
        // The read and the reset share one lock, so a change arriving mid-bind sets a new bit
        // instead of being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBinding);
        // getBinding stays null until the stub is inflated, so the stub's layout is bound only
        // after that.
        if (viewStub.getBinding() != null) {
            executeBindingsOn(viewStub.getBinding());
        }
    }
    /**
     * All bits are set at first; the constructor's invalidateAll lowers the mask to 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): set by invalidateAll
    flag mapping end*/
}

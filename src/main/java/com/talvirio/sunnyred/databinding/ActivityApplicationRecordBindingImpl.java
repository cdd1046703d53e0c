/*
 * Binds the application record layout, whose root LinearLayout holds the title include in slot 1,
 * the refresh layout in slot 2 and the recycler in slot 3. The constructor fills those four slots
 * through mapBindings, casts them into the parent constructor, then tags the root and requests a
 * full pass. Bit 0 of mDirtyFlags records title include changes and bit 1 a full refresh.
 * executeBindings clears the flags and forwards the work to the title binding.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.BR;
import com.talvirio.sunnyred.R;

public class ActivityApplicationRecordBindingImpl extends ActivityApplicationRecordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: root at 0, include at 1, R.id.fresh at 2 and R.id.recycler at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title"},
            new int[] {1},
            new int[] {R.layout.activity_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fresh, 2);
        sViewsWithIds.put(R.id.recycler, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityApplicationRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityApplicationRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives the title include field 0; slot 2 becomes refreshLayout, so
        // the view with R.id.fresh must be a PullRefreshLayout or the cast fails.
        super(bindingComponent, root, 1
            , (com.talvirio.sunnyred.widget.mySwipeRefresh.PullRefreshLayout) bindings[2]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flags with 0x2, so the first pass is a full one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleBinding.invalidateAll();
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An include with pending work also keeps this binding pending.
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
        // Keeps the include observing with the same lifecycle owner.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIncludeChanged((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludeChanged(com.talvirio.sunnyred.databinding.ActivityTitleBinding pIncludeBinding, int fieldId) {
        // Any narrower property id is ignored and returns false, so only an all-change sets bit 0
        // and asks for a rebind.
        if (fieldId == BR._all) {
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
        // The read and the reset share one lock with onIncludeChanged, so a concurrent change is
        // never lost between them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBinding);
        }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBinding
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds the distributor info screen's layout to typed view fields. A static table gives each view
 * id a slot in a 16-entry array, the library fills that array from the inflated tree, and the
 * constructor passes the slots to the parent class. The one observed child is the included title
 * binding. Invalidation, pending checks, the lifecycle owner and bind execution are each forwarded
 * to it, while mDirtyFlags, guarded by synchronizing on this, records what still needs binding.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

public class ActivityDistributorInfoActivityBindingImpl extends ActivityDistributorInfoActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 16 matches the slot count given to mapBindings. The include of
        // activity_title sits inside the root view at slot 0 and is stored in slot 1, so the
        // per-id entries below start at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title"},
            new int[] {1},
            new int[] {R.layout.activity_title});
        // Each entry maps a view id to its array slot. A view whose id is absent here is not
        // captured, and any slot number changed here must also change in the constructor's cast
        // list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_main, 2);
        sViewsWithIds.put(R.id.distributorname, 3);
        sViewsWithIds.put(R.id.distributortype, 4);
        sViewsWithIds.put(R.id.updatetime, 5);
        sViewsWithIds.put(R.id.distributorarea, 6);
        sViewsWithIds.put(R.id.updatetime2, 7);
        sViewsWithIds.put(R.id.distributorcreatetime, 8);
        sViewsWithIds.put(R.id.textView80, 9);
        sViewsWithIds.put(R.id.distributorprogressbar, 10);
        sViewsWithIds.put(R.id.distributorprogress, 11);
        sViewsWithIds.put(R.id.viewPagerLinkPerson, 12);
        sViewsWithIds.put(R.id.ll_container, 13);
        sViewsWithIds.put(R.id.mytab, 14);
        sViewsWithIds.put(R.id.viewPager, 15);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    // 0x1: title include changed, 0x2: full rebind requested
    public long mDirtyFlags = -1L;

    public ActivityDistributorInfoActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates with the array that mapBindings builds by walking root, using the 16-slot size
        // and the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityDistributorInfoActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, which onFieldChange treats as the title include.
        // Arguments follow the parent constructor's parameter order, not slot order. Slot 15
        // (R.id.viewPager) comes before slot 12 (R.id.viewPagerLinkPerson), and both are
        // ViewPager, so swapping them would still cast and would bind the wrong pager.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[15]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that the root carried for mapping. setRootTag then stores this binding on
        // root so the binding can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-bits initial mask of -1 with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped because the full
                // rebind covers it.
                mDirtyFlags = 0x2L;
        }
        // Runs outside the lock, so this binding's monitor is not held while the include takes its
        // own.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own mask is checked under the lock and the include's state afterwards without
            // it. If either one is pending, the result is true.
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
        // Passes the same owner down so that observation in the title include follows this
        // screen's lifecycle.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the only observed slot; any other localFieldId returns false and
                // marks nothing.
                return onChangeTitle((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ActivityTitleBinding Title, int fieldId) {
        // fieldId 0 is the library's id for a whole-object change. For example, with a mask of 0,
        // the title reporting 0 leaves 0x1 and returns true, so the base class requests a rebind.
        // Any specific property id returns false and leaves the mask unchanged.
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
            // Reading and clearing happen in one locked step, so a change reported while the
            // include binds below sets bits again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings now instead of waiting for its own frame callback.
        executeBindingsOn(titleBinding);
    }
}

/*
 * Fills in the collection-plan binding by locating views through the static include and id tables,
 * then tracks pending work in a bit mask. Change callbacks from the two included bindings OR bits
 * into mDirtyFlags. invalidateAll resets the mask to its own bit and schedules a rebind.
 * executeBindings clears the mask under the instance lock and then runs the included bindings. The
 * constructor ends with invalidateAll, so a first rebind is always queued.
 */
package com.talvirio.sunnyred.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.widget.MyListView;

public class ActivityAddCollectionPlanBindingImpl extends ActivityAddCollectionPlanBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, inner LinearLayout 1, the two includes at 2 and 3, and the id-mapped
        // views at 4 and 5. This size has to match the 6 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The root (slot 0) directly contains the activity_title include, stored at slot 2; slot 1
        // likewise contains add_btn_layout at slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"activity_title"},
            new int[] {2},
            new int[] {R.layout.activity_title});
        sIncludes.setIncludes(1, 
            new String[] {"add_btn_layout"},
            new int[] {3},
            new int[] {R.layout.add_btn_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_detailall, 4);
        sViewsWithIds.put(R.id.listView, 5);
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;

    public ActivityAddCollectionPlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a six-element array using those tables;
        // the other constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityAddCollectionPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields: index 0 is addBtnLayout and index 1 is the
        // title, matching onFieldChange.
        super(bindingComponent, root, 2
            , (AddBtnLayoutBinding) bindings[3]
            , (ActivityTitleBinding) bindings[2]
            , (MyListView) bindings[5]
            , (LinearLayout) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the lookup tag that this view carried for mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind of the same view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask, so pending child bits are discarded; for
                // example, 0x3 becomes 0x4. The children are invalidated separately just below.
                mDirtyFlags = 0x4L;
        }
        titleBinding.invalidateAll();
        addBtnLayout.invalidateAll();
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding or either include has unbound changes. The lock keeps
            // the read consistent with writes from the change callbacks.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        if (addBtnLayout.hasPendingBindings()) {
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
        // Passes the same owner to both includes, so they observe with this layout's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
        addBtnLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other local field id returns false, meaning no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeAddBtnLayout((AddBtnLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTitle((ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddBtnLayout(AddBtnLayoutBinding AddBtnLayout, int fieldId) {
        // Only child field id 0 marks the include dirty. For example, onFieldChange(0,
        // addBtnLayout, 0) ORs in 0x1 and returns true; any other fieldId leaves the mask
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(ActivityTitleBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset share one lock, so a change that arrives during binding sets
        // a fresh bit and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title's pending bindings first and then add_btn_layout's, whichever bit was
        // set.
        executeBindingsOn(titleBinding);
        executeBindingsOn(addBtnLayout);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4 before any
     * binding runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addBtnLayout
        flag 1 (0x2L): title
        flag 2 (0x4L): set by invalidateAll
    flag mapping end*/
}

/*
 * Binds the app settings layout, whose root LinearLayout holds the title include in slot 1 and
 * thirteen ID'd views in slots 2 to 14. The constructor fills a fifteen-slot array through
 * mapBindings, casts each slot into the parent constructor, tags the root and marks the binding
 * dirty. Dirty state sits in mDirtyFlags, where bit 0 means the title include changed and bit 1
 * means a full refresh. Every pass only runs the title binding's pending work, because this layout
 * has no bound variables.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.BR;
import com.talvirio.sunnyred.R;

public class ActivityAppSettingsBindingImpl extends ActivityAppSettingsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots cover the root at 0, the include at 1 and the IDs mapped to 2 through 14
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Placing activity_title inside slot 0 at index 1 makes mapBindings create its binding
        // there.
        sIncludes.setIncludes(0, 
            new String[] {"activity_title"},
            new int[] {1},
            new int[] {R.layout.activity_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nameLayout, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.plan, 5);
        sViewsWithIds.put(R.id.planName, 6);
        sViewsWithIds.put(R.id.purchaseTime, 7);
        sViewsWithIds.put(R.id.buyTime, 8);
        sViewsWithIds.put(R.id.time, 9);
        sViewsWithIds.put(R.id.timeLeft, 10);
        sViewsWithIds.put(R.id.day, 11);
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.textView, 13);
        sViewsWithIds.put(R.id.fragment, 14);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityAppSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityAppSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes its slot from sViewsWithIds, for example R.id.buyTime to slot 8 as the
        // first view argument, so an ID remap here must match the parent parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to root so a later lookup from that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Cascading the invalidation keeps the include from skipping its own first pass;
        // requestRebind then schedules executeBindings instead of running it now.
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
        // Pending work in the include counts too, so an immediate flush also updates the title.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps nothing, because the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the include observe lifecycle-aware data with the same owner.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only local field, which the constructor count of 1 reserves for the title
        // include; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onIncludeChanged((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludeChanged(com.talvirio.sunnyred.databinding.ActivityTitleBinding pIncludeBinding, int fieldId) {
        // Only an all-properties notice sets bit 0, so mDirtyFlags goes from 0x2 to 0x3 if the
        // first pass is still pending.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings in the same pass; the result is the same whichever
        // flag bits were set.
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBinding
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Builds the customer info binding from an inflated tree. A static include table and an id-to-slot
 * table let mapBindings fill 19 slots in one pass, and the array constructor passes them to the
 * superclass. The mDirtyFlags bitmask, guarded by synchronized(this), records pending work.
 * invalidateAll and onFieldChange set it, hasPendingBindings checks it, and executeBindings clears
 * it. executeBindings sets no views itself, so each pass, lifecycle owner and invalidation is
 * relayed to the included title binding.
 */
package com.talvirio.sunnyred.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.widget.CircleImageView;

public class ActivityCustomerInfoActivity2BindingImpl extends ActivityCustomerInfoActivity2Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 19 slots: 0 is rootLayout, 1 the included title binding, and 2 to 18 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The include sits directly in the root view at slot 0, and its binding fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"activity_title"},
            new int[] {1},
            new int[] {R.layout.activity_title});
        // Slots 0 and 1 are absent: the root has no entry here and the include is placed through
        // sIncludes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_main, 2);
        sViewsWithIds.put(R.id.customeravatar, 3);
        sViewsWithIds.put(R.id.customername, 4);
        sViewsWithIds.put(R.id.customertype, 5);
        sViewsWithIds.put(R.id.updatetime, 6);
        sViewsWithIds.put(R.id.getupdatetime, 7);
        sViewsWithIds.put(R.id.customerrating, 8);
        sViewsWithIds.put(R.id.ratingstar1, 9);
        sViewsWithIds.put(R.id.ratingstar2, 10);
        sViewsWithIds.put(R.id.ratingstar3, 11);
        sViewsWithIds.put(R.id.textView80, 12);
        sViewsWithIds.put(R.id.getcustomerbelong, 13);
        sViewsWithIds.put(R.id.cooperater, 14);
        sViewsWithIds.put(R.id.viewPagerLinkPerson, 15);
        sViewsWithIds.put(R.id.ll_container, 16);
        sViewsWithIds.put(R.id.tab, 17);
        sViewsWithIds.put(R.id.viewPager, 18);
    }
    /**
     * Root of the inflated tree, from slot 0.
     */
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityCustomerInfoActivity2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 19-slot array from the tree, then passes it to the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityCustomerInfoActivity2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots come from sViewsWithIds. For example, tab was put at 17, so bindings[17] is cast
        // to TabLayout. The literal 1 counts the one observed field, the included title at local
        // field id 0.
        super(bindingComponent, root, 1
            , (CoordinatorLayout) bindings[2]
            , (TextView) bindings[14]
            , (CircleImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            , (ActivityTitleBinding) bindings[1]
            , (LinearLayout) bindings[16]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (TabLayout) bindings[17]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (ViewPager) bindings[18]
            , (ViewPager) bindings[15]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's inflation tag now that mapBindings has used it for slot 0.
        this.rootLayout.setTag(null);
        // Stores this binding on the root, so it can be looked up from the view.
        setRootTag(root);
        // Replaces the all-ones value set by the field initializer with 0x2 and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending 0x1 bit, since full invalidation covers it.
                mDirtyFlags = 0x2L;
        }
        // The included title is invalidated too before the rebind is scheduled.
        activityTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this binding's flags or the included binding has pending work; the child is
            // asked outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (activityTitle.hasPendingBindings()) {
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
        // The included title gets the same lifecycle owner as this binding.
        activityTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the included title, local field 0, is observed. False for any other id means no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout0((ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedLayout0(ActivityTitleBinding IncludedLayout, int fieldId) {
        // Field id 0 ORs in 0x1 without clearing 0x2, so 0x2 becomes 0x3. Other field ids are
        // ignored.
        switch (fieldId) {
            case 0: {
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
        // Taking and zeroing the flags together lets changes made during the pass set new bits for
        // a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The whole pass consists of executing the included title's bindings.
        executeBindingsOn(activityTitle);
    }
    // bit 0x1: the included title binding changed; 0x2: everything was invalidated
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

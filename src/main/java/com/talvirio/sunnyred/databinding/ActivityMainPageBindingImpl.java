/*
 * Builds the main page binding by letting mapBindings collect the inflated views into a 19-slot
 * array indexed through sViewsWithIds, then passing those slots to the base constructor. The root
 * fills totalScreenLayout directly, so, unlike the login binding, no separate root field is kept.
 * No variables or observed fields are handled, so rebinding only clears the dirty flags.
 * hasPendingBindings stays true from construction until executeBindings runs.
 */
package com.talvirio.sunnyred.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

public class ActivityMainPageBindingImpl extends ActivityMainPageBinding  {

    /**
     * Null because the layout declares no includes with their own bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root and needs no entry. The other 18 ids take slots 1 to 18,
        // which gives the array size of 19 used below.
        sViewsWithIds.put(R.id.netWork, 1);
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.todo, 4);
        sViewsWithIds.put(R.id.iv_tab_one, 5);
        sViewsWithIds.put(R.id.tv_tab_one, 6);
        sViewsWithIds.put(R.id.message, 7);
        sViewsWithIds.put(R.id.iv_tab_two, 8);
        sViewsWithIds.put(R.id.tv_tab_two, 9);
        sViewsWithIds.put(R.id.app, 10);
        sViewsWithIds.put(R.id.iv_tab_three, 11);
        sViewsWithIds.put(R.id.tv_tab_three, 12);
        sViewsWithIds.put(R.id.colleague, 13);
        sViewsWithIds.put(R.id.iv_tab_four, 14);
        sViewsWithIds.put(R.id.tv_tab_four, 15);
        sViewsWithIds.put(R.id.me, 16);
        sViewsWithIds.put(R.id.iv_tab_five, 17);
        sViewsWithIds.put(R.id.tv_tab_five, 18);
    }

    public ActivityMainPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 19-entry array with each found view at its mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityMainPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. For example, R.id.iv_tab_three maps to slot 11, which
        // is cast to CircularImageView for tabThreeIcon.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (com.talvirio.sunnyred.mvp.view.customview.CircularImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (android.webkit.WebView) bindings[2]
            );
        // Clears the root's plain tag before setRootTag records this binding on the root view.
        this.totalScreenLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and queues the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for a full rebind and replaces whatever was set
                // before.
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings for a later frame, so several invalidations before it run once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags matter, since it contains no included bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId by returning true, while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An empty switch: all field changes fall through to false, so none triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags atomically with respect to invalidateAll, so a concurrent
        // invalidation is not lost. Nothing is written to the views afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

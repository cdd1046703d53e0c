/*
 * Fills the fragment_address binding from a view tree and keeps its one included binding,
 * titleBar, in step with its own rebinding. The static tables tell mapBindings which tree position
 * goes into which of the 16 array slots. The constructor then passes those slots to the parent in
 * the parent's parameter order. Dirty state lives in mDirtyFlags, guarded by synchronized(this).
 * invalidateAll and title bar changes set bits, hasPendingBindings reads them, and executeBindings
 * clears them and then runs the title bar's pending work.
 */
package com.talvirio.sunnyred.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvirio.sunnyred.R;

/**
 * Concrete binding for fragment_address, with 16 slots: slot 0 is the root LinearLayout; slot 1 is
 * the included activity_title; the rest are the views with ids. No variables are declared, so the
 * only work left is keeping the included bindings in step.
 */
public class FragmentAddressBindingImpl extends FragmentAddressBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // Within the view in slot 0, one include of activity_title is found, and its binding goes
        // into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"activity_title"},
            new int[] {1},
            new int[] {R.layout.activity_title});
        // Maps each layout id to its array slot, from 2 to 15. Slots 0 and 1 are filled through
        // the root tag and the include table instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 2);
        sViewsWithIds.put(R.id.searchLayout, 3);
        sViewsWithIds.put(R.id.search, 4);
        sViewsWithIds.put(R.id.more, 5);
        sViewsWithIds.put(R.id.viewOrganization, 6);
        sViewsWithIds.put(R.id.headerLayout, 7);
        sViewsWithIds.put(R.id.colleagueLayout, 8);
        sViewsWithIds.put(R.id.swipeRefresh, 9);
        sViewsWithIds.put(R.id.frameLayout, 10);
        sViewsWithIds.put(R.id.contactRecycler, 11);
        sViewsWithIds.put(R.id.letterText, 12);
        sViewsWithIds.put(R.id.sideBar, 13);
        sViewsWithIds.put(R.id.fastScroller, 14);
        sViewsWithIds.put(R.id.noDataLayout, 15);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * Walks root once with mapBindings to build the 16-element slot array, then hands that array
     * to the three-argument constructor.
     */
    public FragmentAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast picks its slot by table index, not by parameter position. For example,
     * colleagueLayout comes from slot 8 and titleBar from slot 1.
     */
    public FragmentAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: the included bindings.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.talvirio.sunnyred.widget.ZSideBar) bindings[14]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.talvirio.sunnyred.widget.SideBar) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the root view itself, held as a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read to find slot 0, now that the slot is filled.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind or lookup on that view returns
        // it.
        setRootTag(root);
        // Starts with everything dirty, so the first scheduled pass runs a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any earlier bits with flag 1 alone (0x2), the full-refresh bit. Only then is
        // the title bar invalidated and one rebind scheduled.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the title bar still has pending
     * work. For example, flags of 0 with a dirty title bar still give true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the owner to the title bar after the base class stores it, so both bindings follow
     * the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only observed field, the title bar; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.talvirio.sunnyred.databinding.ActivityTitleBinding TitleBar, int fieldId) {
        // Only fieldId 0 sets flag 0 (0x1), OR-ed onto the existing bits; for example, 0x2 becomes
        // 0x3. Returning true tells the library that a rebind is needed.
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
        // Reads and zeroes the flags under the lock, so changes that arrive during the pass set
        // fresh bits. No view here has an expression, so the pass only runs the title bar's
        // pending work.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}

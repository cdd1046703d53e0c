/*
 * Concrete binding for fragment_todo_child. It maps the inflated view tree into an object array,
 * hands the slots to the parent constructor and tracks pending work in one dirty-flag word. The
 * included view_network_state binding is observed as local field 0. invalidateAll,
 * setLifecycleOwner and hasPendingBindings all pass through to it, and executeBindings runs its
 * pending bindings in the same pass. No variables are declared, so setVariable stores nothing.
 */
package com.talvirio.sunnyred.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

public class FragmentTodoChildBindingImpl extends FragmentTodoChildBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all, and only slot 1 holds an include.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The view in slot 1, the content layout, contains the view_network_state include, whose
        // binding is placed in slot 3. That is why slot 3 is cast to ViewNetworkStateBinding
        // below.
        sIncludes.setIncludes(1, 
            new String[] {"view_network_state"},
            new int[] {3},
            new int[] {R.layout.view_network_state});
        sViewsWithIds = new SparseIntArray();
        // Id views fill slots 2 and 4 to 7. Slot 0 is the root and slot 3 is taken by the include.
        sViewsWithIds.put(R.id.netError, 2);
        sViewsWithIds.put(R.id.fresh, 4);
        sViewsWithIds.put(R.id.nest, 5);
        sViewsWithIds.put(R.id.recycler, 6);
        sViewsWithIds.put(R.id.floatButton, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentTodoChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and fills an 8-element array from these two
        // tables before the other constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentTodoChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, only viewState at index 0. Each cast
        // throws ClassCastException if the layout's view type in that slot differs.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (com.talvirio.sunnyred.widget.mySwipeRefresh.PullRefreshLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.talvirio.sunnyred.databinding.ViewNetworkStateBinding) bindings[3]
            );
        // content and the root carried tags that mapBindings used to find them. Clearing the tags
        // leaves them free for other use.
        this.content.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on root, so a later bind call on the same view finds this instance.
        setRootTag(root);
        // Marks the binding dirty so that the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the general invalidation bit. Bit 0x1 is reserved for viewState
                // changes, as the flag map below records.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so the whole tree rebinds.
        viewState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it.
        if (viewState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, since the layout declares no
        // variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes the same lifecycle.
        viewState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is viewState, registered through the field count of 1 given to the parent
        // constructor.
        switch (localFieldId) {
            case 0 :
                return onViewStateChanged((com.talvirio.sunnyred.databinding.ViewNetworkStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onViewStateChanged(com.talvirio.sunnyred.databinding.ViewNetworkStateBinding ViewState, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for a change of all properties
            case 0: {
                // Sets bit 0x1. Returning true tells the base class that the change needs a
                // rebind.
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Any other field id is ignored and requests no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears under the lock, so a change arriving during binding sets a fresh
            // bit and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work now, in this same pass.
        executeBindingsOn(viewState);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState
    flag mapping end*/
}

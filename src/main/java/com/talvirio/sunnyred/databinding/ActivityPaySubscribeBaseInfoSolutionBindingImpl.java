/*
 * Builds the subscription payment binding from the inflated view tree and keeps its refresh state.
 * The static tables tell mapBindings where each of 19 views lands: slot 0 is the root, slot 1 the
 * included title, and slots 2 to 18 the views with ids. The second constructor casts those slots
 * and hands them to the parent in its parameter order, not slot order. invalidateAll,
 * onChangeTitle and executeBindings share mDirtyFlags under a lock on this object, and each pass
 * also runs the title's bindings.
 */
package com.talvirio.sunnyred.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

public class ActivityPaySubscribeBaseInfoSolutionBindingImpl extends ActivityPaySubscribeBaseInfoSolutionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 19 slots; the title layout is included inside the root at slot 0 and its
        // binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title"},
            new int[] {1},
            new int[] {R.layout.activity_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(R.id.topLayout, 3);
        sViewsWithIds.put(R.id.createSuccess, 4);
        sViewsWithIds.put(R.id.secondStep, 5);
        sViewsWithIds.put(R.id.baseService, 6);
        sViewsWithIds.put(R.id.selectBaseService, 7);
        sViewsWithIds.put(R.id.servicePrice, 8);
        sViewsWithIds.put(R.id.recycler, 9);
        sViewsWithIds.put(R.id.solution, 10);
        sViewsWithIds.put(R.id.cost, 11);
        sViewsWithIds.put(R.id.view4, 12);
        sViewsWithIds.put(R.id.alipayLayout, 13);
        // For example, id alipay maps to slot 14, which the constructor casts to TextView and
        // passes as alipayText.
        sViewsWithIds.put(R.id.alipay, 14);
        sViewsWithIds.put(R.id.check, 15);
        sViewsWithIds.put(R.id.successLayout, 16);
        // For example, id back maps to slot 17, cast to Button and passed as backButton, while
        // confirm at slot 18 becomes confirmButton.
        sViewsWithIds.put(R.id.back, 17);
        sViewsWithIds.put(R.id.confirm, 18);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityPaySubscribeBaseInfoSolutionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the filled 19-slot array that the next
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityPaySubscribeBaseInfoSolutionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order; a view whose real type differs from its cast
        // would fail here with ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.Button) bindings[17]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.Button) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout put on the root, so setRootTag can then mark the root with
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits, including the all-ones start value, with flag 1 alone; the
                // title invalidates itself next.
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
        // Pending work in the included title counts as pending for the whole screen.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps nothing, since this binding has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title observes under the same lifecycle.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included title; any other id is ignored and returns false.
                return onChangeTitle((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.talvirio.sunnyred.databinding.ActivityTitleBinding TitleBinding, int fieldId) {
        switch (fieldId) {
            // 0: all properties of the included title changed
            case 0: {
                synchronized(this) {
                        // Records the title change as flag 0; returning true lets the library
                        // schedule a rebind.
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
            // Reads and clears under the lock, so changes that arrive during the pass set new bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no expressions of its own, a pass only executes the title's pending bindings.
        executeBindingsOn(titleBinding);
    }
    /* Flag for ViewDataBinding.executePendingBindings() */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Fills the department-member binding from an inflated view tree. The static tables map each view
 * to one of five slots, the constructor hands those slots to the abstract parent, and the included
 * title layout is kept as a child binding. mDirtyFlags, read and written under a lock on this
 * object, records pending work: 0x2 after invalidateAll and 0x1 after the title binding reports a
 * change. executeBindings consumes the flags and then runs the title binding.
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

public class ActivityDepartmentmemberBindingImpl extends ActivityDepartmentmemberBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: 0 root, 1 menu bar holding the include, 2 title binding, 3 refresh layout, 4
    // list.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The include is found inside the view at slot 1, and its binding fills slot 2.
    sIncludes.setIncludes(1, 
        new String[] {"activity_title"},
        new int[] {2},
        new int[] {R.layout.activity_title});
    // Only views with ids need entries here; for example R.id.listView is mapped to slot 4, which
    // becomes the ListView argument below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fresh, 3);
    sViewsWithIds.put(R.id.listView, 4);
  }

  @NonNull
  public final LinearLayout mboundView0;

  public ActivityDepartmentmemberBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ActivityDepartmentmemberBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 declares one observed local field, the title binding, handled as localFieldId 0 in
    // onFieldChange.
    super(bindingComponent, root, 1
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[2]
        , (android.widget.ListView) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.menuBar.setTag(null);
    setRootTag(root);
    // Runs last so that every field is assigned before the first rebind is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the all-ones initial value and any 0x1 bit with 2.
      mDirtyFlags = 2;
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
    // A pending change in the included title also makes this binding report pending work.
    if (titleBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBinding((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBinding(ActivityTitleBinding TitleBinding, int fieldId) {
    switch (fieldId) {
      case 0 :
        synchronized(this) {
          // Adds bit 0x1 without clearing bit 0x2, so both reasons can be pending at once, giving
          // 0x3.
          mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under one lock keeps a concurrent change from being lost
    // between the read and the reset.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The included title is rebound from within this binding's pass.
    executeBindingsOn(titleBinding);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}

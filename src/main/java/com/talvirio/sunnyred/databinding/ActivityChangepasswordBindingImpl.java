/*
 * Completes the change-password binding by locating views in an inflated tree and forwarding state
 * to the included title binding. The constructor maps a 13-slot array, passes the slots to the
 * parent, then requests a first rebind. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on this binding and then on titleInclude, so the title is refreshed
 * whenever this binding is. mDirtyFlags uses bit 0x2 for a full rebind and bit 0x1 for a change
 * reported by the include.
 */
package com.talvirio.sunnyred.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talvirio.sunnyred.R;

public class ActivityChangepasswordBindingImpl extends ActivityChangepasswordBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // 13 slots: 0 is the root, 1 the LinearLayout holding the include, 2 the include itself, and 3
    // to 12 the ids below.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    // Declares that the view in slot 1 contains an activity_title include, whose binding goes into
    // slot 2.
    sIncludes.setIncludes(1, 
            new String[] {"activity_title"},
            new int[] {2},
            new int[] {R.layout.activity_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.originPasswordLayout, 3);
    sViewsWithIds.put(R.id.originPassword, 4);
    sViewsWithIds.put(R.id.wrongPassword, 5);
    sViewsWithIds.put(R.id.p1Layout, 6);
    sViewsWithIds.put(R.id.versioncontrol, 7);
    sViewsWithIds.put(R.id.getPassword1, 8);
    sViewsWithIds.put(R.id.p2Layout, 9);
    sViewsWithIds.put(R.id.languageselect, 10);
    sViewsWithIds.put(R.id.getPassword2, 11);
    sViewsWithIds.put(R.id.passwordNotEqual, 12);
  }

  // views
  @NonNull
  public final RelativeLayout mboundView0;

  @NonNull
  public final LinearLayout mboundView1;

  public ActivityChangepasswordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Walks root once and fills the array from both tables, so slot 2 holds the title's binding
    // rather than a view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  public ActivityChangepasswordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1: field 0 is the title include, whose changes arrive in onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[8]
        , (android.widget.EditText) bindings[11]
        , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (android.widget.EditText) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Slot 1 has no id in the table and is held only through this field.
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags with 0x2 instead of OR-ing, so a pending 0x1 is dropped. The title
        // binding is invalidated separately on the next line.
        mDirtyFlags = 0x2L;
    }
    titleInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The include keeps its own flags, so this binding can be pending even when its own flags are
    // zero.
    if (titleInclude.hasPendingBindings()) {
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
    titleInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // localFieldId 0 is the title include, the only id handled.
        return onIncludeChanged((ActivityTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onIncludeChanged(ActivityTitleBinding Include, int fieldId) {
    switch (fieldId) {
      // For fieldId 0, sets bit 0x1. Starting from 0x2 after construction, such a change gives
      // 0x3. Other field ids are ignored and return false.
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
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // executeBindingsOn runs the title's pending bindings, so both bindings refresh in the same
    // pass.
    executeBindingsOn(titleInclude);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}

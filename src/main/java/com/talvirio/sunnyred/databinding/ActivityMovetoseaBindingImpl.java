/*
 * Concrete binding for the move-to-sea layout: it fills the parent's view fields from one
 * traversal and forwards rebinds to the included title bar. mapBindings returns seven slots: 0 is
 * the root RelativeLayout, 1 an inner LinearLayout, 2 the title binding, and 3 to 6 the views
 * listed in sViewsWithIds. No variables are declared, so executeBindings only runs the title's
 * bindings. The dirty mask is set on invalidation or when the title reports field 0 changed, and
 * it is cleared when bindings execute.
 */
package com.talvirio.sunnyred.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talvirio.sunnyred.R;

public class ActivityMovetoseaBindingImpl extends ActivityMovetoseaBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots in all; the include is set on slot 1, so the title bar is nested in the
    // LinearLayout at slot 1 rather than directly in the root.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
        new String[] {"activity_title"},
        new int[] {2},
        new int[] {R.layout.activity_title});
    // Each id maps to its slot, for example R.id.buttonsave to 5, which becomes saveButton in the
    // constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.getremarks, 3);
    sViewsWithIds.put(R.id.ll4, 4);
    sViewsWithIds.put(R.id.buttonsave, 5);
    sViewsWithIds.put(R.id.ll5, 6);
  }
  @NonNull
  public final android.widget.RelativeLayout mboundView0;
  @NonNull
  public final android.widget.LinearLayout mboundView1;

  public ActivityMovetoseaBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The slot count 7 must match the size given to IncludedLayouts above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ActivityMovetoseaBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed local field, the title binding, shows up in onFieldChange as id 0. The slot
    // order is 5 saveButton, 3 remarks, 2 titleBinding, 4 firstLayout and 6 secondLayout.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[5]
        , (android.widget.EditText) bindings[3]
        , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[6]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Both unnamed layouts lose the tags that only served to locate them during mapping.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Records this binding on the root view for later lookup by view.
    setRootTag(root);
    // Forces an initial full bind to be scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only flag 1 (0x2), the full-rebind bit, and in doing so clears flag 0.
        mDirtyFlags = 0x2L;
    }
    // Marks the title bar dirty too, so its own views are refreshed in the same pass.
    titleBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // A pending bit here, or pending work in the title binding, counts as unfinished work.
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
    // No variables exist in this layout; every call returns true and nothing is stored.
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
    // Local field 0 is the title binding; any other id is ignored and returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBinding((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBinding(ActivityTitleBinding TitleBinding, int fieldId) {
    switch (fieldId) {
        // A change of field 0 in the title sets flag 0 (0x1), so this binding schedules a pass;
        // other field ids return false.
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
    // Taking and zeroing the flags under one lock keeps a bit that is set mid-pass from being
    // lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // The title bar is the only bound content, so its bindings are run here directly.
    executeBindingsOn(titleBinding);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleBinding
      flag 1 (0x2L): null
    flag mapping end*/
}

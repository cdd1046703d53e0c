/*
 * Completes the activity_checklinkman binding by finding its views in an inflated tree and keeping
 * the included title binding in step with this one. The constructor maps a 17-slot array and hands
 * 15 of the slots to the parent. It keeps the root ScrollView and an inner LinearLayout itself,
 * then requests a first rebind. Each invalidate, pending check, lifecycle change and execution is
 * applied here and then forwarded to titleInclude. mDirtyFlags uses 0x2 for a full rebind and 0x1
 * for a change reported by the include.
 */
package com.talvirio.sunnyred.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talvirio.sunnyred.R;

public class ActivityChecklinkmanBindingImpl extends ActivityChecklinkmanBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // 17 slots: 0 is the root, 1 the LinearLayout holding the include, 2 the include, and 3 to 16
    // the ids below.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    sIncludes.setIncludes(1, 
            new String[] {"activity_title"},
            new int[] {2},
            new int[] {R.layout.activity_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.name, 3);
    sViewsWithIds.put(R.id.getcontactname, 4);
    sViewsWithIds.put(R.id.nationality, 5);
    sViewsWithIds.put(R.id.getmobilenumber, 6);
    sViewsWithIds.put(R.id.passport, 7);
    sViewsWithIds.put(R.id.gettelephone, 8);
    sViewsWithIds.put(R.id.job, 9);
    sViewsWithIds.put(R.id.getjob, 10);
    // The fax and email ids fill slots 11 and 13. The constructor hands these slots to the faxText
    // and emailText parameters, so the field names differ from the id names.
    sViewsWithIds.put(R.id.fax, 11);
    sViewsWithIds.put(R.id.getfax, 12);
    sViewsWithIds.put(R.id.email, 13);
    sViewsWithIds.put(R.id.getemail, 14);
    sViewsWithIds.put(R.id.getremarks, 15);
    sViewsWithIds.put(R.id.buttonsave, 16);
  }

  // views
  @NonNull
  public final android.widget.ScrollView mboundView0;

  @NonNull
  public final android.widget.LinearLayout mboundView1;

  public ActivityChecklinkmanBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size must stay one above the highest slot, which is 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  public ActivityChecklinkmanBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots follow the parent's parameter order. Slot 16 comes first, as the Button, and slot 2
    // comes eleventh, as the title binding.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[16]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[8]
        , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        );
    // Slots 0 and 1 have no id and are reachable only through these fields. Clearing their tags
    // frees the tags that mapBindings relied on.
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The title's own flags are reset too, so both bindings rebind fully.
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
    // Checked after this binding's flags, because the include tracks its own flags.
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
    // Forwarded so the include observes the same lifecycle as this binding.
    titleInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Field 0 is the title include, the only local field.
        return onIncludeChanged((ActivityTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onIncludeChanged(ActivityTitleBinding Include, int fieldId) {
    switch (fieldId) {
      // fieldId 0 sets bit 0x1. A change after construction turns 0x2 into 0x3, and
      // executeBindings later clears both bits.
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
    // Runs the title's pending bindings in the same pass as this binding's.
    executeBindingsOn(titleInclude);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}

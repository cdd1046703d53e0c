/*
 * Fills the distribute-customer binding from an inflated view tree without any included layout or
 * observed field. The static table places eight id-bearing views in slots 1 to 8, with the root in
 * slot 0, and the constructor casts each slot for the parent. mDirtyFlags only tracks the full
 * refresh requested by invalidateAll, and executeBindings merely clears it, since no view value is
 * bound here.
 */
package com.talvirio.sunnyred.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

public class ActivityDistributecustomerBindingImpl extends ActivityDistributecustomerBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // No layout is included, so no slot holds a child binding.
    sIncludes = null;
    // Eight ids fill slots 1 to 8; for example R.id.buttonsave is slot 7, passed as the Button
    // argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gobackdistribute, 1);
    sViewsWithIds.put(R.id.textView33, 2);
    sViewsWithIds.put(R.id.name, 3);
    sViewsWithIds.put(R.id.textView78, 4);
    sViewsWithIds.put(R.id.distributecustomer, 5);
    sViewsWithIds.put(R.id.ll4, 6);
    sViewsWithIds.put(R.id.buttonsave, 7);
    sViewsWithIds.put(R.id.ll5, 8);
  }

  @NonNull
  public final RelativeLayout mboundView0;

  public ActivityDistributecustomerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: the root plus the eight mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public ActivityDistributecustomerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no local fields are observed, matching the empty switch in onFieldChange.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 1 and schedules a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag this binding uses.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, every call returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Clearing the flags under the lock is what makes hasPendingBindings return false after a
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}

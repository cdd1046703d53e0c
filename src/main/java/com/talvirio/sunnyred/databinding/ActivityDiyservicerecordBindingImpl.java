/*
 * Fills the service-record form binding from an inflated view tree of twenty-two slots: a scroll
 * view at slot 0, a linear layout at slot 1 that holds the included title, the title binding at
 * slot 2, and nineteen id-bearing views in slots 3 to 21. The constructor casts each slot in the
 * parameter order of the abstract parent. mDirtyFlags, guarded by a lock on this object, holds 0x2
 * after invalidateAll and gains 0x1 when the title binding reports a change. executeBindings
 * clears the flags and runs only the title binding's pass.
 */
package com.talvirio.sunnyred.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talvirio.sunnyred.R;

public class ActivityDiyservicerecordBindingImpl extends ActivityDiyservicerecordBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Twenty-two slots: root, inner layout, title binding, then slots 3 to 21 from sViewsWithIds.
    sIncludes = new ViewDataBinding.IncludedLayouts(22);
    // The include is found inside the linear layout at slot 1, and its binding is stored at slot
    // 2.
    sIncludes.setIncludes(1, 
        new String[] {"activity_title"},
        new int[] {2},
        new int[] {R.layout.activity_title});
    // Each id maps to a slot; for example R.id.arrangeservice is slot 21, passed first to the
    // parent as the arrangeService button.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView171, 3);
    sViewsWithIds.put(R.id.editservicetype, 4);
    sViewsWithIds.put(R.id.pickservicetype, 5);
    sViewsWithIds.put(R.id.selectservicetype, 6);
    sViewsWithIds.put(R.id.customer, 7);
    sViewsWithIds.put(R.id.selecttrip, 8);
    sViewsWithIds.put(R.id.relatedtripget, 9);
    sViewsWithIds.put(R.id.textView151, 10);
    sViewsWithIds.put(R.id.getservstarttime, 11);
    sViewsWithIds.put(R.id.textView1512, 12);
    sViewsWithIds.put(R.id.getservendtime, 13);
    sViewsWithIds.put(R.id.textView15212, 14);
    sViewsWithIds.put(R.id.imageButtonplus, 15);
    sViewsWithIds.put(R.id.changevalue, 16);
    sViewsWithIds.put(R.id.imageButtonminus, 17);
    sViewsWithIds.put(R.id.textView135212, 18);
    sViewsWithIds.put(R.id.editDetiledInfo, 19);
    sViewsWithIds.put(R.id.ll4, 20);
    sViewsWithIds.put(R.id.arrangeservice, 21);
  }

  @NonNull
  public final ScrollView mboundView0;

  @NonNull
  public final LinearLayout mboundView1;

  public ActivityDiyservicerecordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The slot count must cover the highest index used, 21, so it is 22.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  public ActivityDiyservicerecordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order follows the parent's parameter list, not the slot numbers; for instance
    // changeValue comes from slot 16, and customer from slot 7.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[21]
        , (android.widget.EditText) bindings[16]
        , (android.widget.TextView) bindings[7]
        , (android.widget.EditText) bindings[19]
        , (android.widget.EditText) bindings[4]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageButton) bindings[17]
        , (android.widget.ImageButton) bindings[15]
        , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[2]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[3]
        );
    // Root and inner layout have no public field in the parent, so this class keeps them and
    // clears their tags itself.
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Called after all fields are set, so the first rebind sees a complete binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the initial all-ones value and any pending 0x1 with 2.
      mDirtyFlags = 2;
    }
    // Invalidating the child as well means its views are refreshed in the next pass.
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
    // A pending change in the included title also counts as pending work here.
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
    // Local field 0 is the title binding; any other id returns false.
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
          // OR-ing keeps an earlier 0x2, so after invalidateAll followed by a title change the
          // flags read 0x3.
          mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the flags in one locked block ensures a change made during the pass is
    // recorded for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The included title's views are updated from inside this binding's pass.
    executeBindingsOn(titleBinding);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the client list layout: one traversal fills the fields, and rebinds are
 * forwarded to the included title bar. mapBindings returns five slots, with 0 the root
 * LinearLayout, 1 the title binding, and 2 to 4 the search field, tab strip and pager listed in
 * sViewsWithIds. The layout has no variables, so executeBindings only runs the title's bindings.
 * mDirtyFlags records pending work from invalidateAll or from the title reporting a change.
 */
package com.talvirio.sunnyred.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talvirio.sunnyred.R;

public class ActivityMyClientBindingImpl extends ActivityMyClientBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Five slots, and the include hangs directly off the root view at slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"activity_title"},
        new int[] {1},
        new int[] {R.layout.activity_title});
    // R.id.tab maps to slot 3, which the constructor casts to TabLayout; the search and pager
    // views take slots 2 and 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search, 2);
    sViewsWithIds.put(R.id.tab, 3);
    sViewsWithIds.put(R.id.viewPager, 4);
  }
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public ActivityMyClientBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 5 passed to mapBindings must match the IncludedLayouts size above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ActivityMyClientBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed field, the title binding, which onFieldChange sees as localFieldId 0. Slot 1
    // holds it, and slots 2, 3 and 4 become searchEdit, tabLayout and viewPager.
    super(bindingComponent, root, 1
        , (com.talvirio.sunnyred.databinding.ActivityTitleBinding) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (com.google.android.material.tabs.TabLayout) bindings[3]
        , (androidx.viewpager.widget.ViewPager) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag, which only helped locate the view during mapping.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first full bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind flag; the assignment also clears flag 0.
        mDirtyFlags = 0x2L;
    }
    // The included title is invalidated too, so both refresh together.
    titleBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Work is pending if this binding has a set bit or the title binding reports pending work.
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
    // No variables are declared for this layout, so any id returns true and nothing is kept.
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
    // Only the title binding is observed, at id 0; other ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBinding((com.talvirio.sunnyred.databinding.ActivityTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBinding(ActivityTitleBinding TitleBinding, int fieldId) {
    switch (fieldId) {
        // Field 0 of the title sets flag 0 (0x1) and returns true; other fields change nothing.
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
    // The flags are snapshotted and zeroed atomically, so a concurrent change stays recorded for
    // the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Runs the title's bindings inline, since it holds the only bound content.
    executeBindingsOn(titleBinding);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleBinding
      flag 1 (0x2L): null
    flag mapping end*/
}

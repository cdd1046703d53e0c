/*
 * Concrete binding for the member-service layout: it locates the views once, keeps the included
 * tab binding, and tracks pending rebinds in a bit mask. mapBindings fills a six-slot array in
 * which slot 0 is the root LinearLayout, slot 1 is the tab binding, and slots 2 to 5 are the views
 * listed by id in sViewsWithIds. The constructor casts each slot to the field the parent class
 * expects. The layout declares no variables, so a rebind only forwards to the tab. Bits in
 * mDirtyFlags are set by invalidateAll and by changes the tab reports, and executeBindings clears
 * them.
 */
package com.talvirio.sunnyred.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.talvirio.sunnyred.R;

public class ActivityMemberServiceActivityBindingImpl extends ActivityMemberServiceActivityBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The 6 matches the slot count given to mapBindings below, and index 0 places the include
    // inside the root view.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"memberservice_tab"},
        new int[] {1},
        new int[] {R.layout.memberservice_tab});
    // Maps view ids to slots: for example R.id.back goes to slot 2, which the constructor casts to
    // ImageButton for back.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back, 2);
    sViewsWithIds.put(R.id.textView33, 3);
    sViewsWithIds.put(R.id.addservice, 4);
    sViewsWithIds.put(R.id.viewPager, 5);
  }
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public ActivityMemberServiceActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree once and returns the six slots used by the constructor
    // below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ActivityMemberServiceActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the count of observed local fields, here only the tab, which onFieldChange sees as
    // localFieldId 0. The slot order must agree with sViewsWithIds: slot 4 is addService, 2 is
    // back, 1 is tab, 3 is title and 5 is pager.
    super(bindingComponent, root, 1
        , (android.widget.ImageButton) bindings[4]
        , (android.widget.ImageButton) bindings[2]
        , (com.talvirio.sunnyred.databinding.MemberserviceTabBinding) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (androidx.viewpager.widget.ViewPager) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Drops the tag the layout gave the root, which only served to find the view during mapping.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so that later lookups by view can return it.
    setRootTag(root);
    // Marks everything dirty and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is flag 1, the all-bindings bit; assigning it rather than OR-ing also clears flag 0.
        mDirtyFlags = 0x2L;
    }
    // The tab is invalidated as well, so its own views rebind in the same pass.
    tab.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a bind is pending; otherwise the answer depends on the tab.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (tab.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so the method stores nothing and returns true for every
    // id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    tab.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only localFieldId 0 exists, and it is the tab; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeTab((com.talvirio.sunnyred.databinding.MemberserviceTabBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTab(MemberserviceTabBinding Tab, int fieldId) {
    switch (fieldId) {
        // Only field id 0 from the tab sets flag 0 (0x1) and reports a change; other ids leave the
        // flags untouched.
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
    // The flags are read and reset together under the lock, so a bit set while binding runs is
    // kept for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Runs the tab's pending bindings now rather than waiting for its own frame callback.
    executeBindingsOn(tab);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): tab
      flag 1 (0x2L): null
    flag mapping end*/
}

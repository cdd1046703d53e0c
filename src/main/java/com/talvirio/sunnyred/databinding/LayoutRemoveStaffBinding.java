/*
 * Holds the single remove text view of the layout_remove_staff layout, plus static factories that
 * inflate that layout or bind a view already inflated from it. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.layout_remove_staff.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

public abstract class LayoutRemoveStaffBinding extends ViewDataBinding {
  @NonNull
  public final TextView remove;

  /**
   * remove is stored as given. The concrete subclass locates it and casts it to TextView.
   */
  public LayoutRemoveStaffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView remove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remove = remove;
  }

  @NonNull
  public static LayoutRemoveStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRemoveStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the returned root view stays
    // detached from it.
    return ViewDataBinding.<LayoutRemoveStaffBinding>inflateInternal(inflater, R.layout.layout_remove_staff, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRemoveStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRemoveStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the view has no parent layout parameters until the
    // caller adds it.
    return ViewDataBinding.<LayoutRemoveStaffBinding>inflateInternal(inflater, R.layout.layout_remove_staff, null, false, component);
  }

  public static LayoutRemoveStaffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemoveStaffBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated layout_remove_staff layout, because the layout id
    // chooses the binding type and the cast relies on that.
    return (LayoutRemoveStaffBinding)bind(component, view, R.layout.layout_remove_staff);
  }
}

/*
 * Exposes the button of add_btn_layout as a typed field and provides static factories to inflate
 * the layout or bind an existing tree. Every factory ends in inflateInternal or bind with
 * R.layout.add_btn_layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). AddBtnLayoutBindingImpl calls the constructor with the
 * button it found by id.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

/**
 * Typed references to the views of add_btn_layout, each set once in the constructor.
 */
public abstract class AddBtnLayoutBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view mapped to R.id.addButton.
   */
  @NonNull
  public final Button addButton;

  /**
   * _localFieldCount sizes the observed-field table; the concrete subclass passes 0.
   */
  public AddBtnLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
  }

  /**
   * A given parent supplies the root's layout params; attachToRoot true also adds the root as its
   * child.
   */
  @NonNull
  public static AddBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.add_btn_layout through inflateInternal and returns the binding built on
    // the new tree.
    return ViewDataBinding.<AddBtnLayoutBinding>inflateInternal(inflater, R.layout.add_btn_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AddBtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component shortcut to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent; the caller adds the returned root where it belongs.
    return ViewDataBinding.<AddBtnLayoutBinding>inflateInternal(inflater, R.layout.add_btn_layout, null, false, component);
  }

  /**
   * Binds to an add_btn_layout tree that has already been inflated, using the default component.
   */
  @NonNull
  public static AddBtnLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddBtnLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of add_btn_layout (tag "layout/add_btn_layout_0").
    return (AddBtnLayoutBinding)bind(component, view, R.layout.add_btn_layout);
  }
}

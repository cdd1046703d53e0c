/*
 * Declares typed references to the distribute-customer layout's save button, back button, two
 * layouts and several text views, and offers static inflate and bind entry points. There is no
 * included layout, so the constructor only stores views and registers no child binding. The
 * inflate overloads funnel into inflateInternal with R.layout.activity_distributecustomer, and the
 * bind overloads into the library's bind for that layout. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

public abstract class ActivityDistributecustomerBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSave;

  @NonNull
  public final TextView distributeCustomer;

  @NonNull
  public final ImageButton goBackDistribute;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout layout5;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView78;

  public ActivityDistributecustomerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonSave, TextView distributeCustomer,
      ImageButton goBackDistribute, LinearLayout layout4, LinearLayout layout5, TextView nameView,
      TextView textView33, TextView textView78) {
    // The local field count is handed to the parent before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSave = buttonSave;
    this.distributeCustomer = distributeCustomer;
    this.goBackDistribute = goBackDistribute;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.nameView = nameView;
    this.textView33 = textView33;
    this.textView78 = textView78;
  }

  @NonNull
  public static ActivityDistributecustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDistributecustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and it receives the view only when attachToRoot is true.
    return ViewDataBinding.<ActivityDistributecustomerBinding>inflateInternal(inflater, R.layout.activity_distributecustomer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDistributecustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDistributecustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with a null parent and attachToRoot false, so the new root is not
    // attached.
    return ViewDataBinding.<ActivityDistributecustomerBinding>inflateInternal(inflater, R.layout.activity_distributecustomer, null, false, component);
  }

  public static ActivityDistributecustomerBinding bind(@NonNull View view) {
    // Uses the default component, so results match bind(view,
    // DataBindingUtil.getDefaultComponent()).
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDistributecustomerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_distributecustomer, or the returned binding will not
    // be of this class.
    return (ActivityDistributecustomerBinding)bind(component, view, R.layout.activity_distributecustomer);
  }
}

package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

/**
 * Binding of activity_link_customer. The layout has no views the code reaches, so only the root is
 * kept.
 */
public abstract class ActivityLinkCustomerBinding extends ViewDataBinding {
  public ActivityLinkCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityLinkCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLinkCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLinkCustomerBinding>inflateInternal(inflater, R.layout.activity_link_customer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLinkCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLinkCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent; the caller adds the returned root where it belongs.
    return ViewDataBinding.<ActivityLinkCustomerBinding>inflateInternal(inflater, R.layout.activity_link_customer, null, false, component);
  }

  @NonNull
  public static ActivityLinkCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLinkCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_link_customer (tag "layout/activity_link_customer_0").
    return (ActivityLinkCustomerBinding)bind(component, view, R.layout.activity_link_customer);
  }
}

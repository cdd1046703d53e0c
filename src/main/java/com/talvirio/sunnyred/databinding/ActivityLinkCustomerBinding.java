/*
 * Gives typed access to the views of activity_link_customer: a code image, the root layout, two
 * text actions and the included title binding. Callers get an instance from inflate, or from bind
 * on an existing root. Every overload without a component fills in DataBindingUtil's default
 * component and delegates to the overload that takes one. Those overloads pass
 * R.layout.activity_link_customer to the ViewDataBinding helpers.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

/**
 * Binding of activity_link_customer: the title, the QR code customers scan to link themselves,
 * and the save and share-to-WeChat buttons (LinkCustomerActivity).
 */
public abstract class ActivityLinkCustomerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView codeImage;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView share;

  @NonNull
  public final ActivityTitleBinding titleBinding;

  /**
   * Stores the views handed over by the concrete subclass. layout is whatever the subclass passes
   * for it, which in this layout's binding is the root.
   */
  public ActivityLinkCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView codeImage, LinearLayout layout, TextView save, TextView share,
      ActivityTitleBinding titleBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeImage = codeImage;
    this.layout = layout;
    this.save = save;
    this.share = share;
    this.titleBinding = titleBinding;
    // Marks the title include as contained in this binding, so its rebinding runs through this
    // binding's passes.
    setContainedBinding(this.titleBinding);
  }

  @NonNull
  public static ActivityLinkCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; the four-argument overload accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLinkCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used for layout parameters only unless attachToRoot is true.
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
    // Binds to an existing activity_link_customer root instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLinkCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_link_customer (tag "layout/activity_link_customer_0").
    return (ActivityLinkCustomerBinding)bind(component, view, R.layout.activity_link_customer);
  }
}

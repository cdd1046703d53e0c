/*
 * Abstract binding for activity_add_organization with no view fields, since callers get no typed
 * views from it. The constructor passes its arguments to ViewDataBinding. The inflate and bindView
 * overloads resolve the layout with DataBindingUtil's default component unless one is given.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

public abstract class ActivityAddOrganizationBinding extends ViewDataBinding {
  /**
   * _localFieldCount is passed through unchanged; the subclass supplies 0.
   */
  public ActivityAddOrganizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAddOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, supplies layout parameters, and attachToRoot decides whether the new tree
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddOrganizationBinding>inflateInternal(inflater, R.layout.activity_add_organization, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view.
    return ViewDataBinding.<ActivityAddOrganizationBinding>inflateInternal(inflater, R.layout.activity_add_organization, null, false, component);
  }

  public static ActivityAddOrganizationBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddOrganizationBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for the activity_add_organization layout id, which assumes the view
    // was inflated from that layout.
    return (ActivityAddOrganizationBinding)bind(component, view, R.layout.activity_add_organization);
  }
}

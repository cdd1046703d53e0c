/*
 * Holds final typed references to the views of activity_serviceinfo, with the title area kept as
 * the included layout's own binding, and offers static inflate and bind factories. Forms without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated forms. Those
 * forms hand R.layout.activity_serviceinfo to ViewDataBinding and cast the result to this type.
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

/**
 * Typed references to the views of activity_serviceinfo, each set once in the constructor.
 * titleBinding arrives as its own binding, not as a view.
 */
public abstract class ActivityServiceinfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView actualendtime;

  @NonNull
  public final TextView actualstarttime;

  @NonNull
  public final TextView consumedcredit;

  @NonNull
  public final TextView deliverydetail;

  @NonNull
  public final TextView relatedcustomer;

  @NonNull
  public final TextView relatedtrip;

  @NonNull
  public final TextView servtypeget;

  /**
   * Reach the title's views through this binding's fields. It also counts as this binding's child
   * for rebinding.
   */
  @NonNull
  public final ActivityTitleBinding titleBinding;

  /**
   * Seven TextViews come in a row, and a swap between them compiles and casts, so callers must
   * keep this order exactly.
   */
  public ActivityServiceinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actualendtime, TextView actualstarttime, TextView consumedcredit,
      TextView deliverydetail, TextView relatedcustomer, TextView relatedtrip,
      TextView servtypeget, ActivityTitleBinding titleBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actualendtime = actualendtime;
    this.actualstarttime = actualstarttime;
    this.consumedcredit = consumedcredit;
    this.deliverydetail = deliverydetail;
    this.relatedcustomer = relatedcustomer;
    this.relatedtrip = relatedtrip;
    this.servtypeget = servtypeget;
    this.titleBinding = titleBinding;
    // This call must follow the assignment it reads. It makes this binding the title binding's
    // container, so the title's rebind requests go through this one.
    setContainedBinding(this.titleBinding);
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityServiceinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceinfoBinding>inflateInternal(inflater, R.layout.activity_serviceinfo, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and the default component.
   */
  @NonNull
  public static ActivityServiceinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent; the caller adds the returned root where it belongs.
    return ViewDataBinding.<ActivityServiceinfoBinding>inflateInternal(inflater, R.layout.activity_serviceinfo, null, false, component);
  }

  /**
   * Wraps an already inflated root of this layout instead of inflating it again.
   */
  @NonNull
  public static ActivityServiceinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_serviceinfo (tag "layout/activity_serviceinfo_0").
    return (ActivityServiceinfoBinding)bind(component, view, R.layout.activity_serviceinfo);
  }
}

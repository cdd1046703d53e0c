/*
 * Holds the four text views of the enterprise-selection screen, plus static factories that produce
 * an instance. An instance comes either from inflating R.layout.activity_select_enterprise or from
 * binding a view already inflated from it. The overloads without a component supply
 * DataBindingUtil's default one and defer to the deprecated ones, which call ViewDataBinding.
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

public abstract class ActivitySelectEnterpriseBinding extends ViewDataBinding {
  @NonNull
  public final TextView createView;

  @NonNull
  public final TextView joinView;

  @NonNull
  public final TextView selectView;

  @NonNull
  public final TextView skipView;

  /**
   * The parameters are named create, join, select and skip and are stored in the fields with a
   * View suffix; callers must pass them in that order.
   */
  public ActivitySelectEnterpriseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView create, TextView join, TextView select,
      TextView skip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createView = create;
    this.joinView = join;
    this.selectView = select;
    this.skipView = skip;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root or only uses its layout
   * parameters.
   */
  @NonNull
  public static ActivitySelectEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectEnterpriseBinding>inflateInternal(inflater, R.layout.activity_select_enterprise, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, passing null root and false, so the view is not attached anywhere.
   */
  @NonNull
  public static ActivitySelectEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectEnterpriseBinding>inflateInternal(inflater, R.layout.activity_select_enterprise, null, false, component);
  }

  /**
   * Binds a view already inflated from R.layout.activity_select_enterprise without inflating a new
   * one.
   */
  public static ActivitySelectEnterpriseBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectEnterpriseBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySelectEnterpriseBinding)bind(component, view, R.layout.activity_select_enterprise);
  }
}

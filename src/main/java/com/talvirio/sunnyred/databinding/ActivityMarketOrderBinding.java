/*
 * Exposes the views of the activity_market_order layout: a RecyclerView, payment, amount, cost and
 * solution text, a check box, a confirm button, three dividers and the binding of an included
 * title layout. The inflate overloads build the layout and binding in one step, and the bind
 * overloads wrap an existing tree. The constructor stores each reference once and registers the
 * title binding as contained, so the title's updates run through this binding.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.sunnyred.R;

public abstract class ActivityMarketOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView alipayText;

  @NonNull
  public final RelativeLayout alipayLayout;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView costText;

  /**
   * The included title layout's own binding, not a View; its views are reached through that
   * binding's fields.
   */
  @NonNull
  public final ActivityTitleBinding titleBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView solutionText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * include is the title layout's binding. view1, view3 and view4 become the top, middle and
   * bottom dividers; there is no view2 parameter.
   */
  public ActivityMarketOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alipay, RelativeLayout alipayLayout, TextView amount, CheckBox check,
      Button confirm, TextView cost, ActivityTitleBinding include, RecyclerView recycler,
      TextView solution, View view1, View view3, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alipayText = alipay;
    this.alipayLayout = alipayLayout;
    this.amountText = amount;
    this.checkBox = check;
    this.confirmButton = confirm;
    this.costText = cost;
    this.titleBinding = include;
    // Makes this binding the title binding's container, so a rebind the title requests is routed
    // here. This binding's executeBindings then runs the title's bindings in the same pass.
    setContainedBinding(this.titleBinding);
    this.recyclerView = recycler;
    this.solutionText = solution;
    this.topDivider = view1;
    this.middleDivider = view3;
    this.bottomDivider = view4;
  }

  @NonNull
  public static ActivityMarketOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMarketOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_market_order into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityMarketOrderBinding>inflateInternal(inflater, R.layout.activity_market_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMarketOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMarketOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent, and no parent layout parameters applied to the root.
    return ViewDataBinding.<ActivityMarketOrderBinding>inflateInternal(inflater, R.layout.activity_market_order, null, false, component);
  }

  /**
   * Binds a tree already inflated from activity_market_order, using the default component.
   */
  public static ActivityMarketOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMarketOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMarketOrderBinding)bind(component, view, R.layout.activity_market_order);
  }
}

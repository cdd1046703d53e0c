/*
 * Exposes the views of the activity_unpaid_order layout as typed final fields, including the
 * embedded title bar binding, a RecyclerView, info and success LinearLayouts, four text views, a
 * CheckBox, back and confirm Buttons and three plain views. Callers obtain it from the static
 * inflate overloads or from bind on an already inflated view. Overloads without a component
 * substitute DataBindingUtil's default and forward to the variants that pass
 * R.layout.activity_unpaid_order. The constructor stores each view and registers the title as a
 * contained binding.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.sunnyred.R;

public abstract class ActivityUnpaidOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView alipay;

  @NonNull
  public final RelativeLayout alipayLayout;

  @NonNull
  public final TextView amount;

  @NonNull
  public final Button back;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final Button confirm;

  @NonNull
  public final TextView cost;

  @NonNull
  public final ActivityTitleBinding title;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView solution;

  @NonNull
  public final LinearLayout successLayout;

  @NonNull
  public final View view1;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Parameters arrive in alphabetical field order, with include standing for the title binding. A
   * subclass that passes slots must keep this order, because several parameters share a type: the
   * three View parameters and the four TextView parameters could be swapped without a cast
   * failure.
   */
  public ActivityUnpaidOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alipay, RelativeLayout alipayLayout, TextView amount, Button back, CheckBox check,
      Button confirm, TextView cost, ActivityTitleBinding include, LinearLayout infoLayout,
      RecyclerView recycler, TextView solution, LinearLayout successLayout, View view1, View view3,
      View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alipay = alipay;
    this.alipayLayout = alipayLayout;
    this.amount = amount;
    this.back = back;
    this.check = check;
    this.confirm = confirm;
    this.cost = cost;
    this.title = include;
    // Must follow the assignment so the registered binding is the stored title; this routes the
    // title's rebind requests through this binding.
    setContainedBinding(this.title);
    this.infoLayout = infoLayout;
    this.recycler = recycler;
    this.solution = solution;
    this.successLayout = successLayout;
    this.view1 = view1;
    this.view3 = view3;
    this.view4 = view4;
  }

  @NonNull
  public static ActivityUnpaidOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnpaidOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the new view is added to root.
    return ViewDataBinding.<ActivityUnpaidOrderBinding>inflateInternal(inflater, R.layout.activity_unpaid_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnpaidOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnpaidOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view, since no parent is given.
    return ViewDataBinding.<ActivityUnpaidOrderBinding>inflateInternal(inflater, R.layout.activity_unpaid_order, null, false, component);
  }

  public static ActivityUnpaidOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnpaidOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for views inflated from activity_unpaid_order.
    return (ActivityUnpaidOrderBinding)bind(component, view, R.layout.activity_unpaid_order);
  }
}

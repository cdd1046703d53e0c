/*
 * Holds final, typed references to the views of the fragment_costcount layout, including a list
 * inside a swipe-refresh container. The inflate overloads build a new tree from
 * R.layout.fragment_costcount, and the bind overloads wrap an existing one. Both go through the
 * library, which builds the concrete subclass and passes each view into the constructor. Overloads
 * without a component argument use DataBindingUtil's default component.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvirio.sunnyred.R;

/**
 * Typed references to the views of fragment_costcount, each set once in the constructor.
 */
public abstract class FragmentCostcountBinding extends ViewDataBinding {
  @NonNull
  public final TextView chargeAmountText;

  @NonNull
  public final LinearLayout depositLayout;

  @NonNull
  public final TextView operationText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView refundAmountText;

  @NonNull
  public final LinearLayout rewardLayout;

  /**
   * Receives the seven views in this parameter order; _localFieldCount sets the base class's
   * observed slot count. Every field is final.
   */
  public FragmentCostcountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chargeAmountText, LinearLayout depositLayout, TextView operationText,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView refundAmountText,
      LinearLayout rewardLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chargeAmountText = chargeAmountText;
    this.depositLayout = depositLayout;
    this.operationText = operationText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.refundAmountText = refundAmountText;
    this.rewardLayout = rewardLayout;
  }

  @NonNull
  public static FragmentCostcountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the tree joins root; otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCostcountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_costcount through the library, which maps the tree and returns
    // the binding.
    return ViewDataBinding.<FragmentCostcountBinding>inflateInternal(inflater, R.layout.fragment_costcount, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCostcountBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant: default component, no root and nothing attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCostcountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent; the caller adds the returned root where it belongs.
    return ViewDataBinding.<FragmentCostcountBinding>inflateInternal(inflater, R.layout.fragment_costcount, null, false, component);
  }

  @NonNull
  public static FragmentCostcountBinding bind(@NonNull View view) {
    // Binds an already inflated tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the general ViewDataBinding that the library call returns.
   */
  @Deprecated
  @NonNull
  public static FragmentCostcountBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_costcount (tag "layout/fragment_costcount_0").
    return (FragmentCostcountBinding)bind(component, view, R.layout.fragment_costcount);
  }
}

/*
 * Holds typed, non-null references to the views of the activity_offer_detail layout, together with
 * the included title and view_network_state bindings. It offers static ways to inflate that layout
 * or to bind a root already inflated from it. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those hand the
 * layout id to ViewDataBinding. The constructor alone sets the fields, and it links both included
 * bindings to this one so their rebind requests pass through it.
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
 * Typed references to the views of activity_offer_detail, each set once in the constructor.
 * networkState, titleBar arrive as their own bindings, not as views.
 */
public abstract class ActivityOfferDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView actualMoney;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView money;

  @NonNull
  public final ViewNetworkStateBinding networkState;

  @NonNull
  public final TextView opportunityName;

  @NonNull
  public final LinearLayout recordLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ActivityTitleBinding titleBar;

  /**
   * Arguments arrive in name order, so networkState sits between money and opportunityName. The
   * concrete subclass passes 2 for _localFieldCount, one for each included binding.
   */
  public ActivityOfferDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actualMoney, TextView amountLabel, TextView content, TextView customerName,
      TextView discountText, TextView endTime, TextView money,
      ViewNetworkStateBinding networkState, TextView opportunityName, LinearLayout recordLayout,
      RecyclerView recyclerView, TextView statusText, SwipeRefreshLayout swipeRefresh,
      ActivityTitleBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actualMoney = actualMoney;
    this.amountLabel = amountLabel;
    this.content = content;
    this.customerName = customerName;
    this.discountText = discountText;
    this.endTime = endTime;
    this.money = money;
    this.networkState = networkState;
    // Links networkState to this binding as its container. The field is assigned first because the
    // call reads it.
    setContainedBinding(this.networkState);
    this.opportunityName = opportunityName;
    this.recordLayout = recordLayout;
    this.recyclerView = recyclerView;
    this.statusText = statusText;
    this.swipeRefresh = swipeRefresh;
    this.titleBar = titleBar;
    // Same link for titleBar. Both links exist before the subclass constructor first calls
    // invalidateAll, which reaches into both.
    setContainedBinding(this.titleBar);
  }

  /**
   * When root is non-null it supplies layout params. attachToRoot true also adds the tree to root,
   * as LayoutInflater does.
   */
  @NonNull
  public static ActivityOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null and is passed on unchanged to the new binding.
   */
  @Deprecated
  @NonNull
  public static ActivityOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOfferDetailBinding>inflateInternal(inflater, R.layout.activity_offer_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOfferDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent; the caller adds the returned root where it belongs.
    return ViewDataBinding.<ActivityOfferDetailBinding>inflateInternal(inflater, R.layout.activity_offer_detail, null, false, component);
  }

  /**
   * Wraps a root already inflated from activity_offer_detail rather than inflating a new tree.
   */
  @NonNull
  public static ActivityOfferDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOfferDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_offer_detail (tag "layout/activity_offer_detail_0").
    return (ActivityOfferDetailBinding)bind(component, view, R.layout.activity_offer_detail);
  }
}

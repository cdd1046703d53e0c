/*
 * Holds typed references to the views of the activity_receivables_detail layout: eleven TextViews,
 * an ImageView, a RelativeLayout, a RecyclerView and two included layout bindings. It offers
 * static factories that inflate the layout or attach to a tree inflated from it. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, and
 * those give R.layout.activity_receivables_detail to ViewDataBinding's inflateInternal or bind.
 * The constructor stores every view and registers the title and network-state bindings as
 * contained bindings, so their rebinding goes through this one.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.sunnyred.R;

public abstract class ActivityReceivablesDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountView;

  @NonNull
  public final TextView contractNameView;

  @NonNull
  public final TextView customerNameView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final ActivityTitleBinding titleBinding;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView payTypeView;

  @NonNull
  public final TextView projectNameView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView remarkView;

  @NonNull
  public final TextView stateView;

  @NonNull
  public final ImageView stateBgView;

  @NonNull
  public final RelativeLayout receiverLayout;

  @NonNull
  public final ViewNetworkStateBinding networkStateBinding;

  /**
   * The subclass passes views already cast, in this parameter order, with _localFieldCount 2
   * covering the two included bindings. A mismatch between this order and the slot casts in the
   * subclass would put views into the wrong fields.
   */
  public ActivityReceivablesDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountView, TextView contractNameView,
      TextView customerNameView, TextView dateView, ActivityTitleBinding titleBinding,
      TextView nameView, TextView payTypeView, TextView projectNameView,
      RecyclerView recyclerView, TextView remarkView, TextView stateView, ImageView stateBgView,
      RelativeLayout receiverLayout, ViewNetworkStateBinding networkStateBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountView = amountView;
    this.contractNameView = contractNameView;
    this.customerNameView = customerNameView;
    this.dateView = dateView;
    this.titleBinding = titleBinding;
    // Makes this binding the parent of the included title binding; the child's rebind requests
    // then pass through here.
    setContainedBinding(this.titleBinding);
    this.nameView = nameView;
    this.payTypeView = payTypeView;
    this.projectNameView = projectNameView;
    this.recyclerView = recyclerView;
    this.remarkView = remarkView;
    this.stateView = stateView;
    this.stateBgView = stateBgView;
    this.receiverLayout = receiverLayout;
    this.networkStateBinding = networkStateBinding;
    // The network-state binding is registered the same way, so both included bindings report to
    // this parent.
    setContainedBinding(this.networkStateBinding);
  }

  @NonNull
  public static ActivityReceivablesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the globally set default component for any binding adapters that need one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReceivablesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false yields a detached root view, which the caller must add
    // to a hierarchy.
    return ViewDataBinding.<ActivityReceivablesDetailBinding>inflateInternal(inflater, R.layout.activity_receivables_detail, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityReceivablesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReceivablesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the tree is added to root; otherwise root only shapes the layout
    // parameters.
    return ViewDataBinding.<ActivityReceivablesDetailBinding>inflateInternal(inflater, R.layout.activity_receivables_detail, root, attachToRoot, bindingComponent);
  }

  public static ActivityReceivablesDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceivablesDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Expects the root of a tree inflated from activity_receivables_detail and casts the base
    // result to this type.
    return (ActivityReceivablesDetailBinding)bind(bindingComponent, view, R.layout.activity_receivables_detail);
  }
}

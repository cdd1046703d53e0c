/*
 * Holds typed references to the activity_receive_plan layout: an included title binding, a
 * RecyclerView and an included network-state binding. It offers static factories that inflate that
 * layout or attach to a tree already inflated from it. The short overloads pass DataBindingUtil's
 * default component to the deprecated overloads, and those hand R.layout.activity_receive_plan to
 * ViewDataBinding's inflateInternal or bind. The constructor registers both included bindings as
 * contained bindings, so they rebind through this one.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.sunnyred.R;

public abstract class ActivityReceivePlanBinding extends ViewDataBinding {
  @NonNull
  public final ActivityTitleBinding titleBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewNetworkStateBinding networkStateBinding;

  /**
   * The caller supplies views already located and cast. _localFieldCount sets how many
   * observed-field slots the base class reserves.
   */
  public ActivityReceivePlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityTitleBinding titleBinding, RecyclerView recyclerView,
      ViewNetworkStateBinding networkStateBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBinding = titleBinding;
    // Makes this binding the parent of the included title binding, so the child's rebind requests
    // route through here; the network-state binding is registered the same way below.
    setContainedBinding(this.titleBinding);
    this.recyclerView = recyclerView;
    this.networkStateBinding = networkStateBinding;
    setContainedBinding(this.networkStateBinding);
  }

  @NonNull
  public static ActivityReceivePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReceivePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached root view, which the caller must
    // attach itself.
    return ViewDataBinding.<ActivityReceivePlanBinding>inflateInternal(inflater, R.layout.activity_receive_plan, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityReceivePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReceivePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityReceivePlanBinding>inflateInternal(inflater, R.layout.activity_receive_plan, root, attachToRoot, bindingComponent);
  }

  public static ActivityReceivePlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceivePlanBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Expects the root of a tree inflated from activity_receive_plan and casts the base bind
    // result to this type.
    return (ActivityReceivePlanBinding)bind(bindingComponent, view, R.layout.activity_receive_plan);
  }
}

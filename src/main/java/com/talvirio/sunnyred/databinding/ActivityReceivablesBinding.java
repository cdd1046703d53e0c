/*
 * Holds typed references to the views of the activity_receivables layout: a SwipeRefreshLayout, a
 * RecyclerView and two included layout bindings. It provides static factories that inflate that
 * layout or attach to a tree already inflated from it. The short overloads supply
 * DataBindingUtil's default component and delegate to the deprecated ones, which pass
 * R.layout.activity_receivables to ViewDataBinding's inflateInternal or bind. The constructor
 * stores the views and registers the title and network-state bindings as contained bindings.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvirio.sunnyred.R;

public abstract class ActivityReceivablesBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout freshLayout;

  @NonNull
  public final ActivityTitleBinding titleBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewNetworkStateBinding networkStateBinding;

  /**
   * The subclass supplies the views already cast, with _localFieldCount 2, one slot for each
   * included binding.
   */
  public ActivityReceivablesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout freshLayout, ActivityTitleBinding titleBinding,
      RecyclerView recyclerView, ViewNetworkStateBinding networkStateBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freshLayout = freshLayout;
    this.titleBinding = titleBinding;
    // Registers this binding as the parent of the included title binding, so the child's rebind
    // requests go through this binding.
    setContainedBinding(this.titleBinding);
    this.recyclerView = recyclerView;
    this.networkStateBinding = networkStateBinding;
    setContainedBinding(this.networkStateBinding);
  }

  @NonNull
  public static ActivityReceivablesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReceivablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the caller gets a detached root view and must
    // attach it itself.
    return ViewDataBinding.<ActivityReceivablesBinding>inflateInternal(inflater, R.layout.activity_receivables, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityReceivablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReceivablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityReceivablesBinding>inflateInternal(inflater, R.layout.activity_receivables, root, attachToRoot, bindingComponent);
  }

  public static ActivityReceivablesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceivablesBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view is expected to be the root of a tree inflated from activity_receivables; the base
    // result is cast to this type.
    return (ActivityReceivablesBinding)bind(bindingComponent, view, R.layout.activity_receivables);
  }
}

/*
 * Holds typed references to the views of the invoice list screen: a swipe-to-refresh container
 * around a recycler view, plus two included layouts for the title bar and the network state.
 * Static inflate overloads build the tree from R.layout.activity_my_invoice. The bind overloads
 * wrap a root that already exists. The overloads without a component use DataBindingUtil's default
 * component. The constructor stores the located views and registers both included bindings as
 * children, so rebinding this binding also rebinds them.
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

public abstract class ActivityMyInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ActivityTitleBinding titleBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewNetworkStateBinding networkStateBinding;

  public ActivityMyInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout refreshLayout, ActivityTitleBinding titleBinding,
      RecyclerView recyclerView, ViewNetworkStateBinding networkStateBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.titleBinding = titleBinding;
    // The title binding becomes a child of this one and rebinds whenever this binding executes.
    setContainedBinding(this.titleBinding);
    this.recyclerView = recyclerView;
    this.networkStateBinding = networkStateBinding;
    // The network-state include is registered the same way, so this binding has two contained
    // children.
    setContainedBinding(this.networkStateBinding);
  }

  @NonNull
  public static ActivityMyInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root has no parent until the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast is valid because this layout id is registered to this binding class.
    return (ActivityMyInvoiceBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_my_invoice, null, false, component);
  }

  @NonNull
  public static ActivityMyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params, and it is also the parent if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot unchanged to inflateInternal.
    return (ActivityMyInvoiceBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_my_invoice, root, attachToRoot, component);
  }

  /**
   * The view must be the root of this same layout, since the cast in the overload below depends on
   * it.
   */
  public static ActivityMyInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over the existing tree without inflating it again.
    return (ActivityMyInvoiceBinding) ViewDataBinding.bind(component, view,
        R.layout.activity_my_invoice);
  }
}

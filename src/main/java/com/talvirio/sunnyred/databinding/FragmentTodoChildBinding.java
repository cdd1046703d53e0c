/*
 * Holds typed references to the views of the fragment_todo_child layout, plus static factories
 * that build an instance by inflating that layout or by binding a view already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_todo_child, which return the concrete binding for that layout. That binding's
 * constructor passes in the views it has located. This constructor stores them and registers the
 * nested network-state binding. The fields are final, so each keeps the same view for the
 * binding's whole lifetime.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.widget.mySwipeRefresh.PullRefreshLayout;

public abstract class FragmentTodoChildBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final FloatingActionButton floatButton;

  @NonNull
  public final PullRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final View netError;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ViewNetworkStateBinding viewState;

  /**
   * The views arrive already located and cast by the concrete subclass. _localFieldCount goes to
   * the base class to size its slots for observed fields.
   */
  public FragmentTodoChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout content, FloatingActionButton floatButton, PullRefreshLayout fresh,
      NestedScrollView nest, View netError, RecyclerView recycler, ViewNetworkStateBinding viewState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.floatButton = floatButton;
    // The parameter fresh is stored as refreshLayout and nest as nestedScroll, so callers must use
    // the field names rather than the parameter names.
    this.refreshLayout = fresh;
    this.nestedScroll = nest;
    this.netError = netError;
    this.recycler = recycler;
    this.viewState = viewState;
    // Registers viewState as a binding contained in this one so it is handled as part of this
    // binding. The call reads the field, so it must come after the assignment above.
    setContainedBinding(this.viewState);
  }

  @NonNull
  public static FragmentTodoChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTodoChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not yet added to it.
    return ViewDataBinding.<FragmentTodoChildBinding>inflateInternal(inflater, R.layout.fragment_todo_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTodoChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTodoChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the view gets no parent layout parameters and
    // stays detached until the caller adds it.
    return ViewDataBinding.<FragmentTodoChildBinding>inflateInternal(inflater, R.layout.fragment_todo_child, null, false, component);
  }

  public static FragmentTodoChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTodoChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated fragment_todo_child layout. The layout id chooses
    // the binding type, and the cast relies on that choice.
    return (FragmentTodoChildBinding)bind(component, view, R.layout.fragment_todo_child);
  }
}

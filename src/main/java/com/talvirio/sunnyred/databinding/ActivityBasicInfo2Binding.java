/*
 * Holds the typed view fields of the basic-info2 layout and the static ways to inflate or bind it.
 * The layout carries two included bindings, the title and the network state. The constructor
 * registers both as contained in this binding. Every inflate and bind overload targets
 * R.layout.activity_basic_info2, and those without a component supply DataBindingUtil's default
 * component.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.widget.TouchableRecyclerView;
import com.talvirio.sunnyred.widget.mySwipeRefresh.PullRefreshLayout;

public abstract class ActivityBasicInfo2Binding extends ViewDataBinding {
  @NonNull
  public final Button confirm;

  @NonNull
  public final LinearLayout confirmLayout;

  /**
   * This field holds the included title layout's binding, supplied through the include parameter.
   */
  @NonNull
  public final ActivityTitleBinding titleBinding;

  @NonNull
  public final TouchableRecyclerView recycler;

  @NonNull
  public final PullRefreshLayout refresh;

  @NonNull
  public final EditText search;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * This field holds the included network-state binding, which the constructor receives as
   * viewState.
   */
  @NonNull
  public final ViewNetworkStateBinding networkState;

  public ActivityBasicInfo2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirm, LinearLayout confirmLayout, ActivityTitleBinding include,
      TouchableRecyclerView recycler, PullRefreshLayout refresh, EditText search,
      LinearLayout searchLayout, ViewNetworkStateBinding viewState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.confirmLayout = confirmLayout;
    this.titleBinding = include;
    // Both includes are made contained bindings, so their rebind requests are routed through this
    // binding.
    setContainedBinding(this.titleBinding);
    this.recycler = recycler;
    this.refresh = refresh;
    this.search = search;
    this.searchLayout = searchLayout;
    this.networkState = viewState;
    setContainedBinding(this.networkState);
  }

  @NonNull
  public static ActivityBasicInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBasicInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only provides layout parameters and the view is returned
    // detached.
    return ViewDataBinding.<ActivityBasicInfo2Binding>inflateInternal(inflater, R.layout.activity_basic_info2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBasicInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBasicInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityBasicInfo2Binding>inflateInternal(inflater, R.layout.activity_basic_info2, null, false, component);
  }

  public static ActivityBasicInfo2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBasicInfo2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout. The result is cast to this type.
    return (ActivityBasicInfo2Binding)bind(component, view, R.layout.activity_basic_info2);
  }
}

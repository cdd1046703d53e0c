/*
 * Gives a typed handle on the NetworkStateView inside view_network_state. The inflate overloads
 * load R.layout.view_network_state, either under a parent or detached, and the bind overloads wrap
 * a tree that is already inflated. Each overload without a component forwards DataBindingUtil's
 * default one to its deprecated twin.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.widget.NetworkStateView;
import com.talvirio.sunnyred.R;

/**
 * Typed references to the views of view_network_state, each set once in the constructor.
 */
public abstract class ViewNetworkStateBinding extends ViewDataBinding {
  @NonNull
  public final NetworkStateView networkStateView;

  public ViewNetworkStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NetworkStateView networkStateView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Comes from slot 1 of the mapped array; the subclass holds the root LinearLayout around it.
    this.networkStateView = networkStateView;
  }

  @NonNull
  public static ViewNetworkStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNetworkStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding matched
    // to this layout id; with attachToRoot false, root only lends layout parameters.
    return ViewDataBinding.<ViewNetworkStateBinding>inflateInternal(inflater, R.layout.view_network_state, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNetworkStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNetworkStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent; the caller adds the returned root where it belongs.
    return ViewDataBinding.<ViewNetworkStateBinding>inflateInternal(inflater, R.layout.view_network_state, null, false, component);
  }

  @NonNull
  public static ViewNetworkStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNetworkStateBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of view_network_state (tag "layout/view_network_state_0").
    return (ViewNetworkStateBinding)bind(component, view, R.layout.view_network_state);
  }
}

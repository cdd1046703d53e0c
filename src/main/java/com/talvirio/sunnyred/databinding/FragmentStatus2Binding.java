/*
 * Gives typed access to the fragment_status2 layout through a ListView and a SwipeRefreshLayout,
 * plus static factories. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.fragment_status2, and every bind overload reaches ViewDataBinding.bind. The shorter
 * overloads insert DataBindingUtil.getDefaultComponent() and delegate to the longer ones. The
 * library supplies the binding for the layout, and the result is typed as this class.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvirio.sunnyred.R;

/**
 * Typed references to the views of fragment_status2, each set once in the constructor.
 */
public abstract class FragmentStatus2Binding extends ViewDataBinding {
  /**
   * Final, so it keeps the ListView given to the constructor.
   */
  @NonNull
  public final ListView listView;

  /**
   * Final, so it keeps the SwipeRefreshLayout given to the constructor.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The views arrive in the order listView, then swipeRefresh. FragmentStatus2BindingImpl passes 0
   * for _localFieldCount because nothing is observed.
   */
  public FragmentStatus2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * This is the common entry point. When attachToRoot is true the view joins root; when it is
   * false, root only shapes the layout parameters.
   */
  @NonNull
  public static FragmentStatus2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated because it takes an explicit component. It hands the layout id, parent, flag
   * and component to the library.
   */
  @Deprecated
  @NonNull
  public static FragmentStatus2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStatus2Binding>inflateInternal(inflater, R.layout.fragment_status2, root, attachToRoot, component);
  }

  /**
   * Parentless form that uses the default component, through the two-argument overload.
   */
  @NonNull
  public static FragmentStatus2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStatus2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent; the caller adds the returned root where it belongs.
    return ViewDataBinding.<FragmentStatus2Binding>inflateInternal(inflater, R.layout.fragment_status2, null, false, component);
  }

  /**
   * Binds an inflated view instead of inflating, and uses the default component.
   */
  @NonNull
  public static FragmentStatus2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the library's ViewDataBinding result to this type.
   */
  @Deprecated
  @NonNull
  public static FragmentStatus2Binding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_status2 (tag "layout/fragment_status2_0").
    return (FragmentStatus2Binding)bind(component, view, R.layout.fragment_status2);
  }
}

/*
 * Gives typed access to the fragment_statusall layout through a ListView, a LinearLayout and a
 * SwipeRefreshLayout, along with static factories. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.fragment_statusall, and each bind overload reaches
 * ViewDataBinding.bind. The shorter overloads supply DataBindingUtil.getDefaultComponent() and
 * delegate to the longer ones. The library selects the binding for the layout, and the result is
 * typed as this class.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvirio.sunnyred.R;

/**
 * Typed references to the views of fragment_statusall, each set once in the constructor.
 */
public abstract class FragmentStatusallBinding extends ViewDataBinding {
  /**
   * Final, so it keeps the ListView given to the constructor.
   */
  @NonNull
  public final ListView listView;

  /**
   * Final, so it keeps the LinearLayout passed as lldownstatusall.
   */
  @NonNull
  public final LinearLayout lldownstatusall;

  /**
   * Final, so it keeps the SwipeRefreshLayout passed as swipeRefresh.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Parameter order is listView, lldownstatusall, swipeRefresh. This follows the field
   * declarations, not the slot numbers used by FragmentStatusallBindingImpl. _localFieldCount is 0
   * there.
   */
  public FragmentStatusallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listView, LinearLayout lldownstatusall, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.lldownstatusall = lldownstatusall;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * This is the usual entry point. attachToRoot true adds the view to root; false uses root only
   * for layout parameters.
   */
  @NonNull
  public static FragmentStatusallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated because it takes an explicit component. It forwards the layout id, parent,
   * flag and component to the library.
   */
  @Deprecated
  @NonNull
  public static FragmentStatusallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStatusallBinding>inflateInternal(inflater, R.layout.fragment_statusall, root, attachToRoot, component);
  }

  /**
   * Parentless overload that uses the default component, through the two-argument form.
   */
  @NonNull
  public static FragmentStatusallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStatusallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent; the caller adds the returned root where it belongs.
    return ViewDataBinding.<FragmentStatusallBinding>inflateInternal(inflater, R.layout.fragment_statusall, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component.
   */
  @NonNull
  public static FragmentStatusallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library result is a ViewDataBinding and is cast to this type.
   */
  @Deprecated
  @NonNull
  public static FragmentStatusallBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_statusall (tag "layout/fragment_statusall_0").
    return (FragmentStatusallBinding)bind(component, view, R.layout.fragment_statusall);
  }
}

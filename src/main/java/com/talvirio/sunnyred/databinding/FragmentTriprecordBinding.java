/*
 * Gives typed access to the fragment_triprecord layout through a LinearLayout, a
 * SwipeRefreshLayout and a ListView, along with static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_triprecord, and every bind overload ends
 * in ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and delegate to the fuller form. Whatever the library
 * returns for the layout is typed as this class, and callers reach the three views through its
 * final fields.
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
 * Typed references to the views of fragment_triprecord, each set once in the constructor.
 */
public abstract class FragmentTriprecordBinding extends ViewDataBinding {
  /**
   * Final, so it keeps the LinearLayout given as addtrip.
   */
  @NonNull
  public final LinearLayout addtrip;

  /**
   * Final, so it keeps the SwipeRefreshLayout given as refreshTripLayout.
   */
  @NonNull
  public final SwipeRefreshLayout refreshTripLayout;

  /**
   * Final, so it keeps the ListView given as tripListView.
   */
  @NonNull
  public final ListView tripListView;

  /**
   * A subclass must pass the views as addtrip, refreshTripLayout, tripListView. Swapping two of
   * them of different types would not compile, because the parameter types differ.
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  public FragmentTriprecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addtrip, SwipeRefreshLayout refreshTripLayout, ListView tripListView) {
    // The base constructor must run first. The three field assignments then fix the references for
    // the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.addtrip = addtrip;
    this.refreshTripLayout = refreshTripLayout;
    this.tripListView = tripListView;
  }

  /**
   * This is the usual entry point. With attachToRoot true the inflated view is added to root; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentTriprecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated because it takes an explicit component. It passes the layout id, parent,
   * attach flag and component to the library.
   */
  @Deprecated
  @NonNull
  public static FragmentTriprecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTriprecordBinding>inflateInternal(inflater, R.layout.fragment_triprecord, root, attachToRoot, component);
  }

  /**
   * Parentless variant that uses the default component, through the two-argument overload.
   */
  @NonNull
  public static FragmentTriprecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTriprecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent; the caller adds the returned root where it belongs.
    return ViewDataBinding.<FragmentTriprecordBinding>inflateInternal(inflater, R.layout.fragment_triprecord, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating one, using the default component.
   */
  @NonNull
  public static FragmentTriprecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library returns a plain ViewDataBinding, so the result is cast to this type.
   */
  @Deprecated
  @NonNull
  public static FragmentTriprecordBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_triprecord (tag "layout/fragment_triprecord_0").
    return (FragmentTriprecordBinding)bind(component, view, R.layout.fragment_triprecord);
  }
}

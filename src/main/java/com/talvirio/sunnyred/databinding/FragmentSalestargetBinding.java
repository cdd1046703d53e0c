/*
 * Gives typed, non-null access to the four id-bearing views of the fragment_salestarget layout,
 * and provides static factories that either inflate that layout or attach to a view already
 * inflated from it. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_salestarget. The overloads without a component argument fill in
 * DataBindingUtil's default component. A subclass passes the views in through the constructor, so
 * callers get an instance from a factory and then only read its fields.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvirio.sunnyred.R;

public abstract class FragmentSalestargetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addTrip;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView textViewAddTrip;

  /**
   * Takes views that a subclass has already located. _localFieldCount goes to the base class to
   * size its observed-field tracking, and the final fields fix each view reference for the
   * binding's lifetime.
   */
  public FragmentSalestargetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addTrip, RecyclerView recycler, SwipeRefreshLayout refresh,
      TextView textViewAddTrip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTrip = addTrip;
    this.recycler = recycler;
    this.refresh = refresh;
    this.textViewAddTrip = textViewAddTrip;
  }

  /**
   * When attachToParent is false, parent only supplies layout parameters, and the caller must add
   * the returned root to a container.
   */
  @NonNull
  public static FragmentSalestargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSalestargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentSalestargetBinding>inflateInternal(inflater, R.layout.fragment_salestarget, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSalestargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSalestargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root gets no container layout parameters and is attached nowhere.
    return ViewDataBinding.<FragmentSalestargetBinding>inflateInternal(inflater, R.layout.fragment_salestarget, null, false, component);
  }

  public static FragmentSalestargetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSalestargetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from fragment_salestarget.
    return (FragmentSalestargetBinding)bind(component, view, R.layout.fragment_salestarget);
  }
}

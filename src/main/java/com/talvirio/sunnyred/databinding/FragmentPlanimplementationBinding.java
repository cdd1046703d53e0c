/*
 * Gives typed access to the fragment_planimplementation layout: a LinearLayout named addtrip, a
 * TextView, a SwipeRefreshLayout and a RecyclerView, held in final fields that a concrete subclass
 * fills. Static factories either inflate the layout through ViewDataBinding.inflateInternal or
 * attach to an existing view through the base bind, all with R.layout.fragment_planimplementation.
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

public abstract class FragmentPlanimplementationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addtrip;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView textViewAddtrip;

  /**
   * The parameter textViewaddtrip matches the view id's spelling, while the field it fills is
   * textViewAddtrip, so code using this binding reaches the view through the camel-case field
   * name.
   */
  public FragmentPlanimplementationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addtrip, RecyclerView recycler,
      SwipeRefreshLayout refresh, TextView textViewaddtrip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addtrip = addtrip;
    this.recycler = recycler;
    this.refresh = refresh;
    this.textViewAddtrip = textViewaddtrip;
  }

  @NonNull
  public static FragmentPlanimplementationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlanimplementationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlanimplementationBinding>inflateInternal(inflater, R.layout.fragment_planimplementation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlanimplementationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlanimplementationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no container and the
    // caller must attach it.
    return ViewDataBinding.<FragmentPlanimplementationBinding>inflateInternal(inflater, R.layout.fragment_planimplementation, null, false, component);
  }

  public static FragmentPlanimplementationBinding bind(@NonNull View view) {
    // For a view inflated from fragment_planimplementation; uses the default component and the
    // overload below to do the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlanimplementationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPlanimplementationBinding)bind(component, view, R.layout.fragment_planimplementation);
  }
}

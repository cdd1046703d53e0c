/*
 * Gives callers typed access to the RecyclerView, select-all CheckBox and Button of the
 * fragment_dimission layout, plus the static entry points that produce such a binding. The inflate
 * overloads build a new view tree and the bind overloads wrap one that already exists. Each
 * overload without a component fills in DataBindingUtil's default component and delegates to a
 * deprecated form, which passes the layout id to ViewDataBinding to create the concrete binding.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.sunnyred.R;

/**
 * Typed references to the views of fragment_dimission, each set once in the constructor.
 */
public abstract class FragmentDimissionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CheckBox selectAll;

  @NonNull
  public final Button transfer;

  /**
   * Only a subclass calls this, with the views already found and cast. Each reference is stored
   * once and, being final, never changes.
   */
  public FragmentDimissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, CheckBox selectAll, Button transfer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.selectAll = selectAll;
    this.transfer = transfer;
  }

  @NonNull
  public static FragmentDimissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new root is added to root at once; when false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDimissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDimissionBinding>inflateInternal(inflater, R.layout.fragment_dimission, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDimissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDimissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent; the caller adds the returned root where it belongs.
    return ViewDataBinding.<FragmentDimissionBinding>inflateInternal(inflater, R.layout.fragment_dimission, null, false, component);
  }

  @NonNull
  public static FragmentDimissionBinding bind(@NonNull View view) {
    // Wraps an already inflated tree rather than creating views, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDimissionBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_dimission (tag "layout/fragment_dimission_0").
    return (FragmentDimissionBinding)bind(component, view, R.layout.fragment_dimission);
  }
}

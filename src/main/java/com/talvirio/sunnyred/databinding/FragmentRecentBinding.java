/*
 * Gives typed access to the fragment_recent layout through a single RecyclerView field and a set
 * of static factories. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_recent, and every bind overload ends in ViewDataBinding.bind. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent(). The object handed
 * back comes from the library's lookup for that layout and is typed as this class.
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

import com.talvirio.sunnyred.R;

/**
 * Typed references to the views of fragment_recent, each set once in the constructor.
 */
public abstract class FragmentRecentBinding extends ViewDataBinding {
  /**
   * Final, so the reference fixed by the constructor stays for the binding's whole life.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A subclass passes in the views it located. _localFieldCount tells the base class how many
   * observable fields to track, and FragmentRecentBindingImpl passes 0.
   */
  public FragmentRecentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * This is the usual entry point. With attachToRoot true the inflated view is added to root; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated because it takes an explicit component. It passes the layout id, parent,
   * attach flag and component straight to the library.
   */
  @Deprecated
  @NonNull
  public static FragmentRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecentBinding>inflateInternal(inflater, R.layout.fragment_recent, root, attachToRoot, component);
  }

  /**
   * Parentless variant that uses the default component; it delegates to the two-argument overload.
   */
  @NonNull
  public static FragmentRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent; the caller adds the returned root where it belongs.
    return ViewDataBinding.<FragmentRecentBinding>inflateInternal(inflater, R.layout.fragment_recent, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, and uses the default
   * component.
   */
  @NonNull
  public static FragmentRecentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library call returns a plain ViewDataBinding, so the result is cast to this type.
   */
  @Deprecated
  @NonNull
  public static FragmentRecentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_recent (tag "layout/fragment_recent_0").
    return (FragmentRecentBinding)bind(component, view, R.layout.fragment_recent);
  }
}

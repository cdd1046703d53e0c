/*
 * Gives typed access to the fragment_protocol layout: a LinearLayout, a RecyclerView, a
 * SwipeRefreshLayout and a TextView, which the constructor stores in final fields. Static
 * factories inflate fragment_protocol through ViewDataBinding.inflateInternal or attach to an
 * existing view through the base bind, and a concrete subclass supplies the views.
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

public abstract class FragmentProtocolBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addProtocol;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView textViewAddtrip;

  /**
   * Parameter names follow the layout ids addprotocol and textViewaddtrip, while the fields are
   * addProtocol and textViewAddtrip; each argument is stored unchanged.
   */
  public FragmentProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addprotocol, RecyclerView recycler, SwipeRefreshLayout refresh,
      TextView textViewaddtrip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addProtocol = addprotocol;
    this.recycler = recycler;
    this.refresh = refresh;
    this.textViewAddtrip = textViewaddtrip;
  }

  @NonNull
  public static FragmentProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, then calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProtocolBinding>inflateInternal(inflater, R.layout.fragment_protocol, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller adds the returned root to a container.
    return ViewDataBinding.<FragmentProtocolBinding>inflateInternal(inflater, R.layout.fragment_protocol, null, false, component);
  }

  public static FragmentProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of fragment_protocol so that the cast to this type holds.
    return (FragmentProtocolBinding)bind(component, view, R.layout.fragment_protocol);
  }
}

/*
 * Gives callers typed access to the titleLayout LinearLayout, readAllButton TextView,
 * PullRefreshLayout and RecyclerView of the fragment_message layout, together with the static
 * inflate and bind entry points. Overloads without a component fill in DataBindingUtil's default
 * and forward to the deprecated forms, which pass R.layout.fragment_message to ViewDataBinding.
 * inflate makes a new tree and bind wraps an existing one.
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

import com.talvirio.sunnyred.widget.mySwipeRefresh.PullRefreshLayout;
import com.talvirio.sunnyred.R;

/**
 * Typed references to the views of fragment_message, each set once in the constructor.
 */
public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView readAllButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the app's PullRefreshLayout, so the view with this id must be that class or a
   * subclass, or building the binding fails on the cast.
   */
  @NonNull
  public final PullRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Each reference is stored once; the argument order here is what the subclass's casts must
   * follow.
   */
  public FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView readAllButton, RecyclerView recyclerView, PullRefreshLayout refreshLayout,
      LinearLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.readAllButton = readAllButton;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false leaves attaching to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent; the caller adds the returned root where it belongs.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View view) {
    // Wraps a tree inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_message (tag "layout/fragment_message_0").
    return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
  }
}

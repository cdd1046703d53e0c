/*
 * Typed holder for the bottom_tab layout, whose root is a TabIndicatorView and which contains one
 * TabView. The inflate overloads end in ViewDataBinding.inflateInternal with R.layout.bottom_tab,
 * and the bind overloads end in ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() is
 * filled in wherever no component is given.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.alphatabview.TabIndicatorView;
import com.talvirio.alphatabview.TabView;
import com.talvirio.sunnyred.R;

/**
 * tabIndicator is also the root view, since the subclass passes slot 0 for it.
 */
public abstract class BottomTabBinding extends ViewDataBinding {
  @NonNull
  public final TabIndicatorView tabIndicator;

  @NonNull
  public final TabView tabOne;

  public BottomTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabIndicatorView tabIndicator, TabView tabOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabIndicator = tabIndicator;
    this.tabOne = tabOne;
  }

  @NonNull
  public static BottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot controls whether the result is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomTabBinding>inflateInternal(inflater, R.layout.bottom_tab, root, attachToRoot, component);
  }

  @NonNull
  public static BottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller places the returned root itself.
    return ViewDataBinding.<BottomTabBinding>inflateInternal(inflater, R.layout.bottom_tab, null, false, component);
  }

  public static BottomTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from bottom_tab.
    return (BottomTabBinding)bind(component, view, R.layout.bottom_tab);
  }
}

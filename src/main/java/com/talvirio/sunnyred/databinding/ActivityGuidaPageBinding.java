/*
 * Gives typed access to the activity_guida_page layout's ViewPager and container LinearLayout,
 * held as final fields that a subclass fills from its view lookup. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload in
 * ViewDataBinding.bind; the shorter forms supply DataBindingUtil's default component.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.talvirio.sunnyred.R;

public abstract class ActivityGuidaPageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ViewPager viewPager;

  public ActivityGuidaPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContainer, ViewPager viewPager) {
    // _localFieldCount is the number of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityGuidaPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuidaPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuidaPageBinding>inflateInternal(inflater, R.layout.activity_guida_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuidaPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuidaPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view detached.
    return ViewDataBinding.<ActivityGuidaPageBinding>inflateInternal(inflater, R.layout.activity_guida_page, null, false, component);
  }

  public static ActivityGuidaPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuidaPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is created for view; the cast assumes it is this
    // one.
    return (ActivityGuidaPageBinding)bind(component, view, R.layout.activity_guida_page);
  }
}

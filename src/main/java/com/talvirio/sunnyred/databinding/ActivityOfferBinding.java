/*
 * Holds typed, non-null references to the tab strip, the pager and the included title binding of
 * the activity_offer layout. It offers static ways to inflate that layout or to bind a root
 * already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those give the layout id to
 * ViewDataBinding, which resolves the concrete binding.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talvirio.sunnyred.R;

/**
 * Typed references to the views of activity_offer, each set once in the constructor. titleBinding
 * arrives as its own binding, not as a view.
 */
public abstract class ActivityOfferBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ActivityTitleBinding titleBinding;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments arrive in name order. The concrete subclass passes 1 for _localFieldCount, which
   * covers titleBinding.
   */
  public ActivityOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ActivityTitleBinding titleBinding, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleBinding = titleBinding;
    // Makes this binding the container of titleBinding, so the title binding's rebind requests go
    // through this one. It is set here so the link holds before the subclass constructor first
    // invalidates.
    setContainedBinding(this.titleBinding);
    this.viewPager = viewPager;
  }

  /**
   * With a non-null root, the tree gets that parent's layout params. attachToRoot decides whether
   * the tree is also added to root, as in LayoutInflater.
   */
  @NonNull
  public static ActivityOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null and is passed on unchanged to the new binding.
   */
  @Deprecated
  @NonNull
  public static ActivityOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOfferBinding>inflateInternal(inflater, R.layout.activity_offer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent; the caller adds the returned root where it belongs.
    return ViewDataBinding.<ActivityOfferBinding>inflateInternal(inflater, R.layout.activity_offer, null, false, component);
  }

  /**
   * Wraps a root already inflated from activity_offer rather than inflating a new tree.
   */
  @NonNull
  public static ActivityOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_offer (tag "layout/activity_offer_0").
    return (ActivityOfferBinding)bind(component, view, R.layout.activity_offer);
  }
}

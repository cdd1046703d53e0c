/*
 * Holds the views of activity_tripinfopage as final fields, with the tab bar kept as its own
 * CreditplantopTabBinding. Static factories inflate R.layout.activity_tripinfopage or bind an
 * existing tree, and all of them end in inflateInternal or bind. Factories given no component pass
 * DataBindingUtil.getDefaultComponent(). The constructor, called by
 * ActivityTripinfopageBindingImpl, assigns each field and registers tab as a contained binding.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.talvirio.sunnyred.R;

/**
 * Typed references to the views of activity_tripinfopage, each set once in the constructor. tab
 * arrives as its own binding, not as a view.
 */
public abstract class ActivityTripinfopageBinding extends ViewDataBinding {
  @NonNull
  public final TextView deleteTrip;

  @NonNull
  public final ImageButton goBackCreditTrip;

  /**
   * The included creditplantop_tab layout as a binding object; its views are reached through that
   * binding's fields.
   */
  @NonNull
  public final CreditplantopTabBinding tab;

  /**
   * Only the reference is held here; no adapter is set in this class.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount sizes the observed-field table; the subclass passes 1 for tab.
   */
  public ActivityTripinfopageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deleteTrip, ImageButton goBackCreditTrip, CreditplantopTabBinding tab,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteTrip = deleteTrip;
    this.goBackCreditTrip = goBackCreditTrip;
    this.tab = tab;
    // Registers tab as a child so its rebind requests go through this binding. It follows the
    // assignment so the field is set before it is registered.
    setContainedBinding(this.tab);
    this.viewPager = viewPager;
  }

  /**
   * A given parent supplies the root's layout params; attachToRoot true also adds the root to it.
   */
  @NonNull
  public static ActivityTripinfopageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTripinfopageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through inflateInternal and returns the binding built on the new tree.
    return ViewDataBinding.<ActivityTripinfopageBinding>inflateInternal(inflater, R.layout.activity_tripinfopage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTripinfopageBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component shortcut to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTripinfopageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent; the caller adds the returned root where it belongs.
    return ViewDataBinding.<ActivityTripinfopageBinding>inflateInternal(inflater, R.layout.activity_tripinfopage, null, false, component);
  }

  /**
   * Binds to an activity_tripinfopage tree that has already been inflated.
   */
  @NonNull
  public static ActivityTripinfopageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTripinfopageBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_tripinfopage (tag "layout/activity_tripinfopage_0").
    return (ActivityTripinfopageBinding)bind(component, view, R.layout.activity_tripinfopage);
  }
}

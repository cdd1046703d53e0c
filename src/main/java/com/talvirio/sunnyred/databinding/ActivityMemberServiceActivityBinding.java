/*
 * Holds typed references to the views of the member-service screen layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * overloads without a component pass DataBindingUtil's default component on to the ones that take
 * one. Those hand R.layout.activity_member_service_activity to ViewDataBinding.inflateInternal, or
 * to ViewDataBinding.bind for an existing view. The constructor receives views that a subclass has
 * already located, stores them, and links the included tab binding to this one.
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

public abstract class ActivityMemberServiceActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton addService;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final MemberserviceTabBinding tab;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager pager;

  public ActivityMemberServiceActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton addService, ImageButton back, MemberserviceTabBinding tab,
      TextView title, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addService = addService;
    this.back = back;
    this.tab = tab;
    // Links the included tab binding to this binding as its containing parent, so the tab's
    // rebinds run as part of this binding's pass.
    setContainedBinding(this.tab);
    this.title = title;
    this.pager = pager;
  }

  @NonNull
  public static ActivityMemberServiceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the returned root view has no parent until the caller
    // adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberServiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding class registered for this layout
    // id.
    return (ActivityMemberServiceActivityBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_member_service_activity, null, false, component);
  }

  @NonNull
  public static ActivityMemberServiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root with attachToRoot false only lets the root's layout params be resolved
    // against that parent; the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberServiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMemberServiceActivityBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_member_service_activity, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflation of this same layout, or the cast in the overload
   * below fails.
   */
  public static ActivityMemberServiceActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberServiceActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMemberServiceActivityBinding) ViewDataBinding.bind(component, view,
        R.layout.activity_member_service_activity);
  }
}

/*
 * Gives a typed handle on the memberservice_tab tree, whose single bound view is a
 * TabIndicatorView. The inflate overloads load R.layout.memberservice_tab, and the bind overloads
 * wrap a tree that is already inflated. Each overload without a component passes DataBindingUtil's
 * default one on to its deprecated twin, which calls into ViewDataBinding.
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
import com.talvirio.sunnyred.R;

/**
 * Typed references to the views of memberservice_tab, each set once in the constructor.
 */
public abstract class MemberserviceTabBinding extends ViewDataBinding {
  @NonNull
  public final TabIndicatorView tabIndicator;

  public MemberserviceTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabIndicatorView tabIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    // For this layout the view passed in is the tree's root itself, slot 0 of the mapped array.
    this.tabIndicator = tabIndicator;
  }

  @NonNull
  public static MemberserviceTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberserviceTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding matched
    // to this layout id.
    return ViewDataBinding.<MemberserviceTabBinding>inflateInternal(inflater, R.layout.memberservice_tab, root, attachToRoot, component);
  }

  @NonNull
  public static MemberserviceTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberserviceTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent; the caller adds the returned root where it belongs.
    return ViewDataBinding.<MemberserviceTabBinding>inflateInternal(inflater, R.layout.memberservice_tab, null, false, component);
  }

  @NonNull
  public static MemberserviceTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberserviceTabBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of memberservice_tab (tag "layout/memberservice_tab_0").
    return (MemberserviceTabBinding)bind(component, view, R.layout.memberservice_tab);
  }
}

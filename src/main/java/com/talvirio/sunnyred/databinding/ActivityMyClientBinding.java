/*
 * Holds typed references to the views of the client list screen: a title bar include, a search
 * field, a tab strip and a view pager. Static inflate overloads build the tree from
 * R.layout.activity_my_client. The bind overloads wrap an existing root. The overloads without a
 * component use DataBindingUtil's default component. The constructor stores the views a subclass
 * located and registers the title binding as a contained child.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talvirio.sunnyred.R;

public abstract class ActivityMyClientBinding extends ViewDataBinding {
  @NonNull
  public final ActivityTitleBinding titleBinding;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  public ActivityMyClientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityTitleBinding titleBinding, EditText searchEdit, TabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBinding = titleBinding;
    // Registers titleBinding under this binding, so rebinding this one also runs the title's
    // pending bindings.
    setContainedBinding(this.titleBinding);
    this.searchEdit = searchEdit;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMyClientBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent; the caller adds its root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates the tree on its own, with no parent to resolve layout params
    // against.
    return (ActivityMyClientBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_my_client, null, false, component);
  }

  @NonNull
  public static ActivityMyClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is used for layout params, and it is also the parent when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMyClientBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_my_client, root, attachToRoot, component);
  }

  /**
   * Works only on a root inflated from this layout, as the cast below requires.
   */
  public static ActivityMyClientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyClientBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding over views already present, without inflating them again.
    return (ActivityMyClientBinding) ViewDataBinding.bind(component, view,
        R.layout.activity_my_client);
  }
}

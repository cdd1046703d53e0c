/*
 * Declares typed references to the department-member layout's refresh wrapper, list, menu bar and
 * included title binding, and offers static inflate and bind entry points. Every inflate overload
 * ends in inflateInternal with R.layout.activity_departmentmember, and every bind overload ends in
 * the library's bind for the same layout. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(), so callers only choose the component when they use the
 * deprecated forms.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvirio.sunnyred.R;

public abstract class ActivityDepartmentmemberBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout fresh;

  @NonNull
  public final ActivityTitleBinding titleBinding;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout menuBar;

  public ActivityDepartmentmemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout fresh, ActivityTitleBinding titleBinding, ListView listView,
      LinearLayout menuBar) {
    // The local field count is passed on so the parent can size its observer storage before any
    // field is registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.fresh = fresh;
    this.titleBinding = titleBinding;
    // Must follow the assignment above, because it registers the stored title binding as a child
    // of this binding.
    setContainedBinding(this.titleBinding);
    this.listView = listView;
    this.menuBar = menuBar;
  }

  @NonNull
  public static ActivityDepartmentmemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDepartmentmemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view,
    // which is then not added to root.
    return ViewDataBinding.<ActivityDepartmentmemberBinding>inflateInternal(inflater, R.layout.activity_departmentmember, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDepartmentmemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDepartmentmemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent passed, the inflated root gets no layout parameters from a container and is
    // not attached anywhere.
    return ViewDataBinding.<ActivityDepartmentmemberBinding>inflateInternal(inflater, R.layout.activity_departmentmember, null, false, component);
  }

  public static ActivityDepartmentmemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDepartmentmemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_departmentmember; the cast relies on the library
    // returning this layout's binding class.
    return (ActivityDepartmentmemberBinding)bind(component, view, R.layout.activity_departmentmember);
  }
}

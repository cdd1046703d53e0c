/*
 * Gives typed access to the views of activity_join_enterprise: a code entry area with its input,
 * select text, info text and confirm button, a success area with a go-to-workspace button, and an
 * included title binding. Callers get an instance from inflate, or from bind on an existing root.
 * Every inflate and bind overload without a component fills in DataBindingUtil's default component
 * and delegates to the overload that takes one. Those overloads pass
 * R.layout.activity_join_enterprise to the ViewDataBinding helpers, which build the concrete
 * binding.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

/**
 * Typed references to the views of activity_join_enterprise, each set once in the constructor.
 * include arrives as its own binding, not as a view.
 */
public abstract class ActivityJoinEnterpriseBinding extends ViewDataBinding {
  @NonNull
  public final EditText code;

  @NonNull
  public final TextView codeInfo;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final Button confirm;

  @NonNull
  public final ActivityTitleBinding include;

  @NonNull
  public final TextView select;

  @NonNull
  public final LinearLayout successLayout;

  @NonNull
  public final Button toWorkSpace;

  /**
   * Stores each view passed in by the concrete subclass exactly once; _localFieldCount tells the
   * base class how many members it must observe.
   */
  public ActivityJoinEnterpriseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText code, TextView codeInfo, LinearLayout codeLayout, Button confirm,
      ActivityTitleBinding include, TextView select, LinearLayout successLayout,
      Button toWorkSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.codeInfo = codeInfo;
    this.codeLayout = codeLayout;
    this.confirm = confirm;
    this.include = include;
    // Registers the title include as contained in this binding, so its rebinds are coordinated
    // through this one.
    setContainedBinding(this.include);
    this.select = select;
    this.successLayout = successLayout;
    this.toWorkSpace = toWorkSpace;
  }

  @NonNull
  public static ActivityJoinEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component from getDefaultComponent may be null when the app never set one, which the
    // four-argument overload accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJoinEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only lends layout parameters; if true, the new tree is added
    // to it.
    return ViewDataBinding.<ActivityJoinEnterpriseBinding>inflateInternal(inflater, R.layout.activity_join_enterprise, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJoinEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent view, this fills in the default component and uses the
    // two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJoinEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent; the caller adds the returned root where it belongs.
    return ViewDataBinding.<ActivityJoinEnterpriseBinding>inflateInternal(inflater, R.layout.activity_join_enterprise, null, false, component);
  }

  @NonNull
  public static ActivityJoinEnterpriseBinding bind(@NonNull View view) {
    // Use this when the layout was already inflated elsewhere and only the typed references are
    // wanted.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJoinEnterpriseBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_join_enterprise (tag "layout/activity_join_enterprise_0").
    return (ActivityJoinEnterpriseBinding)bind(component, view, R.layout.activity_join_enterprise);
  }
}

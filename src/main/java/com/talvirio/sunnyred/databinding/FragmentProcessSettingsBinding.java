/*
 * Gives typed access to the fragment_process_settings layout, including a nested
 * ViewNetworkStateBinding for an included view_network_state layout. A concrete subclass passes
 * twelve views and the child binding to the constructor. The constructor stores them in final
 * fields and registers the child so the two bindings rebind together. Static factories inflate the
 * layout through ViewDataBinding.inflateInternal or attach to an existing view through the base
 * bind, always with R.layout.fragment_process_settings.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.sunnyred.R;

public abstract class FragmentProcessSettingsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView auditRecycler;

  @NonNull
  public final Button confirm;

  @NonNull
  public final NestedScrollView nest;

  @NonNull
  public final TextView process;

  @NonNull
  public final LinearLayout processLayout;

  @NonNull
  public final TextView processName;

  @NonNull
  public final TextView processSwitch;

  @NonNull
  public final RelativeLayout setting;

  @NonNull
  public final CheckBox status;

  @NonNull
  public final RecyclerView tabRecycler;

  @NonNull
  public final LinearLayout test;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Unlike the other fields, this holds a binding, not a view; the included layout's own views are
   * reached through it.
   */
  @NonNull
  public final ViewNetworkStateBinding viewState;

  /**
   * Arguments must follow the parameter order exactly. Several share a type (three TextViews,
   * three LinearLayouts, two RecyclerViews), so a swap still compiles but binds the wrong view.
   */
  public FragmentProcessSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView auditRecycler, Button confirm, NestedScrollView nest,
      TextView process, LinearLayout processLayout, TextView processName, TextView processSwitch,
      RelativeLayout setting, CheckBox status, RecyclerView tabRecycler, LinearLayout test,
      LinearLayout topLayout, ViewNetworkStateBinding viewState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auditRecycler = auditRecycler;
    this.confirm = confirm;
    this.nest = nest;
    this.process = process;
    this.processLayout = processLayout;
    this.processName = processName;
    this.processSwitch = processSwitch;
    this.setting = setting;
    this.status = status;
    this.tabRecycler = tabRecycler;
    this.test = test;
    this.topLayout = topLayout;
    this.viewState = viewState;
    // Must run after viewState is assigned. It records this binding as the child's container, so
    // rebind requests from viewState are routed through this binding rather than scheduled on
    // their own.
    setContainedBinding(this.viewState);
  }

  @NonNull
  public static FragmentProcessSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProcessSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Null parent, not attached: the caller places the returned root.
    return ViewDataBinding.<FragmentProcessSettingsBinding>inflateInternal(inflater, R.layout.fragment_process_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProcessSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProcessSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProcessSettingsBinding>inflateInternal(inflater, R.layout.fragment_process_settings, null, false, component);
  }

  public static FragmentProcessSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProcessSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of fragment_process_settings so that the cast holds.
    return (FragmentProcessSettingsBinding)bind(component, view, R.layout.fragment_process_settings);
  }
}

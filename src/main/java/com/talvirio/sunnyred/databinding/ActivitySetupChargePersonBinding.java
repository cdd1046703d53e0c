/*
 * Holds the views of activity_setup_charge_person as final fields and offers static factories that
 * either inflate the layout or attach to an existing view tree. Every factory ends in
 * inflateInternal or bind with this layout's resource id. Factories given no component pass
 * DataBindingUtil.getDefaultComponent(). ActivitySetupChargePersonBindingImpl supplies the views
 * to the constructor, which also registers titleBar as a contained binding.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.sunnyred.R;

/**
 * Typed references to the views of activity_setup_charge_person, each set once in the constructor.
 * titleBar arrives as its own binding, not as a view.
 */
public abstract class ActivitySetupChargePersonBinding extends ViewDataBinding {
  @NonNull
  public final TextView deptName;

  @NonNull
  public final LinearLayout emptyView;

  /**
   * Only the reference is held here; nothing in this class sets an adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView leaderList;

  @NonNull
  public final LinearLayout selectLeader;

  /**
   * The included activity_title layout, held as its binding object rather than as a view; its
   * views are reached through its own fields.
   */
  @NonNull
  public final ActivityTitleBinding titleBar;

  public ActivitySetupChargePersonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView deptName, LinearLayout emptyView, RecyclerView leaderList,
      LinearLayout selectLeader, ActivityTitleBinding titleBar) {
    // _localFieldCount sizes the table of observed fields; the concrete subclass passes 1, for
    // titleBar.
    super(_bindingComponent, _root, _localFieldCount);
    this.deptName = deptName;
    this.emptyView = emptyView;
    this.leaderList = leaderList;
    this.selectLeader = selectLeader;
    this.titleBar = titleBar;
    // Makes titleBar a child of this binding so its rebind requests go through this one. It must
    // come after the assignment, or null would be registered.
    setContainedBinding(this.titleBar);
  }

  /**
   * Pass the intended parent so the root gets that parent's layout params; with attachToRoot true
   * the new root is also added to it.
   */
  @NonNull
  public static ActivitySetupChargePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetupChargePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_setup_charge_person and builds the binding object
    // from the resulting view tree.
    return ViewDataBinding.<ActivitySetupChargePersonBinding>inflateInternal(inflater, R.layout.activity_setup_charge_person, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetupChargePersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parentless overload below, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetupChargePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent; the caller adds the returned root where it belongs.
    return ViewDataBinding.<ActivitySetupChargePersonBinding>inflateInternal(inflater, R.layout.activity_setup_charge_person, null, false, component);
  }

  /**
   * Binds to a view tree already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static ActivitySetupChargePersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetupChargePersonBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_setup_charge_person (tag "layout/activity_setup_charge_person_0").
    return (ActivitySetupChargePersonBinding)bind(component, view, R.layout.activity_setup_charge_person);
  }
}

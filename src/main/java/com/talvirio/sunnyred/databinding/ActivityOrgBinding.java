/*
 * Holds final, typed references to the views of activity_org and offers the static ways to obtain
 * them. inflate builds a new tree from R.layout.activity_org, and bind maps a tree that already
 * exists. Both go through the data binding library, which creates the concrete binding, and that
 * subclass passes the mapped views into the constructor. The included title bar is kept as a
 * nested ActivityTitleBinding and is linked to this binding while it is constructed.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.sunnyred.R;

/**
 * Typed references to the views of activity_org, each set once in the constructor. include arrives
 * as its own binding, not as a view.
 */
public abstract class ActivityOrgBinding extends ViewDataBinding {
  @NonNull
  public final TextView addDepartment;

  @NonNull
  public final TextView addMember;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button confirm;

  @NonNull
  public final RecyclerView departmentList;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final TextView headCount;

  @NonNull
  public final ActivityTitleBinding include;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout mgnLayout;

  @NonNull
  public final TextView setCharge;

  @NonNull
  public final TextView setDepartment;

  @NonNull
  public final RecyclerView tabRecycler;

  /**
   * Arguments arrive already cast by the concrete binding, which picks each one out of its mapped
   * slot array, and nothing here checks them.
   */
  public ActivityOrgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addDepartment, TextView addMember, LinearLayout bottomLayout, Button confirm,
      RecyclerView departmentList, FrameLayout fragment, TextView headCount,
      ActivityTitleBinding include, View line, View line2, View line3, LinearLayout mgnLayout,
      TextView setCharge, TextView setDepartment, RecyclerView tabRecycler) {
    // _localFieldCount sizes the table of observed objects; ActivityOrgBindingImpl passes 1, for
    // the included title.
    super(_bindingComponent, _root, _localFieldCount);
    this.addDepartment = addDepartment;
    this.addMember = addMember;
    this.bottomLayout = bottomLayout;
    this.confirm = confirm;
    this.departmentList = departmentList;
    this.fragment = fragment;
    this.headCount = headCount;
    this.include = include;
    // Links the included binding to this one as its container, so rebind requests from the include
    // are routed through this binding.
    setContainedBinding(this.include);
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.mgnLayout = mgnLayout;
    this.setCharge = setCharge;
    this.setDepartment = setDepartment;
    this.tabRecycler = tabRecycler;
  }

  @NonNull
  public static ActivityOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root; with false, a non-null root only
    // supplies layout params for the returned root.
    return ViewDataBinding.<ActivityOrgBinding>inflateInternal(inflater, R.layout.activity_org, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrgBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent; the caller adds the returned root where it belongs.
    return ViewDataBinding.<ActivityOrgBinding>inflateInternal(inflater, R.layout.activity_org, null, false, component);
  }

  @NonNull
  public static ActivityOrgBinding bind(@NonNull View view) {
    // Maps the views of a tree that was inflated elsewhere instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrgBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_org (tag "layout/activity_org_0").
    return (ActivityOrgBinding)bind(component, view, R.layout.activity_org);
  }
}

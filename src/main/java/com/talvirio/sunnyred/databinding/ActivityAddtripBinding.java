/*
 * Base type for the activity_addtrip binding. It holds the typed views and the included title
 * binding, and its static inflate and bind methods are how callers obtain an instance, each going
 * through ViewDataBinding with R.layout.activity_addtrip. The constructor only receives views that
 * were already found; finding them by slot is left to the subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.sunnyred.R;

/**
 * Typed references to the views of activity_addtrip, each set once in the constructor. titleBinding
 * arrives as its own binding, not as a view.
 */
public abstract class ActivityAddtripBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSave;

  @NonNull
  public final TextView customerGet;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout selectcustomer;

  @NonNull
  public final EditText setComment;

  @NonNull
  public final EditText setEndTime;

  @NonNull
  public final EditText setStartTime;

  @NonNull
  public final EditText setTripName;

  @NonNull
  public final TextView teamList;

  @NonNull
  public final RecyclerView teamMemberList;

  /**
   * The title bar's views are reached through this nested binding rather than as fields here.
   */
  @NonNull
  public final ActivityTitleBinding titleBinding;

  @NonNull
  public final TextView tripLeaderGet;

  public ActivityAddtripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSave, TextView customerGet, LinearLayout llContainer,
      LinearLayout selectcustomer, EditText setComment, EditText setEndTime, EditText setStartTime,
      EditText setTripName, TextView teamList, RecyclerView teamMemberList,
      ActivityTitleBinding titleBinding, TextView tripLeaderGet) {
    // _localFieldCount tells ViewDataBinding how many observed fields to track; the subclass
    // passes 1, for titleBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSave = buttonSave;
    this.customerGet = customerGet;
    this.llContainer = llContainer;
    this.selectcustomer = selectcustomer;
    this.setComment = setComment;
    this.setEndTime = setEndTime;
    this.setStartTime = setStartTime;
    this.setTripName = setTripName;
    this.teamList = teamList;
    this.teamMemberList = teamMemberList;
    this.titleBinding = titleBinding;
    // Makes this binding the title binding's container, so rebinds the child requests go through
    // this one.
    setContainedBinding(this.titleBinding);
    this.tripLeaderGet = tripLeaderGet;
  }

  @NonNull
  public static ActivityAddtripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddtripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // params. Either way, the binding of the layout's root is returned.
    return ViewDataBinding.<ActivityAddtripBinding>inflateInternal(inflater, R.layout.activity_addtrip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddtripBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddtripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent; the caller adds the returned root where it belongs.
    return ViewDataBinding.<ActivityAddtripBinding>inflateInternal(inflater, R.layout.activity_addtrip, null, false, component);
  }

  @NonNull
  public static ActivityAddtripBinding bind(@NonNull View view) {
    // Wraps views that already exist instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddtripBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_addtrip (tag "layout/activity_addtrip_0").
    return (ActivityAddtripBinding)bind(component, view, R.layout.activity_addtrip);
  }
}

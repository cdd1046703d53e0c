/*
 * Declares the view fields of the add-gathering screen and the factory methods that inflate or
 * bind its layout, activity_add_gathering. A concrete subclass finds the views and passes them to
 * the constructor, which stores each one and registers the title include as a child binding.
 * Callers obtain instances through inflate or bind, which go through ViewDataBinding with the
 * default component unless one is given.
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
import com.talvirio.sunnyred.widget.AnOtherEditorWidget;

/**
 * Every field is final and non-null and is set once in the constructor, so views are read only
 * after inflate or bind has returned an instance.
 */
public abstract class ActivityAddGatheringBinding extends ViewDataBinding {
  @NonNull
  public final EditText amount;

  @NonNull
  public final TextView contract;

  @NonNull
  public final LinearLayout contractLayout;

  @NonNull
  public final AnOtherEditorWidget currency;

  @NonNull
  public final AnOtherEditorWidget customer;

  @NonNull
  public final AnOtherEditorWidget date;

  @NonNull
  public final RecyclerView imageRecycle;

  /**
   * Holds the binding of the included title bar layout rather than a plain view; it is stored from
   * the constructor parameter named include.
   */
  @NonNull
  public final ActivityTitleBinding activityTitle;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final AnOtherEditorWidget opportunity;

  @NonNull
  public final TextView pickfile;

  @NonNull
  public final TextView plan;

  @NonNull
  public final LinearLayout presetLayout;

  @NonNull
  public final LinearLayout presetLayout2;

  @NonNull
  public final TextView ratting3;

  @NonNull
  public final TextView relative;

  @NonNull
  public final EditText remark;

  @NonNull
  public final Button submit;

  @NonNull
  public final AnOtherEditorWidget way;

  /**
   * _localFieldCount goes to ViewDataBinding to size its observed-field tracking; the subclass
   * passes 1, for the title include. Views must arrive in this parameter order.
   */
  public ActivityAddGatheringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText amount, TextView contract, LinearLayout contractLayout,
      AnOtherEditorWidget currency, AnOtherEditorWidget customer, AnOtherEditorWidget date,
      RecyclerView imageRecycle, ActivityTitleBinding include, LinearLayout layout,
      AnOtherEditorWidget opportunity, TextView pickfile, TextView plan, LinearLayout presetLayout,
      LinearLayout presetLayout2, TextView ratting3, TextView relative, EditText remark,
      Button submit, AnOtherEditorWidget way) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.contract = contract;
    this.contractLayout = contractLayout;
    this.currency = currency;
    this.customer = customer;
    this.date = date;
    this.imageRecycle = imageRecycle;
    this.activityTitle = include;
    // Makes this binding the container of the title binding, so the title's rebind requests go
    // through this one. It runs after the field is assigned so that the same object is registered.
    setContainedBinding(this.activityTitle);
    this.layout = layout;
    this.opportunity = opportunity;
    this.pickfile = pickfile;
    this.plan = plan;
    this.presetLayout = presetLayout;
    this.presetLayout2 = presetLayout2;
    this.ratting3 = ratting3;
    this.relative = relative;
    this.remark = remark;
    this.submit = submit;
    this.way = way;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters and
   * the new view is not added to it.
   */
  @NonNull
  public static ActivityAddGatheringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates through ViewDataBinding.inflateInternal with the given component; the result type
   * comes from the generic argument, not from a check.
   */
  @Deprecated
  @NonNull
  public static ActivityAddGatheringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddGatheringBinding>inflateInternal(inflater, R.layout.activity_add_gathering, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is created detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityAddGatheringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddGatheringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddGatheringBinding>inflateInternal(inflater, R.layout.activity_add_gathering, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static ActivityAddGatheringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an activity_add_gathering layout; the result is cast to this
   * type.
   */
  @Deprecated
  public static ActivityAddGatheringBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddGatheringBinding)bind(component, view, R.layout.activity_add_gathering);
  }
}

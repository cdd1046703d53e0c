/*
 * Gives typed access to the activity_add_target form: a group of EditorWidget fields, a remark
 * EditText, a preset container, a submit button and the included title binding. Each inflate and
 * bind overload without a component forwards to a twin that takes DataBindingUtil's default
 * component. The twin resolves R.layout.activity_add_target to the concrete binding through
 * ViewDataBinding. The constructor stores each located view and registers the title binding as
 * contained in this one.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.widget.EditorWidget;

/**
 * Abstract holder; the concrete subclass maps the tree and passes each EditorWidget and the other
 * views into the constructor.
 */
public abstract class ActivityAddTargetBinding extends ViewDataBinding {
  @NonNull
  public final EditorWidget agreement;

  @NonNull
  public final EditorWidget amount;

  @NonNull
  public final EditorWidget endTime;

  /**
   * The included title's binding object, rebound as part of this binding's passes.
   */
  @NonNull
  public final ActivityTitleBinding activityTitle;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final EditorWidget moneyType;

  @NonNull
  public final EditorWidget preset;

  @NonNull
  public final LinearLayout presetLayout;

  @NonNull
  public final EditorWidget rebates;

  @NonNull
  public final EditText remark;

  @NonNull
  public final EditorWidget situation;

  @NonNull
  public final EditorWidget startTime;

  @NonNull
  public final Button submit;

  @NonNull
  public final EditorWidget targetName;

  /**
   * Parameter order is alphabetical by view id, with activityTitle coming from the include; the
   * subclass must follow this exact order.
   */
  public ActivityAddTargetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditorWidget agreement, EditorWidget amount, EditorWidget endTime,
      ActivityTitleBinding include, LinearLayout layout, EditorWidget moneyType,
      EditorWidget preset, LinearLayout presetLayout, EditorWidget rebates, EditText remark,
      EditorWidget situation, EditorWidget startTime, Button submit, EditorWidget targetName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreement = agreement;
    this.amount = amount;
    this.endTime = endTime;
    this.activityTitle = include;
    // Marks the title binding as contained by this one immediately after it is stored.
    setContainedBinding(this.activityTitle);
    this.layout = layout;
    this.moneyType = moneyType;
    this.preset = preset;
    this.presetLayout = presetLayout;
    this.rebates = rebates;
    this.remark = remark;
    this.situation = situation;
    this.startTime = startTime;
    this.submit = submit;
    this.targetName = targetName;
  }

  /**
   * With attachToRoot false, root only shapes layout parameters; with true, the form is added
   * under it.
   */
  @NonNull
  public static ActivityAddTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAddTargetBinding)ViewDataBinding.<ActivityAddTargetBinding>inflateInternal(inflater, R.layout.activity_add_target, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the form is returned detached.
   */
  @NonNull
  public static ActivityAddTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAddTargetBinding)ViewDataBinding.<ActivityAddTargetBinding>inflateInternal(inflater, R.layout.activity_add_target, null, false, component);
  }

  /**
   * Wraps an existing view inflated from activity_add_target instead of creating a new one.
   */
  public static ActivityAddTargetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form of bind(view); the cast assumes the view came from
   * activity_add_target.
   */
  @Deprecated
  public static ActivityAddTargetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddTargetBinding)bind(component, view, R.layout.activity_add_target);
  }
}

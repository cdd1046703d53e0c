/*
 * Declares the views of the add-plan screen, which the subclass sets once through the constructor,
 * plus factory methods that inflate or bind the activity_add_plan layout. Most inputs are
 * EditorWidget instances; remark is a plain EditText and submit is a Button. The title bar is held
 * as its own binding and registered as a child, so its rebind requests go through this one.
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
 * All fields are final and non-null; read them only after inflate or bind has returned an
 * instance.
 */
public abstract class ActivityAddPlanBinding extends ViewDataBinding {
  @NonNull
  public final EditorWidget amount;

  @NonNull
  public final EditorWidget contactTarget;

  /**
   * Binding of the included title bar, set from the constructor parameter named include.
   */
  @NonNull
  public final ActivityTitleBinding activityTitle;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final EditorWidget planName;

  @NonNull
  public final EditorWidget planStatus;

  @NonNull
  public final EditorWidget preset;

  @NonNull
  public final EditorWidget rebates;

  @NonNull
  public final EditText remark;

  @NonNull
  public final EditorWidget situation;

  @NonNull
  public final Button submit;

  /**
   * Arguments are stored as they arrive, so the subclass must pass views in this parameter order,
   * not in the slot order of its layout.
   */
  public ActivityAddPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditorWidget amount, EditorWidget contactTarget, ActivityTitleBinding include,
      LinearLayout layout, EditorWidget planName, EditorWidget planStatus, EditorWidget preset,
      EditorWidget rebates, EditText remark, EditorWidget situation, Button submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.contactTarget = contactTarget;
    this.activityTitle = include;
    // Must run after the field is set, since it registers that same object as the child binding.
    setContainedBinding(this.activityTitle);
    this.layout = layout;
    this.planName = planName;
    this.planStatus = planStatus;
    this.preset = preset;
    this.rebates = rebates;
    this.remark = remark;
    this.situation = situation;
    this.submit = submit;
  }

  /**
   * Uses the default component; attachToRoot decides whether the new view is added to root.
   */
  @NonNull
  public static ActivityAddPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates via inflateInternal with the given component; the generic argument types the result.
   */
  @Deprecated
  @NonNull
  public static ActivityAddPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddPlanBinding>inflateInternal(inflater, R.layout.activity_add_plan, root, attachToRoot, component);
  }

  /**
   * With no parent, the view is created detached.
   */
  @NonNull
  public static ActivityAddPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddPlanBinding>inflateInternal(inflater, R.layout.activity_add_plan, null, false, component);
  }

  /**
   * Uses the default component for an already inflated view.
   */
  public static ActivityAddPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an activity_add_plan layout; the result is cast to this type.
   */
  @Deprecated
  public static ActivityAddPlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddPlanBinding)bind(component, view, R.layout.activity_add_plan);
  }
}

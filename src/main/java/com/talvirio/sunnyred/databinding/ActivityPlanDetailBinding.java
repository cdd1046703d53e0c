/*
 * Holds final typed references to the views of activity_plan_detail and offers static ways to
 * obtain them. The inflate overloads inflate the layout through ViewDataBinding.inflateInternal,
 * and the bind overloads attach to an already inflated root; either way the result is cast to this
 * type. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated forms that take an Object component.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.sunnyred.R;

/**
 * Typed references to the views of activity_plan_detail, each set once in the constructor.
 * includedTitle arrives as its own binding, not as a view.
 */
public abstract class ActivityPlanDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contactTarget;

  /**
   * Reach the title's views through this binding's own fields; it is not a view itself.
   */
  @NonNull
  public final ActivityTitleBinding includedTitle;

  @NonNull
  public final TextView operator;

  @NonNull
  public final TextView planAmount;

  @NonNull
  public final RelativeLayout planLayout;

  @NonNull
  public final TextView presupposition;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView see;

  @NonNull
  public final TextView status;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView target;

  @NonNull
  public final TextView targetAmount;

  @NonNull
  public final TextView targetDetail;

  @NonNull
  public final TextView targetName;

  @NonNull
  public final TextView targets;

  @NonNull
  public final TextView time;

  /**
   * Views are stored in parameter order. Many of them share the TextView type, so a caller that
   * swaps two of them still compiles and silently binds the wrong view.
   */
  public ActivityPlanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout contactTarget, ActivityTitleBinding includedTitle, TextView operator,
      TextView planAmount, RelativeLayout planLayout, TextView presupposition,
      RecyclerView recycler, TextView remark, TextView see, TextView status, Button submit,
      TextView target, TextView targetAmount, TextView targetDetail, TextView targetName,
      TextView targets, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactTarget = contactTarget;
    this.includedTitle = includedTitle;
    // This call must follow the assignment it reads. It makes this binding the included title's
    // container, so the title's rebind requests are routed through this one.
    setContainedBinding(this.includedTitle);
    this.operator = operator;
    this.planAmount = planAmount;
    this.planLayout = planLayout;
    this.presupposition = presupposition;
    this.recycler = recycler;
    this.remark = remark;
    this.see = see;
    this.status = status;
    this.submit = submit;
    this.target = target;
    this.targetAmount = targetAmount;
    this.targetDetail = targetDetail;
    this.targetName = targetName;
    this.targets = targets;
    this.time = time;
  }

  /**
   * When attachToRoot is true the inflated root is added to root; when false, root only supplies
   * layout parameters. The inflated view is reached through the returned binding's getRoot().
   */
  @NonNull
  public static ActivityPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlanDetailBinding>inflateInternal(inflater, R.layout.activity_plan_detail, root, attachToRoot, component);
  }

  /**
   * Uses the default component, like the three-argument form.
   */
  @NonNull
  public static ActivityPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent; the caller adds the returned root where it belongs.
    return ViewDataBinding.<ActivityPlanDetailBinding>inflateInternal(inflater, R.layout.activity_plan_detail, null, false, component);
  }

  /**
   * Wraps an already inflated root of this layout instead of inflating it again.
   */
  @NonNull
  public static ActivityPlanDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlanDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_plan_detail (tag "layout/activity_plan_detail_0").
    return (ActivityPlanDetailBinding)bind(component, view, R.layout.activity_plan_detail);
  }
}

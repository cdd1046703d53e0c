/*
 * Holds typed references to the views of the activity_target_detail layout, such as date, amount,
 * currency and remark texts, a protocol row and the shared title header. Overloads without a
 * component call deprecated twins with DataBindingUtil.getDefaultComponent(). Those twins inflate
 * or bind the layout through ViewDataBinding. The constructor takes views already found by a
 * subclass, stores each in a final field and registers the header as a child binding.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

public abstract class ActivityTargetDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreement;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView currency;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final ActivityTitleBinding include;

  @NonNull
  public final TextView planTarget;

  @NonNull
  public final TextView presupposition;

  @NonNull
  public final LinearLayout protocol;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView see;

  @NonNull
  public final TextView seeTarget;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final RelativeLayout targetLayout;

  /**
   * Parameters follow alphabetical field order (agreement, amount, currency and so on), not their
   * position in the layout.
   */
  public ActivityTargetDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreement, TextView amount, TextView currency, TextView endDate,
      ActivityTitleBinding include, TextView planTarget, TextView presupposition,
      LinearLayout protocol, TextView remark, TextView see, TextView seeTarget, TextView startDate,
      RelativeLayout targetLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreement = agreement;
    this.amount = amount;
    this.currency = currency;
    this.endDate = endDate;
    this.include = include;
    // This needs this.include already set. It links the header so that rebind and lifecycle calls
    // made on this binding reach it.
    setContainedBinding(this.include);
    this.planTarget = planTarget;
    this.presupposition = presupposition;
    this.protocol = protocol;
    this.remark = remark;
    this.see = see;
    this.seeTarget = seeTarget;
    this.startDate = startDate;
    this.targetLayout = targetLayout;
  }

  @NonNull
  public static ActivityTargetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTargetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A detached inflate with no parent: the caller decides where the returned root view is
    // placed.
    return ViewDataBinding.<ActivityTargetDetailBinding>inflateInternal(inflater, R.layout.activity_target_detail, null, false, component);
  }

  @NonNull
  public static ActivityTargetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards with the default component, so the binding uses whatever component
    // DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTargetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTargetDetailBinding>inflateInternal(inflater, R.layout.activity_target_detail, root, attachToRoot, component);
  }

  public static ActivityTargetDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTargetDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view that is the root of activity_target_detail, since bind resolves the
    // class from this layout id.
    return (ActivityTargetDetailBinding)bind(component, view, R.layout.activity_target_detail);
  }
}

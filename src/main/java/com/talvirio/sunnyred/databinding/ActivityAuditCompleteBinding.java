/*
 * Holds typed, final references to the views of R.layout.activity_audit_complete, an image view
 * among several text views, plus an included title binding. Static inflate and bind entry points
 * all end in ViewDataBinding with that layout id, which selects the concrete subclass; the
 * constructor only stores the views it receives.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

/**
 * Abstract because a subclass maps the views and runs the binding logic.
 */
public abstract class ActivityAuditCompleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView auditNameText;

  @NonNull
  public final TextView auditTimeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView dutyText;

  @NonNull
  public final ActivityTitleBinding activityTitle;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout seeLayout;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView titleText;

  /**
   * Five TextViews arrive before the include and more after it, all matched by position, so
   * swapped same-typed arguments compile but wire the wrong views.
   */
  public ActivityAuditCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView auditName, TextView auditTime, TextView date,
      TextView duty, ActivityTitleBinding include, TextView name,
      LinearLayout seeLayout, ImageView status, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auditNameText = auditName;
    this.auditTimeText = auditTime;
    this.dateText = date;
    this.dutyText = duty;
    this.activityTitle = include;
    // Registers the include as contained by this binding, so its rebinds are driven from here.
    setContainedBinding(this.activityTitle);
    this.nameText = name;
    this.seeLayout = seeLayout;
    this.statusImage = status;
    this.titleText = title;
  }

  @NonNull
  public static ActivityAuditCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the four-argument form is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuditCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ActivityAuditCompleteBinding>inflateInternal(inflater, R.layout.activity_audit_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuditCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuditCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates the view without any parent.
    return ViewDataBinding.<ActivityAuditCompleteBinding>inflateInternal(inflater, R.layout.activity_audit_complete, null, false, component);
  }

  public static ActivityAuditCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuditCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from R.layout.activity_audit_complete; unlike inflate, this
    // result is not marked NonNull.
    return (ActivityAuditCompleteBinding)bind(component, view, R.layout.activity_audit_complete);
  }
}

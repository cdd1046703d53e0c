/*
 * Holds typed, final references to the views of R.layout.activity_audit plus an included title
 * binding, and offers static inflate and bind entry points. Every entry point ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, which picks the concrete subclass;
 * the constructor only stores what it is given.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

/**
 * Abstract because a subclass maps the views and runs the binding logic; callers hold this type.
 */
public abstract class ActivityAuditBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton agreeRadio;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ActivityTitleBinding activityTitle;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RadioButton refuseRadio;

  @NonNull
  public final EditText remarkEdit;

  @NonNull
  public final LinearLayout seeLayout;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments are matched by position, for example include goes to activityTitle, so two TextViews
   * passed in swapped order still compile but wire the wrong views.
   */
  public ActivityAuditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton agree, TextView date, RadioGroup group,
      ActivityTitleBinding include, TextView name, RadioButton refuse,
      EditText remark, LinearLayout seeLayout, Button submit, TextView title) {
    // _localFieldCount tells the base how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeRadio = agree;
    this.dateText = date;
    this.radioGroup = group;
    this.activityTitle = include;
    // Registers the include as contained by this binding, so its rebinds are driven from here.
    setContainedBinding(this.activityTitle);
    this.nameText = name;
    this.refuseRadio = refuse;
    this.remarkEdit = remark;
    this.seeLayout = seeLayout;
    this.submitButton = submit;
    this.titleText = title;
  }

  @NonNull
  public static ActivityAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the four-argument form taking one is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ActivityAuditBinding>inflateInternal(inflater, R.layout.activity_audit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates the view without any parent.
    return ViewDataBinding.<ActivityAuditBinding>inflateInternal(inflater, R.layout.activity_audit, null, false, component);
  }

  public static ActivityAuditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from R.layout.activity_audit; unlike inflate, this result is
    // not marked NonNull.
    return (ActivityAuditBinding)bind(component, view, R.layout.activity_audit);
  }
}

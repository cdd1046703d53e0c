/*
 * Holds final typed references to the views of activity_set_password: a button, two EditTexts, two
 * plain Views and two TextViews, with the title bar kept as the included layout's own binding.
 * Static inflate and bind factories fill in DataBindingUtil.getDefaultComponent() when none is
 * given. They cast what ViewDataBinding returns to this type.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

/**
 * Typed references to the views of activity_set_password, each set once in the constructor.
 * titleBar arrives as its own binding, not as a view.
 */
public abstract class ActivitySetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etPassword;

  /**
   * This field is typed only as View, so any widget-specific use needs a cast by the caller.
   */
  @NonNull
  public final View lineConfirmPassword;

  @NonNull
  public final View linePassword;

  @NonNull
  public final ActivityTitleBinding titleBar;

  @NonNull
  public final TextView tvConfirmTip;

  @NonNull
  public final TextView tvPasswordTip;

  /**
   * Parameters run in alphabetical order, so etConfirmPassword precedes etPassword and
   * tvConfirmTip precedes tvPasswordTip. Each pair shares a type, so a swap by the caller compiles
   * unnoticed.
   */
  public ActivitySetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText etConfirmPassword, EditText etPassword, View lineConfirmPassword,
      View linePassword, ActivityTitleBinding titleBar, TextView tvConfirmTip,
      TextView tvPasswordTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.lineConfirmPassword = lineConfirmPassword;
    this.linePassword = linePassword;
    this.titleBar = titleBar;
    // This call must follow the assignment it reads. It makes this binding the title bar binding's
    // container, so the title bar's rebind requests go through here.
    setContainedBinding(this.titleBar);
    this.tvConfirmTip = tvConfirmTip;
    this.tvPasswordTip = tvPasswordTip;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetPasswordBinding>inflateInternal(inflater, R.layout.activity_set_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and the default component.
   */
  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent; the caller adds the returned root where it belongs.
    return ViewDataBinding.<ActivitySetPasswordBinding>inflateInternal(inflater, R.layout.activity_set_password, null, false, component);
  }

  /**
   * Wraps an already inflated root of this layout instead of inflating it again.
   */
  @NonNull
  public static ActivitySetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_set_password (tag "layout/activity_set_password_0").
    return (ActivitySetPasswordBinding)bind(component, view, R.layout.activity_set_password);
  }
}

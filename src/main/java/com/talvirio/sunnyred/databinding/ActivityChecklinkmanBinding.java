/*
 * Declares the typed references to the views of the activity_checklinkman layout and the static
 * entry points that produce them. The views are mostly TextViews, plus a Button and the included
 * title binding. Every inflate overload ends in inflateInternal with that layout id, using
 * DataBindingUtil's default component when none is given. bind wraps a view that is already
 * inflated. The subclass passes views in the constructor's parameter order, which follows the
 * field order.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

public abstract class ActivityChecklinkmanBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonsave;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView faxText;

  @NonNull
  public final TextView getcontactname;

  @NonNull
  public final TextView getemail;

  @NonNull
  public final TextView getfax;

  @NonNull
  public final TextView getjob;

  @NonNull
  public final TextView getmobilenumber;

  @NonNull
  public final TextView getremarks;

  @NonNull
  public final TextView gettelephone;

  /**
   * This is a binding, not a view; the title layout's own views are reached through it.
   */
  @NonNull
  public final ActivityTitleBinding titleInclude;

  @NonNull
  public final TextView job;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nationality;

  @NonNull
  public final TextView passport;

  /**
   * Parameters arrive in the same order as the fields are declared. The subclass must cast each
   * slot to the matching type, or construction fails with a ClassCastException.
   */
  public ActivityChecklinkmanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonsave, TextView emailText,
      TextView faxText, TextView getcontactname, TextView getemail, TextView getfax,
      TextView getjob, TextView getmobilenumber, TextView getremarks, TextView gettelephone,
      ActivityTitleBinding titleInclude, TextView job, TextView name, TextView nationality,
      TextView passport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsave = buttonsave;
    this.emailText = emailText;
    this.faxText = faxText;
    this.getcontactname = getcontactname;
    this.getemail = getemail;
    this.getfax = getfax;
    this.getjob = getjob;
    this.getmobilenumber = getmobilenumber;
    this.getremarks = getremarks;
    this.gettelephone = gettelephone;
    this.titleInclude = titleInclude;
    // Makes the title binding a child of this one, so it is tied to this parent's rebinds and
    // lifecycle.
    setContainedBinding(this.titleInclude);
    this.job = job;
    this.name = name;
    this.nationality = nationality;
    this.passport = passport;
  }

  @NonNull
  public static ActivityChecklinkmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChecklinkmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChecklinkmanBinding>inflateInternal(inflater, R.layout.activity_checklinkman, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChecklinkmanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChecklinkmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the tree detached.
    return ViewDataBinding.<ActivityChecklinkmanBinding>inflateInternal(inflater, R.layout.activity_checklinkman, null, false, component);
  }

  public static ActivityChecklinkmanBinding bind(@NonNull View view) {
    // Uses the default component. The view must be the root of activity_checklinkman for the cast
    // in the overload below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChecklinkmanBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the generic binding type, hence the cast.
    return (ActivityChecklinkmanBinding)bind(component, view, R.layout.activity_checklinkman);
  }
}

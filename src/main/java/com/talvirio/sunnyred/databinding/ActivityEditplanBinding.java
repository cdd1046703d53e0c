/*
 * Declares typed references to the views of the activity_editplan layout, plus the static inflate
 * and bind entry points that return this type. The constructor stores each view it is given and
 * registers the included title layout's binding as a child. A subclass decides which view fills
 * each field. Every factory overload ends in a library call keyed on R.layout.activity_editplan,
 * optionally with a data binding component.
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

import com.talvirio.sunnyred.R;

public abstract class ActivityEditplanBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSave;

  @NonNull
  public final TextView gender;

  @NonNull
  public final EditText estimateCreditEdit;

  @NonNull
  public final EditText percentageEdit;

  @NonNull
  public final EditText planNameEdit;

  @NonNull
  public final EditText remarksEdit;

  /**
   * Binding object of the included activity_title layout rather than a View, so it is registered
   * as a child in the constructor.
   */
  @NonNull
  public final ActivityTitleBinding titleInclude;

  @NonNull
  public final LinearLayout section5;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nationality;

  @NonNull
  public final TextView ner12312;

  @NonNull
  public final TextView passport;

  @NonNull
  public final TextView phoneNumber;

  /**
   * Container paired with planSourceValue; planStatus and planType pair with their Value text
   * views in the same way.
   */
  @NonNull
  public final LinearLayout planSource;

  @NonNull
  public final TextView planSourceValue;

  @NonNull
  public final LinearLayout planStatus;

  @NonNull
  public final TextView planStatusValue;

  @NonNull
  public final LinearLayout planType;

  @NonNull
  public final TextView planTypeValue;

  @NonNull
  public final TextView textVie2w728;

  @NonNull
  public final TextView textView718;

  @NonNull
  public final TextView textView728;

  @NonNull
  public final TextView textView738;

  @NonNull
  public final TextView textView748;

  @NonNull
  public final TextView textView78;

  /**
   * The subclass supplies the views in this parameter order; _localFieldCount tells the base class
   * how many observed fields that subclass tracks.
   */
  public ActivityEditplanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSave, TextView gender, EditText estimateCreditEdit, EditText percentageEdit,
      EditText planNameEdit, EditText remarksEdit, ActivityTitleBinding titleInclude,
      LinearLayout section5, TextView name, TextView nationality, TextView ner12312,
      TextView passport, TextView phoneNumber, LinearLayout planSource, TextView planSourceValue,
      LinearLayout planStatus, TextView planStatusValue, LinearLayout planType,
      TextView planTypeValue, TextView textVie2w728, TextView textView718, TextView textView728,
      TextView textView738, TextView textView748, TextView textView78) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSave = buttonSave;
    this.gender = gender;
    this.estimateCreditEdit = estimateCreditEdit;
    this.percentageEdit = percentageEdit;
    this.planNameEdit = planNameEdit;
    this.remarksEdit = remarksEdit;
    this.titleInclude = titleInclude;
    // Registers the include as a child binding; this must come after the assignment, since the
    // call is passed the field just set.
    setContainedBinding(this.titleInclude);
    this.section5 = section5;
    this.name = name;
    this.nationality = nationality;
    this.ner12312 = ner12312;
    this.passport = passport;
    this.phoneNumber = phoneNumber;
    this.planSource = planSource;
    this.planSourceValue = planSourceValue;
    this.planStatus = planStatus;
    this.planStatusValue = planStatusValue;
    this.planType = planType;
    this.planTypeValue = planTypeValue;
    this.textVie2w728 = textVie2w728;
    this.textView718 = textView718;
    this.textView728 = textView728;
    this.textView738 = textView738;
    this.textView748 = textView748;
    this.textView78 = textView78;
  }

  @NonNull
  public static ActivityEditplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_editplan under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityEditplanBinding>inflateInternal(inflater, R.layout.activity_editplan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditplanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the overload below then inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view.
    return ViewDataBinding.<ActivityEditplanBinding>inflateInternal(inflater, R.layout.activity_editplan, null, false, component);
  }

  public static ActivityEditplanBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditplanBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against R.layout.activity_editplan and narrows the result to
    // this type.
    return (ActivityEditplanBinding)bind(component, view, R.layout.activity_editplan);
  }
}

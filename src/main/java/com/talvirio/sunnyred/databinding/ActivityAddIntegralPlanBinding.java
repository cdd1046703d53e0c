/*
 * Keeps typed references to the views with ids in the activity_add_integral_plan layout and the
 * binding of its included title layout. The inflate overloads build that tree, and the bind
 * overloads attach to an existing root. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). ActivityAddIntegralPlanBindingImpl passes the views to
 * the constructor by position, and the constructor stores them in final fields and links the title
 * binding.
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

public abstract class ActivityAddIntegralPlanBinding extends ViewDataBinding {
  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final EditText estimateCreditInput;

  @NonNull
  public final EditText percentageInput;

  @NonNull
  public final EditText planNameInput;

  @NonNull
  public final EditText remarksInput;

  /**
   * Holds the included title layout's binding rather than a view. It is linked as a contained
   * binding so its rebinds go through this one.
   */
  @NonNull
  public final ActivityTitleBinding titleBinding;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView nationalityText;

  @NonNull
  public final TextView nerText;

  @NonNull
  public final TextView passportText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView planSourceText;

  @NonNull
  public final LinearLayout planStatusLayout;

  @NonNull
  public final TextView planStatusText;

  @NonNull
  public final LinearLayout planTypeLayout;

  @NonNull
  public final TextView planTypeText;

  @NonNull
  public final LinearLayout selectPlanSourceLayout;

  /**
   * These text views keep the names of their view ids unchanged.
   */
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
   * Most parameters carry the view id names and land in fields with other names: buttonsave to
   * saveButton, gender to genderText, getestimatecredit to estimateCreditInput, getpercentage to
   * percentageInput, getplanname to planNameInput, getremarks to remarksInput, include to
   * titleBinding, ll5 to contentLayout, ner12312 to nerText, phonenumber to phoneText,
   * plansourceget to planSourceText, planstatus to planStatusLayout, planstatusget to
   * planStatusText, plantype to planTypeLayout, plantypeget to planTypeText and selectplansource
   * to selectPlanSourceLayout.
   */
  public ActivityAddIntegralPlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonsave, TextView gender, EditText getestimatecredit,
      EditText getpercentage, EditText getplanname, EditText getremarks,
      ActivityTitleBinding include, LinearLayout ll5, TextView name,
      TextView nationality, TextView ner12312, TextView passport, TextView phonenumber,
      TextView plansourceget, LinearLayout planstatus, TextView planstatusget,
      LinearLayout plantype, TextView plantypeget, LinearLayout selectplansource,
      TextView textVie2w728, TextView textView718, TextView textView728, TextView textView738,
      TextView textView748, TextView textView78) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = buttonsave;
    this.genderText = gender;
    this.estimateCreditInput = getestimatecredit;
    this.percentageInput = getpercentage;
    this.planNameInput = getplanname;
    this.remarksInput = getremarks;
    this.titleBinding = include;
    // Reads the field just assigned, so it has to stay after that assignment.
    setContainedBinding(this.titleBinding);
    this.contentLayout = ll5;
    this.nameText = name;
    this.nationalityText = nationality;
    this.nerText = ner12312;
    this.passportText = passport;
    this.phoneText = phonenumber;
    this.planSourceText = plansourceget;
    this.planStatusLayout = planstatus;
    this.planStatusText = planstatusget;
    this.planTypeLayout = plantype;
    this.planTypeText = plantypeget;
    this.selectPlanSourceLayout = selectplansource;
    this.textVie2w728 = textVie2w728;
    this.textView718 = textView718;
    this.textView728 = textView728;
    this.textView738 = textView738;
    this.textView748 = textView748;
    this.textView78 = textView78;
  }

  @NonNull
  public static ActivityAddIntegralPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddIntegralPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; otherwise root only shapes the inflated root's
    // layout parameters.
    return ViewDataBinding.<ActivityAddIntegralPlanBinding>inflateInternal(inflater, com.talvirio.sunnyred.R.layout.activity_add_integral_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddIntegralPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddIntegralPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree is returned unattached.
    return ViewDataBinding.<ActivityAddIntegralPlanBinding>inflateInternal(inflater, com.talvirio.sunnyred.R.layout.activity_add_integral_plan, null, false, component);
  }

  public static ActivityAddIntegralPlanBinding bind(@NonNull View view) {
    // Expects the root of an activity_add_integral_plan tree and returns its existing binding or a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddIntegralPlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddIntegralPlanBinding)bind(component, view, com.talvirio.sunnyred.R.layout.activity_add_integral_plan);
  }
}

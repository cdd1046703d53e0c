/*
 * Holds typed references to the views of the activity_agree_staff layout. These include five
 * EditTexts with their label TextViews, two RadioButtons, five CheckBoxes, several LinearLayouts,
 * a roles RecyclerView, a ViewStubProxy and the included title binding. The static inflate and
 * bind overloads resolve the layout by R.layout.activity_agree_staff and let ViewDataBinding build
 * the concrete subclass. That subclass passes each view to the constructor, which stores them in
 * final fields and registers the title binding as a child binding.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.sunnyred.R;

public abstract class ActivityAgreeStaffBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox administrationCheck;

  @NonNull
  public final RadioButton boyRadio;

  @NonNull
  public final CheckBox chargeCheck;

  @NonNull
  public final TextView countText;

  /**
   * Typed only as View. It is declared near the top but passed as the last constructor argument.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout departLayout;

  @NonNull
  public final EditText departNameEdit;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final TextView employText;

  @NonNull
  public final CheckBox financeCheck;

  @NonNull
  public final TextView ghText;

  @NonNull
  public final EditText ghInput;

  @NonNull
  public final RadioButton girlRadio;

  @NonNull
  public final CheckBox humanAffairsCheck;

  @NonNull
  public final LinearLayout labelLayout;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final CheckBox rdCheck;

  /**
   * A proxy for a ViewStub rather than a view. The stub's content exists only once it is inflated,
   * so callers should check isInflated or go through getViewStub before reaching for its root.
   */
  @NonNull
  public final ViewStubProxy removeButtonStub;

  @NonNull
  public final TextView roleText;

  @NonNull
  public final RecyclerView rolesList;

  @NonNull
  public final TextView sexText;

  /**
   * A binding of the included title layout, passed as the fifteenth constructor argument.
   */
  @NonNull
  public final ActivityTitleBinding titleBinding;

  /**
   * Argument order differs from field order: titleBinding is fifteenth and dividerView is last.
   * There are five CheckBox, five EditText, five LinearLayout and six TextView parameters, so a
   * swapped argument of the same type compiles but wires the wrong view. A subclass must follow
   * this exact sequence.
   */
  public ActivityAgreeStaffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox administrationCheck, RadioButton boyRadio, CheckBox chargeCheck, TextView countText,
      LinearLayout departLayout, EditText departNameEdit, TextView emailText, EditText emailInput,
      TextView employText, CheckBox financeCheck, TextView ghText, EditText ghInput,
      RadioButton girlRadio, CheckBox humanAffairsCheck, ActivityTitleBinding titleBinding,
      LinearLayout labelLayout, LinearLayout layoutContainer, EditText nameInput,
      LinearLayout nameLayout, LinearLayout phoneLayout, EditText phoneInput, CheckBox rdCheck,
      ViewStubProxy removeButtonStub, TextView roleText, RecyclerView rolesList, TextView sexText,
      View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.administrationCheck = administrationCheck;
    this.boyRadio = boyRadio;
    this.chargeCheck = chargeCheck;
    this.countText = countText;
    this.dividerView = dividerView;
    this.departLayout = departLayout;
    this.departNameEdit = departNameEdit;
    this.emailText = emailText;
    this.emailInput = emailInput;
    this.employText = employText;
    this.financeCheck = financeCheck;
    this.ghText = ghText;
    this.ghInput = ghInput;
    this.girlRadio = girlRadio;
    this.humanAffairsCheck = humanAffairsCheck;
    this.labelLayout = labelLayout;
    this.layoutContainer = layoutContainer;
    this.nameInput = nameInput;
    this.nameLayout = nameLayout;
    this.phoneLayout = phoneLayout;
    this.phoneInput = phoneInput;
    this.rdCheck = rdCheck;
    // Stores the proxy itself; no view behind it is touched here.
    this.removeButtonStub = removeButtonStub;
    this.roleText = roleText;
    this.rolesList = rolesList;
    this.sexText = sexText;
    this.titleBinding = titleBinding;
    // Runs after every field is set. It makes the title a child binding, so its rebind requests
    // pass through this binding.
    setContainedBinding(this.titleBinding);
  }

  @NonNull
  public static ActivityAgreeStaffBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then goes through the two-argument overload, which inflates with
    // no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAgreeStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgreeStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or in the next overload, with the layout id fixed to
    // activity_agree_staff.
    return ViewDataBinding.<ActivityAgreeStaffBinding>inflateInternal(inflater, R.layout.activity_agree_staff, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAgreeStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAgreeStaffBinding>inflateInternal(inflater, R.layout.activity_agree_staff, null, false, component);
  }

  public static ActivityAgreeStaffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgreeStaffBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from this layout. The cast relies on the lookup being
    // keyed by that layout id.
    return (ActivityAgreeStaffBinding)bind(component, view, R.layout.activity_agree_staff);
  }
}

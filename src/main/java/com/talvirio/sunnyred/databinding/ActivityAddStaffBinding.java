/*
 * Gives typed access to the many inputs, checkboxes, radio buttons and containers of the
 * activity_add_staff layout, together with the included title binding and a stub for a remove
 * button. Inflate and bind overloads without a component forward to twins that use
 * DataBindingUtil's default component. The twins resolve R.layout.activity_add_staff to the
 * concrete binding through ViewDataBinding. The constructor stores each view it is given and
 * registers the title binding as contained in this one. The stub is held as a ViewStubProxy rather
 * than a view, because its real content may not exist yet.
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

/**
 * Abstract holder whose concrete subclass maps the inflated tree and feeds every view through the
 * long constructor below.
 */
public abstract class ActivityAddStaffBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox administration;

  @NonNull
  public final RadioButton boy;

  @NonNull
  public final CheckBox charge;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView count;

  @NonNull
  public final LinearLayout depart;

  @NonNull
  public final EditText departName;

  @NonNull
  public final TextView departs;

  @NonNull
  public final TextView email;

  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final TextView employ;

  @NonNull
  public final CheckBox finance;

  @NonNull
  public final TextView gh;

  @NonNull
  public final EditText ghEdit;

  @NonNull
  public final RadioButton girl;

  @NonNull
  public final CheckBox humanAffairs;

  /**
   * Binding of the included title layout, with its own rebinding that the subclass drives from
   * this binding's passes.
   */
  @NonNull
  public final ActivityTitleBinding activityTitle;

  @NonNull
  public final LinearLayout labelLayout;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final EditText name;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final LinearLayout partTimeLayout;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final TextView quit;

  /**
   * The field is named rdCheck, but the constructor parameter is rd and the view id is R.id.rd.
   */
  @NonNull
  public final CheckBox rdCheck;

  /**
   * Wraps a ViewStub, so the proxy exists from the start while the stub's content exists only once
   * it is inflated.
   */
  @NonNull
  public final ViewStubProxy removeBtn;

  @NonNull
  public final TextView role;

  @NonNull
  public final RecyclerView roles;

  @NonNull
  public final TextView sex;

  @NonNull
  public final TextView star;

  /**
   * A plain View with no specific widget type, kept only as a reference.
   */
  @NonNull
  public final View view1;

  /**
   * Parameters follow alphabetical order of the view ids, not layout order; the subclass must pass
   * each slot in exactly this sequence.
   */
  public ActivityAddStaffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox administration, RadioButton boy, CheckBox charge, CheckBox checkBox,
      TextView count, LinearLayout depart, EditText departName, TextView departs, TextView email,
      EditText emailEdit, TextView employ, CheckBox finance, TextView gh, EditText ghEdit,
      RadioButton girl, CheckBox humanAffairs, ActivityTitleBinding include,
      LinearLayout labelLayout, LinearLayout layout, EditText name, LinearLayout nameLayout,
      LinearLayout partTimeLayout, LinearLayout phoneLayout, EditText phoneNumber, TextView quit,
      CheckBox rd, ViewStubProxy removeBtn, TextView role, RecyclerView roles, TextView sex,
      TextView star, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.administration = administration;
    this.boy = boy;
    this.charge = charge;
    this.checkBox = checkBox;
    this.count = count;
    this.depart = depart;
    this.departName = departName;
    this.departs = departs;
    this.email = email;
    this.emailEdit = emailEdit;
    this.employ = employ;
    this.finance = finance;
    this.gh = gh;
    this.ghEdit = ghEdit;
    this.girl = girl;
    this.humanAffairs = humanAffairs;
    this.activityTitle = include;
    // Registers the title binding as contained by this one, before the remaining fields are set.
    setContainedBinding(this.activityTitle);
    this.labelLayout = labelLayout;
    this.layout = layout;
    this.name = name;
    this.nameLayout = nameLayout;
    this.partTimeLayout = partTimeLayout;
    this.phoneLayout = phoneLayout;
    this.phoneNumber = phoneNumber;
    this.quit = quit;
    // Assigns the rd parameter to a field with a different name, so searches for the id rd will
    // not find this field by name.
    this.rdCheck = rd;
    this.removeBtn = removeBtn;
    this.role = role;
    this.roles = roles;
    this.sex = sex;
    this.star = star;
    this.view1 = view1;
  }

  /**
   * With attachToRoot false, root supplies only layout parameters; with true, the new views are
   * added to root.
   */
  @NonNull
  public static ActivityAddStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared end point of the parented inflate paths; it returns the binding for activity_add_staff.
   */
  @Deprecated
  @NonNull
  public static ActivityAddStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAddStaffBinding)ViewDataBinding.<ActivityAddStaffBinding>inflateInternal(inflater, R.layout.activity_add_staff, root, attachToRoot, component);
  }

  /**
   * Parentless inflate: the resulting tree is detached and gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static ActivityAddStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAddStaffBinding)ViewDataBinding.<ActivityAddStaffBinding>inflateInternal(inflater, R.layout.activity_add_staff, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_add_staff instead of inflating a new one.
   */
  public static ActivityAddStaffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as bind(view), but with an explicit binding component instead of the default one.
   */
  @Deprecated
  public static ActivityAddStaffBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddStaffBinding)bind(component, view, R.layout.activity_add_staff);
  }
}

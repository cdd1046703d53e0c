/*
 * Declares typed references to the views of the activity_editlinkman layout, plus static entry
 * points that inflate or bind that layout and return this type. The constructor only stores the
 * views it is given and registers the included title binding as a child. A subclass decides which
 * view goes into each field. Every inflate and bind overload ends in a library call keyed on
 * R.layout.activity_editlinkman.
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

public abstract class ActivityEditlinkmanBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSave;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView fax;

  @NonNull
  public final EditText contactNameEdit;

  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final EditText faxEdit;

  @NonNull
  public final EditText jobEdit;

  @NonNull
  public final EditText mobileNumberEdit;

  @NonNull
  public final EditText remarksEdit;

  @NonNull
  public final EditText telephoneEdit;

  /**
   * Binding object of the included activity_title layout, not a View.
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

  @NonNull
  public final TextView textView738;

  @NonNull
  public final TextView textView78;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks;
   * ActivityEditlinkmanBindingImpl passes 1, for titleInclude.
   */
  public ActivityEditlinkmanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSave, TextView email, TextView fax, EditText contactNameEdit, EditText emailEdit,
      EditText faxEdit, EditText jobEdit, EditText mobileNumberEdit, EditText remarksEdit,
      EditText telephoneEdit, ActivityTitleBinding titleInclude, TextView job, TextView name,
      TextView nationality, TextView passport, TextView textView738, TextView textView78) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSave = buttonSave;
    this.email = email;
    this.fax = fax;
    this.contactNameEdit = contactNameEdit;
    this.emailEdit = emailEdit;
    this.faxEdit = faxEdit;
    this.jobEdit = jobEdit;
    this.mobileNumberEdit = mobileNumberEdit;
    this.remarksEdit = remarksEdit;
    this.telephoneEdit = telephoneEdit;
    this.titleInclude = titleInclude;
    // Registers the include as a child binding; this call must come after the assignment because
    // it is passed the field just set.
    setContainedBinding(this.titleInclude);
    this.job = job;
    this.name = name;
    this.nationality = nationality;
    this.passport = passport;
    this.textView738 = textView738;
    this.textView78 = textView78;
  }

  @NonNull
  public static ActivityEditlinkmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditlinkmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditlinkmanBinding>inflateInternal(inflater, R.layout.activity_editlinkman, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditlinkmanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditlinkmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root comes back detached.
    return ViewDataBinding.<ActivityEditlinkmanBinding>inflateInternal(inflater, R.layout.activity_editlinkman, null, false, component);
  }

  public static ActivityEditlinkmanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditlinkmanBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against R.layout.activity_editlinkman and narrows the result
    // to this type.
    return (ActivityEditlinkmanBinding)bind(component, view, R.layout.activity_editlinkman);
  }
}

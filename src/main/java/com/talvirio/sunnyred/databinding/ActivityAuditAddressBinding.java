/*
 * Holds the typed view fields of the audit-address layout and the static ways to get a binding for
 * it. A subclass finds the views and passes them to the constructor. The constructor stores them
 * and makes this binding the container of the included title binding. Every inflate and bind
 * overload resolves to R.layout.activity_audit_address. The overloads that take no component
 * supply DataBindingUtil's default component.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.widget.TouchableRecyclerView;

public abstract class ActivityAuditAddressBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView contactDialog;

  @NonNull
  public final TextView headCount;

  /**
   * This field holds the binding of the included title layout, not a view. It arrives as the
   * constructor's include parameter.
   */
  @NonNull
  public final ActivityTitleBinding titleBinding;

  @NonNull
  public final View line;

  @NonNull
  public final TouchableRecyclerView recycler;

  @NonNull
  public final EditText search;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final LinearLayout viewOrganization;

  public ActivityAuditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomLayout, TextView confirm, TextView contactDialog, TextView headCount,
      ActivityTitleBinding include, View line, TouchableRecyclerView recycler, EditText search,
      LinearLayout selectLayout, TextView textView53, LinearLayout viewOrganization) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.confirm = confirm;
    this.contactDialog = contactDialog;
    this.headCount = headCount;
    this.titleBinding = include;
    // Registers the title binding as contained in this one. The title binding's rebind requests
    // are then routed through this binding.
    setContainedBinding(this.titleBinding);
    this.line = line;
    this.recycler = recycler;
    this.search = search;
    this.selectLayout = selectLayout;
    this.textView53 = textView53;
    this.viewOrganization = viewOrganization;
  }

  @NonNull
  public static ActivityAuditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root. If it is false, root supplies
    // only layout parameters, and a null root gives none.
    return ViewDataBinding.<ActivityAuditAddressBinding>inflateInternal(inflater, R.layout.activity_audit_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and so no parent layout parameters.
    return ViewDataBinding.<ActivityAuditAddressBinding>inflateInternal(inflater, R.layout.activity_audit_address, null, false, component);
  }

  public static ActivityAuditAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuditAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout. The result is cast to this type.
    return (ActivityAuditAddressBinding)bind(component, view, R.layout.activity_audit_address);
  }
}

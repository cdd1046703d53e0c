/*
 * Declares typed view fields for an invoice detail layout and the static ways to inflate or bind
 * it. Its constructor stores each view passed in and links the included title binding as
 * contained, while a concrete subclass supplies the views from its mapping step. The inflate
 * overloads build a tree from R.layout.activity_invoice_detail_information; bind wraps a tree that
 * was inflated elsewhere.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

public abstract class ActivityInvoiceDetailInformationBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView apply;

  @NonNull
  public final TextView applyTime;

  @NonNull
  public final TextView bankAccount;

  @NonNull
  public final TextView clientName;

  @NonNull
  public final TextView code;

  @NonNull
  public final RelativeLayout contactTarget;

  @NonNull
  public final TextView email;

  /**
   * The included title bar is held as its own binding, and its views are reached through it.
   */
  @NonNull
  public final ActivityTitleBinding activityTitle;

  @NonNull
  public final TextView isPrevious;

  @NonNull
  public final LinearLayout mail;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout planLayout;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView status;

  /**
   * This is the only ImageView here; the other fields are TextViews, layouts, the nested title, or
   * the two submit buttons.
   */
  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final Button submitFile;

  @NonNull
  public final Button submitSign;

  @NonNull
  public final TextView target;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  /**
   * _localFieldCount goes to the parent unchanged. Every view is stored as passed, with no null
   * checks, so the subclass must supply them in this parameter order.
   */
  public ActivityInvoiceDetailInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address, TextView apply, TextView applyTime,
      TextView bankAccount, TextView clientName, TextView code, RelativeLayout contactTarget,
      TextView email, ActivityTitleBinding activityTitle, TextView isPrevious,
      LinearLayout mail, TextView money, TextView name, RelativeLayout planLayout, TextView remark,
      TextView status, ImageView statusImage, Button submitFile, Button submitSign,
      TextView target, TextView title, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.apply = apply;
    this.applyTime = applyTime;
    this.bankAccount = bankAccount;
    this.clientName = clientName;
    this.code = code;
    this.contactTarget = contactTarget;
    this.email = email;
    this.activityTitle = activityTitle;
    // Called right after activityTitle is set, so the nested binding rebinds as part of this one.
    setContainedBinding(this.activityTitle);
    this.isPrevious = isPrevious;
    this.mail = mail;
    this.money = money;
    this.name = name;
    this.planLayout = planLayout;
    this.remark = remark;
    this.status = status;
    this.statusImage = statusImage;
    this.submitFile = submitFile;
    this.submitSign = submitSign;
    this.target = target;
    this.title = title;
    this.type = type;
  }

  /**
   * Uses DataBindingUtil's default component; when attachToRoot is true, the inflated tree is
   * added to root.
   */
  @NonNull
  public static ActivityInvoiceDetailInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This variant takes an explicit component, which the other overloads reach by passing the
   * default.
   */
  @Deprecated
  @NonNull
  public static ActivityInvoiceDetailInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceDetailInformationBinding>inflateInternal(inflater, R.layout.activity_invoice_detail_information, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's layout parameters are not
   * resolved against a container.
   */
  @NonNull
  public static ActivityInvoiceDetailInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInvoiceDetailInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceDetailInformationBinding>inflateInternal(inflater, R.layout.activity_invoice_detail_information, null, false, component);
  }

  /**
   * Wraps an already-inflated activity_invoice_detail_information tree instead of inflating a new
   * one.
   */
  public static ActivityInvoiceDetailInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceDetailInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library mapping this layout id to its binding subclass.
    return (ActivityInvoiceDetailInformationBinding)bind(component, view, R.layout.activity_invoice_detail_information);
  }
}

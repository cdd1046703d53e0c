/*
 * Declares the typed view fields of an invoice-creation layout and the static entry points that
 * inflate or bind it. The constructor only stores the views it is given and registers the nested
 * title binding; a concrete subclass decides which view goes into which parameter. The inflate
 * overloads create a new view tree from R.layout.activity_invoice_add, while the bind overloads
 * wrap a tree that already exists.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.widget.AnOtherEditorWidget;

public abstract class ActivityInvoiceAddBinding extends ViewDataBinding {
  @NonNull
  public final EditText ableAmount;

  @NonNull
  public final AnOtherEditorWidget address;

  @NonNull
  public final AnOtherEditorWidget bank;

  @NonNull
  public final AnOtherEditorWidget bankAccount;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final AnOtherEditorWidget code;

  @NonNull
  public final AnOtherEditorWidget currency;

  @NonNull
  public final AnOtherEditorWidget customer;

  @NonNull
  public final AnOtherEditorWidget email;

  /**
   * This is the nested binding for the included title bar, not a plain view; the title's own views
   * are reached through it.
   */
  @NonNull
  public final ActivityTitleBinding activityTitle;

  @NonNull
  public final TextView invoice;

  @NonNull
  public final RelativeLayout invoiceInfo;

  @NonNull
  public final AnOtherEditorWidget money;

  @NonNull
  public final AnOtherEditorWidget phone;

  @NonNull
  public final EditText remark;

  @NonNull
  public final Button submit;

  @NonNull
  public final AnOtherEditorWidget title;

  /**
   * Holds the radio group, which the constructor receives under the parameter name type.
   */
  @NonNull
  public final RadioGroup typeGroup;

  @NonNull
  public final RadioButton type1;

  @NonNull
  public final RadioButton type2;

  @NonNull
  public final RadioButton type3;

  /**
   * _localFieldCount tells the parent how many observed fields to track. Every view is assigned as
   * given, with no null checks, so a subclass must pass them in exactly this parameter order.
   */
  public ActivityInvoiceAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText ableAmount, AnOtherEditorWidget address, AnOtherEditorWidget bank,
      AnOtherEditorWidget bankAccount, CheckBox checkBox, AnOtherEditorWidget code,
      AnOtherEditorWidget currency, AnOtherEditorWidget customer, AnOtherEditorWidget email,
      ActivityTitleBinding activityTitle, TextView invoice, RelativeLayout invoiceInfo,
      AnOtherEditorWidget money, AnOtherEditorWidget phone, EditText remark, Button submit,
      AnOtherEditorWidget title, RadioGroup type, RadioButton type1, RadioButton type2,
      RadioButton type3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ableAmount = ableAmount;
    this.address = address;
    this.bank = bank;
    this.bankAccount = bankAccount;
    this.checkBox = checkBox;
    this.code = code;
    this.currency = currency;
    this.customer = customer;
    this.email = email;
    this.activityTitle = activityTitle;
    // Registers the title binding as contained so it rebinds as part of this binding; this has to
    // follow the assignment just above it.
    setContainedBinding(this.activityTitle);
    this.invoice = invoice;
    this.invoiceInfo = invoiceInfo;
    this.money = money;
    this.phone = phone;
    this.remark = remark;
    this.submit = submit;
    this.title = title;
    this.typeGroup = type;
    this.type1 = type1;
    this.type2 = type2;
    this.type3 = type3;
  }

  /**
   * Supplies DataBindingUtil's default component; when attachToRoot is true, the inflated tree is
   * added to root.
   */
  @NonNull
  public static ActivityInvoiceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInvoiceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceAddBinding>inflateInternal(inflater, R.layout.activity_invoice_add, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's layout parameters are not
   * resolved against a container.
   */
  @NonNull
  public static ActivityInvoiceAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInvoiceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceAddBinding>inflateInternal(inflater, R.layout.activity_invoice_add, null, false, component);
  }

  /**
   * Binds an already-inflated activity_invoice_add tree instead of inflating a new one.
   */
  public static ActivityInvoiceAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for
    // R.layout.activity_invoice_add.
    return (ActivityInvoiceAddBinding)bind(component, view, R.layout.activity_invoice_add);
  }
}

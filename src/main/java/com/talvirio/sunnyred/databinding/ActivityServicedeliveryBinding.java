/*
 * Exposes the service-delivery screen's views as final fields: four buttons, two image buttons and
 * eighteen text views. Static factories either inflate R.layout.activity_servicedelivery or bind a
 * view already inflated from it. The overloads without a component supply DataBindingUtil's
 * default one and forward to their deprecated twins, which call into ViewDataBinding with the
 * layout id. A subclass finds the views and passes them to the constructor.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

public abstract class ActivityServicedeliveryBinding extends ViewDataBinding {
  @NonNull
  public final Button button3;

  @NonNull
  public final Button button4;

  @NonNull
  public final Button button7;

  @NonNull
  public final Button button8;

  @NonNull
  public final TextView chaosongren;

  @NonNull
  public final TextView deliverydetail;

  @NonNull
  public final TextView deliveryendtime;

  @NonNull
  public final TextView deliverypriority;

  @NonNull
  public final TextView deliverystarttime;

  @NonNull
  public final TextView deliverytype;

  @NonNull
  public final ImageButton editservrecord;

  @NonNull
  public final TextView faqiren;

  @NonNull
  public final ImageButton goback;

  @NonNull
  public final TextView jiaobanren;

  @NonNull
  public final TextView relatedcustomer;

  @NonNull
  public final TextView relatedtrip;

  @NonNull
  public final TextView textVie22w81;

  @NonNull
  public final TextView textVie24w81;

  @NonNull
  public final TextView textVie2w81;

  @NonNull
  public final TextView textVie2w881;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView82;

  @NonNull
  public final TextView textView83;

  /**
   * The 24 views arrive in the alphabetical order of their field names. Many share the TextView
   * type, so a swapped argument would still compile but store the wrong view.
   */
  public ActivityServicedeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button3, Button button4, Button button7, Button button8, TextView chaosongren,
      TextView deliverydetail, TextView deliveryendtime, TextView deliverypriority,
      TextView deliverystarttime, TextView deliverytype, ImageButton editservrecord,
      TextView faqiren, ImageButton goback, TextView jiaobanren, TextView relatedcustomer,
      TextView relatedtrip, TextView textVie22w81, TextView textVie24w81, TextView textVie2w81,
      TextView textVie2w881, TextView textView21, TextView textView33, TextView textView82,
      TextView textView83) {
    // Passes the number of observed fields to the base class before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.button3 = button3;
    this.button4 = button4;
    this.button7 = button7;
    this.button8 = button8;
    this.chaosongren = chaosongren;
    this.deliverydetail = deliverydetail;
    this.deliveryendtime = deliveryendtime;
    this.deliverypriority = deliverypriority;
    this.deliverystarttime = deliverystarttime;
    this.deliverytype = deliverytype;
    this.editservrecord = editservrecord;
    this.faqiren = faqiren;
    this.goback = goback;
    this.jiaobanren = jiaobanren;
    this.relatedcustomer = relatedcustomer;
    this.relatedtrip = relatedtrip;
    this.textVie22w81 = textVie22w81;
    this.textVie24w81 = textVie24w81;
    this.textVie2w81 = textVie2w81;
    this.textVie2w881 = textVie2w881;
    this.textView21 = textView21;
    this.textView33 = textView33;
    this.textView82 = textView82;
    this.textView83 = textView83;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root or only takes its layout
   * parameters.
   */
  @NonNull
  public static ActivityServicedeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; the layout id decides which binding class the library builds.
   */
  @Deprecated
  @NonNull
  public static ActivityServicedeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityServicedeliveryBinding>inflateInternal(inflater, R.layout.activity_servicedelivery, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, passing null root and false, so the result is not attached anywhere.
   */
  @NonNull
  public static ActivityServicedeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServicedeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityServicedeliveryBinding>inflateInternal(inflater, R.layout.activity_servicedelivery, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating; the view must come from
   * R.layout.activity_servicedelivery.
   */
  public static ActivityServicedeliveryBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServicedeliveryBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (ActivityServicedeliveryBinding)bind(component, view, R.layout.activity_servicedelivery);
  }
}

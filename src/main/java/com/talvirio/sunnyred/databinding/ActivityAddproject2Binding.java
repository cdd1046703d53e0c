/*
 * Holds typed handles for the views of the activity_addproject2 layout and the static factories
 * that produce them. inflate builds a new tree from R.layout.activity_addproject2, and bind wraps
 * an existing one. Either way the runtime picks the concrete subclass, and the result is cast to
 * this type. The constructor stores each view it is handed and registers the included title
 * binding as a child.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

public abstract class ActivityAddproject2Binding extends ViewDataBinding {
  @NonNull
  public final TextView customer;

  @NonNull
  public final TextView customerget;

  @NonNull
  public final TextView customername;

  @NonNull
  public final EditText getaddprojectname;

  @NonNull
  public final TextView getprojectcustomername;

  @NonNull
  public final ImageView imageView42;

  @NonNull
  public final ActivityTitleBinding include5;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final Button saveproject;

  @NonNull
  public final LinearLayout selectcustomer;

  @NonNull
  public final TextView tripstarttime;

  /**
   * Views arrive ordered by field name, and the include parameter feeds the include5 field. A
   * subclass must keep this order, or a view lands in the wrong field of the same type without any
   * error.
   */
  public ActivityAddproject2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView customer, TextView customerget, TextView customername, EditText getaddprojectname,
      TextView getprojectcustomername, ImageView imageView42, ActivityTitleBinding include,
      LinearLayout ll5, Button saveproject, LinearLayout selectcustomer, TextView tripstarttime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customer = customer;
    this.customerget = customerget;
    this.customername = customername;
    this.getaddprojectname = getaddprojectname;
    this.getprojectcustomername = getprojectcustomername;
    this.imageView42 = imageView42;
    this.include5 = include;
    // Links include5 to this binding so its rebind requests pass through this one. It needs the
    // field set on the line above.
    setContainedBinding(this.include5);
    this.ll5 = ll5;
    this.saveproject = saveproject;
    this.selectcustomer = selectcustomer;
    this.tripstarttime = tripstarttime;
  }

  @NonNull
  public static ActivityAddproject2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddproject2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. With attachToRoot true, the new tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddproject2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAddproject2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_addproject2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddproject2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like a null root with attachToRoot false, so no parent supplies layout params for the
    // new root.
    return (ActivityAddproject2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_addproject2, null, false, component);
  }

  public static ActivityAddproject2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddproject2Binding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to pick the binding class for view's existing tree.
    return (ActivityAddproject2Binding)bind(component, view, R.layout.activity_addproject2);
  }
}

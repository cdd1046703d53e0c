/*
 * Gives typed access to the views of the activity_useract layout and to the binding of its
 * included title layout, and creates or looks up that binding. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.activity_useract, and the bind overloads end in
 * ViewDataBinding.bind; overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views it is handed, so
 * the subclass that calls it decides which view lands in which field.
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

/**
 * Abstract; an instance is a subclass built from a mapped view array, and every field below is
 * final and set once in the constructor.
 */
public abstract class ActivityUseractBinding extends ViewDataBinding {
  @NonNull
  public final TextView enterInfo;

  @NonNull
  public final Button getVerify;

  @NonNull
  public final ActivityTitleBinding titleBinding;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText password2;

  @NonNull
  public final EditText phone;

  @NonNull
  public final Button submit;

  @NonNull
  public final EditText verify;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  public ActivityUseractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView enterinfo, Button getverify, ActivityTitleBinding include,
      EditText password, EditText password2, EditText phone, Button submit, EditText verify,
      View view1, View view2, View view3, View view4) {
    // The count of observed local fields goes to the base class; the subclass passes 1, covering
    // the title include.
    super(_bindingComponent, _root, _localFieldCount);
    this.enterInfo = enterinfo;
    this.getVerify = getverify;
    this.titleBinding = include;
    // Runs only after the field is assigned, since it takes the stored include binding; it
    // registers that binding as contained in this one.
    setContainedBinding(this.titleBinding);
    this.password = password;
    this.password2 = password2;
    this.phone = phone;
    this.submit = submit;
    this.verify = verify;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @NonNull
  public static ActivityUseractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated root to root only when attachToRoot is true; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUseractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUseractBinding>inflateInternal(inflater, R.layout.activity_useract, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUseractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUseractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityUseractBinding>inflateInternal(inflater, R.layout.activity_useract, null, false, component);
  }

  public static ActivityUseractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUseractBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from activity_useract; the cast
    // assumes the view came from that layout.
    return (ActivityUseractBinding)bind(component, view, R.layout.activity_useract);
  }
}

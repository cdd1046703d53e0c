/*
 * Typed holder for the views of activity_verify_login, with static helpers that inflate that
 * layout or attach to a tree already inflated from it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_verify_login, and each bind overload ends
 * in ViewDataBinding.bind. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The constructor copies fourteen views into final fields
 * and does no lookup of its own, so the subclass decides which view goes where.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

/**
 * Abstract; instances come from a subclass constructed from a mapped view array.
 */
public abstract class ActivityVerifyLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountLogin;

  @NonNull
  public final TextView agreement;

  @NonNull
  public final TextView apply;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button getVerify;

  @NonNull
  public final ImageView image50;

  @NonNull
  public final ImageView leftLine;

  @NonNull
  public final Button login;

  @NonNull
  public final EditText phone;

  /**
   * Filled from the constructor parameter read, not from a parameter of the same name.
   */
  @NonNull
  public final CheckBox agreementCheck;

  @NonNull
  public final ImageView rightLine;

  @NonNull
  public final EditText verify;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  public ActivityVerifyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountLogin, TextView agreement, TextView apply, LinearLayout bottomll,
      Button getverify, ImageView imageView50, ImageView leftline, Button login, EditText phone,
      CheckBox read, ImageView rightline, EditText verify, View view1, View view2) {
    // The subclass passes 0 here, since this layout has no observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountLogin = accountLogin;
    this.agreement = agreement;
    this.apply = apply;
    // Several parameter names differ from their field names: bottomll becomes bottomLayout,
    // imageView50 becomes image50, leftline becomes leftLine and rightline becomes rightLine.
    this.bottomLayout = bottomll;
    this.getVerify = getverify;
    this.image50 = imageView50;
    this.leftLine = leftline;
    this.login = login;
    this.phone = phone;
    this.agreementCheck = read;
    this.rightLine = rightline;
    this.verify = verify;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  public static ActivityVerifyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerifyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyLoginBinding>inflateInternal(inflater, R.layout.activity_verify_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerifyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityVerifyLoginBinding>inflateInternal(inflater, R.layout.activity_verify_login, null, false, component);
  }

  public static ActivityVerifyLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from activity_verify_login.
    return (ActivityVerifyLoginBinding)bind(component, view, R.layout.activity_verify_login);
  }
}

/*
 * Gives typed, final references to every view of the activity_login layout that has an id, so
 * callers can reach the inputs, check boxes, buttons and the web view without looking them up. The
 * static inflate overloads create the layout and its binding in one step through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view tree that was already inflated
 * from that layout. Each field is set once, by the constructor, which ActivityLoginBindingImpl
 * calls after it has mapped the views out of the tree.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
 * Abstract: this class only holds view references and factory methods, while the Impl subclass
 * owns the dirty flags and the rebind cycle.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView applyText;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CheckBox checkVerifyBox;

  @NonNull
  public final TextView clauseText;

  /**
   * Filled from the view whose id is editText, while passwordInput below takes editText2, so the
   * field names differ from the layout ids.
   */
  @NonNull
  public final EditText accountInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final TextView forgetPasswordText;

  @NonNull
  public final Button getVerifyButton;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final TextView policyText;

  @NonNull
  public final CheckBox readCheckBox;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final EditText verifyInput;

  @NonNull
  public final LinearLayout verifyLayout;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final View fourthDivider;

  @NonNull
  public final TextView weChatText;

  @NonNull
  public final ImageView weChatLoginImage;

  @NonNull
  public final WebView webView;

  /**
   * Parameters are named after the layout's view ids and are stored in the order the subclass
   * passes them. If that order slips, a view of compatible type lands in the wrong field, for
   * example the EditTexts editText and editText2 swapping between accountInput and passwordInput.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView apply, LinearLayout bottomLayout, CheckBox check, CheckBox checkVerify,
      TextView clause, EditText editText, EditText editText2, TextView forgetpassword,
      Button getverify, Button login, LinearLayout passwordLayout, EditText phone,
      TextView policy, CheckBox read, LinearLayout topLayout, EditText verify,
      LinearLayout verifyLayout, View view1, View view2, View view3, View view4, TextView weChat,
      ImageView weChatLogin, WebView webView) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the login
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.applyText = apply;
    this.bottomLayout = bottomLayout;
    this.checkBox = check;
    this.checkVerifyBox = checkVerify;
    this.clauseText = clause;
    this.accountInput = editText;
    this.passwordInput = editText2;
    this.forgetPasswordText = forgetpassword;
    this.getVerifyButton = getverify;
    this.loginButton = login;
    this.passwordLayout = passwordLayout;
    this.phoneInput = phone;
    this.policyText = policy;
    this.readCheckBox = read;
    this.topLayout = topLayout;
    this.verifyInput = verify;
    this.verifyLayout = verifyLayout;
    this.firstDivider = view1;
    this.secondDivider = view2;
    this.thirdDivider = view3;
    this.fourthDivider = view4;
    this.weChatText = weChat;
    this.weChatLoginImage = weChatLogin;
    this.webView = webView;
  }

  /**
   * Uses whatever default DataBindingComponent was set through DataBindingUtil, which is null when
   * none was set.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_login into root, attaching it only when
    // attachToRoot is true, and returns the binding built for the new views.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Creates the views detached from any parent, for a caller that adds the root itself.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root's layout parameters are not resolved against any
    // parent.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_login; the cast in the overload below relies on
   * the view coming from that layout.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}

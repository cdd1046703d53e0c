package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

public abstract class ActivityAccountsafetyBinding extends ViewDataBinding {
  @NonNull
  public final TextView dingDing;

  @NonNull
  public final RelativeLayout dingDingLayout;

  @NonNull
  public final ActivityTitleBinding include;

  @NonNull
  public final RelativeLayout mobileLayout;

  @NonNull
  public final TextView mobileNo;

  @NonNull
  public final TextView password;

  @NonNull
  public final RelativeLayout passwordLayout;

  @NonNull
  public final TextView weChat;

  @NonNull
  public final RelativeLayout weChatLayout;

  /**
   * Views are assigned in argument order, alphabetical by field name, so a subclass must pass them
   * in exactly this order; _localFieldCount is the number of observed fields the base class
   * tracks.
   */
  public ActivityAccountsafetyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dingDing, RelativeLayout dingDingLayout,
      ActivityTitleBinding include, RelativeLayout mobileLayout, TextView mobileNo,
      TextView password, RelativeLayout passwordLayout, TextView weChat,
      RelativeLayout weChatLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dingDing = dingDing;
    this.dingDingLayout = dingDingLayout;
    this.include = include;
    // Makes the title binding a child of this one, so its pending work runs through this parent.
    setContainedBinding(this.include);
    this.mobileLayout = mobileLayout;
    this.mobileNo = mobileNo;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.weChat = weChat;
    this.weChatLayout = weChatLayout;
  }

  @NonNull
  public static ActivityAccountsafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountsafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the inflated tree is
    // added to root.
    return ViewDataBinding.<ActivityAccountsafetyBinding>inflateInternal(inflater, R.layout.activity_accountsafety, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountsafetyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountsafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the tree detached, with no container to size its root.
    return ViewDataBinding.<ActivityAccountsafetyBinding>inflateInternal(inflater, R.layout.activity_accountsafety, null, false, component);
  }

  public static ActivityAccountsafetyBinding bindView(@NonNull View view) {
    // Attaches to an existing tree instead of inflating a new one.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountsafetyBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_accountsafety, since the binding is looked up by that
    // layout id before the cast.
    return (ActivityAccountsafetyBinding)bind(component, view, R.layout.activity_accountsafety);
  }
}

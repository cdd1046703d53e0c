/*
 * Gives callers typed access to the views of the fragment_me layout, including the custom
 * CircleImageView and the nested ActivityTitleBinding for its included title, plus the static
 * inflate and bind entry points. The inflate overloads build a new tree and the bind overloads
 * wrap an existing one. Forms without a component pass DataBindingUtil's default to the deprecated
 * ones, which give R.layout.fragment_me to ViewDataBinding. The constructor stores each reference
 * and links the title binding to this one before the remaining fields are set.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.widget.CircleImageView;
import com.talvirio.sunnyred.R;

/**
 * Typed references to the views of fragment_me, each set once in the constructor. titleBinding
 * arrives as its own binding, not as a view.
 */
public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aboutUs;

  @NonNull
  public final LinearLayout checkNewVersion;

  @NonNull
  public final TextView defaultAvatar;

  @NonNull
  public final CircleImageView imageAvatar;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout inviteLayout;

  @NonNull
  public final TextView mobileText;

  @NonNull
  public final LinearLayout settingLayout;

  /**
   * A full binding, not a view: its own fields reach the title's views, and its root sits inside
   * this layout.
   */
  @NonNull
  public final ActivityTitleBinding titleBinding;

  @NonNull
  public final TextView updateText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView versionNameText;

  public FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aboutUs, LinearLayout checkNewVersion, TextView defaultAvatar,
      CircleImageView imageAvatar, LinearLayout infoLayout, LinearLayout inviteLayout,
      TextView mobileText, LinearLayout settingLayout, ActivityTitleBinding titleBinding,
      TextView updateText, TextView userNameText, TextView versionNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUs = aboutUs;
    this.checkNewVersion = checkNewVersion;
    this.defaultAvatar = defaultAvatar;
    this.imageAvatar = imageAvatar;
    this.infoLayout = infoLayout;
    this.inviteLayout = inviteLayout;
    this.mobileText = mobileText;
    this.settingLayout = settingLayout;
    this.titleBinding = titleBinding;
    // Makes this binding the container of titleBinding, so a rebind the title requests is routed
    // through this binding instead of being run on its own.
    setContainedBinding(this.titleBinding);
    this.updateText = updateText;
    this.userNameText = userNameText;
    this.versionNameText = versionNameText;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root immediately; otherwise root only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent; the caller adds the returned root where it belongs.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View view) {
    // Wraps an existing fragment_me tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_me (tag "layout/fragment_me_0").
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }
}

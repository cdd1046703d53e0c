/*
 * Holds final, typed references to the views of activity_personalinfo and the static inflate and
 * bind entry points that produce them. inflate creates the tree from
 * R.layout.activity_personalinfo, and bind maps an existing one. The concrete binding then passes
 * the mapped views to the constructor. The constructor also links the two nested bindings,
 * layoutLoading and titleBar, to this one, so they are reached through their own binding types
 * rather than as plain views.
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
 * Typed references to the views of activity_personalinfo, each set once in the constructor.
 * layoutLoading, titleBar arrive as their own bindings, not as views.
 */
public abstract class ActivityPersonalinfoBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivHead;

  /**
   * Binding of the included view_network_state layout; its own views are reached through it.
   */
  @NonNull
  public final ViewNetworkStateBinding layoutLoading;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llCreditNo;

  @NonNull
  public final LinearLayout llCreditType;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final LinearLayout llNickName;

  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llWeChat;

  /**
   * Binding of the included activity_title layout, the same binding type as
   * ActivityOrgBinding.include.
   */
  @NonNull
  public final ActivityTitleBinding titleBar;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCreditNo;

  @NonNull
  public final TextView tvCreditType;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLetterAvatar;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvWeChat;

  /**
   * Arguments arrive cast by the concrete binding and are stored unchanged; the two nested
   * bindings take the place of views in the parameter list.
   */
  public ActivityPersonalinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivHead, ViewNetworkStateBinding layoutLoading, LinearLayout llAvatar,
      LinearLayout llBirthday, LinearLayout llCreditNo, LinearLayout llCreditType,
      LinearLayout llEmail, LinearLayout llMobile, LinearLayout llNickName, LinearLayout llQq,
      LinearLayout llSex, LinearLayout llWeChat, ActivityTitleBinding titleBar,
      TextView tvBirthday, TextView tvCreditNo, TextView tvCreditType, TextView tvEmail,
      TextView tvLetterAvatar, TextView tvMobile, TextView tvNickname, TextView tvQq,
      TextView tvSex, TextView tvWeChat) {
    // ActivityPersonalinfoBindingImpl passes 2 here, one observed slot per nested binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.layoutLoading = layoutLoading;
    // Links layoutLoading to this binding as its container, so its rebind requests are routed
    // through this binding.
    setContainedBinding(this.layoutLoading);
    this.llAvatar = llAvatar;
    this.llBirthday = llBirthday;
    this.llCreditNo = llCreditNo;
    this.llCreditType = llCreditType;
    this.llEmail = llEmail;
    this.llMobile = llMobile;
    this.llNickName = llNickName;
    this.llQq = llQq;
    this.llSex = llSex;
    this.llWeChat = llWeChat;
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
    this.tvBirthday = tvBirthday;
    this.tvCreditNo = tvCreditNo;
    this.tvCreditType = tvCreditType;
    this.tvEmail = tvEmail;
    this.tvLetterAvatar = tvLetterAvatar;
    this.tvMobile = tvMobile;
    this.tvNickname = tvNickname;
    this.tvQq = tvQq;
    this.tvSex = tvSex;
    this.tvWeChat = tvWeChat;
  }

  @NonNull
  public static ActivityPersonalinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root; with false, a non-null root only
    // supplies layout params.
    return ViewDataBinding.<ActivityPersonalinfoBinding>inflateInternal(inflater, R.layout.activity_personalinfo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent; the caller adds the returned root where it belongs.
    return ViewDataBinding.<ActivityPersonalinfoBinding>inflateInternal(inflater, R.layout.activity_personalinfo, null, false, component);
  }

  @NonNull
  public static ActivityPersonalinfoBinding bind(@NonNull View view) {
    // Maps an already inflated tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_personalinfo (tag "layout/activity_personalinfo_0").
    return (ActivityPersonalinfoBinding)bind(component, view, R.layout.activity_personalinfo);
  }
}

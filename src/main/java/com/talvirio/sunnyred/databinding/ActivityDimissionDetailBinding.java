/*
 * Declares the binding for the activity_dimission_detail layout. Its final fields hold the views
 * found in the inflated tree: text rows for department, email, hire, job number, leave date and
 * reason, operation, role and user name, their enclosing LinearLayouts, an avatar CircleImageView,
 * a transfer Button and a nested title binding. The constructor stores each argument once and
 * links the title include to this binding. Static methods inflate the layout or bind an existing
 * root view, each returning the library's result cast to this type and using the default component
 * when none is passed.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.widget.CircleImageView;

public abstract class ActivityDimissionDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView departText;

  @NonNull
  public final TextView departBelongText;

  @NonNull
  public final LinearLayout departLayout;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final TextView hireText;

  @NonNull
  public final LinearLayout hireLayout;

  @NonNull
  public final TextView hireTypeText;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ActivityTitleBinding titleBinding;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final TextView jobNumberText;

  @NonNull
  public final TextView leaveDateText;

  @NonNull
  public final TextView leaveReasonText;

  @NonNull
  public final TextView mailText;

  @NonNull
  public final TextView mobileText;

  @NonNull
  public final TextView moreReasonText;

  @NonNull
  public final TextView noText;

  @NonNull
  public final LinearLayout numberLayout;

  @NonNull
  public final TextView operationText;

  @NonNull
  public final TextView operationDateText;

  @NonNull
  public final TextView roleText;

  @NonNull
  public final LinearLayout roleLayout;

  @NonNull
  public final TextView rolesText;

  @NonNull
  public final Button transferButton;

  @NonNull
  public final TextView userNameText;

  /**
   * Arguments arrive by position and many share the type TextView, so swapping two of them still
   * compiles but puts text in the wrong view.
   */
  public ActivityDimissionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView departText, TextView departBelongText,
      LinearLayout departLayout, TextView emailText, LinearLayout emailLayout, TextView hireText,
      LinearLayout hireLayout, TextView hireTypeText, CircleImageView avatarImage,
      ActivityTitleBinding titleBinding, RelativeLayout infoLayout, TextView jobNumberText,
      TextView leaveDateText, TextView leaveReasonText, TextView mailText, TextView mobileText,
      TextView moreReasonText, TextView noText, LinearLayout numberLayout, TextView operationText,
      TextView operationDateText, TextView roleText, LinearLayout roleLayout, TextView rolesText,
      Button transferButton, TextView userNameText) {
    // _localFieldCount is passed on unchanged to size the parent's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.departText = departText;
    this.departBelongText = departBelongText;
    this.departLayout = departLayout;
    this.emailText = emailText;
    this.emailLayout = emailLayout;
    this.hireText = hireText;
    this.hireLayout = hireLayout;
    this.hireTypeText = hireTypeText;
    this.avatarImage = avatarImage;
    this.titleBinding = titleBinding;
    // Placed after titleBinding is assigned because it reads that field; calling it earlier would
    // pass null.
    setContainedBinding(this.titleBinding);;
    this.infoLayout = infoLayout;
    this.jobNumberText = jobNumberText;
    this.leaveDateText = leaveDateText;
    this.leaveReasonText = leaveReasonText;
    this.mailText = mailText;
    this.mobileText = mobileText;
    this.moreReasonText = moreReasonText;
    this.noText = noText;
    this.numberLayout = numberLayout;
    this.operationText = operationText;
    this.operationDateText = operationDateText;
    this.roleText = roleText;
    this.roleLayout = roleLayout;
    this.rolesText = rolesText;
    this.transferButton = transferButton;
    this.userNameText = userNameText;
  }

  @NonNull
  public static ActivityDimissionDetailBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDimissionDetailBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root supplies the layout params, and the view is added to it only when attachToRoot is true.
    return (ActivityDimissionDetailBinding) ViewDataBinding.inflateInternal(inflater, com.talvirio.sunnyred.R.layout.activity_dimission_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDimissionDetailBinding inflateBinding(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which ends in the null-root, non-attaching inflate
    // below.
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDimissionDetailBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned tree is detached and has no parent layout
    // params.
    return (ActivityDimissionDetailBinding) ViewDataBinding.inflateInternal(inflater, com.talvirio.sunnyred.R.layout.activity_dimission_detail, null, false, component);
  }

  public static ActivityDimissionDetailBinding bindView(@NonNull View view) {
    // Binding an existing view uses the default component; the view must be the root of this
    // layout.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDimissionDetailBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes bind resolved activity_dimission_detail to a subclass of this type.
    return (ActivityDimissionDetailBinding)bind(component, view, com.talvirio.sunnyred.R.layout.activity_dimission_detail);
  }
}

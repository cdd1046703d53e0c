/*
 * Exposes the views of fragment_no_organization as fourteen typed final fields, among them the
 * company icon and name, the apply and invite layouts, and several text views used as buttons. The
 * concrete subclass resolves each view and passes it to the constructor in a fixed parameter
 * order. The inflate and bind overloads all reach ViewDataBinding with this layout's resource id,
 * and the shorter ones fill in DataBindingUtil's default component.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.widget.RoundImageView;

public abstract class FragmentNoOrganizationBinding extends ViewDataBinding {
  @NonNull
  public final TextView addButton;

  @NonNull
  public final RelativeLayout applyLayout;

  @NonNull
  public final TextView cancelButton;

  /**
   * Typed as the app's RoundImageView, so callers get that class's methods without a cast.
   */
  @NonNull
  public final RoundImageView companyIcon;

  @NonNull
  public final TextView companyNameText;

  @NonNull
  public final TextView createButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout inviteLayout;

  @NonNull
  public final TextView isAppliedText;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Field names need not match ids: the subclass fills this one from the view with id tv1, and
   * textView2 from tv2.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * Declared as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView whyText;

  public FragmentNoOrganizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addButton, RelativeLayout applyLayout, TextView cancelButton,
      RoundImageView companyIcon, TextView companyNameText, TextView createButton,
      ImageView imageView, LinearLayout inviteLayout, TextView isAppliedText,
      LinearLayout topLayout, TextView textView1, TextView textView2, View view, TextView whyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.applyLayout = applyLayout;
    this.cancelButton = cancelButton;
    this.companyIcon = companyIcon;
    this.companyNameText = companyNameText;
    this.createButton = createButton;
    this.imageView = imageView;
    this.inviteLayout = inviteLayout;
    this.isAppliedText = isAppliedText;
    this.topLayout = topLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.view = view;
    this.whyText = whyText;
  }

  @NonNull
  public static FragmentNoOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated root is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNoOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library creates for it,
    // typed by the explicit generic argument.
    return ViewDataBinding.<FragmentNoOrganizationBinding>inflateInternal(inflater, R.layout.fragment_no_organization, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNoOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the caller has to attach the returned root view itself.
    return ViewDataBinding.<FragmentNoOrganizationBinding>inflateInternal(inflater, R.layout.fragment_no_organization, null, false, component);
  }

  public static FragmentNoOrganizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoOrganizationBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view that came from this layout; the result is cast to this abstract type.
    return (FragmentNoOrganizationBinding)bind(component, view, R.layout.fragment_no_organization);
  }
}

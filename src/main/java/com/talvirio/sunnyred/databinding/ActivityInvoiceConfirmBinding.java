/*
 * Gives typed access to activity_invoice_confirm: TextViews, a LinearLayout, an ImageView and two
 * nested bindings, an ActivityTitleBinding and a ViewNetworkStateBinding. The constructor stores
 * each view and links both nested bindings to this one with setContainedBinding. The inflate
 * overloads all end in ViewDataBinding.inflateInternal with this layout id and the bind overloads
 * in ViewDataBinding.bind; the short forms use DataBindingUtil's default component.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

public abstract class ActivityInvoiceConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView auditTimeView;

  @NonNull
  public final TextView createTimeView;

  @NonNull
  public final ActivityTitleBinding include;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView remarkView;

  @NonNull
  public final LinearLayout stateBgLayout;

  @NonNull
  public final ImageView stateImageView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final ViewNetworkStateBinding viewState;

  public ActivityInvoiceConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView auditTimeView, TextView createTimeView,
      ActivityTitleBinding include, TextView nameView, TextView remarkView,
      LinearLayout stateBgLayout, ImageView stateImageView, TextView statusView,
      ViewNetworkStateBinding viewState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auditTimeView = auditTimeView;
    this.createTimeView = createTimeView;
    this.include = include;
    // Linking the include right after storing it makes this binding its container, so the
    // include's rebind requests go through this binding.
    setContainedBinding(this.include);
    this.nameView = nameView;
    this.remarkView = remarkView;
    this.stateBgLayout = stateBgLayout;
    this.stateImageView = stateImageView;
    this.statusView = statusView;
    this.viewState = viewState;
    // The second nested binding is linked the same way.
    setContainedBinding(this.viewState);
  }

  @NonNull
  public static ActivityInvoiceConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInvoiceConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceConfirmBinding>inflateInternal(inflater, R.layout.activity_invoice_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoiceConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInvoiceConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false inflate the view detached.
    return ViewDataBinding.<ActivityInvoiceConfirmBinding>inflateInternal(inflater, R.layout.activity_invoice_confirm, null, false, component);
  }

  public static ActivityInvoiceConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class for view; the cast assumes it is this one.
    return (ActivityInvoiceConfirmBinding)bind(component, view, R.layout.activity_invoice_confirm);
  }
}

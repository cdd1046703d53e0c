/*
 * Holds typed references to the views of the activity_receivable_confirm layout, and offers static
 * factories that either inflate that layout or attach to a tree already inflated from it. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads hand the layout id to ViewDataBinding's inflateInternal or
 * bind. The constructor stores each view and registers the included title and network-state
 * bindings as contained bindings, so that their rebinding runs through this binding.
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

public abstract class ActivityReceivableConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView auditTimeView;

  @NonNull
  public final TextView createTimeView;

  @NonNull
  public final ActivityTitleBinding titleBinding;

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
  public final ViewNetworkStateBinding networkStateBinding;

  /**
   * Receives views that the subclass has already located and cast. _localFieldCount is the number
   * of observed-field slots the base class reserves; the subclass passes 2, one slot for each
   * included binding.
   */
  public ActivityReceivableConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView auditTimeView, TextView createTimeView,
      ActivityTitleBinding titleBinding, TextView nameView, TextView remarkView,
      LinearLayout stateBgLayout, ImageView stateImageView, TextView statusView,
      ViewNetworkStateBinding networkStateBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auditTimeView = auditTimeView;
    this.createTimeView = createTimeView;
    this.titleBinding = titleBinding;
    // Makes this binding the parent of the included title binding, so its rebind requests and
    // changes are routed through this binding instead of being scheduled on their own.
    setContainedBinding(this.titleBinding);
    this.nameView = nameView;
    this.remarkView = remarkView;
    this.stateBgLayout = stateBgLayout;
    this.stateImageView = stateImageView;
    this.statusView = statusView;
    this.networkStateBinding = networkStateBinding;
    setContainedBinding(this.networkStateBinding);
  }

  @NonNull
  public static ActivityReceivableConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so any binding adapters that need a component resolve against
    // whatever DataBindingUtil has set globally.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReceivableConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false inflates the layout detached; the caller must add the
    // returned root view to a hierarchy itself.
    return ViewDataBinding.<ActivityReceivableConfirmBinding>inflateInternal(inflater, R.layout.activity_receivable_confirm, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityReceivableConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReceivableConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated tree is added to root. With false, root only supplies
    // layout parameters for the new tree.
    return ViewDataBinding.<ActivityReceivableConfirmBinding>inflateInternal(inflater, R.layout.activity_receivable_confirm, root, attachToRoot, bindingComponent);
  }

  public static ActivityReceivableConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceivableConfirmBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view is expected to be the root of a tree inflated from activity_receivable_confirm. The
    // base bind result is cast to this type.
    return (ActivityReceivableConfirmBinding)bind(bindingComponent, view, R.layout.activity_receivable_confirm);
  }
}

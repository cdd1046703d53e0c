/*
 * Gives typed access to the activity_business_card_scan layout, whose only exposed field is the
 * included title binding. Every static inflate and bindView overload ends in ViewDataBinding,
 * which creates the concrete binding for this layout id and passes the title binding through the
 * constructor.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

public abstract class ActivityBusinessCardScanBinding extends ViewDataBinding {
  @NonNull
  public final ActivityTitleBinding title;

  public ActivityBusinessCardScanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActivityTitleBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = include;
    // Makes this binding the title's container, so a rebind the title requests goes through this
    // binding.
    setContainedBinding(this.title);
  }

  @NonNull
  public static ActivityBusinessCardScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessCardScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ActivityBusinessCardScanBinding>inflateInternal(inflater, R.layout.activity_business_card_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessCardScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessCardScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ActivityBusinessCardScanBinding>inflateInternal(inflater, R.layout.activity_business_card_scan, null, false, component);
  }

  public static ActivityBusinessCardScanBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessCardScanBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // bind returns the binding made for this layout id; the cast holds only for a view inflated
    // from activity_business_card_scan.
    return (ActivityBusinessCardScanBinding)bind(component, view, R.layout.activity_business_card_scan);
  }
}

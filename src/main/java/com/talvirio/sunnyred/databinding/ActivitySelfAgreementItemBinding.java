/*
 * Holds final typed references to the four text views of activity_self_agreement_item and offers
 * static inflate and bind factories for it. Forms without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, which hand the layout id to
 * ViewDataBinding and cast the result to this type.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

/**
 * Typed references to the views of activity_self_agreement_item, each set once in the constructor.
 */
public abstract class ActivitySelfAgreementItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  /**
   * All four views share the TextView type, so passing them in another order compiles and silently
   * swaps which text lands where.
   */
  public ActivitySelfAgreementItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView name, TextView status, TextView time, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.status = status;
    this.time = time;
    this.type = type;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only provides
   * layout parameters.
   */
  @NonNull
  public static ActivitySelfAgreementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelfAgreementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelfAgreementItemBinding>inflateInternal(inflater, R.layout.activity_self_agreement_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and the default component.
   */
  @NonNull
  public static ActivitySelfAgreementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelfAgreementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent; the caller adds the returned root where it belongs.
    return ViewDataBinding.<ActivitySelfAgreementItemBinding>inflateInternal(inflater, R.layout.activity_self_agreement_item, null, false, component);
  }

  /**
   * Returns the binding for an already inflated root of this layout, so an existing view tree is
   * wrapped without inflating it again.
   */
  @NonNull
  public static ActivitySelfAgreementItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelfAgreementItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_self_agreement_item (tag "layout/activity_self_agreement_item_0").
    return (ActivitySelfAgreementItemBinding)bind(component, view, R.layout.activity_self_agreement_item);
  }
}

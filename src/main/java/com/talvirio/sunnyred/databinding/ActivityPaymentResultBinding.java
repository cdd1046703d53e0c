/*
 * Holds typed handles to the views of the payment result layout: an amount text, a confirm button,
 * a plain view and the included title binding. It also holds the static entry points that build
 * it. The inflate overloads all end in inflateInternal with the activity_payment_result layout,
 * and bind wraps a view that is already inflated. The subclass in the next file supplies the
 * fields from its mapped slots.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

public abstract class ActivityPaymentResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ActivityTitleBinding titleBinding;

  /**
   * Typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view1;

  /**
   * The implementation passes views in this fixed order; a change to the layout's views must
   * change both this list and its casts.
   */
  public ActivityPaymentResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountText, Button confirmButton,
      ActivityTitleBinding titleBinding, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.confirmButton = confirmButton;
    this.titleBinding = titleBinding;
    // Registers the title binding as contained by this one, so rebinds the title requests are
    // carried out through this parent.
    setContainedBinding(this.titleBinding);
    this.view1 = view1;
  }

  @NonNull
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentResultBinding>inflateInternal(inflater, R.layout.activity_payment_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentResultBinding>inflateInternal(inflater, R.layout.activity_payment_result, null, false, component);
  }

  public static ActivityPaymentResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed selects this layout's binding class.
    return (ActivityPaymentResultBinding)bind(component, view, R.layout.activity_payment_result);
  }
}

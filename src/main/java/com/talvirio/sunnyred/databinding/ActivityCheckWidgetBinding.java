/*
 * Exposes the check box, its container and a tip text view from the activity_check_widget layout
 * as public final fields. The static inflate methods create the view tree from that layout and
 * return its binding, and bindView wraps a tree already inflated; overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

public abstract class ActivityCheckWidgetBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox check;

  @NonNull
  public final LinearLayout checkLayout;

  @NonNull
  public final TextView textTip;

  public ActivityCheckWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox check, LinearLayout checkLayout, TextView textTip) {
    // The local field count tells the base class how many observed slots to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.checkLayout = checkLayout;
    this.textTip = textTip;
  }

  @NonNull
  public static ActivityCheckWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true, and returns the binding for
    // the new tree.
    return ViewDataBinding.<ActivityCheckWidgetBinding>inflateInternal(inflater, R.layout.activity_check_widget, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root without parent layout params and detached.
    return ViewDataBinding.<ActivityCheckWidgetBinding>inflateInternal(inflater, R.layout.activity_check_widget, null, false, component);
  }

  public static ActivityCheckWidgetBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckWidgetBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class the library builds for the already inflated view.
    return (ActivityCheckWidgetBinding)bind(component, view, R.layout.activity_check_widget);
  }
}

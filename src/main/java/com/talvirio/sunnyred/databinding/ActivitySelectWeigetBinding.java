/*
 * Exposes the five views of the activity_select_weiget layout, an arrow image, an edit field, a
 * line view and two text views, as final typed fields. It also offers static inflate and bind
 * entry points. Overloads without a component pass DataBindingUtil's default component to the
 * deprecated forms, which inflate or bind this layout resource and return the binding.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

public abstract class ActivitySelectWeigetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final EditText edit;

  @NonNull
  public final View line;

  @NonNull
  public final TextView ratting;

  @NonNull
  public final TextView textTip;

  /**
   * The constructor only stores references; it registers no contained bindings, because the layout
   * has no includes. The parameter order must match the order in which the implementation casts
   * its slots.
   */
  public ActivitySelectWeigetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, EditText edit, View line, TextView ratting, TextView textTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.edit = edit;
    this.line = line;
    this.ratting = ratting;
    this.textTip = textTip;
  }

  @NonNull
  public static ActivitySelectWeigetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectWeigetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_select_weiget under root. If attachToRoot is true, the view is added to
    // root.
    return ViewDataBinding.<ActivitySelectWeigetBinding>inflateInternal(inflater, R.layout.activity_select_weiget, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectWeigetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectWeigetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned unattached.
    return ViewDataBinding.<ActivitySelectWeigetBinding>inflateInternal(inflater, R.layout.activity_select_weiget, null, false, component);
  }

  public static ActivitySelectWeigetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectWeigetBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated and casts the result to this binding type.
    return (ActivitySelectWeigetBinding)bind(component, view, R.layout.activity_select_weiget);
  }
}

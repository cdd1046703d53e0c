/*
 * Holds final, typed references to the six views of activity_other_edit, with the same inflate and
 * bind entry points as the other bindings. inflate creates the tree from
 * R.layout.activity_other_edit, and bind maps an existing one. The concrete binding passes the
 * mapped views into the constructor, and no included layout is linked here.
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

/**
 * Typed references to the views of activity_other_edit, each set once in the constructor.
 */
public abstract class ActivityOtherEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final EditText edit;

  @NonNull
  public final View line;

  @NonNull
  public final TextView ratting;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textTip;

  /**
   * Arguments are stored unchanged; _localFieldCount is 0 from ActivityOtherEditBindingImpl,
   * because nothing is observed.
   */
  public ActivityOtherEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, EditText edit, View line, TextView ratting, TextView text,
      TextView textTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.edit = edit;
    this.line = line;
    this.ratting = ratting;
    this.text = text;
    this.textTip = textTip;
  }

  @NonNull
  public static ActivityOtherEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOtherEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root; with false, a non-null root only
    // supplies layout params.
    return ViewDataBinding.<ActivityOtherEditBinding>inflateInternal(inflater, R.layout.activity_other_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtherEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOtherEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent; the caller adds the returned root where it belongs.
    return ViewDataBinding.<ActivityOtherEditBinding>inflateInternal(inflater, R.layout.activity_other_edit, null, false, component);
  }

  @NonNull
  public static ActivityOtherEditBinding bind(@NonNull View view) {
    // Maps an already inflated activity_other_edit tree instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOtherEditBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_other_edit (tag "layout/activity_other_edit_0").
    return (ActivityOtherEditBinding)bind(component, view, R.layout.activity_other_edit);
  }
}

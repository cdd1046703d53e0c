/*
 * Holds typed references to the views of the activity_addcare layout, with static factories that
 * inflate that layout or attach to a view already inflated from it. The inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, the bind overloads cast the result of the
 * base-class bind, and overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

public abstract class ActivityAddcareBinding extends ViewDataBinding {
  @NonNull
  public final Button saveButton;

  @NonNull
  public final EditText remarksInput;

  /**
   * A binding for the included title layout rather than a view, so the title bar's own views are
   * reached through it.
   */
  @NonNull
  public final ActivityTitleBinding titleBar;

  @NonNull
  public final LinearLayout row4;

  @NonNull
  public final LinearLayout row5;

  @NonNull
  public final TextView nationalityView;

  @NonNull
  public final TextView label738;

  @NonNull
  public final TextView visitTimeView;

  public ActivityAddcareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button saveButton, EditText remarksInput, ActivityTitleBinding titleBar, LinearLayout row4,
      LinearLayout row5, TextView nationalityView, TextView label738, TextView visitTimeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.remarksInput = remarksInput;
    this.titleBar = titleBar;
    // Links the included binding to this one, so rebind requests raised by the title bar are
    // handled by this binding; it needs the field already assigned.
    setContainedBinding(this.titleBar);
    this.row4 = row4;
    this.row5 = row5;
    this.nationalityView = nationalityView;
    this.label738 = label738;
    this.visitTimeView = visitTimeView;
  }

  @NonNull
  public static ActivityAddcareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is added to root only when attachToRoot is true; root may still be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddcareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddcareBinding>inflateInternal(inflater, R.layout.activity_addcare, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddcareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddcareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must place getRoot() into a view
    // tree itself.
    return ViewDataBinding.<ActivityAddcareBinding>inflateInternal(inflater, R.layout.activity_addcare, null, false, component);
  }

  public static ActivityAddcareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddcareBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the base class pick the binding made for activity_addcare before
    // the cast.
    return (ActivityAddcareBinding)bind(component, view, R.layout.activity_addcare);
  }
}

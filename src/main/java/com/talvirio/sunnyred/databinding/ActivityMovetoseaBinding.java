/*
 * Holds typed references to the views of the move-to-sea form layout, with a save button, a
 * remarks field, two inner layouts and an included title bar. Static inflate overloads create a
 * new view tree from R.layout.activity_movetosea. The bind overloads attach to an existing one.
 * Each overload without a component uses DataBindingUtil's default component. The constructor
 * stores the views that a subclass has found and registers the title binding as a child of this
 * one.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

public abstract class ActivityMovetoseaBinding extends ViewDataBinding {
  @NonNull
  public final Button saveButton;

  @NonNull
  public final EditText remarks;

  @NonNull
  public final ActivityTitleBinding titleBinding;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  public ActivityMovetoseaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button saveButton, EditText remarks, ActivityTitleBinding titleBinding,
      LinearLayout firstLayout, LinearLayout secondLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.remarks = remarks;
    this.titleBinding = titleBinding;
    // Makes this binding the container of titleBinding, so the title rebinds whenever this binding
    // executes.
    setContainedBinding(this.titleBinding);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
  }

  @NonNull
  public static ActivityMovetoseaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach the returned root, for example with
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMovetoseaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so layout params in the XML root are resolved without a
    // parent.
    return (ActivityMovetoseaBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_movetosea, null, false, component);
  }

  @NonNull
  public static ActivityMovetoseaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root at once; root must then be
    // non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMovetoseaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on this layout id mapping to this binding class.
    return (ActivityMovetoseaBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_movetosea, root, attachToRoot, component);
  }

  /**
   * The view has to come from this same layout, since the cast in the overload below assumes it.
   */
  public static ActivityMovetoseaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMovetoseaBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding from the view's existing tree without inflating
    // again.
    return (ActivityMovetoseaBinding) ViewDataBinding.bind(component, view,
        R.layout.activity_movetosea);
  }
}

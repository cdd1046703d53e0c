/*
 * Exposes typed fields for the activity_add_department layout: a delete Button, two EditText
 * inputs, a LinearLayout, an included title binding and a ViewStub that inflates later. The static
 * inflate and bind methods pass the layout id to ViewDataBinding, which constructs the concrete
 * subclass. That subclass resolves the views and hands them to the constructor, which assigns each
 * final field once.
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
import androidx.databinding.ViewStubProxy;

import com.talvirio.sunnyred.R;

public abstract class ActivityAddDepartmentBinding extends ViewDataBinding {
  @NonNull
  public final Button deleteButton;

  @NonNull
  public final LinearLayout departLayout;

  @NonNull
  public final EditText departNameInput;

  @NonNull
  public final EditText departmentInput;

  @NonNull
  public final ActivityTitleBinding titleBinding;

  @NonNull
  public final ViewStubProxy viewStub;

  /**
   * Only titleBinding is registered as contained here. The stub's binding cannot be linked yet
   * because its layout does not exist until the stub inflates, so the subclass links it later
   * through the ViewStubProxy.
   */
  public ActivityAddDepartmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button deleteButton, LinearLayout departLayout, EditText departNameInput,
      EditText departmentInput, ActivityTitleBinding titleBinding, ViewStubProxy viewStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.departLayout = departLayout;
    this.departNameInput = departNameInput;
    this.departmentInput = departmentInput;
    this.titleBinding = titleBinding;
    setContainedBinding(this.titleBinding);
    // viewStub holds a proxy, not the inflated view; its getBinding stays null until the stub is
    // inflated.
    this.viewStub = viewStub;
  }

  @NonNull
  public static ActivityAddDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params, and the caller adds the returned
    // root to the hierarchy.
    return ViewDataBinding.<ActivityAddDepartmentBinding>inflateInternal(inflater, R.layout.activity_add_department, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<ActivityAddDepartmentBinding>inflateInternal(inflater, R.layout.activity_add_department, null, false, component);
  }

  public static ActivityAddDepartmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDepartmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of an inflated activity_add_department layout.
    return (ActivityAddDepartmentBinding)bind(component, view, R.layout.activity_add_department);
  }
}

/*
 * Holds typed references to the views of the activity_create_enterprise layout, including an
 * EditText for the name, a Button for confirm and the included title binding. It provides static
 * ways to inflate that layout or attach to a tree that already exists. Each overload without a
 * component passes DataBindingUtil's default component to its counterpart, which calls
 * ViewDataBinding with R.layout.activity_create_enterprise. The constructor stores each view a
 * subclass passes in and registers the title binding as contained.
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

/**
 * A subclass must supply every view in the constructor's parameter order, because the arguments
 * are matched to fields purely by position.
 */
public abstract class ActivityCreateEnterpriseBinding extends ViewDataBinding {
  @NonNull
  public final TextView area;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * In this layout confirm is a Button, so any code that casts or uses it has to treat it as one.
   */
  @NonNull
  public final Button confirm;

  @NonNull
  public final TextView createSuccess;

  @NonNull
  public final TextView helpCenter;

  /**
   * This is the binding of the included title layout, not a view, and it holds its own views and
   * pending state.
   */
  @NonNull
  public final ActivityTitleBinding titleInclude;

  @NonNull
  public final TextView industry;

  @NonNull
  public final TextView join;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * This is the editable name field, and the constructor's name parameter is what gets stored
   * here.
   */
  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView scale;

  @NonNull
  public final TextView secondStep;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Several parameter names differ from their fields: include is stored in titleInclude, layout in
   * contentLayout and name in nameInput. Position alone decides the mapping.
   */
  public ActivityCreateEnterpriseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView area, LinearLayout bottomLayout, Button confirm,
      TextView createSuccess, TextView helpCenter, ActivityTitleBinding include, TextView industry,
      TextView join, LinearLayout layout, EditText name, TextView scale, TextView secondStep,
      LinearLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.area = area;
    this.bottomLayout = bottomLayout;
    this.confirm = confirm;
    this.createSuccess = createSuccess;
    this.helpCenter = helpCenter;
    this.titleInclude = include;
    // This must come after titleInclude is assigned, because it reads the field to register the
    // title as contained.
    setContainedBinding(this.titleInclude);
    this.industry = industry;
    this.join = join;
    this.contentLayout = layout;
    this.nameInput = name;
    this.scale = scale;
    this.secondStep = secondStep;
    this.topLayout = topLayout;
  }

  @NonNull
  public static ActivityCreateEnterpriseBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateEnterpriseBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated tree is returned detached.
    return ViewDataBinding.<ActivityCreateEnterpriseBinding>inflateInternal(inflater, R.layout.activity_create_enterprise, null, false, component);
  }

  @NonNull
  public static ActivityCreateEnterpriseBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload supplies the default component and keeps the caller's choice of root and
    // attachToRoot.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateEnterpriseBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the tree is added under that root during
    // inflation.
    return ViewDataBinding.<ActivityCreateEnterpriseBinding>inflateInternal(inflater, R.layout.activity_create_enterprise, root, attachToRoot, component);
  }

  public static ActivityCreateEnterpriseBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateEnterpriseBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // This wraps a view tree that was already inflated from activity_create_enterprise.
    return bind(component, view, R.layout.activity_create_enterprise);
  }
}

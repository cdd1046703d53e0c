/*
 * Declares the binding type for layout activity_identify_information: final fields for nine
 * EditorWidget inputs, four rating ImageViews, two LinearLayouts and an included title binding.
 * The constructor stores each view it is handed under a field whose name can differ from the
 * parameter's, and registers the include as a child binding. Static inflate and bind overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to their deprecated twins, which
 * call the ViewDataBinding helpers with this layout's id.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.widget.EditorWidget;

public abstract class ActivityIdentifyInformationBinding extends ViewDataBinding {
  @NonNull
  public final EditorWidget applicantAddressInput;

  @NonNull
  public final EditorWidget applicantTypeInput;

  @NonNull
  public final EditorWidget areaInput;

  @NonNull
  public final EditorWidget enterpriseTypeInput;

  @NonNull
  public final EditorWidget idNoInput;

  @NonNull
  public final EditorWidget idTypeInput;

  @NonNull
  public final ActivityTitleBinding include;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final EditorWidget nationInput;

  @NonNull
  public final LinearLayout opportunityLayout;

  @NonNull
  public final EditorWidget provinceInput;

  @NonNull
  public final ImageView ratingStar1;

  @NonNull
  public final ImageView ratingStar2;

  @NonNull
  public final ImageView ratingStar3;

  @NonNull
  public final ImageView ratingStar4;

  @NonNull
  public final EditorWidget typeInput;

  /**
   * Parameter names differ from field names; for example, address goes to applicantAddressInput
   * and ratingstar1 goes to ratingStar1. Assignment is by position, so a call with two of the nine
   * EditorWidget arguments misordered still compiles but wires those inputs to the wrong fields.
   */
  public ActivityIdentifyInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditorWidget address, EditorWidget applicantType,
      EditorWidget area, EditorWidget enterpriseType, EditorWidget idNo,
      EditorWidget idType, ActivityTitleBinding include, LinearLayout layout,
      EditorWidget nation, LinearLayout opportunityLayout, EditorWidget province,
      ImageView ratingstar1, ImageView ratingstar2, ImageView ratingstar3, ImageView ratingstar4,
      EditorWidget type) {
    // _localFieldCount sets how many local fields the base class will observe.
    super(_bindingComponent, _root, _localFieldCount);
    this.applicantAddressInput = address;
    this.applicantTypeInput = applicantType;
    this.areaInput = area;
    this.enterpriseTypeInput = enterpriseType;
    this.idNoInput = idNo;
    this.idTypeInput = idType;
    this.include = include;
    // Links the include to this binding as a contained child. This must come after the assignment,
    // because it reads the field.
    setContainedBinding(this.include);
    this.layout = layout;
    this.nationInput = nation;
    this.opportunityLayout = opportunityLayout;
    this.provinceInput = province;
    this.ratingStar1 = ratingstar1;
    this.ratingStar2 = ratingstar2;
    this.ratingStar3 = ratingstar3;
    this.ratingStar4 = ratingstar4;
    this.typeInput = type;
  }

  @NonNull
  public static ActivityIdentifyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the views are added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityIdentifyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIdentifyInformationBinding>inflateInternal(inflater, R.layout.activity_identify_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIdentifyInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityIdentifyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller places the root view itself.
    return ViewDataBinding.<ActivityIdentifyInformationBinding>inflateInternal(inflater, R.layout.activity_identify_information, null, false, component);
  }

  public static ActivityIdentifyInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityIdentifyInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_identify_information, because the result is cast to this
    // type.
    return (ActivityIdentifyInformationBinding)bind(component, view, R.layout.activity_identify_information);
  }
}

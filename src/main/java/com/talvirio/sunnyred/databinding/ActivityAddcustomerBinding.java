/*
 * Holds typed references to the views of the activity_addcare layout's customer counterpart,
 * activity_addcustomer, and offers static factories to inflate it or attach to an inflated view.
 * Inflate overloads end in ViewDataBinding.inflateInternal with R.layout.activity_addcustomer,
 * bind overloads cast the base-class bind result, and overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The constructor stores the views in final fields in
 * parameter order and links the title bar binding as a contained binding.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

public abstract class ActivityAddcustomerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout attachmentLayout;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final LinearLayout certificationTypeLayout;

  @NonNull
  public final TextView certificationTypeValue;

  @NonNull
  public final LinearLayout countryBelongLayout;

  @NonNull
  public final TextView countryBelongValue;

  @NonNull
  public final LinearLayout customerStatusLayout;

  @NonNull
  public final TextView customerStatusValue;

  @NonNull
  public final LinearLayout customerTypeLayout;

  @NonNull
  public final TextView customerTypeValue;

  /**
   * Filled from getaddress; idCardInput, remarksInput and websiteInput come from getidcardnumber,
   * getremarks and getwebsite.
   */
  @NonNull
  public final EditText addressInput;

  @NonNull
  public final EditText idCardInput;

  /**
   * Filled from getname1; nameInput4 and nameInput5 come from getname4 and getname5.
   */
  @NonNull
  public final EditText nameInput1;

  @NonNull
  public final EditText nameInput4;

  @NonNull
  public final EditText nameInput5;

  /**
   * Filled from getname580 but typed as TextView, unlike the EditText fields filled from the other
   * getname ids.
   */
  @NonNull
  public final TextView name580Value;

  @NonNull
  public final EditText remarksInput;

  @NonNull
  public final EditText websiteInput;

  /**
   * Filled from imageView51; the other icon fields come from the imageView ids carrying the
   * matching name, such as imageViewmore for moreIcon.
   */
  @NonNull
  public final ImageView icon51;

  @NonNull
  public final ImageView attachmentIcon;

  @NonNull
  public final ImageView certificationTypeIcon;

  @NonNull
  public final ImageView countryBelongIcon;

  @NonNull
  public final ImageView industryBelongIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ImageView regionBelongIcon;

  /**
   * A binding for the included title layout rather than a view, so the title bar's own views are
   * reached through it.
   */
  @NonNull
  public final ActivityTitleBinding titleBar;

  @NonNull
  public final LinearLayout industryBelongLayout;

  @NonNull
  public final TextView industryBelongValue;

  /**
   * Filled from the view with id job, typed as TextView.
   */
  @NonNull
  public final TextView jobValue;

  /**
   * The row fields are filled from ll1 to ll5 in order.
   */
  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final LinearLayout row3;

  @NonNull
  public final LinearLayout row4;

  @NonNull
  public final LinearLayout row5;

  /**
   * Filled from more; moreInfoLayout and showMoreLayout come from moreinformation and showmore.
   */
  @NonNull
  public final TextView moreLabel;

  @NonNull
  public final LinearLayout moreInfoLayout;

  /**
   * Filled from name; each nameNLabel comes from the id nameN, for example name759Label from
   * name759.
   */
  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView name2Label;

  @NonNull
  public final TextView name3Label;

  @NonNull
  public final TextView name4Label;

  @NonNull
  public final TextView name5Label;

  @NonNull
  public final TextView name58Label;

  @NonNull
  public final TextView name580Label;

  @NonNull
  public final TextView name589Label;

  @NonNull
  public final TextView name6Label;

  @NonNull
  public final TextView name75Label;

  @NonNull
  public final TextView name759Label;

  /**
   * Filled from namecountry, and regionNameLabel from nameregion.
   */
  @NonNull
  public final TextView countryNameLabel;

  @NonNull
  public final TextView regionNameLabel;

  @NonNull
  public final LinearLayout regionBelongLayout;

  @NonNull
  public final TextView regionBelongValue;

  @NonNull
  public final LinearLayout showMoreLayout;

  @NonNull
  public final LinearLayout showMoreAttachmentsLayout;

  /**
   * The label fields are filled from textView68 and textView682 to textView685 in that order.
   */
  @NonNull
  public final TextView label68;

  @NonNull
  public final TextView label682;

  @NonNull
  public final TextView label683;

  @NonNull
  public final TextView label684;

  @NonNull
  public final TextView label685;

  /**
   * Filled from the view with id uploadimage.
   */
  @NonNull
  public final LinearLayout uploadImageLayout;

  /**
   * Parameters must arrive in this exact order; the caller passes each view by position, so
   * reordering them here without changing the caller would put views into the wrong fields or fail
   * the casts.
   */
  public ActivityAddcustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout attachmentLayout, Button saveButton, LinearLayout certificationTypeLayout,
      TextView certificationTypeValue, LinearLayout countryBelongLayout,
      TextView countryBelongValue, LinearLayout customerStatusLayout,
      TextView customerStatusValue, LinearLayout customerTypeLayout,
      TextView customerTypeValue, EditText addressInput, EditText idCardInput,
      EditText nameInput1, EditText nameInput4, EditText nameInput5, TextView name580Value,
      EditText remarksInput, EditText websiteInput, ImageView icon51, ImageView attachmentIcon,
      ImageView certificationTypeIcon, ImageView countryBelongIcon, ImageView industryBelongIcon,
      ImageView moreIcon, ImageView regionBelongIcon, ActivityTitleBinding titleBar,
      LinearLayout industryBelongLayout, TextView industryBelongValue, TextView jobValue,
      LinearLayout row1, LinearLayout row2, LinearLayout row3, LinearLayout row4, LinearLayout row5,
      TextView moreLabel, LinearLayout moreInfoLayout, TextView nameLabel, TextView name2Label,
      TextView name3Label, TextView name4Label, TextView name5Label, TextView name58Label,
      TextView name580Label, TextView name589Label, TextView name6Label, TextView name75Label,
      TextView name759Label, TextView countryNameLabel, TextView regionNameLabel,
      LinearLayout regionBelongLayout, TextView regionBelongValue, LinearLayout showMoreLayout,
      LinearLayout showMoreAttachmentsLayout, TextView label68, TextView label682, TextView label683,
      TextView label684, TextView label685, LinearLayout uploadImageLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentLayout = attachmentLayout;
    this.saveButton = saveButton;
    this.certificationTypeLayout = certificationTypeLayout;
    this.certificationTypeValue = certificationTypeValue;
    this.countryBelongLayout = countryBelongLayout;
    this.countryBelongValue = countryBelongValue;
    this.customerStatusLayout = customerStatusLayout;
    this.customerStatusValue = customerStatusValue;
    this.customerTypeLayout = customerTypeLayout;
    this.customerTypeValue = customerTypeValue;
    this.addressInput = addressInput;
    this.idCardInput = idCardInput;
    this.nameInput1 = nameInput1;
    this.nameInput4 = nameInput4;
    this.nameInput5 = nameInput5;
    this.name580Value = name580Value;
    this.remarksInput = remarksInput;
    this.websiteInput = websiteInput;
    this.icon51 = icon51;
    this.attachmentIcon = attachmentIcon;
    this.certificationTypeIcon = certificationTypeIcon;
    this.countryBelongIcon = countryBelongIcon;
    this.industryBelongIcon = industryBelongIcon;
    this.moreIcon = moreIcon;
    this.regionBelongIcon = regionBelongIcon;
    this.titleBar = titleBar;
    // Links the included binding to this one, so rebind requests raised by the title bar are
    // handled by this binding; it needs the field already assigned.
    setContainedBinding(this.titleBar);
    this.industryBelongLayout = industryBelongLayout;
    this.industryBelongValue = industryBelongValue;
    this.jobValue = jobValue;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.row5 = row5;
    this.moreLabel = moreLabel;
    this.moreInfoLayout = moreInfoLayout;
    this.nameLabel = nameLabel;
    this.name2Label = name2Label;
    this.name3Label = name3Label;
    this.name4Label = name4Label;
    this.name5Label = name5Label;
    this.name58Label = name58Label;
    this.name580Label = name580Label;
    this.name589Label = name589Label;
    this.name6Label = name6Label;
    this.name75Label = name75Label;
    this.name759Label = name759Label;
    this.countryNameLabel = countryNameLabel;
    this.regionNameLabel = regionNameLabel;
    this.regionBelongLayout = regionBelongLayout;
    this.regionBelongValue = regionBelongValue;
    this.showMoreLayout = showMoreLayout;
    this.showMoreAttachmentsLayout = showMoreAttachmentsLayout;
    this.label68 = label68;
    this.label682 = label682;
    this.label683 = label683;
    this.label684 = label684;
    this.label685 = label685;
    this.uploadImageLayout = uploadImageLayout;
  }

  @NonNull
  public static ActivityAddcustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is added to root only when attachToRoot is true; root may still be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddcustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddcustomerBinding>inflateInternal(inflater, R.layout.activity_addcustomer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddcustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddcustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must place getRoot() into a view
    // tree itself.
    return ViewDataBinding.<ActivityAddcustomerBinding>inflateInternal(inflater, R.layout.activity_addcustomer, null, false, component);
  }

  public static ActivityAddcustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddcustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the base class pick the binding made for activity_addcustomer
    // before the cast.
    return (ActivityAddcustomerBinding)bind(component, view, R.layout.activity_addcustomer);
  }
}

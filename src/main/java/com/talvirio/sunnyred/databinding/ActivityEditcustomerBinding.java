/*
 * Declares the typed view holder for the activity_editcustomer layout. It holds final references
 * to the layout's buttons, inputs, labels, icons and row containers, plus one nested title
 * binding. Field values arrive in a single constructor, which must receive every view in
 * declaration order. Static inflate and bind overloads pick the default binding component when
 * none is given. They then delegate to ViewDataBinding with the activity_editcustomer resource, so
 * the concrete subclass the framework creates supplies every reference.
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

public abstract class ActivityEditcustomerBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor and marked NonNull, so code using this binding
   * reads these views without null checks.
   */
  @NonNull
  public final LinearLayout attachmentLayout;

  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout certificationTypeLayout;

  @NonNull
  public final TextView certificationTypeText;

  @NonNull
  public final LinearLayout countryBelongLayout;

  @NonNull
  public final TextView countryBelongText;

  @NonNull
  public final LinearLayout customerStatusLayout;

  @NonNull
  public final TextView customerStatusText;

  @NonNull
  public final LinearLayout customerTypeLayout;

  @NonNull
  public final TextView customerTypeText;

  @NonNull
  public final EditText addressInput;

  @NonNull
  public final EditText idCardNumberInput;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText nameInput4;

  @NonNull
  public final EditText nameInput5;

  /**
   * Declared as a TextView, unlike the EditText fields on either side of it, so it cannot accept
   * typed text through this reference.
   */
  @NonNull
  public final TextView nameHint580;

  @NonNull
  public final EditText remarksInput;

  @NonNull
  public final EditText websiteInput;

  /**
   * Four ImageViews with numeric suffixes come first, then five more ImageViews, for nine in all
   * before the title binding.
   */
  @NonNull
  public final ImageView icon24;

  @NonNull
  public final ImageView icon248;

  @NonNull
  public final ImageView icon44;

  @NonNull
  public final ImageView icon51;

  @NonNull
  public final ImageView attachmentIcon;

  @NonNull
  public final ImageView countryBelongIcon;

  @NonNull
  public final ImageView industryBelongIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ImageView regionBelongIcon;

  /**
   * title is the only field that holds a nested binding rather than a view, and the constructor
   * registers it with setContainedBinding.
   */
  @NonNull
  public final ActivityTitleBinding title;

  @NonNull
  public final LinearLayout industryBelongLayout;

  @NonNull
  public final TextView industryBelongText;

  @NonNull
  public final TextView jobText;

  /**
   * rowLayout1 to rowLayout5 are five LinearLayouts, all passed in together as consecutive
   * constructor arguments.
   */
  @NonNull
  public final LinearLayout rowLayout1;

  @NonNull
  public final LinearLayout rowLayout2;

  @NonNull
  public final LinearLayout rowLayout3;

  @NonNull
  public final LinearLayout rowLayout4;

  @NonNull
  public final LinearLayout rowLayout5;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final LinearLayout moreInformationLayout;

  /**
   * Eleven TextView labels share the nameLabel prefix; their suffixes do not run in numeric order,
   * so each field is tied to one constructor argument by name only.
   */
  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView nameLabel2;

  @NonNull
  public final TextView nameLabel3;

  @NonNull
  public final TextView nameLabel4;

  @NonNull
  public final TextView nameLabel5;

  @NonNull
  public final TextView nameLabel58;

  @NonNull
  public final TextView nameLabel580;

  @NonNull
  public final TextView nameLabel589;

  @NonNull
  public final TextView nameLabel6;

  @NonNull
  public final TextView nameLabel75;

  @NonNull
  public final TextView nameLabel759;

  @NonNull
  public final TextView countryNameText;

  @NonNull
  public final TextView regionNameText;

  @NonNull
  public final LinearLayout regionBelongLayout;

  @NonNull
  public final TextView regionBelongText;

  @NonNull
  public final LinearLayout showMoreLayout;

  @NonNull
  public final LinearLayout showMoreAttachmentsLayout;

  /**
   * Five caption TextViews, caption68 and caption682 to caption685, passed in together just before
   * the last field.
   */
  @NonNull
  public final TextView caption68;

  @NonNull
  public final TextView caption682;

  @NonNull
  public final TextView caption683;

  @NonNull
  public final TextView caption684;

  @NonNull
  public final TextView caption685;

  @NonNull
  public final LinearLayout uploadImageLayout;

  /**
   * Takes the root and local field count, then one argument per field in declaration order; many
   * neighbours share a type (TextView, EditText, LinearLayout, ImageView), so swapping two of them
   * still compiles but binds the wrong view.
   */
  public ActivityEditcustomerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout attachmentLayout, Button button,
      LinearLayout certificationTypeLayout, TextView certificationTypeText,
      LinearLayout countryBelongLayout, TextView countryBelongText,
      LinearLayout customerStatusLayout, TextView customerStatusText,
      LinearLayout customerTypeLayout, TextView customerTypeText, EditText addressInput,
      EditText idCardNumberInput, EditText nameInput, EditText nameInput4, EditText nameInput5,
      TextView nameHint580, EditText remarksInput, EditText websiteInput, ImageView icon24,
      ImageView icon248, ImageView icon44, ImageView icon51, ImageView attachmentIcon,
      ImageView countryBelongIcon, ImageView industryBelongIcon, ImageView moreIcon,
      ImageView regionBelongIcon, ActivityTitleBinding title, LinearLayout industryBelongLayout,
      TextView industryBelongText, TextView jobText, LinearLayout rowLayout1,
      LinearLayout rowLayout2, LinearLayout rowLayout3, LinearLayout rowLayout4,
      LinearLayout rowLayout5, TextView moreText, LinearLayout moreInformationLayout,
      TextView nameLabel, TextView nameLabel2, TextView nameLabel3, TextView nameLabel4,
      TextView nameLabel5, TextView nameLabel58, TextView nameLabel580, TextView nameLabel589,
      TextView nameLabel6, TextView nameLabel75, TextView nameLabel759, TextView countryNameText,
      TextView regionNameText, LinearLayout regionBelongLayout, TextView regionBelongText,
      LinearLayout showMoreLayout, LinearLayout showMoreAttachmentsLayout, TextView caption68,
      TextView caption682, TextView caption683, TextView caption684, TextView caption685,
      LinearLayout uploadImageLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentLayout = attachmentLayout;
    this.button = button;
    this.certificationTypeLayout = certificationTypeLayout;
    this.certificationTypeText = certificationTypeText;
    this.countryBelongLayout = countryBelongLayout;
    this.countryBelongText = countryBelongText;
    this.customerStatusLayout = customerStatusLayout;
    this.customerStatusText = customerStatusText;
    this.customerTypeLayout = customerTypeLayout;
    this.customerTypeText = customerTypeText;
    this.addressInput = addressInput;
    this.idCardNumberInput = idCardNumberInput;
    this.nameInput = nameInput;
    this.nameInput4 = nameInput4;
    this.nameInput5 = nameInput5;
    this.nameHint580 = nameHint580;
    this.remarksInput = remarksInput;
    this.websiteInput = websiteInput;
    this.icon24 = icon24;
    this.icon248 = icon248;
    this.icon44 = icon44;
    this.icon51 = icon51;
    this.attachmentIcon = attachmentIcon;
    this.countryBelongIcon = countryBelongIcon;
    this.industryBelongIcon = industryBelongIcon;
    this.moreIcon = moreIcon;
    this.regionBelongIcon = regionBelongIcon;
    this.title = title;
    // Registering the title as a contained binding lets the parent's invalidation, lifecycle owner
    // and pending-binding checks reach the included title layout.
    setContainedBinding(this.title);
    this.industryBelongLayout = industryBelongLayout;
    this.industryBelongText = industryBelongText;
    this.jobText = jobText;
    this.rowLayout1 = rowLayout1;
    this.rowLayout2 = rowLayout2;
    this.rowLayout3 = rowLayout3;
    this.rowLayout4 = rowLayout4;
    this.rowLayout5 = rowLayout5;
    this.moreText = moreText;
    this.moreInformationLayout = moreInformationLayout;
    this.nameLabel = nameLabel;
    this.nameLabel2 = nameLabel2;
    this.nameLabel3 = nameLabel3;
    this.nameLabel4 = nameLabel4;
    this.nameLabel5 = nameLabel5;
    this.nameLabel58 = nameLabel58;
    this.nameLabel580 = nameLabel580;
    this.nameLabel589 = nameLabel589;
    this.nameLabel6 = nameLabel6;
    this.nameLabel75 = nameLabel75;
    this.nameLabel759 = nameLabel759;
    this.countryNameText = countryNameText;
    this.regionNameText = regionNameText;
    this.regionBelongLayout = regionBelongLayout;
    this.regionBelongText = regionBelongText;
    this.showMoreLayout = showMoreLayout;
    this.showMoreAttachmentsLayout = showMoreAttachmentsLayout;
    this.caption68 = caption68;
    this.caption682 = caption682;
    this.caption683 = caption683;
    this.caption684 = caption684;
    this.caption685 = caption685;
    this.uploadImageLayout = uploadImageLayout;
  }

  @NonNull
  public static ActivityEditcustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default binding component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditcustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditcustomerBinding>inflateInternal(inflater, R.layout.activity_editcustomer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditcustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add the returned root
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditcustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditcustomerBinding>inflateInternal(inflater, R.layout.activity_editcustomer, null, false, component);
  }

  /**
   * The view must come from activity_editcustomer, because the two-argument overload casts the
   * binding the framework returns for that layout id to this type.
   */
  public static ActivityEditcustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditcustomerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditcustomerBinding)bind(component, view, R.layout.activity_editcustomer);
  }
}

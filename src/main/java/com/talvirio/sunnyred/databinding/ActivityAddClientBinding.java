/*
 * Keeps typed references to the views with ids in the activity_add_client layout, plus the binding
 * of its included title layout, so callers can reach those views without looking them up by id.
 * The static inflate overloads build that tree from R.layout.activity_add_client, and the bind
 * overloads attach to a root that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that take one.
 * ActivityAddClientBindingImpl passes the views to the constructor by position, and the
 * constructor only stores them and links the title binding, so its parameter order must match what
 * that subclass passes.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.widget.AnOtherEditorWidget;
import com.talvirio.sunnyred.widget.RoundImageView;

public abstract class ActivityAddClientBinding extends ViewDataBinding {
  @NonNull
  public final AnOtherEditorWidget address;

  @NonNull
  public final AnOtherEditorWidget area;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final CheckBox basicCheck;

  @NonNull
  public final LinearLayout basicInfo;

  @NonNull
  public final LinearLayout basicInfoLayout;

  @NonNull
  public final TextView basicText;

  @NonNull
  public final AnOtherEditorWidget cardNumber;

  @NonNull
  public final AnOtherEditorWidget cardType;

  @NonNull
  public final CheckBox contactCheck;

  @NonNull
  public final LinearLayout contactInfo;

  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final AnOtherEditorWidget customerName;

  @NonNull
  public final AnOtherEditorWidget customerStatus;

  @NonNull
  public final AnOtherEditorWidget customerType;

  @NonNull
  public final AnOtherEditorWidget fax;

  @NonNull
  public final RoundImageView headView;

  /**
   * Holds a binding, not a view. The constructor registers it as contained by this binding, so its
   * invalidation and execution run together with this one.
   */
  @NonNull
  public final ActivityTitleBinding titleBinding;

  @NonNull
  public final AnOtherEditorWidget job;

  @NonNull
  public final LinearLayout layoutContainer;

  /**
   * Declared as a plain View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final AnOtherEditorWidget mail;

  @NonNull
  public final AnOtherEditorWidget nameInput;

  @NonNull
  public final AnOtherEditorWidget nations;

  @NonNull
  public final AnOtherEditorWidget phoneInput;

  @NonNull
  public final RoundImageView photo1;

  @NonNull
  public final RoundImageView photo2;

  @NonNull
  public final TextView rattingText;

  @NonNull
  public final AnOtherEditorWidget remarkInput;

  @NonNull
  public final LinearLayout selectFile;

  @NonNull
  public final RoundImageView selectHead;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final AnOtherEditorWidget telPhone;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final AnOtherEditorWidget webSit;

  @NonNull
  public final AnOtherEditorWidget workType;

  /**
   * Stores each argument in a field whose name can differ from the parameter: name goes to
   * nameInput, phone to phoneInput, remark to remarkInput, ratting to rattingText, submit to
   * submitButton, layout to layoutContainer, line to dividerLine and include to titleBinding.
   * _localFieldCount tells the base class how many observable sources this binding tracks.
   */
  public ActivityAddClientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnOtherEditorWidget address, AnOtherEditorWidget area, ImageView arrow, CheckBox basicCheck,
      LinearLayout basicInfo, LinearLayout basicInfoLayout, TextView basicText,
      AnOtherEditorWidget cardNumber, AnOtherEditorWidget cardType, CheckBox contactCheck,
      LinearLayout contactInfo, LinearLayout contactLayout, TextView contactText,
      AnOtherEditorWidget customerName, AnOtherEditorWidget customerStatus,
      AnOtherEditorWidget customerType, AnOtherEditorWidget fax, RoundImageView headView,
      ActivityTitleBinding include, AnOtherEditorWidget job, LinearLayout layout,
      View line, AnOtherEditorWidget mail, AnOtherEditorWidget name,
      AnOtherEditorWidget nations, AnOtherEditorWidget phone, RoundImageView photo1,
      RoundImageView photo2, TextView ratting, AnOtherEditorWidget remark,
      LinearLayout selectFile, RoundImageView selectHead, Button submit,
      AnOtherEditorWidget telPhone, TextView textTip, AnOtherEditorWidget webSit,
      AnOtherEditorWidget workType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.area = area;
    this.arrow = arrow;
    this.basicCheck = basicCheck;
    this.basicInfo = basicInfo;
    this.basicInfoLayout = basicInfoLayout;
    this.basicText = basicText;
    this.cardNumber = cardNumber;
    this.cardType = cardType;
    this.contactCheck = contactCheck;
    this.contactInfo = contactInfo;
    this.contactLayout = contactLayout;
    this.contactText = contactText;
    this.customerName = customerName;
    this.customerStatus = customerStatus;
    this.customerType = customerType;
    this.fax = fax;
    this.headView = headView;
    this.titleBinding = include;
    // Must come after the assignment above, because it reads the field and ties the title binding
    // to this one.
    setContainedBinding(this.titleBinding);
    this.job = job;
    this.layoutContainer = layout;
    this.dividerLine = line;
    this.mail = mail;
    this.nameInput = name;
    this.nations = nations;
    this.phoneInput = phone;
    this.photo1 = photo1;
    this.photo2 = photo2;
    this.rattingText = ratting;
    this.remarkInput = remark;
    this.selectFile = selectFile;
    this.selectHead = selectHead;
    this.submitButton = submit;
    this.telPhone = telPhone;
    this.textTip = textTip;
    this.webSit = webSit;
    this.workType = workType;
  }

  @NonNull
  public static ActivityAddClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with whatever component DataBindingUtil currently holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root. When it is false, root only
    // supplies layout parameters for the inflated root view.
    return ViewDataBinding.<ActivityAddClientBinding>inflateInternal(inflater, com.talvirio.sunnyred.R.layout.activity_add_client, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddClientBinding inflate(@NonNull LayoutInflater inflater) {
    // Omits the parent, so the returned tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root view's XML layout parameters with no
    // parent to resolve against.
    return ViewDataBinding.<ActivityAddClientBinding>inflateInternal(inflater, com.talvirio.sunnyred.R.layout.activity_add_client, null, false, component);
  }

  public static ActivityAddClientBinding bind(@NonNull View view) {
    // The view must be the root of an activity_add_client tree. DataBindingUtil returns the
    // binding already on it or creates one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddClientBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this layout's binding class.
    return (ActivityAddClientBinding)bind(component, view, com.talvirio.sunnyred.R.layout.activity_add_client);
  }
}

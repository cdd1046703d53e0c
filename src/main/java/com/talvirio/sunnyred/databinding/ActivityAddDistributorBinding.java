/*
 * Holds typed references to the views of the activity_add_distributor form. These are many
 * EditorWidget fields, three CheckWidget fields each sharing a name stem with a LinearLayout
 * field, two RoundImageView photos, an ImageView, a submit Button, an edit TextView, a plain View
 * and an included title binding. Instances come from the static inflate and bind methods, which
 * pass the layout id to ViewDataBinding. The concrete subclass then finds the views and calls the
 * constructor, which assigns every final field once. titleBinding is the only nested binding;
 * every other field is a plain view.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.widget.CheckWidget;
import com.talvirio.sunnyred.widget.EditorWidget;
import com.talvirio.sunnyred.widget.RoundImageView;

public abstract class ActivityAddDistributorBinding extends ViewDataBinding {
  @NonNull
  public final EditorWidget address;

  @NonNull
  public final EditorWidget area;

  @NonNull
  public final EditorWidget cardNumber;

  @NonNull
  public final EditorWidget cardType;

  /**
   * contact, icCard and personInfo are CheckWidget fields, each matched by name with a
   * LinearLayout field. The match is by name only, since nothing in this class connects the two.
   */
  @NonNull
  public final CheckWidget contact;

  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final EditorWidget contactName;

  @NonNull
  public final EditorWidget country;

  /**
   * edit is a TextView, unlike the EditorWidget type used by most form fields.
   */
  @NonNull
  public final TextView edit;

  @NonNull
  public final EditorWidget email;

  @NonNull
  public final EditorWidget fax;

  @NonNull
  public final EditorWidget fixedLine;

  /**
   * fixedLine and fixedLine1 are separate EditorWidget fields, each holding its own view.
   */
  @NonNull
  public final EditorWidget fixedLine1;

  @NonNull
  public final EditorWidget grade;

  @NonNull
  public final CheckWidget icCard;

  @NonNull
  public final LinearLayout icCardLayout;

  @NonNull
  public final ActivityTitleBinding titleBinding;

  @NonNull
  public final LinearLayout layout;

  /**
   * line is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final EditorWidget name;

  @NonNull
  public final EditorWidget other;

  @NonNull
  public final CheckWidget personInfo;

  @NonNull
  public final LinearLayout personInfoLayout;

  @NonNull
  public final EditorWidget phoneNumber;

  /**
   * photo1 and photo2 are distinct RoundImageView instances, while selectImage is typed as a plain
   * ImageView.
   */
  @NonNull
  public final RoundImageView photo1;

  @NonNull
  public final RoundImageView photo2;

  @NonNull
  public final EditorWidget post;

  @NonNull
  public final EditorWidget postCode;

  @NonNull
  public final EditorWidget provinces;

  @NonNull
  public final EditorWidget qq;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final EditorWidget sex;

  /**
   * submit is the only Button field in this binding.
   */
  @NonNull
  public final Button submit;

  @NonNull
  public final EditorWidget type;

  @NonNull
  public final EditorWidget weChat;

  /**
   * Arguments are positional and many share the EditorWidget type, so the compiler cannot catch
   * two swapped widgets. Callers must keep this exact order, which mostly follows alphabetical
   * field names but places titleBinding between icCardLayout and layout.
   */
  public ActivityAddDistributorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditorWidget address, EditorWidget area, EditorWidget cardNumber,
      EditorWidget cardType, CheckWidget contact, LinearLayout contactLayout,
      EditorWidget contactName, EditorWidget country, TextView edit, EditorWidget email,
      EditorWidget fax, EditorWidget fixedLine, EditorWidget fixedLine1, EditorWidget grade,
      CheckWidget icCard, LinearLayout icCardLayout, ActivityTitleBinding titleBinding,
      LinearLayout layout, View line, EditorWidget name, EditorWidget other, CheckWidget personInfo,
      LinearLayout personInfoLayout, EditorWidget phoneNumber, RoundImageView photo1,
      RoundImageView photo2, EditorWidget post, EditorWidget postCode, EditorWidget provinces,
      EditorWidget qq, ImageView selectImage, EditorWidget sex, Button submit, EditorWidget type,
      EditorWidget weChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.area = area;
    this.cardNumber = cardNumber;
    this.cardType = cardType;
    this.contact = contact;
    this.contactLayout = contactLayout;
    this.contactName = contactName;
    this.country = country;
    this.edit = edit;
    this.email = email;
    this.fax = fax;
    this.fixedLine = fixedLine;
    this.fixedLine1 = fixedLine1;
    this.grade = grade;
    this.icCard = icCard;
    this.icCardLayout = icCardLayout;
    this.titleBinding = titleBinding;
    // Registers the title include as contained, so a rebind it requests is routed through this
    // binding; no other field is treated this way.
    setContainedBinding(this.titleBinding);
    this.layout = layout;
    this.line = line;
    this.name = name;
    this.other = other;
    this.personInfo = personInfo;
    this.personInfoLayout = personInfoLayout;
    this.phoneNumber = phoneNumber;
    this.photo1 = photo1;
    this.photo2 = photo2;
    this.post = post;
    this.postCode = postCode;
    this.provinces = provinces;
    this.qq = qq;
    this.selectImage = selectImage;
    this.sex = sex;
    this.submit = submit;
    this.type = type;
    this.weChat = weChat;
  }

  @NonNull
  public static ActivityAddDistributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDistributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // root to the hierarchy.
    return ViewDataBinding.<ActivityAddDistributorBinding>inflateInternal(inflater, R.layout.activity_add_distributor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddDistributorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDistributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<ActivityAddDistributorBinding>inflateInternal(inflater, R.layout.activity_add_distributor, null, false, component);
  }

  public static ActivityAddDistributorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDistributorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_add_distributor layout, since the lookup
    // is keyed by that layout id.
    return (ActivityAddDistributorBinding)bind(component, view, R.layout.activity_add_distributor);
  }
}

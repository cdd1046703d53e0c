/*
 * Exposes the views of the activity_check_enterprise layout as public final fields: text views and
 * status containers, a set of EditorWidget rows, an ImageView, a CircleImageView, and the binding
 * of the included title layout. Callers obtain an instance through the static inflate methods,
 * which create the view tree from that layout, or through bindView, which wraps a tree already
 * inflated. Each overload lacking a component argument supplies DataBindingUtil's default
 * component. The constructor only stores what a concrete subclass found in the tree and registers
 * the title binding as contained.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.widget.CircleImageView;
import com.talvirio.sunnyred.widget.EditorWidget;

public abstract class ActivityCheckEnterpriseBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final TextView area;

  @NonNull
  public final TextView areaTitle;

  /**
   * EditorWidget comes from the app's widget package; the fields typed with it are exposed as that
   * class, so callers use its API rather than TextView's.
   */
  @NonNull
  public final EditorWidget code;

  @NonNull
  public final EditorWidget contact;

  @NonNull
  public final EditorWidget date;

  @NonNull
  public final TextView edit;

  /**
   * One of four RelativeLayout containers, with unverifiedLayout, verifyingLayout and
   * verifiedLayout, that hold the status sections of the screen.
   */
  @NonNull
  public final RelativeLayout failLayout;

  @NonNull
  public final TextView failReason;

  /**
   * Binding object of the included title layout rather than a view; its own views are reached
   * through it.
   */
  @NonNull
  public final ActivityTitleBinding titleBinding;

  @NonNull
  public final EditorWidget industry;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final EditorWidget legalPerson;

  @NonNull
  public final ImageView license;

  /**
   * Typed as a plain View, so only View members are available through this field.
   */
  @NonNull
  public final View line;

  /**
   * CircleImageView is the app's own widget class, not a framework view.
   */
  @NonNull
  public final CircleImageView logo;

  @NonNull
  public final EditorWidget mail;

  @NonNull
  public final EditorWidget name;

  @NonNull
  public final EditorWidget phone;

  @NonNull
  public final EditorWidget region;

  @NonNull
  public final RelativeLayout registerAddress;

  @NonNull
  public final EditorWidget registerCount;

  @NonNull
  public final EditorWidget scale;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final RelativeLayout unverifiedLayout;

  @NonNull
  public final TextView update;

  @NonNull
  public final RelativeLayout verifiedLayout;

  @NonNull
  public final TextView verify;

  @NonNull
  public final TextView verifyFail;

  @NonNull
  public final TextView verifyTime;

  @NonNull
  public final RelativeLayout verifyingLayout;

  public ActivityCheckEnterpriseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address, TextView addressTitle, TextView area,
      TextView areaTitle, EditorWidget code, EditorWidget contact, EditorWidget date,
      TextView edit, RelativeLayout failLayout, TextView failReason,
      ActivityTitleBinding titleBinding, EditorWidget industry, LinearLayout layout,
      EditorWidget legalPerson, ImageView license, View line, CircleImageView logo,
      EditorWidget mail, EditorWidget name, EditorWidget phone, EditorWidget region,
      RelativeLayout registerAddress, EditorWidget registerCount, EditorWidget scale,
      TextView textTip, RelativeLayout unverifiedLayout, TextView update,
      RelativeLayout verifiedLayout, TextView verify, TextView verifyFail, TextView verifyTime,
      RelativeLayout verifyingLayout) {
    // The local field count tells the base class how many observed slots to track; the subclass
    // passes 1, for the title binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressTitle = addressTitle;
    this.area = area;
    this.areaTitle = areaTitle;
    this.code = code;
    this.contact = contact;
    this.date = date;
    this.edit = edit;
    this.failLayout = failLayout;
    this.failReason = failReason;
    this.titleBinding = titleBinding;
    // Links the included binding to this one so rebinds it requests are routed through this
    // binding; it must follow the assignment because it registers the stored field.
    setContainedBinding(this.titleBinding);
    this.industry = industry;
    this.layout = layout;
    this.legalPerson = legalPerson;
    this.license = license;
    this.line = line;
    this.logo = logo;
    this.mail = mail;
    this.name = name;
    this.phone = phone;
    this.region = region;
    this.registerAddress = registerAddress;
    this.registerCount = registerCount;
    this.scale = scale;
    this.textTip = textTip;
    this.unverifiedLayout = unverifiedLayout;
    this.update = update;
    this.verifiedLayout = verifiedLayout;
    this.verify = verify;
    this.verifyFail = verifyFail;
    this.verifyTime = verifyTime;
    this.verifyingLayout = verifyingLayout;
  }

  @NonNull
  public static ActivityCheckEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching only when attachToRoot is true, and returns the
    // binding created for the new tree.
    return ViewDataBinding.<ActivityCheckEnterpriseBinding>inflateInternal(inflater, R.layout.activity_check_enterprise, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root view gets no parent layout params and stays detached.
    return ViewDataBinding.<ActivityCheckEnterpriseBinding>inflateInternal(inflater, R.layout.activity_check_enterprise, null, false, component);
  }

  public static ActivityCheckEnterpriseBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckEnterpriseBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class the library builds for the already inflated view.
    return (ActivityCheckEnterpriseBinding)bind(component, view, R.layout.activity_check_enterprise);
  }
}

/*
 * Holds direct references to the views of the activity_changemobile layout and to the binding of
 * its included title layout, so callers reach each widget without a lookup by id. The static
 * inflate methods build a new view tree from that layout and return its binding, while bindView
 * wraps a tree that already exists. The overloads without a component argument pass
 * DataBindingUtil's default component. A concrete subclass fills the fields from the mapped view
 * tree and passes them to the constructor.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

public abstract class ActivityChangemobileBinding extends ViewDataBinding {
  @NonNull
  public final TextView getVerify;

  /**
   * Unlike the other fields, this is the binding object of an included layout rather than a view,
   * so its own views are reached through it.
   */
  @NonNull
  public final ActivityTitleBinding titleBinding;

  @NonNull
  public final TextView languageSelect;

  @NonNull
  public final LinearLayout personalInfo;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView presentPhone;

  @NonNull
  public final EditText verifyCode;

  @NonNull
  public final LinearLayout verifyLayout;

  @NonNull
  public final TextView versionControl;

  @NonNull
  public final TextView wrongVerify;

  public ActivityChangemobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView getVerify, ActivityTitleBinding titleBinding, TextView languageSelect,
      LinearLayout personalInfo, EditText phone, TextView presentPhone, EditText verifyCode,
      LinearLayout verifyLayout, TextView versionControl, TextView wrongVerify) {
    // The local field count tells the base class how many observed slots to track; the subclass
    // passes 1 for the title binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.getVerify = getVerify;
    this.titleBinding = titleBinding;
    // Links the included binding to this one so that rebinds it requests are routed through this
    // binding; it follows the assignment because it registers the stored instance.
    setContainedBinding(this.titleBinding);
    this.languageSelect = languageSelect;
    this.personalInfo = personalInfo;
    this.phone = phone;
    this.presentPhone = presentPhone;
    this.verifyCode = verifyCode;
    this.verifyLayout = verifyLayout;
    this.versionControl = versionControl;
    this.wrongVerify = wrongVerify;
  }

  @NonNull
  public static ActivityChangemobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangemobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding created for that tree.
    return ViewDataBinding.<ActivityChangemobileBinding>inflateInternal(inflater, R.layout.activity_changemobile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangemobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangemobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root view is built without parent layout params and is
    // left detached.
    return ViewDataBinding.<ActivityChangemobileBinding>inflateInternal(inflater, R.layout.activity_changemobile, null, false, component);
  }

  public static ActivityChangemobileBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangemobileBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class the library builds for the already inflated view.
    return (ActivityChangemobileBinding)bind(component, view, R.layout.activity_changemobile);
  }
}

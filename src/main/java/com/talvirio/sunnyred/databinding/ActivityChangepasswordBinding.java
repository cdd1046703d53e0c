/*
 * Declares the typed view references for the change-password screen and the static ways to obtain
 * them. The inflate overloads without a component delegate to the deprecated ones, using
 * DataBindingUtil's default component. Those overloads inflate R.layout.activity_changepassword
 * through inflateInternal. bind attaches to a view of that layout that is already inflated. The
 * concrete subclass supplies the views in the constructor's parameter order.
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

/**
 * Abstract so that the concrete subclass decides how views are located; callers hold this type.
 */
public abstract class ActivityChangepasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText getPassword1;

  @NonNull
  public final EditText getPassword2;

  /**
   * This is the binding of the included title layout, not a view; it has its own views and its own
   * pending-binding state.
   */
  @NonNull
  public final ActivityTitleBinding titleInclude;

  @NonNull
  public final TextView languageselect;

  @NonNull
  public final EditText originPassword;

  @NonNull
  public final LinearLayout originPasswordLayout;

  @NonNull
  public final LinearLayout p1Layout;

  @NonNull
  public final LinearLayout p2Layout;

  @NonNull
  public final TextView passwordNotEqual;

  @NonNull
  public final TextView versioncontrol;

  @NonNull
  public final TextView wrongPassword;

  /**
   * _localFieldCount tells the base class how many observed objects to track. The subclass passes
   * 1, for the title include.
   */
  public ActivityChangepasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText getPassword1, EditText getPassword2,
      ActivityTitleBinding titleInclude, TextView languageselect, EditText originPassword,
      LinearLayout originPasswordLayout, LinearLayout p1Layout, LinearLayout p2Layout,
      TextView passwordNotEqual, TextView versioncontrol, TextView wrongPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getPassword1 = getPassword1;
    this.getPassword2 = getPassword2;
    this.titleInclude = titleInclude;
    // Registers the title binding as a child of this one, so its rebinds and changes are tied to
    // this parent.
    setContainedBinding(this.titleInclude);
    this.languageselect = languageselect;
    this.originPassword = originPassword;
    this.originPasswordLayout = originPasswordLayout;
    this.p1Layout = p1Layout;
    this.p2Layout = p2Layout;
    this.passwordNotEqual = passwordNotEqual;
    this.versioncontrol = versioncontrol;
    this.wrongPassword = wrongPassword;
  }

  @NonNull
  public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged. With true, the inflated tree is added to root;
    // with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangepasswordBinding>inflateInternal(inflater, R.layout.activity_changepassword, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but with no parent, so the layout is inflated detached.
    return ViewDataBinding.<ActivityChangepasswordBinding>inflateInternal(inflater, R.layout.activity_changepassword, null, false, component);
  }

  public static ActivityChangepasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangepasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the generic binding type. The view must be
    // the root of activity_changepassword.
    return (ActivityChangepasswordBinding)bind(component, view, R.layout.activity_changepassword);
  }
}

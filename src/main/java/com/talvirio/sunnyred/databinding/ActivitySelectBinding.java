/*
 * Declares the select screen's binding type: it holds the included title binding plus six views of
 * R.layout.activity_select, three of them EditText inputs, and provides static ways to create one.
 * The inflate overloads delegate to ViewDataBinding.inflateInternal and the bindView overloads to
 * bind, each with that layout id; those without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

public abstract class ActivitySelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView birthday;

  @NonNull
  public final RelativeLayout birthdayLayout;

  /**
   * Binding of the included title layout rather than a View.
   */
  @NonNull
  public final ActivityTitleBinding include;

  @NonNull
  public final EditText input;

  @NonNull
  public final EditText inputLength;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final RelativeLayout othersLayout;

  public ActivitySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView birthday, RelativeLayout birthdayLayout, ActivityTitleBinding include, EditText input,
      EditText inputLength, EditText inputName, RelativeLayout othersLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthday = birthday;
    this.birthdayLayout = birthdayLayout;
    this.include = include;
    // Registers the include under this binding as its container, after the field holding it is
    // set.
    setContainedBinding(this.include);
    this.input = input;
    this.inputLength = inputLength;
    this.inputName = inputName;
    this.othersLayout = othersLayout;
  }

  @NonNull
  public static ActivitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters; the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for a fresh inflation of R.layout.activity_select; component may be
    // null.
    return ViewDataBinding.<ActivitySelectBinding>inflateInternal(inflater, R.layout.activity_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<ActivitySelectBinding>inflateInternal(inflater, R.layout.activity_select, null, false, component);
  }

  public static ActivitySelectBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySelectBinding bindView(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for view under R.layout.activity_select and the result is cast to
    // this type.
    return (ActivitySelectBinding)bind(component, view, R.layout.activity_select);
  }
}

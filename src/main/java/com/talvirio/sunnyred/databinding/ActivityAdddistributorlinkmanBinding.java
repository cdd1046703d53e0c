/*
 * Holds typed references to the views of the activity_adddistributorlinkman layout: the included
 * title section as its own binding, a container, eight EditorWidget inputs and a submit button.
 * Every static inflate and bind overload passes this layout id to ViewDataBinding, which builds
 * the concrete subclass that fills these final fields through the constructor. The constructor
 * also registers the title binding as a child, so rebind requests from the title section pass
 * through this binding.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.widget.EditorWidget;

public abstract class ActivityAdddistributorlinkmanBinding extends ViewDataBinding {
  /**
   * A binding of the included title layout, not a plain view, so the title's own views are reached
   * through it.
   */
  @NonNull
  public final ActivityTitleBinding titleBinding;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final EditorWidget linkmanMobile;

  @NonNull
  public final EditorWidget linkmanName;

  @NonNull
  public final EditorWidget linkmanSex;

  @NonNull
  public final EditorWidget linkmanTitle;

  @NonNull
  public final EditorWidget others;

  @NonNull
  public final EditorWidget qq;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditorWidget telephone;

  @NonNull
  public final EditorWidget wechat;

  /**
   * Views must be passed in exactly this parameter order. Most of them share the EditorWidget
   * type, so a swapped argument still compiles but wires the wrong view to a field.
   */
  public ActivityAdddistributorlinkmanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActivityTitleBinding titleBinding, LinearLayout layoutContainer,
      EditorWidget linkmanMobile, EditorWidget linkmanName, EditorWidget linkmanSex,
      EditorWidget linkmanTitle, EditorWidget others, EditorWidget qq, Button submitButton,
      EditorWidget telephone, EditorWidget wechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBinding = titleBinding;
    // Makes the title binding a child of this one. Without this call, the title's rebind requests
    // would not be routed through this binding.
    setContainedBinding(this.titleBinding);
    this.layoutContainer = layoutContainer;
    this.linkmanMobile = linkmanMobile;
    this.linkmanName = linkmanName;
    this.linkmanSex = linkmanSex;
    this.linkmanTitle = linkmanTitle;
    this.others = others;
    this.qq = qq;
    this.submitButton = submitButton;
    this.telephone = telephone;
    this.wechat = wechat;
  }

  @NonNull
  public static ActivityAdddistributorlinkmanBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then goes through the two-argument overload, which inflates with
    // no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAdddistributorlinkmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdddistributorlinkmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next overload, with the layout id fixed to
    // activity_adddistributorlinkman.
    return ViewDataBinding.<ActivityAdddistributorlinkmanBinding>inflateInternal(inflater, R.layout.activity_adddistributorlinkman, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAdddistributorlinkmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAdddistributorlinkmanBinding>inflateInternal(inflater, R.layout.activity_adddistributorlinkman, null, false, component);
  }

  public static ActivityAdddistributorlinkmanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdddistributorlinkmanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated from this layout. The cast holds because the lookup
    // is keyed by this layout id.
    return (ActivityAdddistributorlinkmanBinding)bind(component, view, R.layout.activity_adddistributorlinkman);
  }
}

/*
 * Gives typed access to the views of the activity_add_order layout: eight editor, input and button
 * views plus the included title binding. It also provides factories that inflate the layout or
 * bind an existing view tree to it. The constructor stores each resolved view in a final field and
 * registers the title binding as a child. Overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.widget.EditorWidget;

public abstract class ActivityAddOrderBinding extends ViewDataBinding {
  @NonNull
  public final EditorWidget agreementEditor;

  @NonNull
  public final EditorWidget amountEditor;

  @NonNull
  public final EditorWidget endTimeEditor;

  /**
   * Binding of the included title layout, not a view. It is linked to this binding through
   * setContainedBinding.
   */
  @NonNull
  public final ActivityTitleBinding titleBinding;

  @NonNull
  public final EditorWidget nameEditor;

  @NonNull
  public final LinearLayout presetLayout;

  @NonNull
  public final EditText remarkInput;

  @NonNull
  public final EditorWidget startTimeEditor;

  @NonNull
  public final Button submitButton;

  /**
   * Parameters are stored one to one in this order, so a subclass must pass each view in the
   * matching position. _localFieldCount is passed unchanged to ViewDataBinding.
   */
  public ActivityAddOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditorWidget agreementEditor, EditorWidget amountEditor, EditorWidget endTimeEditor,
      ActivityTitleBinding titleBinding, EditorWidget nameEditor, LinearLayout presetLayout,
      EditText remarkInput, EditorWidget startTimeEditor, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementEditor = agreementEditor;
    this.amountEditor = amountEditor;
    this.endTimeEditor = endTimeEditor;
    this.titleBinding = titleBinding;
    // Links the title binding to this one, so its rebinding is driven from here.
    setContainedBinding(this.titleBinding);
    this.nameEditor = nameEditor;
    this.presetLayout = presetLayout;
    this.remarkInput = remarkInput;
    this.startTimeEditor = startTimeEditor;
    this.submitButton = submitButton;
  }

  @NonNull
  public static ActivityAddOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root. Otherwise
    // root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddOrderBinding>inflateInternal(inflater, R.layout.activity_add_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates R.layout.activity_add_order with no parent, so the returned tree is detached until
    // the caller adds it.
    return ViewDataBinding.<ActivityAddOrderBinding>inflateInternal(inflater, R.layout.activity_add_order, null, false, component);
  }

  public static ActivityAddOrderBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddOrderBinding bindView(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the activity_add_order layout id and casts it, which assumes the
    // view was inflated from that layout.
    return (ActivityAddOrderBinding)bind(component, view, R.layout.activity_add_order);
  }
}

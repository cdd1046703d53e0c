/*
 * Declares the typed view holder for the activity_edit_target layout. It exposes two EditorWidget
 * fields, a LinearLayout, an EditText, a Button and a nested title binding. Static inflate and
 * bind overloads resolve a binding component, using the default one when none is given. They then
 * delegate to ViewDataBinding with the activity_edit_target resource, so the concrete subclass the
 * framework picks fills in the references.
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

public abstract class ActivityEditTargetBinding extends ViewDataBinding {
  @NonNull
  public final EditorWidget preset;

  @NonNull
  public final LinearLayout presetLayout;

  @NonNull
  public final EditText remark;

  @NonNull
  public final Button submit;

  @NonNull
  public final EditorWidget targetName;

  @NonNull
  public final ActivityTitleBinding title;

  /**
   * Only title is a nested binding, and only it is passed to setContainedBinding; the five other
   * arguments are plain views kept as final references.
   */
  public ActivityEditTargetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityTitleBinding title, EditorWidget preset, LinearLayout presetLayout, EditText remark,
      Button submit, EditorWidget targetName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    setContainedBinding(this.title);
    this.preset = preset;
    this.presetLayout = presetLayout;
    this.remark = remark;
    this.submit = submit;
    this.targetName = targetName;
  }

  /**
   * Takes the default binding component; when attachToRoot is false, root only supplies layout
   * parameters and the result is not added to it.
   */
  @NonNull
  public static ActivityEditTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditTargetBinding>inflateInternal(inflater, R.layout.activity_edit_target, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditTargetBinding>inflateInternal(inflater, R.layout.activity_edit_target, null, false, component);
  }

  /**
   * The view must come from activity_edit_target; the two-argument overload casts the framework's
   * result for that layout id to this type.
   */
  public static ActivityEditTargetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditTargetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditTargetBinding)bind(component, view, R.layout.activity_edit_target);
  }
}

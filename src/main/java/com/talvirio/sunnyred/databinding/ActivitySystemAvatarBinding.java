/*
 * Holds typed references to the activity_system_avatar layout: five avatar images, each paired
 * with a checkbox, a reset text and the shared title header. Overloads without a component forward
 * to deprecated twins that use DataBindingUtil.getDefaultComponent(). Those twins pass the layout
 * id to ViewDataBinding to inflate the layout or to bind an existing view. A subclass supplies the
 * located views, and the constructor stores them and registers the header as a child binding.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.widget.CircleImageView;

public abstract class ActivitySystemAvatarBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar1;

  @NonNull
  public final CircleImageView avatar2;

  @NonNull
  public final CircleImageView avatar3;

  @NonNull
  public final CircleImageView avatar4;

  @NonNull
  public final CircleImageView avatar5;

  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final CheckBox checkBox3;

  @NonNull
  public final CheckBox checkBox4;

  @NonNull
  public final CheckBox checkBox5;

  @NonNull
  public final ActivityTitleBinding include;

  @NonNull
  public final TextView reset;

  /**
   * The avatars come first, then the checkboxes in the same order, so avatar3 and checkBox3 belong
   * to the same row of the layout.
   */
  public ActivitySystemAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar1, CircleImageView avatar2, CircleImageView avatar3,
      CircleImageView avatar4, CircleImageView avatar5, CheckBox checkBox1, CheckBox checkBox2,
      CheckBox checkBox3, CheckBox checkBox4, CheckBox checkBox5, ActivityTitleBinding include,
      TextView reset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.avatar4 = avatar4;
    this.avatar5 = avatar5;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.checkBox4 = checkBox4;
    this.checkBox5 = checkBox5;
    this.include = include;
    // Registration must follow the assignment above. It lets lifecycle and rebind calls on this
    // binding reach the header.
    setContainedBinding(this.include);
    this.reset = reset;
  }

  @NonNull
  public static ActivitySystemAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySystemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns a detached tree that the caller must
    // add to a window or container itself.
    return ViewDataBinding.<ActivitySystemAvatarBinding>inflateInternal(inflater, R.layout.activity_system_avatar, null, false, component);
  }

  @NonNull
  public static ActivitySystemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is resolved at each call, not cached in this class.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySystemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemAvatarBinding>inflateInternal(inflater, R.layout.activity_system_avatar, root, attachToRoot, component);
  }

  public static ActivitySystemAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_system_avatar; bind chooses the binding class
    // from the layout id passed here.
    return (ActivitySystemAvatarBinding)bind(component, view, R.layout.activity_system_avatar);
  }
}

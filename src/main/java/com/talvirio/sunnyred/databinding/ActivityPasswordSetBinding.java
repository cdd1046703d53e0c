/*
 * Holds typed handles to the views of the password-set screen layout, plus the static entry points
 * that create them. Every inflate overload ends in the library's inflateInternal with the
 * activity_password_set layout, while bind wraps a view that is already inflated. The subclass in
 * the next file fills the fields from its mapped view array. The included title layout is kept as
 * its own binding and registered as a child of this one.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

public abstract class ActivityPasswordSetBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ActivityTitleBinding titleBinding;

  /**
   * The implementation calls this with views already taken from the layout; _localFieldCount sizes
   * the base class's table of observed fields.
   */
  public ActivityPasswordSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, ImageView imageView, ActivityTitleBinding titleBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.imageView = imageView;
    this.titleBinding = titleBinding;
    // Registers the title binding as contained by this one, so rebinds the title requests are
    // carried out through this parent.
    setContainedBinding(this.titleBinding);
  }

  @NonNull
  public static ActivityPasswordSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPasswordSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPasswordSetBinding>inflateInternal(inflater, R.layout.activity_password_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPasswordSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout params are left to whoever adds the
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPasswordSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPasswordSetBinding>inflateInternal(inflater, R.layout.activity_password_set, null, false, component);
  }

  public static ActivityPasswordSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPasswordSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed selects this layout's binding class.
    return (ActivityPasswordSetBinding)bind(component, view, R.layout.activity_password_set);
  }
}

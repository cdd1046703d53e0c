/*
 * Holds the typed handle to the single name text of the person item layout, plus the static entry
 * points that create it. The inflate overloads end in inflateInternal with the
 * activity_person_item layout, and bind wraps a view that is already inflated. The subclass in the
 * next file supplies the text view from its mapped slots. Unlike the screen bindings in the other
 * files, this layout has no included title.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

public abstract class ActivityPersonItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView userNameText;

  /**
   * Called by the implementation with the text view already found; _localFieldCount sizes the
   * observed-field table.
   */
  public ActivityPersonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView userNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userNameText = userNameText;
  }

  @NonNull
  public static ActivityPersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonItemBinding>inflateInternal(inflater, R.layout.activity_person_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonItemBinding>inflateInternal(inflater, R.layout.activity_person_item, null, false, component);
  }

  public static ActivityPersonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed selects this layout's binding class.
    return (ActivityPersonItemBinding)bind(component, view, R.layout.activity_person_item);
  }
}

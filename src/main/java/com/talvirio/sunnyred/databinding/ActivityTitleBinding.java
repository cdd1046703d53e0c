/*
 * Exposes the views of the activity_title bar as typed final fields: three image buttons (left,
 * leftImage, rightImage), a right TextView, a title TextView and a plain View named titleLine.
 * Other layouts embed it, and their bindings hold an instance of this type as a contained binding.
 * Instances come from the static inflate overloads or from bind on an already inflated view. The
 * overloads without a component substitute DataBindingUtil's default.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

public abstract class ActivityTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton left;

  @NonNull
  public final ImageButton leftImage;

  @NonNull
  public final TextView right;

  @NonNull
  public final ImageButton rightImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titleLine;

  public ActivityTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton left, ImageButton leftImage, TextView right, ImageButton rightImage,
      TextView title, View titleLine) {
    // The local field count comes from the subclass; the title bar passes 0 because it observes
    // nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.left = left;
    this.leftImage = leftImage;
    this.right = right;
    this.rightImage = rightImage;
    this.title = title;
    this.titleLine = titleLine;
  }

  @NonNull
  public static ActivityTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_title and returns the binding for the new root view.
    return ViewDataBinding.<ActivityTitleBinding>inflateInternal(inflater, R.layout.activity_title, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false return a detached view.
    return ViewDataBinding.<ActivityTitleBinding>inflateInternal(inflater, R.layout.activity_title, null, false, component);
  }

  public static ActivityTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup by layout id decides the concrete class, so a view from another layout fails the
    // cast.
    return (ActivityTitleBinding)bind(component, view, R.layout.activity_title);
  }
}

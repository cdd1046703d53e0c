/*
 * Exposes typed references to the activity_clip_image layout: a bottom RelativeLayout, ok and
 * cancel text views, and two ClipViewLayout fields. Instances come from the inflate overloads,
 * which inflate R.layout.activity_clip_image and bind it, or from bindTo for a view tree inflated
 * earlier. Overloads without a component forward with DataBindingUtil's default component. All
 * five fields are final and set once in the constructor.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.utils.view.ClipViewLayout;

@SuppressWarnings("unchecked")
public abstract class ActivityClipImageBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ClipViewLayout leftClipView;

  @NonNull
  public final ClipViewLayout rightClipView;

  /**
   * None of these fields is an included binding, so unlike layouts with a title include, nothing
   * is registered as a child.
   */
  public ActivityClipImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomLayout, TextView okButton, TextView cancelButton,
      ClipViewLayout leftClipView, ClipViewLayout rightClipView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.okButton = okButton;
    this.cancelButton = cancelButton;
    this.leftClipView = leftClipView;
    this.rightClipView = rightClipView;
  }

  @NonNull
  public static ActivityClipImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClipImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClipImageBinding>inflateInternal(inflater, R.layout.activity_clip_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClipImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClipImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container.
    return ViewDataBinding.<ActivityClipImageBinding>inflateInternal(inflater, R.layout.activity_clip_image, null, false, component);
  }

  public static ActivityClipImageBinding bindTo(@NonNull View view) {
    return bindTo(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClipImageBinding bindTo(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from activity_clip_image; the result is cast to this type.
    return (ActivityClipImageBinding)bind(component, view, R.layout.activity_clip_image);
  }
}

/*
 * Holds typed references to the views of the activity_dimission_transfer layout and offers static
 * factories that inflate that layout or bind a view tree already built from it. Each factory goes
 * through ViewDataBinding, which builds the concrete binding and calls the constructor with the
 * views already looked up, so the final fields are set once. The included title layout is exposed
 * as its own binding rather than as a view.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.widget.CircleImageView;

public abstract class ActivityDimissionTransferBinding extends ViewDataBinding {
  @NonNull
  public final TextView customer;

  @NonNull
  public final TextView customerLine;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final CircleImageView imageAvatar;

  /**
   * Binding of the included activity_title layout; its views are reached through it, not through
   * fields here.
   */
  @NonNull
  public final ActivityTitleBinding titleBinding;

  @NonNull
  public final RelativeLayout info;

  @NonNull
  public final TextView leaveDate;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextView task;

  @NonNull
  public final TextView taskLine;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView userName;

  /**
   * Arguments are stored in parameter order as given, so callers must pass views that match the
   * layout; _localFieldCount is how many observed fields the subclass tracks.
   */
  public ActivityDimissionTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView customer, TextView customerLine, FrameLayout fragment, CircleImageView imageAvatar,
      ActivityTitleBinding titleBinding, RelativeLayout info, TextView leaveDate, TextView mobile,
      TextView noticeText, TextView task, TextView taskLine, LinearLayout topLayout,
      TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customer = customer;
    this.customerLine = customerLine;
    this.fragment = fragment;
    this.imageAvatar = imageAvatar;
    this.titleBinding = titleBinding;
    // Registers the include as contained in this binding, so rebind requests from it are routed
    // through this binding rather than scheduled on their own.
    setContainedBinding(this.titleBinding);
    this.info = info;
    this.leaveDate = leaveDate;
    this.mobile = mobile;
    this.noticeText = noticeText;
    this.task = task;
    this.taskLine = taskLine;
    this.topLayout = topLayout;
    this.userName = userName;
  }

  /**
   * Uses the default DataBindingComponent; when attachToRoot is true the inflated tree is added to
   * root.
   */
  @NonNull
  public static ActivityDimissionTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDimissionTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding class registered
    // for it.
    return ViewDataBinding.<ActivityDimissionTransferBinding>inflateInternal(inflater, R.layout.activity_dimission_transfer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied.
   */
  @NonNull
  public static ActivityDimissionTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDimissionTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDimissionTransferBinding>inflateInternal(inflater, R.layout.activity_dimission_transfer, null, false, component);
  }

  /**
   * Binds a tree already inflated from this layout instead of inflating a new one.
   */
  public static ActivityDimissionTransferBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDimissionTransferBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDimissionTransferBinding>bind(component, view, R.layout.activity_dimission_transfer);
  }
}

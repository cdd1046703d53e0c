/*
 * Exposes the activity_commission_mode layout as typed fields: an ImageButton and two RecyclerView
 * fields, pointRecycler and rewardRecycler. Instances come from the inflate overloads, which
 * inflate the layout and build the binding, or from bindTo for a tree inflated earlier. Overloads
 * without a component forward with DataBindingUtil's default one. The fields are final and set
 * once in the constructor.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.sunnyred.R;

@SuppressWarnings("unchecked")
public abstract class ActivityCommissionModeBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton cancelButton;

  @NonNull
  public final RecyclerView pointRecycler;

  @NonNull
  public final RecyclerView rewardRecycler;

  /**
   * There is no included binding here, so nothing is registered as a child; the concrete subclass
   * passes 0 local fields.
   */
  public ActivityCommissionModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton cancelButton, RecyclerView pointRecycler,
      RecyclerView rewardRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.pointRecycler = pointRecycler;
    this.rewardRecycler = rewardRecycler;
  }

  @NonNull
  public static ActivityCommissionModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new root is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommissionModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommissionModeBinding>inflateInternal(inflater, R.layout.activity_commission_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommissionModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommissionModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root to a container.
    return ViewDataBinding.<ActivityCommissionModeBinding>inflateInternal(inflater, R.layout.activity_commission_mode, null, false, component);
  }

  public static ActivityCommissionModeBinding bindTo(@NonNull View view) {
    return bindTo(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommissionModeBinding bindTo(@NonNull View view,
      @Nullable Object component) {
    // The view must be a root inflated from activity_commission_mode; the result is cast to this
    // type.
    return (ActivityCommissionModeBinding)bind(component, view, R.layout.activity_commission_mode);
  }
}

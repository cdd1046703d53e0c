/*
 * Exposes the activity_collection_plan layout as typed fields: a RecyclerView plus the bindings of
 * two included layouts, a title and a network state view. Callers get one from the inflate
 * overloads, which inflate the layout and build the binding, or from bindTo for an existing view
 * tree. Overloads lacking a component pass DataBindingUtil's default one.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.sunnyred.R;

@SuppressWarnings("unchecked")
public abstract class ActivityCollectionPlanBinding extends ViewDataBinding {
  @NonNull
  public final ActivityTitleBinding titleBinding;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ViewNetworkStateBinding networkStateBinding;

  /**
   * The concrete subclass passes 2 for _localFieldCount, one slot per included binding.
   */
  public ActivityCollectionPlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActivityTitleBinding titleBinding, RecyclerView recycleView,
      ViewNetworkStateBinding networkStateBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBinding = titleBinding;
    // Each included binding is made a child of this one, so its rebind requests go through this
    // binding.
    setContainedBinding(this.titleBinding);
    this.recycleView = recycleView;
    this.networkStateBinding = networkStateBinding;
    setContainedBinding(this.networkStateBinding);
  }

  @NonNull
  public static ActivityCollectionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollectionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityCollectionPlanBinding>inflateInternal(inflater, R.layout.activity_collection_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollectionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root to a container.
    return ViewDataBinding.<ActivityCollectionPlanBinding>inflateInternal(inflater, R.layout.activity_collection_plan, null, false, component);
  }

  public static ActivityCollectionPlanBinding bindTo(@NonNull View view) {
    return bindTo(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectionPlanBinding bindTo(@NonNull View view,
      @Nullable Object component) {
    // The view must be a root inflated from activity_collection_plan; the result is cast to this
    // type.
    return (ActivityCollectionPlanBinding)bind(component, view, R.layout.activity_collection_plan);
  }
}

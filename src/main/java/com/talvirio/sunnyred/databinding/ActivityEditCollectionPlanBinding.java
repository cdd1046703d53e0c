/*
 * Declares the typed view holder for the activity_edit_collection_plan layout. Static inflate and
 * bind entry points turn either a new inflation or an existing view into an instance. The
 * constructor stores the list view and two nested bindings, one for the included title layout and
 * one for the network-state layout. Every overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout resource, so the concrete subclass that the binding
 * framework picks supplies the real view references.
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

public abstract class ActivityEditCollectionPlanBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewNetworkStateBinding networkState;

  @NonNull
  public final ActivityTitleBinding title;

  /**
   * title and networkState are each registered with setContainedBinding right after assignment, so
   * the parent's rebind, lifecycle and pending-binding handling also reaches the included layouts;
   * recyclerView is a plain view and is not registered.
   */
  public ActivityEditCollectionPlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActivityTitleBinding title, RecyclerView recyclerView,
      ViewNetworkStateBinding networkState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    setContainedBinding(this.title);
    this.recyclerView = recyclerView;
    this.networkState = networkState;
    setContainedBinding(this.networkState);
  }

  /**
   * Takes the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static ActivityEditCollectionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditCollectionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditCollectionPlanBinding>inflateInternal(inflater, R.layout.activity_edit_collection_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditCollectionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view has no layout parameters from a container
    // until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditCollectionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditCollectionPlanBinding>inflateInternal(inflater, R.layout.activity_edit_collection_plan, null, false, component);
  }

  /**
   * The view must come from activity_edit_collection_plan, because the two-argument overload casts
   * whatever binding the framework returns for that layout id to this type.
   */
  public static ActivityEditCollectionPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditCollectionPlanBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityEditCollectionPlanBinding)bind(component, view, R.layout.activity_edit_collection_plan);
  }
}

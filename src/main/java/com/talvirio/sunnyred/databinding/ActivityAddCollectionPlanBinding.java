/*
 * Gives typed access to the views of the activity_add_collection_plan layout: two included
 * sub-layouts, a MyListView and a LinearLayout. Callers obtain an instance from the static inflate
 * or bind methods, which hand the layout id to ViewDataBinding. ViewDataBinding then builds the
 * concrete subclass, which resolves each view and passes it to the constructor here. The fields
 * are final and assigned once in that constructor, so they hold the same views for the life of the
 * binding.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.widget.MyListView;

public abstract class ActivityAddCollectionPlanBinding extends ViewDataBinding {
  @NonNull
  public final AddBtnLayoutBinding addBtnLayout;

  @NonNull
  public final ActivityTitleBinding titleBinding;

  @NonNull
  public final MyListView listView;

  @NonNull
  public final LinearLayout detailLayout;

  /**
   * Stores views that are already resolved; the llDetailall argument is kept as detailLayout.
   */
  public ActivityAddCollectionPlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AddBtnLayoutBinding addBtnLayout, ActivityTitleBinding titleBinding,
      MyListView listView, LinearLayout llDetailall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtnLayout = addBtnLayout;
    // Registering each include as contained routes a rebind that either include requests through
    // this binding.
    setContainedBinding(this.addBtnLayout);
    this.titleBinding = titleBinding;
    setContainedBinding(this.titleBinding);
    this.listView = listView;
    this.detailLayout = llDetailall;
  }

  @NonNull
  public static ActivityAddCollectionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component that DataBindingUtil holds for the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCollectionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot false, root only
    // supplies layout params and the returned root view is not yet in the hierarchy.
    return ViewDataBinding.<ActivityAddCollectionPlanBinding>inflateInternal(inflater, R.layout.activity_add_collection_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCollectionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCollectionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ActivityAddCollectionPlanBinding>inflateInternal(inflater, R.layout.activity_add_collection_plan, null, false, component);
  }

  public static ActivityAddCollectionPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCollectionPlanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_add_collection_plan layout, since the
    // lookup is keyed by that layout id.
    return (ActivityAddCollectionPlanBinding)bind(component, view, R.layout.activity_add_collection_plan);
  }
}

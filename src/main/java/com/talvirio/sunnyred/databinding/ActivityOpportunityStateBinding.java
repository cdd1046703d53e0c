/*
 * Holds typed, non-null references to the views of the activity_opportunity_state layout: fresh, a
 * PullRefreshLayout, and recycle, a RecyclerView. It also holds two included bindings: include, of
 * type ActivityTitleBinding, and viewState, of type ViewNetworkStateBinding. The overloads without
 * a component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads, which hand the layout id to ViewDataBinding. The constructor alone sets the fields
 * and links both included bindings to this one.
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

import com.talvirio.sunnyred.widget.mySwipeRefresh.PullRefreshLayout;
import com.talvirio.sunnyred.R;

/**
 * Typed references to the views of activity_opportunity_state, each set once in the constructor.
 * include, viewState arrive as their own bindings, not as views.
 */
public abstract class ActivityOpportunityStateBinding extends ViewDataBinding {
  @NonNull
  public final PullRefreshLayout fresh;

  @NonNull
  public final ActivityTitleBinding include;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final ViewNetworkStateBinding viewState;

  /**
   * Arguments arrive in name order. The concrete subclass passes 2 for _localFieldCount, one for
   * each included binding.
   */
  public ActivityOpportunityStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PullRefreshLayout fresh, ActivityTitleBinding include,
      RecyclerView recycle, ViewNetworkStateBinding viewState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fresh = fresh;
    this.include = include;
    // Each included binding is linked to this one as its container right after assignment. Its
    // rebind requests therefore route here before the subclass first invalidates.
    setContainedBinding(this.include);
    this.recycle = recycle;
    this.viewState = viewState;
    setContainedBinding(this.viewState);
  }

  /**
   * With a non-null root, the tree gets that parent's layout params. attachToRoot true also adds
   * the tree to root.
   */
  @NonNull
  public static ActivityOpportunityStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null and is passed on unchanged to the new binding.
   */
  @Deprecated
  @NonNull
  public static ActivityOpportunityStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOpportunityStateBinding>inflateInternal(inflater, R.layout.activity_opportunity_state, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpportunityStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOpportunityStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent; the caller adds the returned root where it belongs.
    return ViewDataBinding.<ActivityOpportunityStateBinding>inflateInternal(inflater, R.layout.activity_opportunity_state, null, false, component);
  }

  /**
   * Wraps a root already inflated from activity_opportunity_state instead of inflating a new tree.
   */
  @NonNull
  public static ActivityOpportunityStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOpportunityStateBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_opportunity_state (tag "layout/activity_opportunity_state_0").
    return (ActivityOpportunityStateBinding)bind(component, view, R.layout.activity_opportunity_state);
  }
}

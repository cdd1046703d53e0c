/*
 * Exposes the views of the activity_tenant layout as typed final fields: an embedded title bar
 * binding, a RecyclerView and a PullRefreshLayout. Callers either inflate the layout through a
 * static inflate overload or attach to an already inflated view through bind. The overloads
 * without a component fill in DataBindingUtil's default component and forward to the variants that
 * pass R.layout.activity_tenant to ViewDataBinding. The constructor registers the title as a
 * contained binding, so the title's rebind requests go through this binding.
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
import com.talvirio.sunnyred.widget.mySwipeRefresh.PullRefreshLayout;

public abstract class ActivityTenantBinding extends ViewDataBinding {
  @NonNull
  public final ActivityTitleBinding title;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PullRefreshLayout refresh;

  public ActivityTenantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityTitleBinding include, RecyclerView recyclerView, PullRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = include;
    // Runs after the assignment so the stored title is the one registered; a rebind requested by
    // the title is then routed to this parent instead of being scheduled on its own.
    setContainedBinding(this.title);
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  @NonNull
  public static ActivityTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTenantBinding>inflateInternal(inflater, R.layout.activity_tenant, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTenantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<ActivityTenantBinding>inflateInternal(inflater, R.layout.activity_tenant, null, false, component);
  }

  public static ActivityTenantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTenantBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_tenant, because bind picks the
    // concrete binding class by that layout id.
    return (ActivityTenantBinding)bind(component, view, R.layout.activity_tenant);
  }
}

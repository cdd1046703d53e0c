/*
 * Declares the binding for the activity_dimission_center layout. It holds a count TextView, a
 * PullRefreshLayout, a RecyclerView and a nested title binding as final fields set once by the
 * constructor. Static methods inflate the layout or bind an existing root view and cast the
 * library's result to this type, filling in the default component where none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.sunnyred.widget.mySwipeRefresh.PullRefreshLayout;

public abstract class ActivityDimissionCenterBinding extends ViewDataBinding {
  @NonNull
  public final TextView countText;

  @NonNull
  public final PullRefreshLayout refreshLayout;

  @NonNull
  public final ActivityTitleBinding titleBinding;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityDimissionCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView countText, PullRefreshLayout refreshLayout,
      ActivityTitleBinding titleBinding, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.refreshLayout = refreshLayout;
    this.titleBinding = titleBinding;
    // Must follow the assignment above, as it reads this.titleBinding; the include then has this
    // binding as its container.
    setContainedBinding(this.titleBinding);;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityDimissionCenterBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDimissionCenterBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding class for the activity_dimission_center layout id; root
    // and attachToRoot act as in LayoutInflater.inflate.
    return (ActivityDimissionCenterBinding) ViewDataBinding.inflateInternal(inflater, com.talvirio.sunnyred.R.layout.activity_dimission_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDimissionCenterBinding inflateBinding(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null root and attachToRoot set to false.
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDimissionCenterBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return (ActivityDimissionCenterBinding) ViewDataBinding.inflateInternal(inflater, com.talvirio.sunnyred.R.layout.activity_dimission_center, null, false, component);
  }

  public static ActivityDimissionCenterBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDimissionCenterBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // bind works on a view already inflated from this layout.
    return (ActivityDimissionCenterBinding)bind(component, view, com.talvirio.sunnyred.R.layout.activity_dimission_center);
  }
}

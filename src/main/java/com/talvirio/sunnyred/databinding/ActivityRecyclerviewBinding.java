/*
 * Declares typed handles for the views of the activity_recyclerview layout, along with ways to get
 * them, either by inflating the layout fresh or by binding to a view that is already inflated.
 * Each overload without a component argument fills in the default component and forwards to its
 * twin, which reaches the library through the layout id. The fields are final and are set once, by
 * a constructor that subclasses call with the views already resolved.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the views of the activity_recyclerview layout.
 */
public abstract class ActivityRecyclerviewBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.talvirio.sunnyred.databinding.ActivityTitleBinding titleBinding;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.talvirio.sunnyred.widget.mySwipeRefresh.PullRefreshLayout refreshLayout;

    public ActivityRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.talvirio.sunnyred.databinding.ActivityTitleBinding titleBinding,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        com.talvirio.sunnyred.widget.mySwipeRefresh.PullRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBinding = titleBinding;
        // Registers the included title binding as a child of this one, so its rebind requests go
        // through this binding.
        setContainedBinding(this.titleBinding);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static ActivityRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil, and the call goes to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is not added to it.
        return ViewDataBinding.<ActivityRecyclerviewBinding>inflateInternal(inflater, com.talvirio.sunnyred.R.layout.activity_recyclerview, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the returned root view is detached and has
        // no layout params from a parent.
        return ViewDataBinding.<ActivityRecyclerviewBinding>inflateInternal(inflater, com.talvirio.sunnyred.R.layout.activity_recyclerview, null, false, component);
    }
    public static ActivityRecyclerviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout id on view and casts the result to this type.
        return (ActivityRecyclerviewBinding)bind(component, view, com.talvirio.sunnyred.R.layout.activity_recyclerview);
    }
}

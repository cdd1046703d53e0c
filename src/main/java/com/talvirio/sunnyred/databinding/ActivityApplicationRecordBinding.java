/*
 * Declares the binding for the application record screen: a pull-to-refresh container, a recycler
 * view and the nested title binding, each held in a final field set by the constructor. The static
 * inflate and bind methods build or attach an instance for R.layout.activity_application_record.
 * Field values never change after construction.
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

public abstract class ActivityApplicationRecordBinding extends ViewDataBinding {
    @NonNull
    public final PullRefreshLayout refreshLayout;
    @NonNull
    public final ActivityTitleBinding titleBinding;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Takes refreshLayout, titleBinding and recyclerView in that order, so a subclass must pass
     * its mapped views in the same sequence.
     */
    public ActivityApplicationRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PullRefreshLayout refreshLayout, ActivityTitleBinding titleBinding, RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.titleBinding = titleBinding;
        // Registering the include after the assignment routes its changes into this binding as
        // local field 0.
        setContainedBinding(this.titleBinding);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityApplicationRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityApplicationRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new view to root, and false uses root only for layout params.
        return ViewDataBinding.<ActivityApplicationRecordBinding>inflateInternal(inflater, R.layout.activity_application_record, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityApplicationRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityApplicationRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller attaches the root view it gets back.
        return ViewDataBinding.<ActivityApplicationRecordBinding>inflateInternal(inflater, R.layout.activity_application_record, null, false, component);
    }
    public static ActivityApplicationRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityApplicationRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view came from activity_application_record.
        return (ActivityApplicationRecordBinding)bind(component, view, R.layout.activity_application_record);
    }
}

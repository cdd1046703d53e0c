/*
 * Exposes the views of the business-opportunity basic-info layout as final fields: the header
 * buttons and labels, a pull-to-refresh list, a tip text, a confirm bar and an included
 * network-state view. Static inflate overloads build a new tree, and bind overloads wrap an
 * existing one. The overloads without a component forward to deprecated versions that take one.
 * The concrete subclass supplies the views through the constructor.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.widget.TouchableRecyclerView;
import com.talvirio.sunnyred.widget.mySwipeRefresh.PullRefreshLayout;

public abstract class ActivityBusinessOpportunityBasicInfoBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final LinearLayout confirmLayout;
    @NonNull
    public final TextView editLabel;
    @NonNull
    public final ImageButton homeButton;
    @NonNull
    public final TouchableRecyclerView recyclerView;
    @NonNull
    public final PullRefreshLayout refreshLayout;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ViewNetworkStateBinding viewNetworkState;
    /**
     * Arguments are taken by position, and several are renamed, for example confirm becomes
     * confirmButton and viewState becomes viewNetworkState. The order must match the subclass's
     * casts, or views of the same type, such as the three TextViews, end up in the wrong fields.
     */
    public ActivityBusinessOpportunityBasicInfoBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button confirm, LinearLayout confirmLayout,
            TextView edit, ImageButton home, TouchableRecyclerView recycler,
            PullRefreshLayout refresh, TextView tip, TextView title,
            ViewNetworkStateBinding viewState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirm;
        this.confirmLayout = confirmLayout;
        this.editLabel = edit;
        this.homeButton = home;
        this.recyclerView = recycler;
        this.refreshLayout = refresh;
        this.tipText = tip;
        this.titleText = title;
        this.viewNetworkState = viewState;
        // Registering the network-state binding as contained routes its rebind requests through
        // this binding's executeBindings.
        setContainedBinding(this.viewNetworkState);
    }

    @NonNull
    public static ActivityBusinessOpportunityBasicInfoBinding inflate(
            @NonNull LayoutInflater inflater) {
        // The component from DataBindingUtil.getDefaultComponent is passed on unchanged and may be
        // null when no default has been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBusinessOpportunityBasicInfoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflating with no parent leaves the tree unattached, and its root layout params are not
        // resolved against a parent.
        return (ActivityBusinessOpportunityBasicInfoBinding)inflateInternal(inflater, R.layout.activity_business_opportunity_basic_info, null, false, component);
    }

    @NonNull
    public static ActivityBusinessOpportunityBasicInfoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBusinessOpportunityBasicInfoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ActivityBusinessOpportunityBasicInfoBinding)inflateInternal(inflater, R.layout.activity_business_opportunity_basic_info, root, attachToRoot, component);
    }

    /**
     * Binds a view tree that already exists rather than inflating one, using the same layout id as
     * the inflate overloads.
     */
    public static ActivityBusinessOpportunityBasicInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBusinessOpportunityBasicInfoBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityBusinessOpportunityBasicInfoBinding)bind(component, view, R.layout.activity_business_opportunity_basic_info);
    }
}

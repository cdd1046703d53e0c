/*
 * Holds typed references to the four text views of the activity_plan_detail_item layout: amount,
 * num, orderNum and userName. A subclass passes the views to the constructor, which stores them.
 * The static inflate overloads create the layout from a LayoutInflater, and the bind overloads
 * wrap a view that was already inflated from it. Each overload without a component argument
 * fetches DataBindingUtil's default component and delegates to the overload that takes one.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

/**
 * Declared abstract; inflateInternal and bind return a subclass that fills these fields from the
 * view tree.
 */
public abstract class ActivityPlanDetailItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView amount;
    @NonNull
    public final android.widget.TextView num;
    @NonNull
    public final android.widget.TextView orderNum;
    @NonNull
    public final android.widget.TextView userName;

    /**
     * _localFieldCount is handed to the base class; the four views are kept exactly as passed.
     */
    public ActivityPlanDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView amount
        , android.widget.TextView num
        , android.widget.TextView orderNum
        , android.widget.TextView userName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.num = num;
        this.orderNum = orderNum;
        this.userName = userName;
    }
    @NonNull
    public static ActivityPlanDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPlanDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.activity_plan_detail_item and builds its binding; the
        // cast holds only for that layout.
        return (ActivityPlanDetailItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_plan_detail_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPlanDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPlanDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with no attachment returns the root detached and without layout parameters
        // from a container.
        return (ActivityPlanDetailItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_plan_detail_item, null, false, bindingComponent);
    }
    public static ActivityPlanDetailItemBinding bind(@NonNull View view) {
        // The view must be the root of an activity_plan_detail_item layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPlanDetailItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Uses ViewDataBinding's protected bind keyed by the layout id.
        return (ActivityPlanDetailItemBinding)bind(bindingComponent, view, R.layout.activity_plan_detail_item);
    }
}

/*
 * Declares typed handles for the activity_resignation_center views: an included title, a search
 * field, a key tip row with its text, and a recycler view. The static inflate and bind overloads
 * are the ways to get an instance. Those without a component argument add the default one and
 * forward to the overload that calls the library with the layout id. The constructor sets each
 * final field once, from views that a subclass has already resolved.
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
 * Binding for the views of the activity_resignation_center layout.
 */
public abstract class ActivityResignationCenterBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.talvirio.sunnyred.databinding.ActivityTitleBinding titleBinding;
    @NonNull
    public final android.widget.LinearLayout keyTipLayout;
    @NonNull
    public final android.widget.TextView keyWords;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.EditText searchInput;

    /**
     * The parameter names do not match the fields: recycler fills recyclerView and search fills
     * searchInput, so callers must pass them in this parameter order.
     */
    public ActivityResignationCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.talvirio.sunnyred.databinding.ActivityTitleBinding titleBinding,
        android.widget.LinearLayout keyTipLayout,
        android.widget.TextView keyWords,
        androidx.recyclerview.widget.RecyclerView recycler,
        android.widget.EditText search) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBinding = titleBinding;
        // Makes the title binding a child of this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.titleBinding);
        this.keyTipLayout = keyTipLayout;
        this.keyWords = keyWords;
        this.recyclerView = recycler;
        this.searchInput = search;
    }

    @NonNull
    public static ActivityResignationCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityResignationCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters and the new view stays
        // unattached.
        return ViewDataBinding.<ActivityResignationCenterBinding>inflateInternal(inflater, com.talvirio.sunnyred.R.layout.activity_resignation_center, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityResignationCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityResignationCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view has no parent layout params and is not
        // attached anywhere.
        return ViewDataBinding.<ActivityResignationCenterBinding>inflateInternal(inflater, com.talvirio.sunnyred.R.layout.activity_resignation_center, null, false, component);
    }
    public static ActivityResignationCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityResignationCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an existing view through the layout id and casts the result to this type.
        return (ActivityResignationCenterBinding)bind(component, view, com.talvirio.sunnyred.R.layout.activity_resignation_center);
    }
}

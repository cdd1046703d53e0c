/*
 * Declares typed handles for the colleague search screen: a search row with its input and cancel
 * text, a divider, a no-data label, a recycler list and an included title. The static inflate
 * overloads create the layout, and the bind overloads wrap an existing view. Any overload missing
 * a component argument supplies the default component and forwards. The constructor sets each
 * final field once, from views a subclass has already resolved.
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
 * Binding for the views of the activity_search_colleague layout.
 */
public abstract class ActivitySearchColleagueBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView cancelText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView colleagueList;
    @NonNull
    public final com.talvirio.sunnyred.databinding.ActivityTitleBinding titleBinding;
    @NonNull
    public final android.view.View dividerLine;
    @NonNull
    public final android.widget.TextView noDataText;
    @NonNull
    public final android.widget.EditText searchInput;
    @NonNull
    public final android.widget.LinearLayout searchLayout;

    /**
     * Several parameter names differ from their fields: cancel becomes cancelText,
     * colleagueRecycler becomes colleagueList, line becomes dividerLine, noData becomes noDataText
     * and search becomes searchInput. Arguments must follow this parameter order.
     */
    public ActivitySearchColleagueBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView cancel,
        androidx.recyclerview.widget.RecyclerView colleagueRecycler,
        com.talvirio.sunnyred.databinding.ActivityTitleBinding titleBinding,
        android.view.View line,
        android.widget.TextView noData,
        android.widget.EditText search,
        android.widget.LinearLayout searchLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancel;
        this.colleagueList = colleagueRecycler;
        this.titleBinding = titleBinding;
        // Makes the title a child binding, so its rebind requests go through this one.
        setContainedBinding(this.titleBinding);
        this.dividerLine = line;
        this.noDataText = noData;
        this.searchInput = search;
        this.searchLayout = searchLayout;
    }

    @NonNull
    public static ActivitySearchColleagueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchColleagueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters and the view stays
        // detached.
        return ViewDataBinding.<ActivitySearchColleagueBinding>inflateInternal(inflater, com.talvirio.sunnyred.R.layout.activity_search_colleague, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySearchColleagueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchColleagueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the returned root has no parent layout params.
        return ViewDataBinding.<ActivitySearchColleagueBinding>inflateInternal(inflater, com.talvirio.sunnyred.R.layout.activity_search_colleague, null, false, component);
    }
    public static ActivitySearchColleagueBinding bind(@NonNull View view) {
        // Supplies the default component for binding an existing view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchColleagueBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to the view through the layout id and casts the result to this type.
        return (ActivitySearchColleagueBinding)bind(component, view, com.talvirio.sunnyred.R.layout.activity_search_colleague);
    }
}

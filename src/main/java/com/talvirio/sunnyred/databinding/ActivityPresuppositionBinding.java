/*
 * Declares the typed view fields of the presupposition screen (a confirm text, an expandable list
 * and the included title) and the static ways to create them. Each inflate overload ends in
 * inflateInternal with the activity_presupposition layout. Each bindView overload ends in bind on
 * an existing view. Overloads without a component supply DataBindingUtil's default component.
 * Subclasses fill the fields from their own view lookup and pass the number of local fields they
 * observe.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPresuppositionBinding extends ViewDataBinding {
    @NonNull
    public final TextView confirm;
    @NonNull
    public final ExpandableListView extend;
    @NonNull
    public final ActivityTitleBinding includedTitle;

    public ActivityPresuppositionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView confirm
        , ExpandableListView extend
        , ActivityTitleBinding includedTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirm = confirm;
        this.extend = extend;
        this.includedTitle = includedTitle;
        // Registering the title as a contained binding routes its rebind requests through this
        // binding, so both are bound together.
        setContainedBinding(this.includedTitle);
    }

    @NonNull
    public static ActivityPresuppositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPresuppositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityPresuppositionBinding>inflateInternal(inflater, com.talvirio.sunnyred.R.layout.activity_presupposition, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPresuppositionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPresuppositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must add getRoot() to a view
        // tree itself.
        return ViewDataBinding.<ActivityPresuppositionBinding>inflateInternal(inflater, com.talvirio.sunnyred.R.layout.activity_presupposition, null, false, component);
    }
    public static ActivityPresuppositionBinding bindView(@NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPresuppositionBinding bindView(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if bind returns a binding of another type; a null
        // result passes through unchanged.
        return (ActivityPresuppositionBinding)bind(component, view, com.talvirio.sunnyred.R.layout.activity_presupposition);
    }
}

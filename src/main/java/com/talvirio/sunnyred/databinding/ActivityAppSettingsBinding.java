/*
 * Declares the settings screen's binding: a final field for each view with an ID, plus the nested
 * title binding, all filled once by the constructor. The static inflate and bind methods are the
 * entry points, and each ends in the base class with R.layout.activity_app_settings, which
 * produces the concrete subclass. Because the fields are final and assigned only in the
 * constructor, a view never changes after binding; changing the layout means changing both the
 * field list and the constructor parameters.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

public abstract class ActivityAppSettingsBinding extends ViewDataBinding {
    @NonNull
    public final TextView buyTime;
    @NonNull
    public final TextView day;
    @NonNull
    public final FrameLayout fragment;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView name;
    @NonNull
    public final RelativeLayout nameLayout;
    @NonNull
    public final TextView plan;
    @NonNull
    public final TextView planName;
    @NonNull
    public final TextView purchaseTime;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView timeLeft;
    @NonNull
    public final View view;
    @NonNull
    public final ActivityTitleBinding titleBinding;

    /**
     * Parameters are not in field order, with titleBinding coming fifth, so a subclass must pass
     * views in exactly this sequence or the casts put views in the wrong fields.
     */
    public ActivityAppSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView buyTime, TextView day, FrameLayout fragment, ImageView icon
        , ActivityTitleBinding titleBinding, TextView name, RelativeLayout nameLayout, TextView plan
        , TextView planName, TextView purchaseTime, TextView textView, TextView time, TextView timeLeft
        , View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyTime = buyTime;
        this.day = day;
        this.fragment = fragment;
        this.icon = icon;
        this.titleBinding = titleBinding;
        // Registering the include makes its changes reach this binding as local field 0; it has to
        // follow the assignment so the registered object is the stored one.
        setContainedBinding(this.titleBinding);
        this.name = name;
        this.nameLayout = nameLayout;
        this.plan = plan;
        this.planName = planName;
        this.purchaseTime = purchaseTime;
        this.textView = textView;
        this.time = time;
        this.timeLeft = timeLeft;
        this.view = view;
    }

    @NonNull
    public static ActivityAppSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, and with attachToRoot true the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAppSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds its binding; passing a null root gives no
        // layout params from a parent.
        return ViewDataBinding.<ActivityAppSettingsBinding>inflateInternal(inflater, R.layout.activity_app_settings, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAppSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAppSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with no parent and no attachment, so the caller must add
        // the returned root view itself.
        return ViewDataBinding.<ActivityAppSettingsBinding>inflateInternal(inflater, R.layout.activity_app_settings, null, false, component);
    }
    public static ActivityAppSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAppSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view was inflated from activity_app_settings; the base method
        // binds the view as that layout.
        return (ActivityAppSettingsBinding)bind(component, view, R.layout.activity_app_settings);
    }
}

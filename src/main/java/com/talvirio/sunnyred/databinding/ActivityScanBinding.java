/*
 * Declares typed handles for the activity_scan layout: three container views for taking a picture,
 * cropping and confirming the result, plus an included title binding. Inflate overloads create the
 * layout, and bind overloads attach to a view that already exists. Each overload without a
 * component argument fills in the default component and forwards. The constructor stores every
 * handle once in a final field.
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
 * Binding for the views of the activity_scan layout.
 */
public abstract class ActivityScanBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.view.View confirmResultContainer;
    @NonNull
    public final android.view.View cropContainer;
    @NonNull
    public final com.talvirio.sunnyred.databinding.ActivityTitleBinding titleBinding;
    @NonNull
    public final android.view.View takePictureContainer;

    /**
     * The arguments come in this order: confirm container, crop container, title, take-picture
     * container. Subclasses must pass them in exactly that order.
     */
    public ActivityScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.view.View confirmResultContainer,
        android.view.View cropContainer,
        com.talvirio.sunnyred.databinding.ActivityTitleBinding titleBinding,
        android.view.View takePictureContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmResultContainer = confirmResultContainer;
        this.cropContainer = cropContainer;
        this.titleBinding = titleBinding;
        // Links the title as a child binding, so its rebind requests go through this one.
        setContainedBinding(this.titleBinding);
        this.takePictureContainer = takePictureContainer;
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false, root only contributes layout parameters and the view is not
        // added to it.
        return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, com.talvirio.sunnyred.R.layout.activity_scan, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the root has no parent layout
        // params.
        return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, com.talvirio.sunnyred.R.layout.activity_scan, null, false, component);
    }
    public static ActivityScanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityScanBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view through the layout id and casts the result to this type.
        return (ActivityScanBinding)bind(component, view, com.talvirio.sunnyred.R.layout.activity_scan);
    }
}

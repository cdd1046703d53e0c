/*
 * Declares the quit screen's typed view fields (a content EditText, two AnOtherEditorWidget views,
 * a RoundImageView, a name text, a reason RecyclerView and the included title) and the static ways
 * to create them. Each inflate overload ends in inflateInternal with the activity_quit layout.
 * Each bindView overload ends in bind on an existing view. Overloads without a component fall back
 * to DataBindingUtil's default component. Subclasses pass the views in constructor order and state
 * how many local fields they observe.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.sunnyred.widget.AnOtherEditorWidget;
import com.talvirio.sunnyred.widget.RoundImageView;

public abstract class ActivityQuitBinding extends ViewDataBinding {
    @NonNull
    public final EditText content;
    @NonNull
    public final AnOtherEditorWidget date;
    @NonNull
    public final RoundImageView head;
    @NonNull
    public final ActivityTitleBinding includedTitle;
    @NonNull
    public final TextView name;
    @NonNull
    public final RecyclerView reason;
    @NonNull
    public final AnOtherEditorWidget reasonTip;

    public ActivityQuitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText content
        , AnOtherEditorWidget date
        , RoundImageView head
        , ActivityTitleBinding includedTitle
        , TextView name
        , RecyclerView reason
        , AnOtherEditorWidget reasonTip
    ) {
        // The parent records how many local fields this binding observes before any views are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.date = date;
        this.head = head;
        this.includedTitle = includedTitle;
        // Makes the title a contained binding, so its rebind requests go through this binding.
        setContainedBinding(this.includedTitle);
        this.name = name;
        this.reason = reason;
        this.reasonTip = reasonTip;
    }

    @NonNull
    public static ActivityQuitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityQuitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the view to root; false uses root only for layout parameters.
        return ViewDataBinding.<ActivityQuitBinding>inflateInternal(inflater, com.talvirio.sunnyred.R.layout.activity_quit, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityQuitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityQuitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must put getRoot() into a view tree.
        return ViewDataBinding.<ActivityQuitBinding>inflateInternal(inflater, com.talvirio.sunnyred.R.layout.activity_quit, null, false, component);
    }
    public static ActivityQuitBinding bindView(@NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityQuitBinding bindView(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if bind returns a binding of another type; a null
        // result is returned as is.
        return (ActivityQuitBinding)bind(component, view, com.talvirio.sunnyred.R.layout.activity_quit);
    }
}

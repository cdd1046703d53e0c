/*
 * Declares typed references to the feedback detail layout's views and its title include, plus
 * static inflate and bind entry points for R.layout.activity_feedback_detail. The overloads
 * without a component fill in the default component and delegate to the ones that call the
 * library. The constructor stores its arguments and registers the include, and keeps no other
 * state.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.sunnyred.R;

public abstract class ActivityFeedbackDetailBinding extends ViewDataBinding {

    @NonNull
    public final EditText feedbackContentInput;

    /**
     * Binding of the included title layout; it is registered as contained in the constructor.
     */
    @NonNull
    public final ActivityTitleBinding titleBinding;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView responseText;

    /**
     * The subclass passes views in this order: the EditText from slot 3, the include from slot 1,
     * the RecyclerView from slot 2 and the TextView from slot 4.
     */
    public ActivityFeedbackDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText feekbackContent, ActivityTitleBinding include,
        RecyclerView recycle, TextView response) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedbackContentInput = feekbackContent;
        this.titleBinding = include;
        // Routes the include's rebind requests through this binding.
        setContainedBinding(this.titleBinding);
        this.recyclerView = recycle;
        this.responseText = response;
    }

    @NonNull
    public static ActivityFeedbackDetailBinding inflateWithComponent(
        @NonNull LayoutInflater inflater) {
        // Inflates detached: there is no parent and attachToRoot is false.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFeedbackDetailBinding inflateWithComponent(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns the library's binding for the layout id, typed by the explicit type argument.
        return ViewDataBinding.<ActivityFeedbackDetailBinding>inflateInternal(inflater, R.layout.activity_feedback_detail, null, false, component);
    }

    @NonNull
    public static ActivityFeedbackDetailBinding inflateWithComponent(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params; the inflated view is added to root only when attachToRoot
        // is true.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFeedbackDetailBinding inflateWithComponent(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityFeedbackDetailBinding>inflateInternal(inflater, R.layout.activity_feedback_detail, root, attachToRoot, component);
    }

    public static ActivityFeedbackDetailBinding bindWithComponent(@NonNull View view) {
        // Wraps an already inflated view using the default component.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFeedbackDetailBinding bindWithComponent(@NonNull View view,
        @Nullable Object component) {
        // view should be the root inflated from activity_feedback_detail, because the result of
        // bind is cast directly to this type.
        return (ActivityFeedbackDetailBinding)bind(component, view, R.layout.activity_feedback_detail);
    }
}

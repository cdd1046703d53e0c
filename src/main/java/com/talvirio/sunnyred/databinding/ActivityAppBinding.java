/*
 * Declares the typed view holder for activity_app: it holds typed references to the screen's
 * image, text, check box, two recycler lists, pull-to-refresh container and layouts, plus the
 * nested title binding. The constructor takes every view positionally and links the title include
 * to this parent; the static inflate and bind overloads supply DataBindingUtil's default component
 * when none is given and pass the activity_app layout id to ViewDataBinding.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.widget.mySwipeRefresh.PullRefreshLayout;

public abstract class ActivityAppBinding extends ViewDataBinding {
    @NonNull
    public final ImageView addMenuView;

    @NonNull
    public final TextView appNameView;

    /**
     * The subclass fills this from slot 0, so it is the layout's root view rather than a child.
     */
    @NonNull
    public final LinearLayout appFragmentLayout;

    /**
     * Filled from the view with id appList, separate from oftenListView below.
     */
    @NonNull
    public final RecyclerView appListView;

    /**
     * Filled from the view with id edit; only the reference is stored here, with no listener
     * attached.
     */
    @NonNull
    public final CheckBox editCheckBox;

    @NonNull
    public final TextView finishView;

    @NonNull
    public final ActivityTitleBinding titleBinding;

    /**
     * Filled from the view with id oftenList, a second list distinct from appListView.
     */
    @NonNull
    public final RecyclerView oftenListView;

    @NonNull
    public final TextView orderView;

    /**
     * Filled from the view with id refresh.
     */
    @NonNull
    public final PullRefreshLayout refreshLayout;

    @NonNull
    public final LinearLayout textLayoutView;

    /**
     * Parameters are matched by position: the subclass passes views in exactly this order, so
     * reordering them here must be mirrored there.
     */
    public ActivityAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView addMenuView, TextView appNameView, LinearLayout appFragmentLayout,
                                 RecyclerView appListView, CheckBox editCheckBox, TextView finishView,
                                 ActivityTitleBinding titleBinding, RecyclerView oftenListView,
                                 TextView orderView, PullRefreshLayout refreshLayout,
                                 LinearLayout textLayoutView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addMenuView = addMenuView;
        this.appNameView = appNameView;
        this.appFragmentLayout = appFragmentLayout;
        this.appListView = appListView;
        this.editCheckBox = editCheckBox;
        this.finishView = finishView;
        this.titleBinding = titleBinding;
        // Links the title include to this parent as its containing binding, right after the field
        // is set.
        setContainedBinding(this.titleBinding);
        this.oftenListView = oftenListView;
        this.orderView = orderView;
        this.refreshLayout = refreshLayout;
        this.textLayoutView = textLayoutView;
    }

    @NonNull
    public static ActivityAppBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters and may be null.
        return ViewDataBinding.<ActivityAppBinding>inflateInternal(inflater, R.layout.activity_app, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the tree gets no container layout parameters and is attached nowhere.
        return ViewDataBinding.<ActivityAppBinding>inflateInternal(inflater, R.layout.activity_app, null, false, component);
    }

    public static ActivityAppBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAppBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_app.
        return (ActivityAppBinding)bind(component, view, R.layout.activity_app);
    }
}

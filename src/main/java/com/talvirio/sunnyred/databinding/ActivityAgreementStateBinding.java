/*
 * Declares the typed view holder for activity_agreement_state: a pull-to-refresh container, a
 * recycler view and two nested bindings, one for the title and one for a network state view. Both
 * nested bindings are linked to this parent during construction, and the inflate and bind
 * overloads without a component fill in DataBindingUtil's default component before passing the
 * activity_agreement_state layout id to ViewDataBinding.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.widget.mySwipeRefresh.PullRefreshLayout;

public abstract class ActivityAgreementStateBinding extends ViewDataBinding {
    @NonNull
    public final PullRefreshLayout refreshLayout;

    @NonNull
    public final ActivityTitleBinding titleBinding;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Binding of the included network state layout, held as a binding object like the title
     * include.
     */
    @NonNull
    public final ViewNetworkStateBinding viewStateBinding;

    /**
     * _localFieldCount sizes the parent's table of observed local fields; the subclass passes 2,
     * one per include.
     */
    public ActivityAgreementStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            PullRefreshLayout refreshLayout, ActivityTitleBinding titleBinding,
                                            RecyclerView recyclerView, ViewNetworkStateBinding viewStateBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.titleBinding = titleBinding;
        setContainedBinding(this.titleBinding);
        this.recyclerView = recyclerView;
        this.viewStateBinding = viewStateBinding;
        // Each include is linked separately, after its field is set, so both report to this parent
        // as their container.
        setContainedBinding(this.viewStateBinding);
    }

    @NonNull
    public static ActivityAgreementStateBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAgreementStateBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters and the tree is not added to
        // it.
        return ViewDataBinding.<ActivityAgreementStateBinding>inflateInternal(inflater, R.layout.activity_agreement_state, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAgreementStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAgreementStateBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // No parent: the inflated tree gets no container layout parameters and stays detached.
        return ViewDataBinding.<ActivityAgreementStateBinding>inflateInternal(inflater, R.layout.activity_agreement_state, null, false, component);
    }

    public static ActivityAgreementStateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAgreementStateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_agreement_state.
        return (ActivityAgreementStateBinding)bind(component, view, R.layout.activity_agreement_state);
    }
}

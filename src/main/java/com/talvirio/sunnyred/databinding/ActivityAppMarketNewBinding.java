/*
 * Declares the typed view holder for activity_app_market_new: it keeps the nested title binding, a
 * purchase text view inside a relative layout and a recycler view. The constructor stores each
 * view and links the title include to this parent; the inflate and bind overloads without a
 * component supply DataBindingUtil's default one and pass the activity_app_market_new layout id to
 * ViewDataBinding.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.sunnyred.R;

public abstract class ActivityAppMarketNewBinding extends ViewDataBinding {
    /**
     * Binding of the included title layout, held as a binding object rather than a plain view.
     */
    @NonNull
    public final ActivityTitleBinding titleBinding;

    @NonNull
    public final TextView purchaseView;

    /**
     * Relative layout for the purchase area, stored beside purchaseView.
     */
    @NonNull
    public final RelativeLayout purchaseLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * _localFieldCount sizes the parent's table of observed local fields, one per include the
     * subclass watches.
     */
    public ActivityAppMarketNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ActivityTitleBinding titleBinding, TextView purchaseView,
                                          RelativeLayout purchaseLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBinding = titleBinding;
        // The field is assigned first so the stored include is linked to this parent as its
        // containing binding.
        setContainedBinding(this.titleBinding);
        this.purchaseView = purchaseView;
        this.purchaseLayout = purchaseLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityAppMarketNewBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAppMarketNewBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters and may be null.
        return ViewDataBinding.<ActivityAppMarketNewBinding>inflateInternal(inflater, R.layout.activity_app_market_new, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAppMarketNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAppMarketNewBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // No parent: the tree gets no container layout parameters and is attached nowhere.
        return ViewDataBinding.<ActivityAppMarketNewBinding>inflateInternal(inflater, R.layout.activity_app_market_new, null, false, component);
    }

    public static ActivityAppMarketNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAppMarketNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_app_market_new.
        return (ActivityAppMarketNewBinding)bind(component, view, R.layout.activity_app_market_new);
    }
}

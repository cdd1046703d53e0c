/*
 * Holds typed references to the activity_offercalculator layout's views: an included title
 * binding, a SwipeRefreshLayout named refresh, a TouchableRecyclerView named goods, a line View,
 * and a selectResultLayout row with a check box and the total, amount and confirm texts. A
 * subclass supplies the views and the included binding through the constructor. That constructor
 * registers the included binding as contained, so it is tied to this parent. The static inflate
 * and bind overloads produce a binding for that layout, and overloads without a component use
 * DataBindingUtil's default.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

public abstract class ActivityOffercalculatorBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView amount;
    @NonNull
    public final android.widget.CheckBox check;
    @NonNull
    public final android.widget.TextView confirm;
    @NonNull
    public final com.talvirio.sunnyred.widget.TouchableRecyclerView goods;
    /**
     * The included activity_title layout's own binding, reached through this parent.
     */
    @NonNull
    public final com.talvirio.sunnyred.databinding.ActivityTitleBinding include;
    @NonNull
    public final View line;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh;
    @NonNull
    public final android.widget.LinearLayout selectResultLayout;
    @NonNull
    public final android.widget.TextView total;

    /**
     * The include argument is a binding, not a view; all other arguments are the views themselves.
     */
    public ActivityOffercalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView amount
        , android.widget.CheckBox check
        , android.widget.TextView confirm
        , com.talvirio.sunnyred.widget.TouchableRecyclerView goods
        , com.talvirio.sunnyred.databinding.ActivityTitleBinding include
        , View line
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh
        , android.widget.LinearLayout selectResultLayout
        , android.widget.TextView total
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.check = check;
        this.confirm = confirm;
        this.goods = goods;
        this.include = include;
        // Registers include as a binding contained in this one, which links it to this parent;
        // without it the child is not linked.
        setContainedBinding(this.include);
        this.line = line;
        this.refresh = refresh;
        this.selectResultLayout = selectResultLayout;
        this.total = total;
    }
    @NonNull
    public static ActivityOffercalculatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOffercalculatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.activity_offercalculator and builds its binding; the
        // cast depends on that layout.
        return (ActivityOffercalculatorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_offercalculator, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOffercalculatorBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOffercalculatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the root's layout parameters from a
        // container are not applied.
        return (ActivityOffercalculatorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_offercalculator, null, false, bindingComponent);
    }
    public static ActivityOffercalculatorBinding bind(@NonNull View view) {
        // The view must be the root of an activity_offercalculator layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOffercalculatorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Delegates to ViewDataBinding's protected bind with the layout id.
        return (ActivityOffercalculatorBinding)bind(bindingComponent, view, R.layout.activity_offercalculator);
    }
}

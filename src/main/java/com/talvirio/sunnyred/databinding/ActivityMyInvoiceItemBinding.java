/*
 * Holds typed references to the seven views of the activity_my_invoice_item layout: the amount,
 * isPrevious, name, status, time and type texts and the statusImage image. A subclass supplies the
 * views through the constructor. The static inflate overloads create a new view tree from that
 * layout, and the bind overloads wrap an already inflated one. Each overload without a component
 * argument reads the default binding component from DataBindingUtil and passes it to the overload
 * that does the work.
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

/**
 * Declared abstract; the binding classes obtained from inflateInternal or bind do the mapping and
 * the change tracking.
 */
public abstract class ActivityMyInvoiceItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView amount;
    @NonNull
    public final android.widget.TextView isPrevious;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView status;
    @NonNull
    public final android.widget.ImageView statusImage;
    @NonNull
    public final android.widget.TextView time;
    @NonNull
    public final android.widget.TextView type;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks. The seven views are
     * stored exactly as given.
     */
    public ActivityMyInvoiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull android.widget.TextView amount
        , @NonNull android.widget.TextView isPrevious
        , @NonNull android.widget.TextView name
        , @NonNull android.widget.TextView status
        , @NonNull android.widget.ImageView statusImage
        , @NonNull android.widget.TextView time
        , @NonNull android.widget.TextView type
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.isPrevious = isPrevious;
        this.name = name;
        this.status = status;
        this.statusImage = statusImage;
        this.time = time;
        this.type = type;
    }
    @NonNull
    public static ActivityMyInvoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component from DataBindingUtil; attachToRoot decides
        // whether the new view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMyInvoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.activity_my_invoice_item and builds its binding; the
        // cast relies on that layout's binding being this type.
        return (ActivityMyInvoiceItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_invoice_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyInvoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout's root is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMyInvoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing null as the parent means the inflated root's layout parameters are not applied
        // from any container.
        return (ActivityMyInvoiceItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_invoice_item, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an activity_my_invoice_item layout for the cast to hold.
     */
    public static ActivityMyInvoiceItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyInvoiceItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Uses ViewDataBinding's protected bind with the layout id, which looks up the binding
        // type for that layout.
        return (ActivityMyInvoiceItemBinding)bind(bindingComponent, view, R.layout.activity_my_invoice_item);
    }
}

/*
 * Holds typed references to the five views of the activity_offer_edit_weiget layout: the ratting
 * and textTip texts, an EditText edit, an arrow image and a plain View named line. A subclass
 * passes the views to the constructor. The static inflate overloads create the layout from a
 * LayoutInflater, and the bind overloads wrap a view that was already inflated. Each overload
 * without a component argument looks up DataBindingUtil's default component and delegates to the
 * overload that takes one.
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
 * Declared abstract; the binding instances come back from inflateInternal or bind as a subclass
 * that maps the views.
 */
public abstract class ActivityOfferEditWeigetBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView arrow;
    @NonNull
    public final android.widget.EditText edit;
    @NonNull
    public final View line;
    @NonNull
    public final android.widget.TextView ratting;
    @NonNull
    public final android.widget.TextView textTip;

    /**
     * The views are stored as passed; _localFieldCount tells the base class how many observed
     * fields the subclass tracks.
     */
    public ActivityOfferEditWeigetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView arrow
        , android.widget.EditText edit
        , View line
        , android.widget.TextView ratting
        , android.widget.TextView textTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.edit = edit;
        this.line = line;
        this.ratting = ratting;
        this.textTip = textTip;
    }
    @NonNull
    public static ActivityOfferEditWeigetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root or only uses it for
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOfferEditWeigetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.activity_offer_edit_weiget and creates its binding;
        // the cast holds only for that layout.
        return (ActivityOfferEditWeigetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_offer_edit_weiget, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOfferEditWeigetBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with DataBindingUtil's default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOfferEditWeigetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the root comes back detached and without
        // layout parameters from a container.
        return (ActivityOfferEditWeigetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_offer_edit_weiget, null, false, bindingComponent);
    }
    public static ActivityOfferEditWeigetBinding bind(@NonNull View view) {
        // The view must be the root of an activity_offer_edit_weiget layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOfferEditWeigetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Calls ViewDataBinding's protected bind, keyed by the layout id.
        return (ActivityOfferEditWeigetBinding)bind(bindingComponent, view, R.layout.activity_offer_edit_weiget);
    }
}

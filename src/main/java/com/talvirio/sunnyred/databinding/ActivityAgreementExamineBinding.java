/*
 * Declares the typed view holder for the activity_agreement_examine layout: it keeps direct
 * references to two linear layouts, a text view and the nested title binding, and offers static
 * factories that either inflate the layout or attach to a view already inflated from it. Each
 * inflate and bind overload without a component argument fetches DataBindingUtil's default
 * component and forwards to the overload that takes one, which hands the layout id to
 * ViewDataBinding; a concrete subclass fills the fields through the constructor.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

public abstract class ActivityAgreementExamineBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout agreementLayout;

    /**
     * Binding of the included title layout, kept as its own binding object rather than a plain
     * view.
     */
    @NonNull
    public final ActivityTitleBinding titleBinding;

    @NonNull
    public final LinearLayout refuseLayout;

    @NonNull
    public final TextView typeView;

    /**
     * _localFieldCount sizes the parent's table of observed local fields; the subclass passes 1,
     * the single slot used for the title include.
     */
    public ActivityAgreementExamineBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              LinearLayout agreementLayout, ActivityTitleBinding titleBinding,
                                              LinearLayout refuseLayout, TextView typeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementLayout = agreementLayout;
        this.titleBinding = titleBinding;
        // The field is assigned first so the call links the stored include to this parent as its
        // containing binding.
        setContainedBinding(this.titleBinding);
        this.refuseLayout = refuseLayout;
        this.typeView = typeView;
    }

    @NonNull
    public static ActivityAgreementExamineBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the library's default component, so callers that never installed one still
        // get a binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAgreementExamineBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters and may be null.
        return ViewDataBinding.<ActivityAgreementExamineBinding>inflateInternal(inflater, R.layout.activity_agreement_examine, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAgreementExamineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAgreementExamineBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        // No parent is given, so the inflated tree gets no container layout parameters and is
        // attached nowhere.
        return ViewDataBinding.<ActivityAgreementExamineBinding>inflateInternal(inflater, R.layout.activity_agreement_examine, null, false, component);
    }

    public static ActivityAgreementExamineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAgreementExamineBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_agreement_examine, the layout id
        // passed to bind.
        return (ActivityAgreementExamineBinding)bind(component, view, R.layout.activity_agreement_examine);
    }
}

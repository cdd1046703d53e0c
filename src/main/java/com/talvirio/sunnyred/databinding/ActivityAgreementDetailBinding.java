/*
 * Holds typed, final references to the views of the activity_agreement_detail layout, plus static
 * factories that inflate or bind that layout and return the binding. Each factory without a
 * component argument fills in the default binding component and delegates to its deprecated
 * overload. The inflate overloads call inflateInternal with the layout resource, and the bind pair
 * does the same for an existing view. The constructor stores the views a subclass passes in and
 * registers the included title binding as a child.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.sunnyred.R;

public abstract class ActivityAgreementDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView agreementFile;

    @NonNull
    public final TextView agreementName;

    @NonNull
    public final TextView agreementStatus;

    @NonNull
    public final TextView chargeAmount;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView deadline;

    /**
     * Holds the binding of the included title layout rather than a view. The constructor registers
     * it with setContainedBinding.
     */
    @NonNull
    public final ActivityTitleBinding titleBinding;

    @NonNull
    public final TextView method;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView protocolName;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView remark;

    @NonNull
    public final TextView signDate;

    @NonNull
    public final TextView situation;

    @NonNull
    public final TextView startDate;

    @NonNull
    public final TextView target;

    @NonNull
    public final TextView targets;

    /**
     * Subclasses must pass views in exactly this parameter order; _localFieldCount sizes the
     * superclass's table of observed fields.
     */
    public ActivityAgreementDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView agreementFile, TextView agreementName, TextView agreementStatus, TextView chargeAmount, TextView date, TextView deadline, ActivityTitleBinding titleBinding, TextView method, TextView name, TextView protocolName, RecyclerView recycler, TextView remark, TextView signDate, TextView situation, TextView startDate, TextView target, TextView targets) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementFile = agreementFile;
        this.agreementName = agreementName;
        this.agreementStatus = agreementStatus;
        this.chargeAmount = chargeAmount;
        this.date = date;
        this.deadline = deadline;
        this.titleBinding = titleBinding;
        // Makes the title binding a contained child of this binding. The field is assigned first
        // because the call reads it.
        setContainedBinding(this.titleBinding);
        this.method = method;
        this.name = name;
        this.protocolName = protocolName;
        this.recycler = recycler;
        this.remark = remark;
        this.signDate = signDate;
        this.situation = situation;
        this.startDate = startDate;
        this.target = target;
        this.targets = targets;
    }

    @NonNull
    public static ActivityAgreementDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so callers that never set one behave the same as the
        // four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAgreementDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root. With false, root only
        // supplies layout parameters and may be null.
        return ViewDataBinding.<ActivityAgreementDetailBinding>inflateInternal(inflater, R.layout.activity_agreement_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAgreementDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAgreementDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy itself.
        return ViewDataBinding.<ActivityAgreementDetailBinding>inflateInternal(inflater, R.layout.activity_agreement_detail, null, false, component);
    }

    public static ActivityAgreementDetailBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAgreementDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on bind resolving this layout id to a subclass of this binding.
        return (ActivityAgreementDetailBinding)bind(component, view, R.layout.activity_agreement_detail);
    }
}

/*
 * Holds typed, final references to the views of the activity_agreement_detail_information layout:
 * text fields, containers, a status image, two buttons, an EditorWidget and the included title
 * binding. It also provides static factories that inflate or bind that layout. Factories without a
 * component argument use the default binding component and delegate to deprecated overloads that
 * call inflateInternal or bind with the layout resource. The constructor stores the views from a
 * subclass in parameter order and registers the title binding as a contained child.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.widget.EditorWidget;

public abstract class ActivityAgreementDetailInformationBinding extends ViewDataBinding {

    @NonNull
    public final TextView applyTime;

    @NonNull
    public final TextView code;

    @NonNull
    public final TextView companyName;

    @NonNull
    public final RelativeLayout contactTarget;

    @NonNull
    public final TextView contract;

    @NonNull
    public final TextView contractName;

    @NonNull
    public final TextView download;

    @NonNull
    public final TextView fileName;

    /**
     * Holds the binding of the included title layout, not a view; it is registered as a child in
     * the constructor.
     */
    @NonNull
    public final ActivityTitleBinding titleBinding;

    @NonNull
    public final TextView isStrategic;

    @NonNull
    public final TextView money;

    @NonNull
    public final RelativeLayout planLayout;

    /**
     * Typed as the app's EditorWidget rather than a platform view, so a subclass must pass an
     * instance of that class here.
     */
    @NonNull
    public final EditorWidget project;

    @NonNull
    public final TextView remark;

    @NonNull
    public final TextView sig;

    @NonNull
    public final RelativeLayout sign;

    @NonNull
    public final RelativeLayout signInfo;

    @NonNull
    public final TextView signPerson;

    @NonNull
    public final TextView signTime;

    @NonNull
    public final TextView status;

    @NonNull
    public final ImageView statusImage;

    @NonNull
    public final Button submitFile;

    @NonNull
    public final Button submitSign;

    @NonNull
    public final TextView target;

    @NonNull
    public final TextView type;

    /**
     * Subclasses must supply all 25 views in exactly this order, since the parameters are
     * positional and several share a type. _localFieldCount sizes the superclass's observer table.
     */
    public ActivityAgreementDetailInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView applyTime, TextView code, TextView companyName, RelativeLayout contactTarget, TextView contract, TextView contractName, TextView download, TextView fileName, ActivityTitleBinding titleBinding, TextView isStrategic, TextView money, RelativeLayout planLayout, EditorWidget project, TextView remark, TextView sig, RelativeLayout sign, RelativeLayout signInfo, TextView signPerson, TextView signTime, TextView status, ImageView statusImage, Button submitFile, Button submitSign, TextView target, TextView type) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyTime = applyTime;
        this.code = code;
        this.companyName = companyName;
        this.contactTarget = contactTarget;
        this.contract = contract;
        this.contractName = contractName;
        this.download = download;
        this.fileName = fileName;
        this.titleBinding = titleBinding;
        // Runs right after the field is assigned, because the call receives the nested binding.
        setContainedBinding(this.titleBinding);
        this.isStrategic = isStrategic;
        this.money = money;
        this.planLayout = planLayout;
        this.project = project;
        this.remark = remark;
        this.sig = sig;
        this.sign = sign;
        this.signInfo = signInfo;
        this.signPerson = signPerson;
        this.signTime = signTime;
        this.status = status;
        this.statusImage = statusImage;
        this.submitFile = submitFile;
        this.submitSign = submitSign;
        this.target = target;
        this.type = type;
    }

    @NonNull
    public static ActivityAgreementDetailInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAgreementDetailInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root. With false, root only supplies layout
        // parameters.
        return ViewDataBinding.<ActivityAgreementDetailInformationBinding>inflateInternal(inflater, R.layout.activity_agreement_detail_information, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAgreementDetailInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAgreementDetailInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is neither given a parent nor attached, so the caller must place the returned
        // view in a hierarchy.
        return ViewDataBinding.<ActivityAgreementDetailInformationBinding>inflateInternal(inflater, R.layout.activity_agreement_detail_information, null, false, component);
    }

    public static ActivityAgreementDetailInformationBinding bind(@NonNull View view) {
        // Binds an existing view inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAgreementDetailInformationBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on bind resolving this layout id to a subclass of this binding.
        return (ActivityAgreementDetailInformationBinding)bind(component, view, R.layout.activity_agreement_detail_information);
    }
}

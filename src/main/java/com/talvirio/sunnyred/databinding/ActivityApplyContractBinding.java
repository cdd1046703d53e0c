/*
 * Declares the binding for the apply contract form: text views, editor widgets, a radio group with
 * two radio buttons, a checkbox, a remark EditText, a file recycler, a submit button, several
 * container layouts and the nested title binding. The constructor stores each passed view in a
 * final field and registers the title binding so its changes reach this binding. The static
 * inflate and bind methods are the only entry points, and each one resolves to
 * R.layout.activity_apply_contract through the base class. Callers then read the public fields
 * directly to attach listeners or fill values, since no data variables are declared.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.widget.AnOtherEditorWidget;

public abstract class ActivityApplyContractBinding extends ViewDataBinding {
    @NonNull
    public final AnOtherEditorWidget amount;
    @NonNull
    public final TextView arrow;
    @NonNull
    public final TextView arrow3;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final AnOtherEditorWidget code;
    @NonNull
    public final LinearLayout contract;
    @NonNull
    public final RadioGroup contractType;
    @NonNull
    public final RadioButton contractType1;
    @NonNull
    public final RadioButton contractType2;
    @NonNull
    public final AnOtherEditorWidget currency;
    @NonNull
    public final AnOtherEditorWidget customer;
    @NonNull
    public final LinearLayout discountLayout;
    @NonNull
    public final AnOtherEditorWidget document;
    @NonNull
    public final RecyclerView fileRecycler;
    @NonNull
    public final ActivityTitleBinding titleBinding;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final AnOtherEditorWidget name;
    @NonNull
    public final TextView offerAmount;
    @NonNull
    public final TextView opportunity;
    @NonNull
    public final LinearLayout opportunityLayout;
    @NonNull
    public final TextView pickFile;
    @NonNull
    public final AnOtherEditorWidget plan;
    @NonNull
    public final LinearLayout project;
    @NonNull
    public final TextView rating;
    @NonNull
    public final EditText remark;
    @NonNull
    public final TextView selectFile;
    @NonNull
    public final Button submit;
    @NonNull
    public final RelativeLayout upload;

    /**
     * The parameter order differs from the field order: titleBinding comes after fileRecycler, and
     * discountLayout is last. The subclass must pass its casts in exactly this order, and because
     * several parameters share a type (nine TextViews, eight editor widgets, five LinearLayouts),
     * a swap still compiles but binds the wrong view.
     */
    public ActivityApplyContractBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AnOtherEditorWidget amount, TextView arrow, TextView arrow3, CheckBox checkBox
        , AnOtherEditorWidget code, LinearLayout contract, RadioGroup contractType, RadioButton contractType1
        , RadioButton contractType2, AnOtherEditorWidget currency, AnOtherEditorWidget customer
        , AnOtherEditorWidget document, RecyclerView fileRecycler, ActivityTitleBinding titleBinding, LinearLayout layout
        , AnOtherEditorWidget name, TextView offerAmount, TextView opportunity, LinearLayout opportunityLayout
        , TextView pickFile, AnOtherEditorWidget plan, LinearLayout project, TextView rating
        , EditText remark, TextView selectFile, Button submit, RelativeLayout upload, LinearLayout discountLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.arrow = arrow;
        this.arrow3 = arrow3;
        this.checkBox = checkBox;
        this.code = code;
        this.contract = contract;
        this.contractType = contractType;
        this.contractType1 = contractType1;
        this.contractType2 = contractType2;
        this.currency = currency;
        this.customer = customer;
        // discountLayout is assigned early here even though it is the last parameter; the order of
        // assignments has no effect because no call before setContainedBinding reads these fields.
        this.discountLayout = discountLayout;
        this.document = document;
        this.fileRecycler = fileRecycler;
        this.titleBinding = titleBinding;
        // Must follow the titleBinding assignment so the include registered as local field 0 is
        // the instance the field holds.
        setContainedBinding(this.titleBinding);
        this.layout = layout;
        this.name = name;
        this.offerAmount = offerAmount;
        this.opportunity = opportunity;
        this.opportunityLayout = opportunityLayout;
        this.pickFile = pickFile;
        this.plan = plan;
        this.project = project;
        this.rating = rating;
        this.remark = remark;
        this.selectFile = selectFile;
        this.submit = submit;
        this.upload = upload;
    }

    @NonNull
    public static ActivityApplyContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and forwards to the four-argument overload; with attachToRoot
        // false, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityApplyContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_apply_contract and returns its binding, typed here
        // through the explicit type argument.
        return ViewDataBinding.<ActivityApplyContractBinding>inflateInternal(inflater, R.layout.activity_apply_contract, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityApplyContractBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root view still has to be added to a hierarchy by
        // the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityApplyContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityApplyContractBinding>inflateInternal(inflater, R.layout.activity_apply_contract, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static ActivityApplyContractBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityApplyContractBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only succeeds for a view inflated from activity_apply_contract, since the base
        // method builds the binding for that layout id.
        return (ActivityApplyContractBinding)bind(component, view, R.layout.activity_apply_contract);
    }
}

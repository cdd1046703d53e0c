/*
 * Holds typed handles to the views of the add-business-opportunity layout, plus static entry
 * points that either inflate that layout or attach to a view tree already inflated from it. The
 * concrete subclass fills the final fields from a mapped view array. Every overload without a
 * component argument forwards to its deprecated twin, passing DataBindingUtil's default component.
 * The included title layout's binding is registered as contained, so the two bindings rebind
 * together.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.widget.AnOtherEditorWidget;

public abstract class ActivityBusinessOpportunityAddBinding extends ViewDataBinding {
    @NonNull
    public final AnOtherEditorWidget colleague;
    @NonNull
    public final EditText content;
    @NonNull
    public final AnOtherEditorWidget customer;
    @NonNull
    public final AnOtherEditorWidget distributor;
    @NonNull
    public final ActivityTitleBinding include;
    @NonNull
    public final AnOtherEditorWidget name;
    @NonNull
    public final AnOtherEditorWidget offer;
    @NonNull
    public final Button submit;
    @NonNull
    public final RadioGroup typeGroup;
    @NonNull
    public final RadioButton type1;
    @NonNull
    public final RadioButton type2;
    @NonNull
    public final RadioButton type3;
    @NonNull
    public final RadioButton type4;
    /**
     * Every argument is taken by position, and some are renamed on assignment: type becomes
     * typeGroup. The order must therefore match the casts the subclass passes. Swapping two
     * arguments of the same type, such as two AnOtherEditorWidget values, would compile but attach
     * the wrong view to a field.
     */
    public ActivityBusinessOpportunityAddBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AnOtherEditorWidget colleague, EditText content,
            AnOtherEditorWidget customer, AnOtherEditorWidget distributor,
            ActivityTitleBinding include, AnOtherEditorWidget name, AnOtherEditorWidget offer,
            Button submit, RadioGroup type, RadioButton type1, RadioButton type2,
            RadioButton type3, RadioButton type4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colleague = colleague;
        this.content = content;
        this.customer = customer;
        this.distributor = distributor;
        this.include = include;
        // Registering the included title binding as contained routes its rebind requests through
        // this binding. Its bindings then run inside this binding's executeBindings pass.
        setContainedBinding(this.include);
        this.name = name;
        this.offer = offer;
        this.submit = submit;
        this.typeGroup = type;
        this.type1 = type1;
        this.type2 = type2;
        this.type3 = type3;
        this.type4 = type4;
    }

    @NonNull
    public static ActivityBusinessOpportunityAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBusinessOpportunityAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false gives a detached tree whose root layout params are
        // not resolved against any parent.
        return (ActivityBusinessOpportunityAddBinding)inflateInternal(inflater, R.layout.activity_business_opportunity_add, null, false, component);
    }

    @NonNull
    public static ActivityBusinessOpportunityAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBusinessOpportunityAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityBusinessOpportunityAddBinding)inflateInternal(inflater, R.layout.activity_business_opportunity_add, root, attachToRoot, component);
    }

    /**
     * Wraps a view tree that already exists instead of inflating a new one, using the same layout
     * id as the inflate overloads.
     */
    public static ActivityBusinessOpportunityAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBusinessOpportunityAddBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityBusinessOpportunityAddBinding)bind(component, view, R.layout.activity_business_opportunity_add);
    }
}

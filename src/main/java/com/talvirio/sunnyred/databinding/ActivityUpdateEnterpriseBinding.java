/*
 * Declares typed, non-null handles to the views of the enterprise update screen and to the
 * included title's own binding, with static factories that inflate or bind that layout. The
 * constructor stores each view a subclass passes in and registers the title binding as contained,
 * so the base class handles it together with this one. Every inflate overload ends in
 * inflateInternal with the same layout id, and both bind overloads end in the base bind, so the
 * returned object is always typed to this class.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.widget.CircleImageView;
import com.talvirio.sunnyred.widget.EditorWidget;

public abstract class ActivityUpdateEnterpriseBinding extends ViewDataBinding {
    /**
     * Each field is final and is assigned once in the constructor; nothing reassigns it later.
     */
    @NonNull
    public final EditText addressInput;

    @NonNull
    public final TextView addressTitleView;

    @NonNull
    public final EditText areaInput;

    @NonNull
    public final TextView areaTitleView;

    @NonNull
    public final EditorWidget codeInput;

    @NonNull
    public final EditorWidget contactInput;

    @NonNull
    public final EditorWidget dateInput;

    /**
     * The included title layout is held as a binding object, not a view, so its own views are
     * reached through it.
     */
    @NonNull
    public final ActivityTitleBinding titleBinding;

    @NonNull
    public final EditorWidget industryInput;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final EditorWidget legalPersonInput;

    @NonNull
    public final ImageView licenseImage;

    @NonNull
    public final RelativeLayout licenseLayout;

    /**
     * Typed as a plain View because the code reads nothing more specific from it.
     */
    @NonNull
    public final View lineDivider;

    @NonNull
    public final CircleImageView logoImage;

    @NonNull
    public final RelativeLayout logoLayout;

    @NonNull
    public final EditorWidget mailInput;

    @NonNull
    public final EditorWidget nameInput;

    @NonNull
    public final EditorWidget phoneInput;

    @NonNull
    public final EditorWidget regionInput;

    @NonNull
    public final RelativeLayout registerAddressLayout;

    @NonNull
    public final EditorWidget registerCountInput;

    @NonNull
    public final EditorWidget scaleInput;

    @NonNull
    public final TextView textTipView;

    @NonNull
    public final RelativeLayout unverifiedLayout;

    @NonNull
    public final TextView updateView;

    @NonNull
    public final RelativeLayout verifiedLayout;

    @NonNull
    public final TextView verifyView;

    /**
     * The parameter order is fixed, because a subclass passes the views by position; reordering or
     * inserting a parameter shifts every argument that follows it. _localFieldCount sizes the base
     * class's table of observed fields.
     */
    public ActivityUpdateEnterpriseBinding(Object _bindingComponent, View _root,
            int _localFieldCount, EditText addressInput, TextView addressTitleView, EditText areaInput,
            TextView areaTitleView, EditorWidget codeInput, EditorWidget contactInput,
            EditorWidget dateInput, ActivityTitleBinding titleBinding, EditorWidget industryInput,
            LinearLayout contentLayout, EditorWidget legalPersonInput, ImageView licenseImage,
            RelativeLayout licenseLayout, View lineDivider, CircleImageView logoImage,
            RelativeLayout logoLayout, EditorWidget mailInput, EditorWidget nameInput,
            EditorWidget phoneInput, EditorWidget regionInput, RelativeLayout registerAddressLayout,
            EditorWidget registerCountInput, EditorWidget scaleInput, TextView textTipView,
            RelativeLayout unverifiedLayout, TextView updateView, RelativeLayout verifiedLayout,
            TextView verifyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressInput = addressInput;
        this.addressTitleView = addressTitleView;
        this.areaInput = areaInput;
        this.areaTitleView = areaTitleView;
        this.codeInput = codeInput;
        this.contactInput = contactInput;
        this.dateInput = dateInput;
        this.titleBinding = titleBinding;
        // Registers the include with the base class as part of this binding. It must follow the
        // assignment above, because it is given the field's value.
        setContainedBinding(this.titleBinding);
        this.industryInput = industryInput;
        this.contentLayout = contentLayout;
        this.legalPersonInput = legalPersonInput;
        this.licenseImage = licenseImage;
        this.licenseLayout = licenseLayout;
        this.lineDivider = lineDivider;
        this.logoImage = logoImage;
        this.logoLayout = logoLayout;
        this.mailInput = mailInput;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.regionInput = regionInput;
        this.registerAddressLayout = registerAddressLayout;
        this.registerCountInput = registerCountInput;
        this.scaleInput = scaleInput;
        this.textTipView = textTipView;
        this.unverifiedLayout = unverifiedLayout;
        this.updateView = updateView;
        this.verifiedLayout = verifiedLayout;
        this.verifyView = verifyView;
    }

    /**
     * Uses the default component held by DataBindingUtil, so callers do not need to pass one.
     */
    @NonNull
    public static ActivityUpdateEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUpdateEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id into root, attaches it only when attachToRoot is
        // true, and returns the matching subclass cast to this type.
        return ViewDataBinding.<ActivityUpdateEnterpriseBinding>inflateInternal(inflater, R.layout.activity_update_enterprise, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the result is not attached and no container layout parameters
     * apply.
     */
    @NonNull
    public static ActivityUpdateEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUpdateEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and false for attachToRoot give a detached view tree that the caller places
        // itself.
        return ViewDataBinding.<ActivityUpdateEnterpriseBinding>inflateInternal(inflater, R.layout.activity_update_enterprise, null, false, component);
    }

    /**
     * Binds a view that is already inflated from this layout; pass the layout's root view.
     */
    public static ActivityUpdateEnterpriseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUpdateEnterpriseBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Passes this layout id so the base class can pick the subclass that matches the given
        // view.
        return (ActivityUpdateEnterpriseBinding)bind(component, view, R.layout.activity_update_enterprise);
    }
}

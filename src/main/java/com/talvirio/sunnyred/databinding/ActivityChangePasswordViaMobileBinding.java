/*
 * Gives typed access to the change-password-by-mobile layout: phone and version text, a
 * verification-code row with its error text, two password rows and an included title layout.
 * Callers obtain an instance through the inflate overloads for a new tree, or through bind for an
 * existing one. Every overload without a component delegates to a deprecated overload using the
 * default component. The constructor registers the title binding as contained so it is rebound
 * with this one.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

public abstract class ActivityChangePasswordViaMobileBinding extends ViewDataBinding {
    @NonNull
    public final TextView getVerifyText;
    @NonNull
    public final ActivityTitleBinding titleBinding;
    @NonNull
    public final TextView languageSelect;
    @NonNull
    public final LinearLayout firstPasswordLayout;
    @NonNull
    public final LinearLayout secondPasswordLayout;
    @NonNull
    public final EditText password;
    @NonNull
    public final EditText passwordConfirm;
    @NonNull
    public final LinearLayout personalInfoLayout;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final EditText verifyCodeInput;
    @NonNull
    public final LinearLayout verifyLayout;
    @NonNull
    public final TextView versionText;
    @NonNull
    public final TextView wrongVerifyText;
    /**
     * Parameters arrive in the order the subclass casts them, and many are renamed on assignment,
     * such as p1Layout to firstPasswordLayout and password2 to passwordConfirm. Reordering either
     * list would swap views of the same type without any cast error.
     */
    public ActivityChangePasswordViaMobileBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView getVerify, ActivityTitleBinding include,
            TextView languageselect, LinearLayout p1Layout,
            LinearLayout p2Layout, EditText password, EditText password2,
            LinearLayout personalinfo, TextView phone, EditText verifyCode,
            LinearLayout verifyLayout, TextView versioncontrol, TextView wrongVerify) {
        super(_bindingComponent, _root, _localFieldCount);
        this.getVerifyText = getVerify;
        this.titleBinding = include;
        // The title binding is registered as contained straight after assignment, so its rebind
        // requests go through this binding.
        setContainedBinding(this.titleBinding);
        this.languageSelect = languageselect;
        this.firstPasswordLayout = p1Layout;
        this.secondPasswordLayout = p2Layout;
        this.password = password;
        this.passwordConfirm = password2;
        this.personalInfoLayout = personalinfo;
        this.phoneText = phone;
        this.verifyCodeInput = verifyCode;
        this.verifyLayout = verifyLayout;
        this.versionText = versioncontrol;
        this.wrongVerifyText = wrongVerify;
    }

    @NonNull
    public static ActivityChangePasswordViaMobileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChangePasswordViaMobileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached tree without parent-derived
        // layout params.
        return (ActivityChangePasswordViaMobileBinding)inflateInternal(inflater, R.layout.activity_change_password_via_mobile, null, false, component);
    }

    @NonNull
    public static ActivityChangePasswordViaMobileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChangePasswordViaMobileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing a root with attachToRoot false lets that root supply layout params without
        // adding the tree to it.
        return (ActivityChangePasswordViaMobileBinding)inflateInternal(inflater, R.layout.activity_change_password_via_mobile, root, attachToRoot, component);
    }

    public static ActivityChangePasswordViaMobileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChangePasswordViaMobileBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps an already inflated view tree of this layout instead of inflating a new one.
        return (ActivityChangePasswordViaMobileBinding)bind(component, view, R.layout.activity_change_password_via_mobile);
    }
}

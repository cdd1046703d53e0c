/*
 * Holds typed handles to the views of the activity_wechat_binding layout, among them two text
 * inputs, two buttons and an included title binding, with static factories that inflate that
 * layout or bind an existing view of it. The constructor stores each view and registers the title
 * binding as contained, so the base class treats it as part of this binding.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

public abstract class ActivityWechatBindingBinding extends ViewDataBinding {
    @NonNull
    public final Button verifyButton;

    /**
     * The included title is held as its own binding object, and its views are reached through it.
     */
    @NonNull
    public final ActivityTitleBinding titleBinding;

    @NonNull
    public final Button loginButton;

    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final EditText verifyCodeInput;

    @NonNull
    public final LinearLayout verifyLayout;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    /**
     * Views are passed by position, so a subclass must keep this order; _localFieldCount sizes the
     * observed-field table.
     */
    public ActivityWechatBindingBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button verifyButton, ActivityTitleBinding titleBinding,
            Button loginButton, EditText phoneInput, EditText verifyCodeInput,
            LinearLayout verifyLayout, View divider1, View divider2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.verifyButton = verifyButton;
        this.titleBinding = titleBinding;
        // This must come after the field is assigned, because it registers that field's value.
        setContainedBinding(this.titleBinding);
        this.loginButton = loginButton;
        this.phoneInput = phoneInput;
        this.verifyCodeInput = verifyCodeInput;
        this.verifyLayout = verifyLayout;
        this.divider1 = divider1;
        this.divider2 = divider2;
    }

    @NonNull
    public static ActivityWechatBindingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWechatBindingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_wechat_binding into root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<ActivityWechatBindingBinding>inflateInternal(inflater, R.layout.activity_wechat_binding, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWechatBindingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWechatBindingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the result is detached.
        return ViewDataBinding.<ActivityWechatBindingBinding>inflateInternal(inflater, R.layout.activity_wechat_binding, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout.
     */
    public static ActivityWechatBindingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWechatBindingBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Passes the layout id so the base bind can return the matching subclass.
        return (ActivityWechatBindingBinding)bind(component, view, R.layout.activity_wechat_binding);
    }
}

/*
 * Holds typed handles to the views of the web view screen, each stored once by the constructor. It
 * also provides static factories that inflate the layout or bind an existing view of it, each
 * returning the subclass chosen for that layout. Unlike the other screens shown, it has no
 * included title binding, so nothing is registered as contained.
 */
package com.talvirio.sunnyred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.sunnyred.R;

public abstract class ActivityWebviewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ImageButton leftButton;

    @NonNull
    public final ImageView moreButton;

    /**
     * Filled from the constructor parameter progressBar; the field and the parameter have
     * different names.
     */
    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final WebView webView;

    /** Shown instead of the web view when a page fails to load. */
    @NonNull
    public final LinearLayout errorLayout;

    @NonNull
    public final Button reloadButton;

    /**
     * Views arrive by position in this order, so a subclass must pass them in the same order.
     * _localFieldCount sizes the observed-field table.
     */
    public ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView closeButton, ImageButton leftButton, ImageView moreButton,
            ProgressBar progressBar, LinearLayout rightLayout, TextView titleView,
            WebView webView, LinearLayout errorLayout, Button reloadButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.leftButton = leftButton;
        this.moreButton = moreButton;
        this.loadingBar = progressBar;
        this.rightLayout = rightLayout;
        this.titleView = titleView;
        this.webView = webView;
        this.errorLayout = errorLayout;
        this.reloadButton = reloadButton;
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the activity_webview layout into root, attaching it only when
        // attachToRoot is true.
        return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the view tree comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, null, false, component);
    }

    /**
     * Binds a view already inflated from activity_webview, using the default component.
     */
    public static ActivityWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind is given this layout id so it can return the matching subclass, which is
        // then cast to this type.
        return (ActivityWebviewBinding)bind(component, view, R.layout.activity_webview);
    }
}

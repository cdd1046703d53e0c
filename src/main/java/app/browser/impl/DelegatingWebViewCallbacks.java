/*
 * Wraps another WebViewCallbacks and passes most calls through to it, checking for a null delegate
 * on every call so the wrapper works before a target is set or after it is cleared. With no
 * delegate, void calls do nothing and value calls return null or false. setTimeout, recordMetric
 * and onDestroy never reach the delegate, and getTag returns the delegate itself. Three calls
 * guard against NoSuchMethodError: openFileChooser and savePassword switch themselves off through
 * static flags, while createWindow only prints the error and returns false.
 */
package app.browser.impl;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;

import app.browser.contract.BrowserTab;
import app.browser.contract.WebViewCallbacks;
import app.browser.model.Cancelable;
import app.browser.model.MetricsCallback;
import app.browser.model.WebViewProvider;

import java.util.HashMap;

public class DelegatingWebViewCallbacks implements WebViewCallbacks {
    /**
     * Shared by every instance because it is static. Once a delegate throws NoSuchMethodError
     * naming savePassword, password saving stays off for all instances until the process
     * restarts.
     */
    public static boolean savePasswordEnabled = true;
    /**
     * Counterpart of savePasswordEnabled for openFileChooser. Once a matching NoSuchMethodError
     * clears it, later openFileChooser calls on any instance skip the delegate.
     */
    public static boolean fileChooserEnabled = true;
    /**
     * Public and also assignable through setDelegate. Every method reads it afresh, so a swap
     * takes effect on the next call.
     */
    public WebViewCallbacks delegate;

    @Override
    public Object invoke(String key, Bundle data) {
        return delegate != null ? delegate.invoke(key, data) : null;
    }

    @Override
    public void onShow() {
        if (delegate != null) delegate.onShow();
    }

    @Override
    public void setProgress(int newProgress) {
        if (delegate != null) delegate.setProgress(newProgress);
    }

    /**
     * Empty body, so the delegate's setTimeout is never reached through this wrapper.
     */
    @Override
    public void setTimeout(long ms) {

    }

    @Override
    public void addView(View view, ViewGroup.LayoutParams params) {
        if (delegate != null) delegate.addView(view, params);
    }

    @Override
    public void openFileChooser(ValueCallback<Uri[]> filePathCallback, String acceptTypes, String capture) {
        // When the chooser is skipped, filePathCallback is never invoked here. The caller gets no
        // reply on that path.
        if (delegate != null && fileChooserEnabled) {
            try {
                delegate.openFileChooser(filePathCallback, acceptTypes, capture);
            } catch (NoSuchMethodError e) {
                // getMessage() can be null, so it is tested before contains. Only an error naming
                // openFileChooser clears the flag, and any other error propagates to the caller.
                if (e.getMessage() != null && e.getMessage().contains("openFileChooser")) {
                    fileChooserEnabled = false;
                } else {
                    throw e;
                }
            }
        }
    }

    public void setDelegate(WebViewCallbacks newDelegate) {
        delegate = newDelegate;
    }

    @Override
    public void onTabCreated(BrowserTab tab) {
        if (delegate != null) delegate.onTabCreated(tab);
    }

    @Override
    public void showContextMenu(BrowserTab tab, WebViewProvider.HitTestResult result) {
        if (delegate != null) delegate.showContextMenu(tab, result);
    }

    @Override
    public void showContextMenu(BrowserTab tab, WebViewProvider.HitTestResult result, Bundle extras) {
        if (delegate != null) delegate.showContextMenu(tab, result, extras);
    }

    @Override
    public void onTabHeaders(BrowserTab tab, HashMap<String, String> headers) {
        if (delegate != null) delegate.onTabHeaders(tab, headers);
    }

    @Override
    public void showMessage(String message) {
        if (delegate != null) delegate.showMessage(message);
    }

    @Override
    public void setHeaders(HashMap<String, String> headers) {
        if (delegate != null) delegate.setHeaders(headers);
    }

    @Override
    public boolean savePassword(ValueCallback<String> callback, String host, String username, String password, String formUrl, String formId, boolean isUsername) {
        // Example: the first call whose delegate throws a NoSuchMethodError mentioning
        // savePassword clears the flag and returns false. Every later call, on any instance, fails
        // this test and returns false without touching the delegate.
        if (delegate != null && savePasswordEnabled) {
            try {
                return delegate.savePassword(callback, host, username, password, formUrl, formId, isUsername);
            } catch (NoSuchMethodError e) {
                // The message is matched against savePassword. An error that names any other
                // method is rethrown and does not disable the feature.
                if (e.getMessage() != null && e.getMessage().contains("savePassword")) {
                    savePasswordEnabled = false;
                    return false;
                } else {
                    throw e;
                }
            }
        }
        return false;
    }

    @Override
    public boolean showDialog(BrowserTab tab, String title, String body, Cancelable cancelListener) {
        // False covers both a missing delegate and a delegate that returned false, and callers
        // cannot tell which.
        return delegate != null ? delegate.showDialog(tab, title, body, cancelListener) : false;
    }

    @Override
    public boolean runOnUi(Runnable op) {
        // With no delegate, op is dropped without running and false is returned.
        return delegate != null ? delegate.runOnUi(op) : false;
    }

    @Override
    public boolean recordMetric(String key, long value, MetricsCallback resultCallback) {
        // Always false; neither the delegate nor resultCallback is called.
        return false;
    }

    @Override
    public boolean createWindow(String url, String name, String options, boolean modal, Message resultMsg) {
        if (delegate != null) {
            try {
                return delegate.createWindow(url, name, options, modal, resultMsg);
            } catch (NoSuchMethodError e) {
                // Unlike openFileChooser and savePassword, this does not check the message or
                // clear a flag. Any NoSuchMethodError is printed and control falls through to
                // return false, so the delegate is tried again on the next call.
                e.printStackTrace();
            }
        }
        return false;
    }

    @Override
    public void onHide() {
        if (delegate != null) delegate.onHide();
    }

    @Override
    public void onTabClosed(BrowserTab tab) {
        if (delegate != null) delegate.onTabClosed(tab);
    }

    @Override
    public void onTabUrlChanged(BrowserTab tab, HashMap<String, String> urls) {
        if (delegate != null) delegate.onTabUrlChanged(tab, urls);
    }

    @Override
    public void onUrlChanged(String url) {
        if (delegate != null) delegate.onUrlChanged(url);
    }

    @Override
    public void onPause() {
        if (delegate != null) delegate.onPause();
    }

    @Override
    public void onResume() {
        if (delegate != null) delegate.onResume();
    }

    @Override
    public void onStart() {
        if (delegate != null) delegate.onStart();
    }

    @Override
    public void onStop() {
        if (delegate != null) delegate.onStop();
    }

    @Override
    public View getView() {
        return delegate != null ? delegate.getView() : null;
    }

    @Override
    public Context getContext() {
        return delegate != null ? delegate.getContext() : null;
    }

    /**
     * Empty body, so onDestroy is not passed to the delegate.
     */
    @Override
    public void onDestroy() {
    }

    @Override
    public Object getTag() {
        // Returns the wrapped delegate, which may be null, instead of forwarding getTag. Callers
        // get the delegate object itself, not the delegate's own tag.
        return delegate;
    }

    public WebViewCallbacks getDelegate() {
        return delegate;
    }
}

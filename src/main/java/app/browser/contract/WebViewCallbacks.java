/*
 * Declares the host-side callbacks a tab reports to: progress, tab creation, closing and URL
 * changes, context menus, dialogs, file choosing, password saving, new windows and metrics. It
 * also covers lifecycle calls and access to a host View and Context. BrowserTab holds one through
 * setWebViewCallbacks, and DelegatingWebViewCallbacks implements it by forwarding to another
 * instance.
 */
package app.browser.contract;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;

import app.browser.model.Cancelable;
import app.browser.model.MetricsCallback;
import app.browser.model.WebViewProvider;

import java.util.HashMap;

public interface WebViewCallbacks {
    /**
     * Values run -3, -2 and -1, so they never coincide with the non-negative codes in
     * BrowserViewListener.
     */
    int CODE_MINUS_3 = -3;
    int CODE_MINUS_2 = -2;
    int CODE_MINUS_1 = -1;

    Object invoke(String key, Bundle data);

    void onShow();

    void setProgress(int newProgress);

    void setTimeout(long ms);

    void addView(View view, ViewGroup.LayoutParams params);

    void openFileChooser(ValueCallback<Uri[]> filePathCallback, String acceptTypes, String capture);

    void onTabCreated(BrowserTab tab);

    /**
     * Overloaded by the form below, which adds a Bundle of extras. DelegatingWebViewCallbacks
     * forwards each overload to the matching one on its delegate.
     */
    void showContextMenu(BrowserTab tab, WebViewProvider.HitTestResult result);

    void showContextMenu(BrowserTab tab, WebViewProvider.HitTestResult result, Bundle extras);

    void onTabHeaders(BrowserTab tab, HashMap<String, String> headers);

    void showMessage(String title);

    void setHeaders(HashMap<String, String> headers);

    boolean savePassword(ValueCallback<String> callback, String host, String username, String password, String formUrl, String formId, boolean isUsername);

    boolean showDialog(BrowserTab tab, String title, String body, Cancelable cancelListener);

    boolean runOnUi(Runnable command);

    boolean recordMetric(String name, long value, MetricsCallback callback);

    boolean createWindow(String url, String name, String options, boolean modal, Message resultMsg);

    void onHide();

    void onTabClosed(BrowserTab tab);

    void onTabUrlChanged(BrowserTab tab, HashMap<String, String> clickedLinks);

    void onUrlChanged(String url);

    View getView();

    void onPause();

    void onResume();

    void onStart();

    void onStop();

    Context getContext();

    void onDestroy();

    Object getTag();
}

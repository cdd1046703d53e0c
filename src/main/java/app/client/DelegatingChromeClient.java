/*
 * Forwards chrome callbacks to a replaceable WebChromeClient2 delegate held in a public field.
 * Each forwarding method checks for null first. When no delegate is set, void callbacks do nothing
 * and boolean callbacks return false. onShowFileChooser and getDefaultVideoPoster never consult
 * the delegate. The delegate can be swapped at any time through setDelegate or through the field,
 * and each call uses whatever delegate is current.
 */
package app.client;

import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.ValueCallback;

import app.browser.model.Cancelable;
import app.browser.model.PromptHandler;
import app.browser.model.QuotaCallback;
import app.browser.model.UrlLoadListener;
import app.browser.model.WebChromeClient2;
import app.browser.model.WebViewProvider;

import com.tencent.smtt.export.external.interfaces.ConsoleMessage;

public class DelegatingChromeClient implements WebChromeClient2
{
    /**
     * Accepts null, which sends every forwarding method to its no-op or false fallback.
     */
    public void setDelegate(WebChromeClient2 delegate) { this.delegate = delegate; }
    public WebChromeClient2 getDelegate(){ return delegate; }

    @Override
    public void onProgressChanged(WebViewProvider view, int newProgress) {
        if( delegate != null ) delegate.onProgressChanged(view, newProgress);
    }
    @Override
    public void onReceivedIcon(WebViewProvider view, Bitmap icon) {
        if( delegate != null ) delegate.onReceivedIcon(view, icon);
    }
    @Override
    public void onReceivedTitle(WebViewProvider view, String title) {
        if( delegate != null ) delegate.onReceivedTitle(view, title);
    }
    @Override
    public void onReceivedTouchIconUrl(WebViewProvider view, String url, boolean precomposed) {
        if( delegate != null ) delegate.onReceivedTouchIconUrl(view, url, precomposed);
    }
    @Override
    public void addMessageToConsole(String tag, int level, String line) {
        if( delegate != null ) delegate.addMessageToConsole(tag, level, line);
    }
    /**
     * Returns false when there is no delegate; resultMsg is then left unused.
     */
    @Override
    public boolean onCreateWindow(WebViewProvider view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        if( delegate != null ) return delegate.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        else return false;
    }
    /**
     * Always returns false and never forwards, even when a delegate is set; a subclass must
     * override it to offer a chooser.
     */
    @Override
    public boolean onShowFileChooser(WebViewProvider view, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams)
    {
        return false;
    }
    /**
     * With no delegate the alert is reported as unhandled (false), and result is left untouched.
     */
    @Override
    public boolean onJsAlert(WebViewProvider view, String url, String message, Cancelable result) {
        if( delegate != null ) return delegate.onJsAlert(view, url, message, result);
        else return false;
    }
    @Override
    public boolean onJsConfirm(WebViewProvider view, String url, String message, Cancelable result) {
        if( delegate != null ) return delegate.onJsConfirm(view, url, message, result);
        else return false;
    }
    /**
     * Prompts use the same fallback: false, and the PromptHandler is not invoked.
     */
    @Override
    public boolean onJsPrompt(WebViewProvider view, String url, String message, String defaultValue, PromptHandler result) {
        if( delegate != null ) return delegate.onJsPrompt(view, url, message, defaultValue, result);
        else return false;
    }
    @Override
    public boolean onJsBeforeUnload(WebViewProvider view, String url, String message, Cancelable result) {
        if( delegate != null ) return delegate.onJsBeforeUnload(view, url, message, result);
        else return false;
    }
    /**
     * Without a delegate, the quota updater is never called.
     */
    @Override
    public void onReachedMaxAppCacheSize(long requiredStorage, long quota, QuotaCallback quotaUpdater) {
        if( delegate != null ) delegate.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
    }
    @Override
    public void onGeolocationPermissionsHidePrompt() {
        if( delegate != null ) delegate.onGeolocationPermissionsHidePrompt();
    }
    /**
     * callback is reached only through the delegate; with none, no answer is given.
     */
    @Override
    public void requestGeolocationPermission(String origin, UrlLoadListener callback) {
        if( delegate != null ) delegate.requestGeolocationPermission(origin, callback);
    }
    @Override
    public void onShowCustomView(View view, VoidCallback callback) {
        if( delegate != null ) delegate.onShowCustomView(view, callback);
    }
    /**
     * Calls the delegate's two-argument overload, not this three-argument one.
     */
    @Override
    public void onShowCustomView(View view, int requestedOrientation, VoidCallback callback)
    {
        if (delegate != null){
            delegate.onShowCustomView(view, callback);
        }
    }


    @Override
    public void onHideCustomView() {
        if( delegate != null ) delegate.onHideCustomView();
    }
    @Override
    public void onCloseWindow(WebViewProvider window) {
        if( delegate != null ) delegate.onCloseWindow(window);
    }
    @Override
    public void onRequestFocus(WebViewProvider view) {
        if( delegate != null ) delegate.onRequestFocus(view);
    }
    /**
     * Returns null whatever the delegate is.
     */
    @Override
    public Bitmap getDefaultVideoPoster() {
        return null;
    }

    @Override
    public void onExitFullscreen() {
        if( delegate != null ) delegate.onExitFullscreen();
    }
    /**
     * Returns false when there is no delegate, so the message is not reported as consumed.
     */
    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        if( delegate != null ) return delegate.onConsoleMessage(consoleMessage);
        else return false;
    }
    /**
     * With no delegate, uploadFile is never invoked.
     */
    @Override
    public void openFileChooser(ValueCallback<Uri[]> uploadFile, String acceptType, String capture, boolean b) {
        if( delegate != null )
            delegate.openFileChooser(uploadFile, acceptType, capture, b);
    }

    /**
     * Returns false when no delegate is set.
     */
    @Override
    public boolean onJsTimeout() {
        if( delegate != null ) return delegate.onJsTimeout();
        else
            return false;
    }
    /**
     * The quota values pass through unchanged; without a delegate, quotaUpdater is not called.
     */
    @Override
    public void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize, long totalQuota, QuotaCallback quotaUpdater) {
        if( delegate != null ) delegate.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
    }

    /**
     * callback receives nothing when there is no delegate.
     */
    @Override
    public void getVisitedHistory(ValueCallback<String[]> callback) {
        if( delegate != null ) delegate.getVisitedHistory(callback);
    }
    /**
     * Neither ok nor bad is invoked when no delegate is set.
     */
    @Override
    public void requestLocation(ValueCallback<Location> ok, ValueCallback<Bundle> bad) {
        if( delegate != null ) delegate.requestLocation(ok, bad);
    }
    /**
     * Public and mutable, and read on every call, so a new value takes effect at the next
     * callback. ChromeClientBase constructors also set it.
     */
    public WebChromeClient2 delegate;
}

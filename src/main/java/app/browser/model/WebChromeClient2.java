/*
 * Callback contract for browser chrome events raised against a WebViewProvider: progress, title
 * and icon updates, window creation and closing, custom views, JavaScript dialogs, file choosing,
 * and geolocation and storage-quota prompts. Requests that need an answer carry a handler object:
 * Cancelable or PromptHandler for dialogs, QuotaCallback for quotas, UrlLoadListener for
 * geolocation, and ValueCallback for files, visited history and location.
 */
package app.browser.model;

import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.ValueCallback;

import com.tencent.smtt.export.external.interfaces.ConsoleMessage;

public interface WebChromeClient2 {

    @Deprecated
    void onConsoleMessage(String message, int lineNumber, String sourceID);

    /**
     * Each shown view comes with a VoidCallback; the later overload also passes a requested
     * orientation, and implementers must provide both.
     */
    void onShowCustomView(View view, VoidCallback callback);

    void onProgressChanged(WebViewProvider view, int newProgress);

    void onHideCustomView();

    void onCloseWindow(WebViewProvider window);

    void getVisitedHistory(ValueCallback<String[]> callback);

    void onGeolocationPermissionsShowPrompt(String origin, UrlLoadListener callback);

    /**
     * quotaUpdater receives the new value through onQuotaUpdated; the same QuotaCallback type
     * serves onReachedMaxAppCacheSize.
     */
    void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize, long totalQuota, QuotaCallback quotaUpdater);

    void openFileChooser(ValueCallback<Uri[]> uploadFile, String acceptType, String capture, boolean i4);

    void onReceivedIcon(WebViewProvider view, Bitmap icon);

    void onReceivedTitle(WebViewProvider view, String title);

    void onPermissionRequestCanceled();

    void onRequestFocus(WebViewProvider view);

    void onGeolocationPermissionsHidePrompt();

    void onReachedMaxAppCacheSize(long requiredStorage, long quota, QuotaCallback quotaUpdater);

    void requestLocation(ValueCallback<Location> i, ValueCallback<Bundle> i2);

    Bitmap getDefaultVideoPoster();

    void onShowCustomView(View view, int requestedOrientation, VoidCallback callback);

    /**
     * No-argument completion callback that is passed along with a shown custom view.
     */
    interface VoidCallback {
        void onComplete();
    }

    void onReceivedTouchIconUrl(WebViewProvider view, String url, boolean precomposed);

    boolean onJsAlert(WebViewProvider view, String url, String message, Cancelable result);

    boolean onJsPrompt(WebViewProvider view, String url, String message, String defaultValue, PromptHandler result);
    boolean onJsConfirm(WebViewProvider view, String url, String message, Cancelable result);

    /**
     * Abstract description of a file-chooser request passed to onShowFileChooser; the mode
     * constants 0 to 3 are declared here, next to getMode.
     */
    abstract class FileChooserParams {
        public static final int MODE_OPEN = 0;
        public static final int MODE_OPEN_MULTIPLE = 1;
        public static final int MODE_SAVE = 2;
        public static final int MODE_OTHER = 3;

        public abstract int getMode();

        public abstract CharSequence getTitle();

        public abstract String getFilenameHint();

        public abstract boolean isCaptureEnabled();

        public abstract String[] getAcceptTypes();

        public abstract Intent createIntent();

        public static Uri[] parseResult(int resultCode, Intent data) {
            return null;
        }
    }

    boolean onCreateWindow(WebViewProvider view, boolean isDialog, boolean isUserGesture, Message resultMsg);

    boolean onJsBeforeUnload(WebViewProvider view, String url, String message, Cancelable result);

    boolean onShowFileChooser(WebViewProvider view, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams);

    /**
     * Overloads the deprecated string form above, taking the imported ConsoleMessage object
     * instead; both must be implemented.
     */
    boolean onConsoleMessage(ConsoleMessage consoleMessage);

    boolean onJsTimeout();
}

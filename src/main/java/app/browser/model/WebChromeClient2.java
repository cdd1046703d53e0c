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

/**
 * Page-level chrome callbacks: dialogs, windows, custom views, file choosers, permissions and
 * quotas.
 */
public interface WebChromeClient2 {

    /**
     * Older string form of the console callback; the ConsoleMessage overload below supersedes it.
     */
    @Deprecated
    void onConsoleMessage(String i, int i2, String i3);

    /**
     * The callback is expected to be completed when the custom view is dismissed.
     */
    void onShowCustomView(View i, VoidCallback i2);

    void onProgressChanged(WebViewProvider i, int i2);

    void onHideCustomView();

    void onCloseWindow(WebViewProvider i);

    void getVisitedHistory(ValueCallback<String[]> i);

    void onGeolocationPermissionsShowPrompt(String i, UrlLoadListener i2);

    void onExceededDatabaseQuota(String i, String i2, long i3, long i4, long i5, QuotaCallback i6);

    void openFileChooser(ValueCallback<Uri[]> i, String i2, String i3, boolean i4);

    void onReceivedIcon(WebViewProvider i, Bitmap i2);

    void onReceivedTitle(WebViewProvider i, String i2);

    void onPermissionRequestCanceled();

    void onRequestFocus(WebViewProvider i);

    void onGeolocationPermissionsHidePrompt();

    void onReachedMaxAppCacheSize(long i, long i2, QuotaCallback i3);

    void requestLocation(ValueCallback<Location> i, ValueCallback<Bundle> i2);

    Bitmap getDefaultVideoPoster();

    /**
     * Variant of onShowCustomView that also passes an int value.
     */
    void onShowCustomView(View i, int i2, VoidCallback i3);

    interface VoidCallback {
        void onComplete();
    }

    void onReceivedTouchIconUrl(WebViewProvider i, String i2, boolean i3);

    /**
     * For onJsAlert, onJsConfirm and onJsBeforeUnload, returning true signals the dialog is
     * handled, and the Cancelable must then be proceeded or cancelled.
     */
    boolean onJsAlert(WebViewProvider i, String i2, String i3, Cancelable i4);

    /**
     * When returning true, the PromptHandler must receive a confirm with a value or a cancel.
     */
    boolean onJsPrompt(WebViewProvider i, String i2, String i3, String i4, PromptHandler i5);
    boolean onJsConfirm(WebViewProvider i, String i2, String i3, Cancelable i4);

    /**
     * MODE_* values are what getMode returns.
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

        /**
         * Always returns null here, whatever the result code or intent.
         */
        public static Uri[] parseResult(int resultCode, Intent data) {
            return null;
        }
    }

    /**
     * The Message argument carries the new window back once one is created.
     */
    boolean onCreateWindow(WebViewProvider i, boolean i2, boolean i3, Message i4);

    boolean onJsBeforeUnload(WebViewProvider i, String i2, String i3, Cancelable i4);

    boolean onShowFileChooser(WebViewProvider i, ValueCallback<Uri[]> i2, FileChooserParams i3);

    boolean onConsoleMessage(ConsoleMessage i);

    boolean onJsTimeout();
}

package app.share;

import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Prepares a WebView for the app's H5 pages before the first load: scripts and DOM storage on,
 * the HTTP cache used, pages fitted to the screen. The pages' own requests then go through the
 * cache interceptor the callers install in shouldInterceptRequest.
 */
public class WebViewCacheSetup {

    public static void apply(Context context, WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // LOAD_DEFAULT uses a cached copy while the server's cache headers allow it, and the
        // network otherwise.
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAllowFileAccess(true);
        // Wide viewport plus overview mode lay out a page without a viewport tag at desktop width,
        // then zoom it out to the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Zoom is off as a whole; the built-in and display controls are cleared too, so no
        // on-screen buttons appear.
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        // Lets page scripts call window.open without a user gesture.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The H5 pages are https but load some resources over http.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }
}

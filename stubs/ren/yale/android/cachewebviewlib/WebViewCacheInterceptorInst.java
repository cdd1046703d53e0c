/*
 * Small replacement for CacheWebView (ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst),
 * which is not served. A pass-through: it caches nothing, so the WebView loads every resource
 * itself (with its own HTTP cache).
 */
package ren.yale.android.cachewebviewlib;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

/** The cache interceptor the app's WebViewClients ask; it never answers a request itself. */
public final class WebViewCacheInterceptorInst {

    private static final WebViewCacheInterceptorInst INSTANCE = new WebViewCacheInterceptorInst();

    private WebViewCacheInterceptorInst() {
    }

    public static WebViewCacheInterceptorInst getInstance() {
        return INSTANCE;
    }

    /** Loads the URL in the WebView. */
    public void loadUrl(WebView webView, String url) {
        webView.loadUrl(url);
    }

    /** Always null: the WebView fetches the resource itself. */
    public WebResourceResponse interceptRequest(WebResourceRequest request) {
        return null;
    }

    /** Always null: the WebView fetches the resource itself. */
    public WebResourceResponse interceptRequest(String url) {
        return null;
    }
}

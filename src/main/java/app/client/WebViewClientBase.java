/*
 * Abstract base that fills the inherited delegate either with an instance created by a loader or
 * with a client given directly.
 */
package app.client;

import app.browser.ExtensionLoader;
import app.browser.model.WebViewClient2;

public abstract class WebViewClientBase extends DelegatingWebViewClient
{
    public WebViewClientBase(final ExtensionLoader loader)
    {
        // The cast throws ClassCastException if the created object is not a WebViewClient2.
        this.delegate = (WebViewClient2) loader.createInstance("com.tencent.smtt.webkit.WebViewClient");
    }

    public WebViewClientBase(final WebViewClient2 delegate)
    {
        this.delegate = delegate;
    }
}

/*
 * Fills the inherited delegate either from an instance built by an ExtensionLoader or from a
 * client passed in.
 */
package app.client;

import app.browser.ExtensionLoader;
import app.browser.model.WebChromeClient2;

public abstract class ChromeClientBase extends DelegatingChromeClient
{
    public ChromeClientBase(ExtensionLoader loader)
    {
        // The cast throws ClassCastException if the loaded instance is not a WebChromeClient2.
        this.delegate = (WebChromeClient2) loader.createInstance("com.tencent.smtt.webkit.WebChromeClient");
    }

    public ChromeClientBase(WebChromeClient2 delegate)
    {
        this.setDelegate(delegate);
    }
}

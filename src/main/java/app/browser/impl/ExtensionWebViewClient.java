/*
 * Fills the inherited delegate field, either with a listener passed in or with an instance the
 * loader creates by class name and casts.
 */
package app.browser.impl;

import app.browser.ExtensionLoader;
import app.browser.contract.BrowserViewListener;

public abstract class ExtensionWebViewClient extends WebViewClientDelegate {
	public ExtensionWebViewClient(ExtensionLoader loader) {
		super.delegate = (BrowserViewListener) loader.newInstance("com.tencent.smtt.webkit.WebViewClientExtension");
	}

	public ExtensionWebViewClient(BrowserViewListener delegate) {
		super.delegate = delegate;
	}
}

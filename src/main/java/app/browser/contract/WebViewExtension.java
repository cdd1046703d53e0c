package app.browser.contract;

/**
 * The X5 web view's extension object as WebViewProvider hands it out; callers only pass it on.
 */
public interface WebViewExtension {
}

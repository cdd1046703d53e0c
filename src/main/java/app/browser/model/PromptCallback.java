/*
 * Answers an HTTP auth request from WebViewClient2 by submitting credentials or cancelling.
 */
package app.browser.model;

public interface PromptCallback {
	boolean isHandled();

	void submit(String username, String password);

	void cancel();
}

/*
 * Handle passed with SSL errors to WebViewClient2, offering proceed or cancel.
 */
package app.browser.model;

public interface CancelHandler {
	void proceed();

	void cancel();
}

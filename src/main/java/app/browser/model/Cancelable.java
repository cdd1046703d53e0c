/*
 * Proceed-or-cancel handle given to JavaScript dialog callbacks; PromptHandler extends it.
 */
package app.browser.model;

public interface Cancelable {
	void proceed();

	void cancel();
}

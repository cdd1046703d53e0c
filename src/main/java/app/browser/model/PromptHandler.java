/*
 * Cancelable used by onJsPrompt, adding confirm, which takes a result string.
 */
package app.browser.model;

public interface PromptHandler extends Cancelable {
	void confirm(String result);
}

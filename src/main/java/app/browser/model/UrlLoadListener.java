/*
 * Callback taking a string and two flags, used for geolocation permission prompts.
 */
package app.browser.model;

public interface UrlLoadListener {
	void onUrlLoad(String i, boolean i2, boolean i3);
}

/*
 * Notified when a WebPage is added, moved to a new index or removed.
 */
package app.browser.model;

public interface TabListener {
	void onTabAdded(WebPage tab);

	void onTabMoved(WebPage tab, int newIndex);

	void onTabRemoved(WebPage tab);
}

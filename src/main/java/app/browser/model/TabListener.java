package app.browser.model;

/**
 * Notified when a tab is added, moved to a new index, or removed.
 */
public interface TabListener {
	void onTabAdded(WebPage i);

	void onTabMoved(WebPage i, int i2);

	void onTabRemoved(WebPage i);
}

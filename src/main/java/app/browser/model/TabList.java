/*
 * Indexed WebPage list with a current entry, returned by the back-forward list methods.
 */
package app.browser.model;

public interface TabList {
	int getCount();

	WebPage getTab(int index);

	int getCurrentIndex();

	WebPage getCurrentTab();
}

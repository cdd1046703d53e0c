/*
 * Receives a new quota from the database and app-cache quota callbacks.
 */
package app.browser.model;

public interface QuotaCallback {
	void onQuotaUpdated(long newQuota);
}

/*
 * Receives metrics as a string, a long and a flag; declares four long constants.
 */
package app.browser.model;

public interface MetricsCallback {
	long VALUE_2 = 2;
	long VALUE_4 = 4;
	long ALT_VALUE_2 = 2;
	long ALT_VALUE_4 = 4;

	void onMetricsReceived(String i, long i2, boolean i3);
}

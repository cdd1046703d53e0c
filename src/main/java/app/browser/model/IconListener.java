/*
 * Receives an icon bitmap together with the URL it belongs to.
 */
package app.browser.model;

import android.graphics.Bitmap;

public interface IconListener {
	void onReceivedIcon(String url, Bitmap icon);
}

/*
 * Read/write view of one tab: id, URLs, loading and secure state, title, favicon, domain and a
 * free tag, plus drawing onto a Canvas.
 */
package app.browser.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public interface WebPage {
	int getId();

	String getOriginalUrl();

	boolean isLoading();

	String getUrl();

	Bitmap getFavicon();

	String getTitle();

	Object getTag();

	void setFavicon(Bitmap favicon);

	void setTitle(String title);

	void setTag(Object tag);

	String getDomain();

	boolean draw(Canvas i, boolean i2);

	boolean isSecure();
}

package app.browser.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * One tab's page state; draw renders it into the given canvas.
 */
public interface WebPage {
	int getId();

	String getOriginalUrl();

	boolean isLoading();

	String getUrl();

	Bitmap getFavicon();

	String getTitle();

	Object getTag();

	void setFavicon(Bitmap i);

	void setTitle(String i);

	void setTag(Object i);

	String getDomain();

	boolean draw(Canvas i, boolean i2);

	boolean isSecure();
}

/*
 * Drives a viewport: reset, scroll, set bounds or rects, and animate forward or back between two
 * Rects. It also records string pairs, sets named flags and exposes a title.
 */
package app.browser.model;

import android.graphics.Rect;

public interface ViewportController {
	short SHORT_INVALID = -1;
	short SHORT_0 = 0;
	short SHORT_1 = 1;

	void reset();

	void setScroll(int i, int i2);

	void setBounds(Rect i, Rect i2);

	void animateTo(Rect i, Rect i2, int i3, int i4, short i5);

	void setRect(Rect i, boolean i2);

	void record(String i, String i2, int i3);

	void setFlag(String i, boolean i2);

	void clear();

	String getTitle();

	void animateBack(Rect i, Rect i2, int i3, int i4, short i5);

	int INT_0 = 0;
	int INT_1 = 1;
	int INT_2 = 2;
	int INT_3 = 3;
	int INT_4 = 4;
}

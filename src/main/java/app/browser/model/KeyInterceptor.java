/*
 * Single key-event hook taking eight int arguments and a flag, returning boolean.
 */
package app.browser.model;

public interface KeyInterceptor {
	boolean onKeyEvent(int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8, boolean i9);
}

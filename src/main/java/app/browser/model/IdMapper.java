/*
 * Maps long keys to int ids, and ids back to names and keys.
 */
package app.browser.model;

public interface IdMapper {
	int idFor(long key);

	String nameOf(int id);

	long keyOf(int id);
}

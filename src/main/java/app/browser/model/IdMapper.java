package app.browser.model;

/**
 * Maps between long keys, int ids and names.
 */
public interface IdMapper {
	int idFor(long i);

	String nameOf(int i);

	long keyOf(int i);
}

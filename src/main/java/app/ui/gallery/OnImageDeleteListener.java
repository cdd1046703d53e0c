/*
 * Told the page index, as it was before removal, of each image the gallery's delete button
 * removes.
 */
package app.ui.gallery;

public interface OnImageDeleteListener {
  void onDelete(int position);
}

/*
 * Small replacement for lcw ImagePicker (com.lcw.library.imagepicker.utils.ImageLoader), which is
 * not served. The app hands its own loader (GlideLoader) to ImagePicker.setImageLoader.
 */
package com.lcw.library.imagepicker.utils;

import android.widget.ImageView;

/** Loads the picture at a file path into a thumbnail of the picker's grid. */
public interface ImageLoader {
    void loadImage(ImageView imageView, String imagePath);
}

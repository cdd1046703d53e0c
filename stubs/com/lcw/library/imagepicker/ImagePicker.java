/*
 * Small replacement for lcw ImagePicker (com.lcw.library.imagepicker.ImagePicker), which is not
 * served. Written from the app's call chain: ImagePicker.getInstance().setTitle(..).showCamera(..)
 * .showImage(..).showVideo(..).setSingleType(..).setMaxCount(..).setImageLoader(..).start(activity, code).
 */
package com.lcw.library.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.lcw.library.imagepicker.activity.ImagePickerActivity;
import com.lcw.library.imagepicker.utils.ImageLoader;

/**
 * Opens {@link ImagePickerActivity}, which lists the device's pictures (and videos, when asked) and
 * returns the chosen file paths to onActivityResult as the string list extra
 * {@link #EXTRA_SELECT_IMAGES} ("selectItems") with RESULT_OK.
 */
public final class ImagePicker {

    public static final String EXTRA_SELECT_IMAGES = "selectItems";

    private static final ImagePicker INSTANCE = new ImagePicker();

    private String title = "";
    private boolean showCamera = true;
    private boolean showImage = true;
    private boolean showVideo = false;
    private boolean singleType = true;
    private int maxCount = 1;
    private ImageLoader imageLoader;

    private ImagePicker() {
    }

    /** The one picker; each start() uses the settings made on it since the last start(). */
    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public ImagePicker setTitle(String title) {
        this.title = title;
        return this;
    }

    /** Whether the first tile takes a new picture with the camera. */
    public ImagePicker showCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    public ImagePicker showImage(boolean showImage) {
        this.showImage = showImage;
        return this;
    }

    public ImagePicker showVideo(boolean showVideo) {
        this.showVideo = showVideo;
        return this;
    }

    /** true: pictures and videos can't be chosen together. */
    public ImagePicker setSingleType(boolean singleType) {
        this.singleType = singleType;
        return this;
    }

    /** At most this many files can be chosen (at least 1). */
    public ImagePicker setMaxCount(int maxCount) {
        this.maxCount = Math.max(1, maxCount);
        return this;
    }

    public ImagePicker setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra(ImagePickerActivity.EXTRA_TITLE, title);
        intent.putExtra(ImagePickerActivity.EXTRA_SHOW_CAMERA, showCamera);
        intent.putExtra(ImagePickerActivity.EXTRA_SHOW_IMAGE, showImage);
        intent.putExtra(ImagePickerActivity.EXTRA_SHOW_VIDEO, showVideo);
        intent.putExtra(ImagePickerActivity.EXTRA_SINGLE_TYPE, singleType);
        intent.putExtra(ImagePickerActivity.EXTRA_MAX_COUNT, maxCount);
        activity.startActivityForResult(intent, requestCode);
    }

    /** The loader the picker screen uses for its thumbnails (null: it decodes them itself). */
    public ImageLoader getImageLoader() {
        return imageLoader;
    }
}

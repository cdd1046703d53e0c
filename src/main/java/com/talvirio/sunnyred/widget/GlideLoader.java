package com.talvirio.sunnyred.widget;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.lcw.library.imagepicker.utils.ImageLoader;

/**
 * Shows the pictures of the image picker through Glide: thumbnails cropped to their cell in
 * RGB_565.
 */
public class GlideLoader implements ImageLoader {

    @Override
    public void loadImage(ImageView imageView, String imagePath) {
        // The request follows the lifecycle of the view's context. RGB_565 uses two bytes per
        // pixel instead of four and has no alpha.
        Glide.with(imageView.getContext())
                .load(imagePath)
                .apply(new RequestOptions().centerCrop().format(DecodeFormat.PREFER_RGB_565))
                .into(imageView);
    }
}

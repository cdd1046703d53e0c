package com.talvirio.sunnyred.widget;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.lcw.library.imagepicker.utils.ImageLoader;
import com.talvirio.sunnyred.mvp.basemvp.BaseApplication;

/**
 * Shows the pictures of the image picker through Glide: thumbnails cropped to their cell in
 * RGB_565, previews in full without the memory cache.
 */
public class GlideLoader implements ImageLoader {

    @Override
    public void loadImage(ImageView imageView, String imagePath) {
        Glide.with(imageView.getContext())
                .load(imagePath)
                .apply(new RequestOptions().centerCrop().format(DecodeFormat.PREFER_RGB_565))
                .into(imageView);
    }

    @Override
    public void loadPreImage(ImageView imageView, String imagePath) {
        Glide.with(imageView.getContext())
                .load(imagePath)
                .apply(new RequestOptions().skipMemoryCache(true))
                .into(imageView);
    }

    @Override
    public void clearMemoryCache() {
        Context context = BaseApplication.getAppContext();
        if (context != null) {
            Glide.get(context).clearMemory();
        }
    }
}

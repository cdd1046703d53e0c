/*
 * Shows selected images, each with a delete button whose visibility follows deleteMode. Web URLs
 * are loaded through Glide, and local paths are decoded from the file.
 */
package com.talvirio.sunnyred.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.sunnyred.R;

import java.util.List;

public class ImageSelectAdapter extends BaseQuickAdapter<String, ImageSelectAdapter.MyViewHolder> {

    public Context context;
    /**
     * When true the delete button is made invisible, which keeps its layout space; when false it
     * is shown.
     */
    public boolean deleteMode = false;
    public List<String> images;


    public ImageSelectAdapter(Context context, int layoutResId, @Nullable List<String> data, boolean isDelete) {
        super(layoutResId, data);
        this.context = context;
        this.deleteMode = isDelete;
        this.images = data;
    }

    @Override
    public void convert(MyViewHolder helper, String item) {
        if (deleteMode) {
            helper.delete.setVisibility(View.INVISIBLE);
        } else {
            helper.delete.setVisibility(View.VISIBLE);
        }
        // Any string containing http: or https: counts as remote. Only local paths register the
        // delete tap as a child click, so delete taps on remote rows do not reach the adapter's
        // listener.
        if (item.contains("http:") || item.contains("https:")) {
            Glide.with(context).load(item).into(helper.image);
        } else {
            helper.setImageBitmap(R.id.image, BitmapFactory.decodeFile(item));
            helper.addOnClickListener(R.id.delete);
        }
    }


    public class MyViewHolder extends BaseViewHolder {

        public ImageView image;
        public ImageButton delete;

        public MyViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            delete = itemView.findViewById(R.id.delete);
        }
    }

}

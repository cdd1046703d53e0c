/*
 * Binds apps in an editable list: each app with an icon gets its image, its name and a remove
 * image on the add view. Every row registers a child click on the item view, so the host reacts to
 * taps through the base adapter's child-click callback. The adapter starts with no data.
 */
package com.talvirio.sunnyred.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.util.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.AppList;

public class OftenEditAdapter extends BaseQuickAdapter<AppList.Result.App, OftenEditAdapter.ViewHolder> {

    public Context context;

    public OftenEditAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    public void convert(ViewHolder helper, AppList.Result.App app) {
        if (app != null && !TextUtils.isEmpty(app.getAppIcon())) {
            AppUtils.loadImage(context, String.valueOf(app.getAppIcon()), helper.iconView);
            helper.setText(R.id.title, app.getAppName());
            helper.setGone(R.id.add, true);//显示删除按钮
            // The remove_app drawable is decoded into a new bitmap on every bind.
            helper.setImageBitmap(R.id.add, BitmapFactory.decodeResource(context.getResources(), R.drawable.remove_app));
        }
        // Registered outside the icon check, so rows without an icon still report clicks.
        helper.addOnClickListener(R.id.item);

    }

    public class ViewHolder extends BaseViewHolder {

        public LinearLayout itemLayout;

        public ImageView iconView;

        public ViewHolder(View view) {
            super(view);
            iconView = view.findViewById(R.id.icon);
            itemLayout = view.findViewById(R.id.item);
        }

    }

}

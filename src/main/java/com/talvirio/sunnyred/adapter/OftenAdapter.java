/*
 * Shows each app of an AppList result as an icon only, passing the icon address to
 * AppUtils.displayImage together with the ImageView that the holder caches.
 */
package com.talvirio.sunnyred.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.util.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.AppList;

import java.util.List;

public class OftenAdapter extends BaseQuickAdapter<AppList.Result.App, OftenAdapter.ViewHolder> {

    public Context context;

    public OftenAdapter(Context context, int layoutResId, @Nullable List<AppList.Result.App> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(ViewHolder helper, AppList.Result.App app) {
        // A null app or an empty icon skips the load and leaves the ImageView as it was.
        if (app != null && !TextUtils.isEmpty(app.getAppIcon())) {
            AppUtils.displayImage(context, String.valueOf(app.getAppIcon()), helper.iconView);
        }
    }

    public class ViewHolder extends BaseViewHolder {

        public ImageView iconView;

        public ViewHolder(View view) {
            super(view);
            // The icon view is found under the editItem id of the row layout.
            iconView = view.findViewById(R.id.editItem);
        }

    }

}

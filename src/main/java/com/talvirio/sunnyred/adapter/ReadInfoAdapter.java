/*
 * Binds each reader entry of a handover detail into a row with the reader's name and a round
 * avatar. The avatar is loaded with Glide from a download URL built from the reader's avatar file
 * id. The default head drawable serves as both the placeholder and the error image.
 */
package com.talvirio.sunnyred.adapter;

import android.content.Context;
import android.view.View;

import app.util.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.BossJiaoBanDetails;
import com.talvirio.sunnyred.widget.CircleImageView;

import java.util.HashMap;
import java.util.Map;

/**
 * 已阅
 */
public class ReadInfoAdapter extends BaseQuickAdapter<BossJiaoBanDetails.Detail.Read, ReadInfoAdapter.MyViewHolder> {

    /**
     * Used as the Glide scope for every avatar load in convert.
     */
    public Context context;

    /**
     * The adapter starts with no data, so rows appear only once data is handed to the base
     * adapter.
     */
    public ReadInfoAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    public void convert(MyViewHolder helper, BossJiaoBanDetails.Detail.Read item) {
        helper.setText(R.id.name, item.getReadPersonName());
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.head_default)
                .error(R.drawable.head_default);
        Map<String, String> headMap = new HashMap<>();
        // getReader() is dereferenced directly, so every Read item must carry a reader object.
        headMap.put("fileId", item.getReader().getAvatar());//头像
        headMap.put("isDownload", "0");
        // Loading into the holder's image view replaces any earlier request on that view, so a
        // recycled row shows the placeholder and not the previous reader's face while loading.
        Glide.with(context).load(AppUtils.buildUrl("/file/fileoperation/download", headMap)).apply(options).into(helper.head);
    }

    public class MyViewHolder extends BaseViewHolder {

        public CircleImageView head;

        public MyViewHolder(View itemView) {
            super(itemView);
            head = (CircleImageView) itemView.findViewById(R.id.head);
        }
    }
}

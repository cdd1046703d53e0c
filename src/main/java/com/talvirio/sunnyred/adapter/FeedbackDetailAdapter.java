/*
 * Binds feedback reply details into rows. It fills name, update time and reply text by id, then
 * uses Glide to load the replier's avatar from a file-download URL into the holder's cached head
 * view.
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
import com.talvirio.sunnyred.mvp.entity.Feedback;
import com.talvirio.sunnyred.widget.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedbackDetailAdapter extends BaseQuickAdapter<Feedback.Detail, FeedbackDetailAdapter.MyViewHolder> {

    public List<Feedback.Detail> details;
    public Context context;

    public FeedbackDetailAdapter(Context context, int layoutResId, List<Feedback.Detail> details) {
        super(layoutResId, details);
        this.details = details;
        this.context = context;
    }

    @Override
    public void convert(MyViewHolder helper, Feedback.Detail item) {
        // The calls chain because each setText returns the holder.
        helper.setText(R.id.name, item.getResultUser().getNickName()).
                setText(R.id.time, item.getUpdateTime()).
                setText(R.id.content, item.getResultContent());

        // The avatar value is sent as fileId, with isDownload 0, in the URL built by
        // AppUtils.buildUrl. The default head drawable shows while loading and when loading fails.
        Map<String, String> formParam = new HashMap<String, String>();
        RequestOptions imageOptions = new RequestOptions()
                .placeholder(R.drawable.head_default)
                .error(R.drawable.head_default);
        formParam.put("fileId", item.getResultUser().getAvatar());
        formParam.put("isDownload", "0");
        Glide.with(context).load(AppUtils.buildUrl("/file/fileoperation/download", formParam))
                .apply(imageOptions)
                .into(helper.head);
    }

    /**
     * Caches the avatar view so Glide can target it directly.
     */
    public class MyViewHolder extends BaseViewHolder {
        public CircleImageView head;
        public MyViewHolder(View view) {
            super(view);
            head =  view.findViewById(R.id.head);

        }

    }


}

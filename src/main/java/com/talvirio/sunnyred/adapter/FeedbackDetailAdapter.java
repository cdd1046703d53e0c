package com.talvirio.sunnyred.adapter;

import android.content.Context;
import android.view.View;

import app.util.AppUtils;
import c.e.a.e_2;
import c.e.a.u.h_2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.Feedback;
import com.talvirio.sunnyred.widget.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows reply entries for a feedback item; each row loads the replier's avatar through the file
 * download endpoint.
 */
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
        helper.setText(R.id.name, item.getResultUser().getNickName()).
                setText(R.id.time, item.getUpdateTime()).
                setText(R.id.content, item.getResultContent());

        Map<String, String> formParam = new HashMap<String, String>();
        // The placeholder is shown while the avatar loads and the same image is used if loading
        // fails or there is no avatar file id.
        h_2 imageOptions = new h_2()
                .e(R.drawable.head_default)
                .b(R.drawable.head_default);
        formParam.put("fileId", item.getResultUser().getAvatar());
        // "isDownload" set to "0" is passed to the download endpoint together with the avatar's
        // file id.
        formParam.put("isDownload", "0");
        e_2.f(context).b(AppUtils.buildUrl("/file/fileoperation/download", formParam))
                .a(imageOptions)
                .a(helper.head);
    }

    public class MyViewHolder extends BaseViewHolder {
        public CircleImageView head;
        public MyViewHolder(View view) {
            super(view);
            head =  view.findViewById(R.id.head);

        }

    }


}

/*
 * Renders each opportunity state record with its creator's nickname, update time and description,
 * and loads the creator's avatar with Glide into a round image view. The avatar address comes from
 * AppUtils.buildUrl, given a download path plus fileId and isDownload parameters.
 */
package com.talvirio.sunnyred.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.util.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.OpportunityStateModel;
import com.talvirio.sunnyred.widget.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OpportunityStateAdapter extends BaseQuickAdapter<OpportunityStateModel.Result.Record, OpportunityStateAdapter.MyViewHolder> {

    public Context context;

    public OpportunityStateAdapter(Context context, int layoutResId, @Nullable List<OpportunityStateModel.Result.Record> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(MyViewHolder helper, OpportunityStateModel.Result.Record item) {
        // getCreateByUser() is dereferenced with no check here and below, so each record needs a
        // creator.
        helper.setText(R.id.name, item.getCreateByUser().getNickName())
                .setText(R.id.time, item.getUpdateTime())
                .setText(R.id.content, item.getOpDesc());

        Map<String, String> params = new HashMap<>();
        // head_default shows while the avatar loads and takes its place when the load fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.head_default)
                .error(R.drawable.head_default);

        params.put("fileId", item.getCreateByUser().getAvatar());
        params.put("isDownload", "0");

        Glide.with(context).load(AppUtils.buildUrl("/file/fileoperation/download", params)).apply(options).into(helper.headView);
    }

    public class MyViewHolder extends BaseViewHolder {

        public CircleImageView headView;

        public MyViewHolder(View view) {
            super(view);
            headView = view.findViewById(R.id.head);
        }

    }

}

/*
 * Binds each agreement-state record into a list row showing the creator's nickname, the update
 * time and the operation description, then loads the creator's avatar with Glide into the holder's
 * circular image view. The avatar address comes from AppUtils.buildUrl on the file download path,
 * with the avatar value sent as the file id.
 */
package com.talvirio.sunnyred.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import app.util.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.AgreementState;
import com.talvirio.sunnyred.widget.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AgreementStateAdapter extends BaseQuickAdapter<AgreementState.Result.Record, AgreementStateAdapter.MyViewHolder> {
    public Context context;

    public AgreementStateAdapter(Context context,
                                 int layoutResId,
                                 @Nullable List<AgreementState.Result.Record> data) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    public void convert(MyViewHolder helper, AgreementState.Result.Record item) {
          // The chain dereferences getCreateByUser() directly, so every record must carry a
          // creator user or binding throws a NullPointerException.
          helper.setText(R.id.name,item.getCreateByUser().getNickName())
                  .setText(R.id.time,item.getUpdateTime())
                  .setText(R.id.content,item.getOpDesc());
        final Map<String, String> map = new HashMap<>();
        // Both placeholder and error use head_default, so a missing or failed avatar still shows
        // the default head.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.head_default).error(R.drawable.head_default);
        map.put("fileId", item.getCreateByUser().getAvatar());
        map.put("isDownload", "0");
        Glide.with(context).load(AppUtils.buildUrl("/file/fileoperation/download", map)).apply(options).into(helper.head);

    }

    public class MyViewHolder extends BaseViewHolder {

        public CircleImageView head;

        public MyViewHolder(View view) {
            super(view);
            head = (CircleImageView) view.findViewById(R.id.head);
        }
    }
}

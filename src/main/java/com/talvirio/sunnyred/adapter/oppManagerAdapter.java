/*
 * Lists managers, each with an avatar and a nickname. The ViewHolder keeps the avatar view so that
 * convert can pass it to AppUtils.loadImage along with the context stored at construction.
 */
package com.talvirio.sunnyred.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.util.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.BusinessOpportunityDetailModel;

import java.util.List;

public class oppManagerAdapter extends BaseQuickAdapter<BusinessOpportunityDetailModel.Result.Manager, oppManagerAdapter.ViewHolder> {
    public Context context;

    public oppManagerAdapter(Context context, int layoutResId, @Nullable List<BusinessOpportunityDetailModel.Result.Manager> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(ViewHolder helper, BusinessOpportunityDetailModel.Result.Manager item) {

        // The avatar value goes through String.valueOf before loading, so the loader always
        // receives a string.
        AppUtils.loadImage(context, String.valueOf(item.getAvatar()), helper.avatar);
        helper.setText(R.id.conickname, item.getNickName());

    }


    public class ViewHolder extends BaseViewHolder {
        public ImageView avatar;

        public ViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.cohead);
        }
    }
}

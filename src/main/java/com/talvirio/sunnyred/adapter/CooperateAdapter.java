/*
 * Binds each cooperation record to a list row: the avatar is loaded into the holder's image view
 * and the nickname is written into the row's name field. The holder looks up the avatar view once
 * when it is created, so convert reuses it on every rebind.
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
import com.talvirio.sunnyred.mvp.entity.CooperateModel;

import java.util.List;

public class CooperateAdapter extends BaseQuickAdapter<CooperateModel.Result, CooperateAdapter.ViewHolder> {

    public Context context;

    public CooperateAdapter(Context context, int layoutResId, @Nullable List<CooperateModel.Result> data) {
        super(layoutResId, data);
        this.context = context;
    }


    @Override
    public void convert(ViewHolder helper, CooperateModel.Result item) {

        // The avatar value is passed through String.valueOf because AppUtils.loadImage takes it as
        // a string.
        AppUtils.loadImage(context,String.valueOf(item.getAvatar()),helper.avatarView);
        helper.setText(R.id.conickname,item.getNickName());

    }

    public class ViewHolder extends BaseViewHolder {
        public ImageView avatarView;

     public  ViewHolder(View view) {
            super(view);
            avatarView = view.findViewById(R.id.cohead);
        }
    }
}

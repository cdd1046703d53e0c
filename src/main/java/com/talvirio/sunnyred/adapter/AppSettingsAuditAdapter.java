/*
 * Binds one approver tile in the nested grid, showing an avatar, a delete button and a shortened
 * nickname. An avatar value of "0" marks a placeholder tile that shows a local add icon and hides
 * the delete button. Any other value is loaded as an image URL with the delete button shown.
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
import com.talvirio.sunnyred.mvp.entity.ContactMan;

import java.util.List;

/**
 * 审批人头像
 */
public class AppSettingsAuditAdapter extends BaseQuickAdapter<ContactMan.Result, AppSettingsAuditAdapter.ViewHolder> {


    Context context;

    public AppSettingsAuditAdapter(Context context, int layoutResId, @Nullable List<ContactMan.Result> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(ViewHolder helper, ContactMan.Result item) {
        if ("0".equals(item.getAvatar())) {
            helper.setImageResource(R.id.cohead,R.drawable.add_small);
            helper.setGone(R.id.delete_auditor,false);
        }else {
            AppUtils.loadImage(context,String.valueOf(item.getAvatar()),helper.avatar);
            helper.setGone(R.id.delete_auditor,true);
        }
        String nickName=item.getNickName();
        // Names longer than three characters keep the first two plus an ellipsis, so a
        // four-character name becomes two characters and "...", while a three-character name is
        // shown in full.
        if (!TextUtils.isEmpty(nickName) && nickName.length()>3){
            nickName = nickName.substring(0, 2)+"...";
        }
        helper.setText(R.id.conickname,nickName);
        // Registers the delete button so taps reach the child-click listener that the parent
        // adapter sets on this adapter.
        helper.addOnClickListener(R.id.delete_auditor);
    }

    public class ViewHolder extends BaseViewHolder {

        ImageView avatar;

        public ViewHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.cohead);
        }
    }
}

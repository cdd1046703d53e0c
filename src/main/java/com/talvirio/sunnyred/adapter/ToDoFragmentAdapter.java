/*
 * Binds task records into rows showing the title, creation time, a shortened requester name, an
 * avatar, and an action button whose label and style depend on who started the task and on its
 * status. Each branch sets both states of the views it touches, so a reused row never keeps
 * settings from an earlier record.
 */
package com.talvirio.sunnyred.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.util.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.model.TaskList;
import com.talvirio.sunnyred.utils.view.CharAvatarView;
import com.talvirio.sunnyred.widget.CircleImageView;

import java.util.List;

public class ToDoFragmentAdapter extends BaseQuickAdapter<TaskList.Result.Records, ToDoFragmentAdapter.ViewHolder> {
    public List<TaskList.Result.Records> records;


    public ToDoFragmentAdapter(int layoutResId, @Nullable List<TaskList.Result.Records> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(ViewHolder helper, TaskList.Result.Records item) {

        // Only the first row shows the bottom text.
        if (helper.getLayoutPosition()==0){
            helper.bottomText.setVisibility(View.VISIBLE);
        }else {
            helper.bottomText.setVisibility(View.GONE);
        }
        // A trimmed name longer than 6 characters is cut to 6 plus "...", so "ABCDEFGH" becomes
        // "ABCDEF...".
        helper.setText(R.id.taskName, item.getVars().getFindbytitle())
                .setText(R.id.taskTime, item.getTaskcreateTime())
                .setText(R.id.personName, item.getVars().getXtusername().trim().length()>6?item.getVars().getXtusername().trim().substring(0, 6)+"...":item.getVars().getXtusername().trim());
        //设置头像
        if (!TextUtils.isEmpty(item.getVars().getAvatar())) {
            // With an avatar URL the image is loaded and shown and the letter avatar is hidden;
            // with a null or empty URL the letter avatar shows the untrimmed name.
            AppUtils.loadImage(mContext, item.getVars().getAvatar(), helper.avatarImage);
            helper.charAvatar.setVisibility(View.GONE);
            helper.avatarImage.setVisibility(View.VISIBLE);

        } else {
            helper.charAvatar.setVisibility(View.VISIBLE);
            helper.avatarImage.setVisibility(View.GONE);
            helper.charAvatar.setText(item.getVars().getXtusername());

        }
        // A task started by the user gets the white action label on the button background. For
        // other tasks, a status equal to the handled-status string is shown in green on a
        // transparent background; any other status gets the white action label.
        if (item.isByMyself()) {
            //自己发起 展示查看按钮
            helper.dealWithButton.setText("查看");
            helper.dealWithButton.setBackgroundResource(R.drawable.button_deal_with);
            helper.dealWithButton.setTextColor(Color.WHITE);

        } else {
            if ("已处理".equals(item.getStatus())) {
                helper.dealWithButton.setText(item.getStatus());
                helper.dealWithButton.setBackgroundResource(android.R.color.transparent);
                helper.dealWithButton.setTextColor(Color.parseColor("#0BC230"));

            } else {
                helper.dealWithButton.setText("处理");
                helper.dealWithButton.setBackgroundResource(R.drawable.button_deal_with);
                helper.dealWithButton.setTextColor(Color.WHITE);
            }

        }
    }

    /**
     * Caches the bottom text, both avatar views and the action button for convert.
     */
    public class ViewHolder extends BaseViewHolder {
        public TextView bottomText;
        public CircleImageView avatarImage;
        public CharAvatarView charAvatar;
        public TextView dealWithButton;

        public ViewHolder(View itemView) {
            super(itemView);
            bottomText = itemView.findViewById(R.id.bottom);
            avatarImage = itemView.findViewById(R.id.imageAvatar);
            charAvatar = itemView.findViewById(R.id.charAvatar);
            dealWithButton = itemView.findViewById(R.id.dealWith);
        }
    }
}

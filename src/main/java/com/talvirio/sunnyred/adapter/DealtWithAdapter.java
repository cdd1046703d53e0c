/*
 * Binds task records to list rows. Each row shows the task title, a shortened user name and the
 * creation time. It also shows either a loaded avatar image or a character avatar built from the
 * user name. The holder caches the three views whose visibility convert switches, and only the
 * first row shows the bottom text.
 */
package com.talvirio.sunnyred.adapter;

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

public class DealtWithAdapter extends BaseQuickAdapter<TaskList.Result.Records,DealtWithAdapter.ViewHolder> {



    public DealtWithAdapter(int layoutResId, @Nullable List<TaskList.Result.Records> data) {
        super(layoutResId, data);
    }


    @Override
    public void convert(ViewHolder helper, TaskList.Result.Records item) {
        // Both branches set visibility because holders are recycled. Without the else, a row
        // reused from position 0 would keep the bottom text visible.
        if (helper.getLayoutPosition() == 0) {
            helper.bottomText.setVisibility(View.VISIBLE);
        }else{
            helper.bottomText.setVisibility(View.GONE);
        }

        // An empty avatar URL falls back to the character avatar built from the user name. After
        // either branch, exactly one of the two avatar views is visible.
        if (!TextUtils.isEmpty(item.getVars().getAvatar())) {
            AppUtils.loadImage(mContext,item.getVars().getAvatar(), helper.avatarImage);
            helper.avatarImage.setVisibility(View.VISIBLE);
            helper.charAvatar.setVisibility(View.GONE);
        }else {
            helper.charAvatar.setText(item.getVars().getXtusername());
            helper.avatarImage.setVisibility(View.GONE);
            helper.charAvatar.setVisibility(View.VISIBLE);
        }

        // The type field holds the trimmed user name, cut to six characters plus "..." when it is
        // longer. A nine-character name shows its first six characters followed by "...".
        helper.setText(R.id.title,item.getVars().getFindbytitle().trim())
                .setText(R.id.type,item.getVars().getXtusername().trim().length() >6 ? item.getVars().getXtusername().trim().substring(0,6)+"..."
                        : item.getVars().getXtusername().trim())
                .setText(R.id.time,item.getTaskcreateTime().trim());


    }

    public class ViewHolder  extends BaseViewHolder {
        public TextView bottomText;
        public CircleImageView avatarImage;
        public CharAvatarView charAvatar;

        public ViewHolder(View view) {
            super(view);
            bottomText = view.findViewById(R.id.bottom);
            avatarImage = view.findViewById(R.id.imageAvatar);
            charAvatar = view.findViewById(R.id.charAvatar);
        }
    }
}

/*
 * Shows task records as rows with a title, an importance tag, a user name, a creation time and a
 * business key. The importance text chooses the tag's rounded background color. The part of the
 * business key before the first colon decides whether the tag is shown and which head icon is
 * used.
 */
package com.talvirio.sunnyred.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import common.core.app.util.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.model.TaskList;

import java.util.List;

public class ToFragmentAdapter extends BaseQuickAdapter<TaskList.Result.Records, ToFragmentAdapter.ViewHodlder> {
    public Context context;
    public List<TaskList.Result.Records> records;
    /**
     * Radii passed with each color to AppUtils.createRoundedBackground for the importance tag
     * background.
     */
    public float[] cornerRadii = {40, 40, 0, 0, 0, 0, 40, 40};

    public ToFragmentAdapter(int layoutResId, @Nullable List<TaskList.Result.Records> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(ViewHodlder viewHolder, TaskList.Result.Records item) {
        viewHolder.setText(R.id.tasktitle, item.getVars().getFindbytitle())
                .setText(R.id.status, item.getVars().getFindbyimportance())
                .setText(R.id.tasktype, item.getVars().getXtusername())
                .setText(R.id.tasktime, item.getTaskcreateTime())
                .setText(R.id.taskstatus, item.getBussinesskey());

        // The urgent, important and normal labels each get their own color; any other label leaves
        // the background as it was.
        if ("紧急".equals(item.getVars().getFindbyimportance())) {
            viewHolder.getStatusView(viewHolder).setBackground(AppUtils.createRoundedBackground(cornerRadii, "#FF7980"));
        } else if ("重要".equals(item.getVars().getFindbyimportance())) {
            viewHolder.getStatusView(viewHolder).setBackground(AppUtils.createRoundedBackground(cornerRadii, "#FFCB9B"));
        } else if ("一般".equals(item.getVars().getFindbyimportance())) {
            viewHolder.getStatusView(viewHolder).setBackground(AppUtils.createRoundedBackground(cornerRadii, "#47D187"));
        }
        String[] ss = item.getBussinesskey().split(":");
        String type = ss[0];
        if ("bosscall".equals(type)) {
            viewHolder.getStatusView(viewHolder).setVisibility(View.VISIBLE);
            viewHolder.getHeadImage(viewHolder).setImageResource(R.drawable.todo);
        } else {
            viewHolder.getHeadImage(viewHolder).setImageResource(R.drawable.todo_business);
            viewHolder.getStatusView(viewHolder).setVisibility(View.GONE);
        }


    }


    public static class ViewHodlder extends com.chad.library.adapter.base.BaseViewHolder {
        /**
         * Field initializers run after super(view), so itemView is already set when these lookups
         * happen.
         */
        public TextView statusView = itemView.findViewById(R.id.status);
        public ImageView headImage = itemView.findViewById(R.id.imageHead);

        public ViewHodlder(View view) {
            super(view);
        }

        public static TextView getStatusView(ViewHodlder holder) {
            return holder.statusView;
        }

        public static ImageView getHeadImage(ViewHodlder holder) {
            return holder.headImage;
        }
    }


}

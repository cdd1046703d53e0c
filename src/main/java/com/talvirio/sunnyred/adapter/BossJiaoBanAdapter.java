/*
 * Binds task records into rows showing title, importance, user name and creation time, and colours
 * the importance badge according to its level.
 */
package com.talvirio.sunnyred.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.util.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.model.TaskList;

import java.util.List;

public class BossJiaoBanAdapter extends BaseQuickAdapter<TaskList.Result.Records, BossJiaoBanAdapter.ViewHodlder> {
    private List<TaskList.Result.Records> records;
    /**
     * Corner radii shared by all three badge colours.
     */
    private float[] cornerRadii = new float[]{40, 40, 0, 0, 0, 0, 40, 40};
    private Context context;

    public BossJiaoBanAdapter(int layoutResId, @Nullable List<TaskList.Result.Records> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(ViewHodlder helper, TaskList.Result.Records item) {
        helper.setText(R.id.item_title, item.getVars().getFindbytitle())
                .setText(R.id.status, item.getVars().getFindbyimportance())
                .setText(R.id.option1, item.getVars().getXtusername())
                .setText(R.id.option2, item.getTaskcreateTime());
        // status badge color by importance
        helper.statusText.setVisibility(View.VISIBLE);
        // Each known level gets its own colour. The visibility reset just above undoes an
        // INVISIBLE that the last branch may have left on a recycled row.
        if ("紧急".equals(item.getVars().getFindbyimportance())) {
            helper.statusText.setBackground(AppUtils.createCornerDrawable(cornerRadii, "#FF7980"));
        } else if ("重要".equals(item.getVars().getFindbyimportance())) {
            helper.statusText.setBackground(AppUtils.createCornerDrawable(cornerRadii, "#FFCB9B"));
        } else if ("一般".equals(item.getVars().getFindbyimportance())) {
            helper.statusText.setBackground(AppUtils.createCornerDrawable(cornerRadii, "#47D187"));
        } else {
            // Unknown or missing levels hide the badge but keep its space in the layout.
            helper.statusText.setVisibility(View.INVISIBLE);

        }

    }

    public class ViewHodlder extends BaseViewHolder {
        private TextView statusText;

        public ViewHodlder(View view) {
            super(view);
            // statusText is the same view that the convert chain fills through R.id.status.
            statusText = (TextView) itemView.findViewById(R.id.status);
        }
    }
}

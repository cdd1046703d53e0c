/*
 * Binds department rows. Each row shows a shortened department name and, when present, a member
 * count in parentheses; the first row also hides its bottom line.
 */
package com.talvirio.sunnyred.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.ContactDept;

import java.util.List;

public class LeaderAdapter extends BaseQuickAdapter<ContactDept.Result, LeaderAdapter.MyViewHolder> {
    public Context context;

    public LeaderAdapter(Context context, int layoutResId, @Nullable List<ContactDept.Result> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(MyViewHolder helper, ContactDept.Result item) {
        final int position = helper.getLayoutPosition();
        String departmentName = item.getDeptName();
        // Names longer than 9 characters keep their first 9 plus "...", so a 12-character name
        // shows 9 characters and the ellipsis. Empty, null or shorter names are set unchanged.
        if (!TextUtils.isEmpty(departmentName) && departmentName.length() > 9) {
            departmentName = departmentName.substring(0, 9) + "...";
            helper.setText(R.id.department, departmentName);
        } else {
            helper.setText(R.id.department, departmentName);
        }
        if (!TextUtils.isEmpty(item.getCount())) {
            String headCount = "(" + item.getCount() + ")";
            helper.setText(R.id.headCount, headCount);
        } else {
            // The count is cleared explicitly because a recycled row can still show the previous
            // item's count.
            helper.setText(R.id.headCount, "");
        }

        // setGone with false hides the bottom line, here only at layout position 0.
        if (position == 0) {
            helper.setGone(R.id.bottomLine, false);
        }
    }

    public class MyViewHolder extends BaseViewHolder {

        public LinearLayout bottomLayout;
        public TextView departmentView;

        public MyViewHolder(View view) {
            super(view);
        }

    }

}

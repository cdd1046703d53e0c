/*
 * Lists department names in order, hiding the arrow of the first row and coloring the last row's
 * name with bg_select, while earlier rows use bg_B2B2B2.
 */
package com.talvirio.sunnyred.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.sunnyred.R;

import java.util.List;

public class OrgDepartmentAdapter extends BaseQuickAdapter<String, OrgDepartmentAdapter.ViewHolder> {

    public Context context;

    public List<String> departments;

    public OrgDepartmentAdapter(Context context, int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        this.context = context;
        this.departments = data;
    }

    @Override
    public void convert(ViewHolder helper, String item) {
        int position = helper.getLayoutPosition();
        helper.setText(R.id.department, item);

        // setGone with false hides the arrow on the first row only; other rows are left as laid
        // out.
        if (position == 0) {
            helper.setGone(R.id.arrow, false);
        }

        // With three departments, positions 0 and 1 are gray and position 2, the last, gets
        // bg_select.
        if (getData().size() - 1 == position) {
            helper.setTextColor(R.id.department, context.getResources().getColor(R.color.bg_select));
        } else {
            helper.setTextColor(R.id.department, context.getResources().getColor(R.color.bg_B2B2B2));
        }

    }

    public class ViewHolder extends BaseViewHolder {

        public ViewHolder(View view) {
            super(view);
        }

    }

}

/*
 * Binds department rows showing each department name and, when present, its member count. It
 * registers the next button and the department layout as child-click targets, so the adapter's
 * item child click listener receives taps on them.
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

public class StaffAdapter extends BaseQuickAdapter<ContactDept.Result, StaffAdapter.MyViewHolder> {

    public Context context;

    public StaffAdapter(Context context, int resId, @Nullable List<ContactDept.Result> data) {
        super(resId, data);
        this.context = context;
    }

    @Override
    public void convert(MyViewHolder helper, ContactDept.Result item) {
        helper.setText(R.id.department, item.getDeptName());
        // A count of 5 shows as (5); a null or empty count writes an empty string, so a recycled
        // row drops the previous department's count.
        if (!TextUtils.isEmpty(item.getCount())) {
            String headCount = "(" + item.getCount() + ")";
            helper.setText(R.id.headCount, headCount);
        } else {
            helper.setText(R.id.headCount, "");
        }
        helper.addOnClickListener(R.id.next);
        helper.addOnClickListener(R.id.departLayout);
    }

    /**
     * Caches the next button and department layout views for each row.
     */
    public class MyViewHolder extends BaseViewHolder {
        public TextView nextView;
        public LinearLayout departLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            nextView = (TextView) itemView.findViewById(R.id.next);
            departLayout = (LinearLayout) itemView.findViewById(R.id.departLayout);
        }
    }
}

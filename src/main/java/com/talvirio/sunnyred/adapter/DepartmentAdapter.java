/*
 * Binds department entries to list rows, showing the department name, shortened when it passes
 * sixteen characters, and the head count in parentheses. The first row's bottom line is hidden.
 */
package com.talvirio.sunnyred.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.ContactDept;

import java.util.List;

public class DepartmentAdapter extends BaseQuickAdapter<ContactDept.Result, DepartmentAdapter.MyViewHolder> {

    public Context context;

    public DepartmentAdapter(Context context, int layoutResId, @Nullable List<ContactDept.Result> data) {
        super(layoutResId, data);
        this.context = context;
    }


    @Override
    public void convert(MyViewHolder helper, ContactDept.Result item) {

        int position = helper.getLayoutPosition();
        String department = item.getDeptName();

        // A 20-character name exceeds 16, so it becomes its first 15 characters plus "...". Names
        // of 16 characters or fewer, and empty names, are shown unchanged.
        if (!TextUtils.isEmpty(department) && department.length() >16) {
            department = department.substring(0,15) + "...";
            helper.setText(R.id.department,department);
        }else{
            helper.setText(R.id.department,department);
        }

        // A count of "12" shows as "(12)". An empty count writes an empty string, so a recycled
        // row does not keep another department's count.
        if (!TextUtils.isEmpty(item.getCount())) {
            String headCount ="(" +item.getCount() +")";
            helper.setText(R.id.headCount,headCount);
        }else{
            helper.setText(R.id.headCount,"");
        }

        // setGone with false hides the view, so row 0 draws no bottom line.
        if (position == 0) {
            helper.setGone(R.id.bottomLine,false);
        }
    }

    public class MyViewHolder extends BaseViewHolder {


        public MyViewHolder(View view) {
            super(view);
        }
    }
}

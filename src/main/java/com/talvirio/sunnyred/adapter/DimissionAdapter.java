/*
 * Binds departure records to list rows, showing a shortened name and the departure date. The year
 * is trimmed from the date when it matches the current year. setDimissionResult stores a result
 * object and redraws every row through notifyDataSetChanged.
 */
package com.talvirio.sunnyred.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import app.util.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.DimissionModel;

import java.util.List;

public class DimissionAdapter extends BaseQuickAdapter<DimissionModel.Result.Record, DimissionAdapter.MyHolder> {
    public DimissionModel.Result dimissionResult;
    public Context context;

    public DimissionAdapter(Context context, int layoutResId, @Nullable List<DimissionModel.Result.Record> data) {
        super(layoutResId, data);
        this.context    = context;

    }


    @Override
    public void convert(MyHolder helper, DimissionModel.Result.Record item) {

        String  userName = item.getDimissionName();

        // Names longer than 12 characters keep their first 12 characters and gain "...".
        if (!TextUtils.isEmpty(userName) && userName.length() >12) {
            userName = userName.substring(0,12) + "...";
        }
        helper.setText(R.id.userName,userName);

        String timeStamp = item.getDimissionDate();     //离职日期
        // The first four characters are read as the year, so the date string must hold at least
        // four characters.
        String timeYear = timeStamp.substring(0,4);               //年
        if (timeYear.equals(AppUtils.getCurrentYear())) {
            // substring(5) drops the year and the separator after it, so a ten-character date
            // shows its last five characters.
            timeStamp   = timeStamp.substring(5);
            helper.setText(R.id.timestamp,timeStamp);
        }else{
            helper.setText(R.id.timestamp,item.getDimissionDate());
        }

    }

    public void setDimissionResult(DimissionModel.Result dimissionResult) {
        this.dimissionResult = dimissionResult;
        notifyDataSetChanged();
    }



    public class MyHolder extends BaseViewHolder {



        public MyHolder(View view) {
            super(view);
        }

    }
}

/*
 * Binds departure records to list rows. Each row shows the departing person's name, department,
 * avatar and departure date, the operator who created the record, and a relative creation time.
 * Long text fields are cut to fixed widths ending in "..". Taps on the check and transfer views
 * are registered as child clicks. They reach the adapter's item-child click listener, not the row
 * click.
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
import com.talvirio.sunnyred.widget.CircleImageView;

import java.util.List;

public class DismissionCenterAdapter extends BaseQuickAdapter<DimissionModel.Result.Record, DismissionCenterAdapter.MyHolder> {
    public DimissionModel.Result dimissionResult;
    public Context context;

    public DismissionCenterAdapter(Context context, int layoutResId, @Nullable List<DimissionModel.Result.Record> data) {
        super(layoutResId, data);
        this.context    = context;

    }


    @Override
    public void convert(MyHolder helper, DimissionModel.Result.Record item) {

        String  userName = item.getDimissionName();

        // A name over 12 characters keeps its first 11 plus "..", so a 14-character name shows 11
        // characters and two dots.
        if (!TextUtils.isEmpty(userName) && userName.length() >12) {
            userName = userName.substring(0,11) + "..";
        }
        helper.setText(R.id.userName,userName);

        String timeStamp = item.getCreateTime();     //创建时间戳
        String timeYear  = timeStamp.substring(0,4); //年
        long   minuteTime   = AppUtils.getMinutesAgo(timeStamp);    //创建时间到现在相差的分钟

        // Ages are grouped by integer division. 90 minutes shows 1 hour. 2000 minutes is 33 hours,
        // and 33/24 = 1, which selects the yesterday text with characters 11 to 15 of the
        // timestamp.
        if (minuteTime < 60) {
            helper.setText(R.id.timestamp,minuteTime +"分钟前");
        }else if ((minuteTime / 60 / 24) < 1 ) {                                 //多少小时前
            helper.setText(R.id.timestamp,minuteTime / 60 +"小时前");
        }else if ((minuteTime / 60 / 24) == 1) {                                      //昨天
            helper.setText(R.id.timestamp,"昨天 "+ timeStamp.substring(11,16) );
        }else if ((minuteTime / 60 / 24) == 2) {                                      //前天
            helper.setText(R.id.timestamp,"前天 "+ timeStamp.substring(11,16) );
        }else if (((minuteTime / 60 / 24) > 2) && timeYear.equals(AppUtils.getCurrentYear())) {    //当年的几月几号
            timeStamp=  timeStamp.substring(5);
            helper.setText(R.id.timestamp,timeStamp);
        }else{                                                                                 //日期
            // Records from other years drop the last nine characters, keeping the first ten of a
            // 19-character timestamp.
            int len     = item.getCreateTime().length() - 9;
            helper.setText(R.id.timestamp,item.getCreateTime().substring(0,len));
        }

        helper.setText(R.id.leaveDate,item.getDimissionDate());

        String department   = item.getDimissionDeptName();
        // Department names over 7 characters keep their first 6 plus "..".
        if (!TextUtils.isEmpty(department) && department.length() >7) {
            department = department.substring(0,6) + "..";
        }
        helper.setText(R.id.department,department);

        String operator = item.getCreateByUser().getNickName();    //操作人
        // Operator names over three characters keep two plus "..", so a four-character name shows
        // two characters and the dots.
        if (!TextUtils.isEmpty(operator) && operator.length() >3) {
            operator = operator.substring(0,2) + "..";
        }
        helper.setText(R.id.operator,operator);

        // When there is no avatar URL the default drawable is set, so a recycled row does not keep
        // a previous person's image.
        if (!TextUtils.isEmpty(item.getDimissionVcter())) {
            AppUtils.loadImage(context,item.getDimissionVcter(),helper.avatarView);
        }else{
            helper.setImageResource(R.id.avatar,R.drawable.default_avatar);
        }

        helper.addOnClickListener(R.id.check);
        helper.addOnClickListener(R.id.transfer);

    }

    public void setDimissionResult(DimissionModel.Result dimissionResult) {
        this.dimissionResult = dimissionResult;
        notifyDataSetChanged();
    }



    public class MyHolder extends BaseViewHolder {

       public CircleImageView avatarView;

        public MyHolder(View view) {
            super(view);

            avatarView = view.findViewById(R.id.avatar);

        }

    }
}

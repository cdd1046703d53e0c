/*
 * Binds channel records to rows. Each row shows the name, an organization or individual type
 * label, and a level icon for levels one to four. It also shows the finish share and the formatted
 * creation time.
 */
package com.talvirio.sunnyred.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.util.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.ChannelModel;

import java.util.List;

public class DistributorAdapter  extends BaseQuickAdapter<ChannelModel.Data.Record,BaseViewHolder>{

    public DistributorAdapter(int layoutResId, @Nullable List<ChannelModel.Data.Record> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ChannelModel.Data.Record item) {

        helper.setText(R.id.name,item.getName());

        // Types "1" and "2" pick the two labels. The check calls equals on the type, so the type
        // must be non-null.
        if (item.getType().equals("1")) {
            helper.setText(R.id.type,"组织");
        }else if (item.getType().equals("2")) {
            helper.setText(R.id.type,"个人");
        }

       if (item.getLevel()==1) {
           helper.setImageResource(R.id.level,R.drawable.v1);
       }else if (item.getLevel()  == 2 ) {
           helper.setImageResource(R.id.level,R.drawable.v2);
       }else if (item.getLevel()  == 3 ) {
           helper.setImageResource(R.id.level,R.drawable.v3);
       }else if (item.getLevel()  == 4 ) {
           helper.setImageResource(R.id.level,R.drawable.v4);
       }

       // An empty finish share shows "0%"; any other value is shown as stored.
       helper.setText(R.id.finishStatus,TextUtils.isEmpty(item.getFinishPart())  ? "0%" : item.getFinishPart());

       // The creation time is reformatted, to year-month-day with hours and minutes, only when it
       // is present.
       if (!TextUtils.isEmpty(item.getCreateTime())) {
           helper.setText(R.id.createtime,AppUtils.formatDate(item.getCreateTime(),"yyyy-MM-dd HH:mm"));
       }

    }
}

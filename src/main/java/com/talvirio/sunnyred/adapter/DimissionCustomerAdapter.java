/*
 * Binds the customer records of a departing employee to selectable list rows. Each row shows a
 * shortened name, the avatar, a relative update time and a credit rating label with an icon. A
 * SparseBooleanArray keyed by layout position keeps each row's checkbox state across recycling.
 * Toggling a box records the change there and passes the whole array to the
 * SelectCustomerListener. setSelectListener must run before any box changes, because the callback
 * calls the listener directly. setCheckedItems swaps in another array and rebinds all rows.
 */
package com.talvirio.sunnyred.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.util.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.DimissionCustomerModel;
import com.talvirio.sunnyred.mvp.entity.DimissionModel;

import java.util.List;

public class DimissionCustomerAdapter extends BaseQuickAdapter<DimissionCustomerModel.Result.Record, DimissionCustomerAdapter.MyHolder> {
    public DimissionModel.Result dimissionResult;
    public  SelectCustomerListener selectListener;
    public SparseBooleanArray checkedItems  = new SparseBooleanArray();
    public Context context;


    public DimissionCustomerAdapter(Context context, int layoutResId, @Nullable List<DimissionCustomerModel.Result.Record> data) {
        super(layoutResId, data);
        this.context    = context;

    }

    public void setSelectListener(SelectCustomerListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public void convert(MyHolder helper, DimissionCustomerModel.Result.Record item) {
        int position = helper.getLayoutPosition();
        String  customerName = item.getCustomerName();

        // A name longer than 12 characters keeps its first 11 plus "..". A 15-character name
        // therefore shows 11 characters and the two dots.
        if (!TextUtils.isEmpty(customerName) && customerName.length() >12) {
            customerName = customerName.substring(0,11) + "..";
        }

        AppUtils.loadImage(context,String.valueOf(item.getAvatar()),helper.avatarView);

        helper.setText(R.id.customerName,customerName);

        String timeStamp    =  item.getCreateTime();     //创建时间戳

        String timeYear     = timeStamp.substring(0,4);               //年
        // This is the number of minutes from creation until now. Every branch below builds its
        // text from this count and from fixed character positions in the timestamp.
        long   minuteTime   = AppUtils.getMinutesAgo(timeStamp);                         //创建时间到现在相差的分钟


        // Integer division sorts the age. 45 minutes shows 45 minutes. 150 minutes gives 150/60 =
        // 2 hours. 1500 minutes gives 25 hours, and 25/24 = 1 selects the yesterday text. Days
        // therefore count whole 24-hour spans since creation.
        if (minuteTime < 60) {
            helper.setText(R.id.timestamp,minuteTime +"分钟前更新");
        }else if ((minuteTime /60 /24) < 1 ) {                                 //多少小时前更新
            helper.setText(R.id.timestamp,minuteTime /60 +"小时前更新");
        }else if ((minuteTime /60 /24) == 1) {                                      //昨天
            // Characters 11 through 15 of the timestamp form the hour-and-minute part shown after
            // the day label.
            helper.setText(R.id.timestamp,"昨天 "+ timeStamp.substring(11,16) +"更新");
        }else if ((minuteTime /60 /24) == 2) {                                      //前天
            helper.setText(R.id.timestamp,"前天 "+ timeStamp.substring(11,16) +"更新");
        }else if ((minuteTime /60 /24) > 2 && timeYear.equals(AppUtils.getCurrentYear())) {                                     //当年的几月几号更新
            // A record three or more days old from the current year drops the four-digit year and
            // its separator.
            timeStamp=  timeStamp.substring(5);
            helper.setText(R.id.timestamp, timeStamp +"更新");
        }else{                                       //日期更新
            // Records from other years drop the last nine characters, so a 19-character timestamp
            // keeps its first ten.
            int len     = item.getCreateTime().length() - 9;
            helper.setText(R.id.timestamp,item.getCreateTime().substring(0,len)+"更新");
        }

        // Ratings other than two to five clear the rating label and icon, so a recycled row does
        // not keep an earlier one.
        if ("2".equals(item.getCreditRating())){//潜在客户

            // setCompoundDrawables draws nothing unless the drawable has bounds, so each branch
            // first sets them from the drawable's minimum size.
            Drawable dr = context.getDrawable(R.drawable.level2); //加载drawable
            dr.setBounds(0, 0, dr.getMinimumWidth(), dr.getMinimumHeight());//设置上下左右的位置
            helper.setText(R.id.rating,"潜在客户");
            helper.ratingView.setCompoundDrawables(dr, null, null, null);

        } else if ("3".equals(item.getCreditRating())){ //正式客户

            Drawable dr = context.getDrawable(R.drawable.level3); //加载drawable
            dr.setBounds(0, 0, dr.getMinimumWidth(), dr.getMinimumHeight());//设置上下左右的位置
            helper.setText(R.id.rating,"正式客户");
            helper.ratingView.setCompoundDrawables(dr, null, null, null);

        } else if ("4".equals(item.getCreditRating())){//四星客户

            Drawable dr = context.getDrawable(R.drawable.level4); //加载drawable
            dr.setBounds(0, 0, dr.getMinimumWidth(), dr.getMinimumHeight());//设置上下左右的位置
            helper.setText(R.id.rating,"四星客户");
            helper.ratingView.setCompoundDrawables(dr, null, null, null);

        } else if ("5".equals(item.getCreditRating())){ //战略客户

            Drawable dr = context.getDrawable(R.drawable.level5); //加载drawable
            dr.setBounds(0, 0, dr.getMinimumWidth(), dr.getMinimumHeight());//设置上下左右的位置
            helper.setText(R.id.rating,"战略客户");
            helper.ratingView.setCompoundDrawables(dr, null, null, null);

        } else {
            helper.setText(R.id.rating,"");
            helper.ratingView.setCompoundDrawables(null, null, null, null);
        }
        // The row position is stored as the checkbox's tag. The listener then reads the position
        // the box is bound to at the moment it fires.
        helper.setTag(R.id.check,position);

        // The listener is replaced on every bind before the checked state is restored. If
        // setChecked then changes the box, the callback writes the same value back and still
        // notifies selectListener.
        helper.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
              int pos = (int) buttonView.getTag();
                checkedItems.put(pos, isChecked);
                selectListener.onItemSelected(checkedItems, isChecked);
            }
        });
        // A position that was never toggled reads as false, so new rows start unchecked.
        helper.checkBox.setChecked(checkedItems.get(position));
    }

    public void setDimissionResult(DimissionModel.Result dimissionResult) {
        this.dimissionResult = dimissionResult;
        notifyDataSetChanged();
    }

    public interface SelectCustomerListener {
        void onItemSelected(SparseBooleanArray checkedItems, boolean isChecked);
    }


    public SparseBooleanArray getCheckedItems() {
        return checkedItems;
    }

    /**
     * Calling notifyDataSetChanged after replacing the array makes every checkbox show the new
     * selection, and later toggles write into this array.
     */
    public void setCheckedItems(SparseBooleanArray checkedItems) {
        this.checkedItems = checkedItems;
        notifyDataSetChanged();
    }

    public class MyHolder extends BaseViewHolder {

        public CheckBox checkBox;
        public TextView ratingView;
        public ImageView avatarView;

        public MyHolder(View view) {
            super(view);
            checkBox = view.findViewById(R.id.check);
            ratingView = view.findViewById(R.id.rating);
            avatarView = view.findViewById(R.id.customerAvatar);
        }

    }
}

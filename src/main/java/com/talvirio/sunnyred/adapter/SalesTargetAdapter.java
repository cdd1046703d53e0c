/*
 * Binds each sales target row: name, start time, formatted period, finished amount against target
 * amount, a progress bar with its percentage, and the time left until the end date. The finished
 * amount is the percentage applied to the target amount. The time left is split into years, months
 * and days by subtracting date fields with borrowing. The size of the whole-day gap picks which of
 * those parts are shown.
 */
package com.talvirio.sunnyred.adapter;

import androidx.annotation.Nullable;

import app.util.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.SalesTargetModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 销售目标Adapter
 */
public class SalesTargetAdapter extends BaseQuickAdapter<SalesTargetModel.Data.SalesTargetList, BaseViewHolder> {

    public SalesTargetAdapter(int layoutResId, @Nullable List<SalesTargetModel.Data.SalesTargetList> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SalesTargetModel.Data.SalesTargetList item) {
        helper.setText(R.id.targetName, item.getTargetName());
        helper.setText(R.id.targetDate, item.getStartTime());
        // deadline holds the period text first and is reused further down for the time-left text.
        String deadline = AppUtils.formatDate(item.getStartTime(), "yyyy-MM-dd") + "~" + AppUtils.formatDate(item.getEndTime(), "yyyy-MM-dd");
        helper.setText(R.id.targetPeriod, deadline);
        // The target amount must be a number string, because parseDouble throws on null or
        // non-numeric text.
        double doubleamount = Double.parseDouble(item.getTargetAmount());
        // The finish part is a percentage. For example, 40 on a 5000 target gives 40 × 5000 × 0.01
        // = 2000.
        Double finishPart = item.getTargetFinishPart() * doubleamount * 0.01d;

        String amount = "";
        // Only currency code "461" gets a currency name. Any other code leaves empty brackets at
        // the end of the amount text.
        if ("461".equals(item.getCurrency())) {
            amount = "人民币";
        }

        String targetAmount = AppUtils.formatAmount(finishPart) + "/" + AppUtils.formatAmount(Double.valueOf(doubleamount)) + "(" + amount + ")";
        helper.setText(R.id.targetAmount, targetAmount);
        helper.setProgress(R.id.targetProgressbar, item.getTargetFinishPart());
        String targetDegree = String.valueOf(item.getTargetFinishPart());
        helper.setText(R.id.targetDegree, targetDegree);

        // Both ends are parsed with the yyyy-MM-dd pattern, which reads only the leading date
        // part, so the time of day drops out and the gap counts whole days.
        String nowTime = AppUtils.formatDate(new Date());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date begin = sdf.parse(nowTime);
            Date end = sdf.parse(AppUtils.formatDate(item.getEndTime(), "yyyy-MM-dd"));
            // Integer division truncates toward zero. A gap of 90 days gives 90, and any end date
            // before today gives a value of 0 or less.
            long between = (end.getTime() - begin.getTime()) / (24 * 3600 * 1000); //换算成天数
            Calendar fromCal = Calendar.getInstance();
            fromCal.setTime(begin);
            Calendar toCal = Calendar.getInstance();
            toCal.setTime(end);
            int fromYear = fromCal.get(Calendar.YEAR);
            int fromMonth = fromCal.get(Calendar.MONTH);
            int fromDay = fromCal.get(Calendar.DAY_OF_MONTH);
            int toYear = toCal.get(Calendar.YEAR);
            int toMonth = toCal.get(Calendar.MONTH);
            int toDay = toCal.get(Calendar.DAY_OF_MONTH);
            int year = toYear - fromYear;
            int month = toMonth - fromMonth;
            int day = toDay - fromDay;
            //天数或月数为负时向上一级借位
            if (day < 0) {
                month--;
                toCal.add(Calendar.MONTH, -1);
                day += toCal.getActualMaximum(Calendar.DAY_OF_MONTH);
            }
            // Example: going from month index 10 to month index 2 of the next year gives year 1
            // and month −8, which becomes year 0 and month 4.
            if (month < 0) {
                year--;
                month += 12;
            }
            // The branch follows the whole-day gap, not the split parts. A gap of 0 or less shows
            // the expired label, under 30 days shows days only, under 365 shows months and days,
            // and anything longer shows all three.
            if (between <= 0) {
                helper.setText(R.id.deadline, "过期");
            } else if (between < 30) {
                deadline = day + "天";
                helper.setText(R.id.deadline, deadline);
            } else if (between < 365) {
                deadline = month + "月" + day + "天";
                helper.setText(R.id.deadline, deadline);
            } else {
                deadline = year + "年" + month + "月" + day + "天";
                helper.setText(R.id.deadline, deadline);
            }
        } catch (ParseException e) {
            // A parse failure is only logged, so the deadline view keeps whatever text a recycled
            // row last set.
            e.printStackTrace();
        }

    }


}

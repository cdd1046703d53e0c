/*
 * Shows a month calendar under a title holding a date in year/month/day form. The title starts at
 * today's date, split by CalendarUtils, and changes to whichever day is tapped, with month and day
 * padded to two digits. The bt button closes the activity.
 */
package com.talvirio.sunnyred.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.util.AppUtils;
import com.codbking.calendar.CalendarAdapter;
import com.codbking.calendar.CalendarBean;
import com.codbking.calendar.CalendarUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codbking.calendar.CalendarDateView;
import com.codbking.calendar.CalendarView;
import com.talvirio.sunnyred.R;

import java.util.Date;

public class TestActivity extends AppCompatActivity {

    @BindView(R.id.calendarDateView)
    public CalendarDateView mCalendarDateView;
    @BindView(R.id.title)
    public TextView mTitle;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main233);
        // Binding must follow setContentView because the annotated views are looked up in that
        // layout.
        ButterKnife.bind(this);

        mCalendarDateView.setAdapter(new CalendarAdapter() {

            @Override
            public View getView(View convertView, ViewGroup parentView, CalendarBean bean) {

                // Cells are inflated and sized only when no recycled view is passed in; recycled
                // cells keep their 48dp size.
                if (convertView == null) {
                    convertView = LayoutInflater.from(parentView.getContext()).inflate(R.layout.item_calendar, null);

                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(AppUtils.dpToPx(48.0F), AppUtils.dpToPx(48.0F));

                    convertView.setLayoutParams(params);
                }

                ((TextView) convertView.findViewById(R.id.text)).setText(bean.day + "");
                TextView tv = ((TextView) convertView.findViewById(R.id.text));

                // days outside the shown month are drawn in a lighter colour
                if (bean.flag != 0) {
                    tv.setTextColor(0xFFC1C7D0);

                } else {
                    tv.setTextColor(0xFF333333);
                }


                return convertView;
            }
        });

        mCalendarDateView.setOnItemClickListener(new CalendarView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion, CalendarBean bean) {

                // Month 3 and day 7 show as 03 and 07.
                mTitle.setText(bean.year + "/" +
                        padTwoDigits(bean.month) + "/" +
                        padTwoDigits(bean.day));
            }
        });

        int[] mDate = CalendarUtils.splitDate(new Date());
        // Unlike the click handler, this first title is not zero-padded.
        mTitle.setText(mDate[0] + "/" + mDate[1] + "/" + mDate[2]);
    }




    @OnClick(R.id.bt)
    public void onClick() {
        finish();
    }
    /**
     * Values below 10 get a leading "0", so 7 becomes "07" and 12 stays "12"; negative values also
     * take the prefix, so -1 becomes "0-1".
     */
    private String  padTwoDigits(int datePart) {
        String idString = "";

        if (datePart < 10) {
            idString = "0" + datePart;
        } else {
            idString = "" + datePart;
        }

        return idString;
    }

}

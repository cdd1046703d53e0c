/*
 * Lists language names from a string array and ticks the one that matches the app's current
 * locale. On each bind, convert reads the locale and sets the row text. It checks the "简体中文" row
 * when the locale text is zh or null, and the "English" row otherwise. It then attaches a checkbox
 * listener that only logs the new state.
 */
package com.talvirio.sunnyred.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.talvirio.sunnyred.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.util.LocaleUtils;

public class MyPageItemAdapter extends BaseQuickAdapter<String, MyPageItemAdapter.BaseInfoViewHolder> {
    public Context context;
    public String title;

    /**
     * Both log-tag getters return the same BaseQuickAdapter tag.
     */
    public static String getCheckedLogTag() {
        return BaseQuickAdapter.TAG;
    }

    public static String getUncheckedLogTag() {
        return BaseQuickAdapter.TAG;
    }

    public MyPageItemAdapter(Context context, int layoutResId, String []data,String title) {
        // Arrays.asList wraps the array as a fixed-size list, so adding or removing rows through
        // the adapter's data list throws UnsupportedOperationException.
        super(layoutResId, Arrays.asList(data));
        this.context=context;
        this.title=title;
    }

    public List<Boolean> checkStates = new ArrayList<>();

    @Override
    public void convert(final BaseInfoViewHolder helper, String item) {
        helper.getLayoutPosition();
        Locale locale = LocaleUtils.getAppLocale(context);
        // String.valueOf yields "null" for a null locale, which the check below treats like zh. A
        // locale with a country part, such as zh_CN, gives "zh_CN" and falls through to the
        // English branch.
        String localeText=String.valueOf(locale);
        AbsNimLog.i(TAG, "wtf is locale"+locale);
        helper.setText(R.id.name,item);
        if  ("zh".equals(localeText) || "null".equals(localeText)){
            if ("简体中文".equals(item)){
                helper.setChecked(R.id.checkBox,true);
            }
        }
        else if ("English".equals(item)){
            helper.setChecked(R.id.checkBox,true);
        }

        // The listener is attached after setChecked, so the check made during this bind is not
        // reported to this new listener.
        BaseInfoViewHolder.getCheckBox(helper).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked){
                        AbsNimLog.i(getCheckedLogTag(),"wtf 1");

                    }else {
                        AbsNimLog.i(getUncheckedLogTag(),"wtf 2");
                    }
                }
            });
    }

    /**
     * Static nested holder that finds the row's checkbox once, so convert can reach it through
     * getCheckBox.
     */
    public static class BaseInfoViewHolder extends BaseViewHolder{
        public CheckBox checkBox;
        public BaseInfoViewHolder(View view) {
            super(view);
            checkBox = view.findViewById(R.id.checkBox);
        }
        public static CheckBox getCheckBox(BaseInfoViewHolder holder){
            return holder.checkBox;
        }
    }
}

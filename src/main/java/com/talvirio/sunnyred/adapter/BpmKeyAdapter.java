/*
 * Shows process names as selectable tabs, shortening and wrapping each name and highlighting the
 * row at selectedPosition.
 */
package com.talvirio.sunnyred.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.BpmKeyModel;
import com.talvirio.sunnyred.mvp.entity.DimissionModel;

import java.util.List;

public class BpmKeyAdapter extends BaseQuickAdapter<BpmKeyModel.Result, BpmKeyAdapter.MyHolder> {
    private Context context;
    /**
     * Defaults to 0, so the first row is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition;
    private DimissionModel.Result dimissionResult;

    public BpmKeyAdapter(Context context, int layoutResId, @Nullable List<BpmKeyModel.Result> data) {
        super(layoutResId, data);
        this.context = context;

    }

    @Override
    public void convert(MyHolder helper, BpmKeyModel.Result item) {
        int position = helper.getLayoutPosition();
        String name = item.getProcessName();
        // Names longer than seven characters keep seven plus "..". For example, "ABCDEFGHIJ"
        // becomes "ABCDEFG..", and the next step splits it into "ABCD" and "EFG.." on two lines.
        if (!TextUtils.isEmpty(name) && name.length() > 7) {
            name = name.substring(0, 7) + "..";
        }
        // long names are wrapped after the fourth character
        if (name != null && name.length() > 4) {
            StringBuffer sb = new StringBuffer(name);
            sb.insert(4, '\n');
            helper.setText(R.id.name, sb);
        } else {
            helper.setText(R.id.name, name);
        }
        // The selected row gets white text on the rounded background; other rows get blue text on
        // a transparent one.
        if (selectedPosition == position) {
            helper.setTextColor(R.id.name, Color.parseColor("#ffffff"));
            helper.setBackgroundRes(R.id.name, R.drawable.button2_corner);
        } else {
            helper.setTextColor(R.id.name, Color.parseColor("#0062ff"));
            helper.setBackgroundRes(R.id.name, android.R.color.transparent);
        }
    }

    /**
     * Rebinds every row so that both the old and the new selection repaint.
     */
    public void setSelectedPosition(int clicked) {
        this.selectedPosition = clicked;
        notifyDataSetChanged();
    }

    public class MyHolder extends BaseViewHolder {
        public MyHolder(View view) {
            super(view);
        }
    }
}

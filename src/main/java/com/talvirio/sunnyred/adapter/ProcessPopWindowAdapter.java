/*
 * Binds a list of strings into the rows of a dropdown list. Each row's text is set, and the
 * divider view above a row is hidden for the first row and shown for every other row. The setters
 * for count and items store their value and rebind every row.
 */
package com.talvirio.sunnyred.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.sunnyred.R;

import java.util.List;

//流程下拉列表
public class ProcessPopWindowAdapter extends BaseQuickAdapter<String, ProcessPopWindowAdapter.MyHolder> {

    public int count;
    public List<String> items;

    public ProcessPopWindowAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(MyHolder helper, String item) {
        int position = helper.getLayoutPosition();

        helper.setText(R.id.item_text, item);
        //去头
        if (position == (0)) {
            // Both branches set visibility because holders are recycled, so a holder that last
            // showed row 0 must get its top line back when it is bound to a later row.
            helper.topLine.setVisibility(View.GONE);
        } else {
            helper.topLine.setVisibility(View.VISIBLE);
        }
    }

    public void setCount(int count) {
        this.count = count;
        // notifyDataSetChanged rebinds every row, since nothing here tracks which rows changed.
        notifyDataSetChanged();
    }

    public void setItems(List<String> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public class MyHolder extends BaseViewHolder {

        public View topLine;

        public MyHolder(View view) {
            super(view);
            topLine = view.findViewById(R.id.topLine);
        }

    }

}

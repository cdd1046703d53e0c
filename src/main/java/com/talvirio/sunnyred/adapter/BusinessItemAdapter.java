/*
 * Binds goods names into grid cells and shows placeholder text for the "[]" entry.
 */
package com.talvirio.sunnyred.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.sunnyred.R;

import java.util.List;

public class BusinessItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public BusinessItemAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        // "[]" stands for an empty goods list
        if ("[]".equals(item)) {
            helper.setText(R.id.name, "暂无商品");
            // Returning here keeps the placeholder from being overwritten by the raw "[]".
            return;
        }
        helper.setText(R.id.name, item);


    }
}

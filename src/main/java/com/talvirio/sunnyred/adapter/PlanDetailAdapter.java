/*
 * Holds a list of strings for a given row layout but binds nothing to its rows, so each row shows
 * only what its layout defines.
 */
package com.talvirio.sunnyred.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PlanDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PlanDetailAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {

    }
}

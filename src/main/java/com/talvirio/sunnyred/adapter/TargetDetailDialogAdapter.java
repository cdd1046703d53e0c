/*
 * Shows a list of PresetModel items, writing each item's getExt2 value into the name view of the
 * given row layout; it binds no other field.
 */
package com.talvirio.sunnyred.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.PresetModel;

import java.util.List;

public class TargetDetailDialogAdapter extends BaseQuickAdapter<PresetModel, BaseViewHolder> {
    public TargetDetailDialogAdapter(int layoutResId, @Nullable List<PresetModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PresetModel item) {
        helper.setText(R.id.name, item.getExt2());
    }


}

/*
 * Lists operation records, one row per record, each showing its operation type name and its update
 * time.
 */
package com.talvirio.sunnyred.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.OperationRecordModel;

import java.util.List;

public class OfferDetailAdapter extends BaseQuickAdapter<OperationRecordModel.Result.Record, BaseViewHolder> {

    public OfferDetailAdapter(int layoutResId, @Nullable List<OperationRecordModel.Result.Record> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OperationRecordModel.Result.Record item) {
        helper.setText(R.id.state, item.getOpTypeName());
        // The update time is shown exactly as the record holds it, without the date formatting
        // that OfferAdapter applies.
        helper.setText(R.id.time, item.getUpdateTime());
    }
}

/*
 * Binds each installment of a contract's collection plan into a row with an ordinal label, a
 * status label, the amount and the planned collection time.
 */
package com.talvirio.sunnyred.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.ContractDetailModel;

import java.util.List;

//收款计划适配器
public class ReceivePlanAdapter extends BaseQuickAdapter<ContractDetailModel.Result.CollectMoneyList, BaseViewHolder> {

    public ReceivePlanAdapter(int layoutResId, @Nullable List<ContractDetailModel.Result.CollectMoneyList> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ContractDetailModel.Result.CollectMoneyList item) {
        // The layout position counts from zero, so the first row is labelled 第1期.
        helper.setText(R.id.name, "第" + (helper.getLayoutPosition() + 1) + "期");
        // Only status values 1 to 4 are mapped. Any other value leaves the label a recycled row
        // last showed.
        if (1 == item.getStatus()) {
            helper.setText(R.id.state,"待收款");
        }else if (2 == item.getStatus()) {
            helper.setText(R.id.state,"催款");
        }else if (3 == item.getStatus()) {
            helper.setText(R.id.state,"待确认");
        }else if (4 == item.getStatus()) {
            helper.setText(R.id.state,"已收款");
        }
        // The amount is printed through doubleValue, so 1500 shows as "1500.0". A null money value
        // throws a NullPointerException here.
        helper.setText(R.id.amount, String.valueOf(item.getMoney().doubleValue()));
        helper.setText(R.id.date, item.getPlanCollectTime());
    }

}

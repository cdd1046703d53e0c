/*
 * Binds receivable records into rows showing the money, the contract name, the customer name, a
 * status label with its matching background drawable, and the collection date re-rendered by
 * AppUtils.formatDate.
 */
package com.talvirio.sunnyred.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.util.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.ReceivablesModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CollectionPlanAdapter extends BaseQuickAdapter<ReceivablesModel.Result.Record, BaseViewHolder> {

    public CollectionPlanAdapter(int layoutResId, @Nullable List<ReceivablesModel.Result.Record> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceivablesModel.Result.Record item) {
        helper.setText(R.id.amount, String.valueOf(item.getMoney()));

        // The name is set only when both the contract and its name are present. Otherwise a
        // recycled row keeps its old text.
        if (item.getContract() != null) {
            if (!TextUtils.isEmpty(item.getContract().getName())) {
                helper.setText(R.id.name, item.getContract().getName());
            }
        }

        // Statuses 1 to 3 each set a label and a background. Any other status leaves both as the
        // view last had them.
        if (1 == item.getStatus()) {
            helper.setText(R.id.state, "待确认");
            helper.setImageResource(R.id.stateBg, R.drawable.status_bg1);
        } else if (2 == item.getStatus()) {
            helper.setImageResource(R.id.stateBg, R.drawable.status_bg5);
            helper.setText(R.id.state, "已确认");
        } else if (3 == item.getStatus()) {
            helper.setImageResource(R.id.stateBg, R.drawable.status_bg3);
            helper.setText(R.id.state, "审核不通过");
        }

        // getCustomer() is dereferenced without a check, so each record needs a customer.
        helper.setText(R.id.customerName, item.getCustomer().getCustomerName());

        // parse reads only as far as the yyyy-MM-dd pattern needs, so a value with a time after
        // the date still parses.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String collectDate = item.getCollectTime();
        try {
            Date date = simpleDateFormat.parse(collectDate);
            helper.setText(R.id.date, AppUtils.formatDate(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}

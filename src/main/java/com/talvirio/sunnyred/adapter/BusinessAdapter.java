/*
 * Binds business opportunity records into rows showing name, status label and icon, customer,
 * amount and a nested four-column grid of goods names. Each bind builds a fresh
 * BusinessItemAdapter for the row's goods list and attaches it to the row's inner RecyclerView.
 */
package com.talvirio.sunnyred.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.BusinessModel;

import java.util.List;

public class BusinessAdapter extends BaseQuickAdapter<BusinessModel.Result.Record, BusinessAdapter.BusinessViewHolder> {
    private Context context;

    public BusinessAdapter(Context context, int layoutResId, @Nullable List<BusinessModel.Result.Record> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BusinessViewHolder helper, BusinessModel.Result.Record item) {
        helper.setText(R.id.name, item.getName());
        // Statuses 1, 2 and 3 each set a label and an icon; any other value leaves both as a
        // recycled row last had them.
        if (1 == item.getStatus()) {
            helper.setText(R.id.state, "跟进中");
            helper.setImageResource(R.id.statusImage, R.drawable.status_bg2);
        }
        if (2 == item.getStatus()) {
            helper.setText(R.id.state, "已立项");
            helper.setImageResource(R.id.statusImage, R.drawable.status_bg5);
        }
        if (3 == item.getStatus()) {
            helper.setText(R.id.state, "无效商机");
            helper.setImageResource(R.id.statusImage, R.drawable.status_bg4);
        }
        // A missing customer clears the customer field.
        if (item.getCustomer() != null) {
            helper.setText(R.id.customer, item.getCustomer().getCustomerName());
        } else {
            helper.setText(R.id.customer, "");
        }
        // The amount is shown as a double, so 1200 appears as "1200.0".
        helper.setText(R.id.money, String.valueOf(item.getPriceMoney().doubleValue()));
        // A new inner adapter and layout manager are created on every bind, so the grid always
        // shows this item's goods.
        BusinessItemAdapter itemAdapter = new BusinessItemAdapter(R.layout.activity_business_item_other,
                item.getGoodsNameList());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        helper.recyclerView.setLayoutManager(gridLayoutManager);
        helper.recyclerView.setAdapter(itemAdapter);
        itemAdapter.notifyDataSetChanged();

    }

    public class BusinessViewHolder extends BaseViewHolder {
        /**
         * Inner grid for goods names, found once per holder.
         */
        public RecyclerView recyclerView;

        public BusinessViewHolder(View view) {
            super(view);
            recyclerView = (RecyclerView) view.findViewById(R.id.recycle);
        }
    }
}

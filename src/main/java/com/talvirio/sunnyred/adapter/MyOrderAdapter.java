/*
 * Binds each order record to a card that shows its id, its price and a nested list of its items,
 * drawn by MyOrderItemAdapter in type 1. The order status sets whether the paid marker or the pay
 * button is visible. Clicking an item opens the order detail screen, and the pay button opens the
 * unpaid-order screen. Both only proceed when AppUtils.checkLogin returns true, and both pass the
 * orderId as an extra.
 */
package com.talvirio.sunnyred.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.DimissionModel;
import com.talvirio.sunnyred.mvp.entity.MyOrderModel;
import com.talvirio.sunnyred.mvp.view.activity.MyOrderDetailActivity;
import com.talvirio.sunnyred.mvp.view.activity.UnpaidOrderDetailActivity;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyOrderAdapter extends BaseQuickAdapter<MyOrderModel.Result.Record, MyOrderAdapter.MyHolder> {
    private Context context;
    /**
     * Stored by setDimissionResult, which also rebinds every row.
     */
    private DimissionModel.Result dimissionResult;

    public class MyHolder extends BaseViewHolder {
        private RecyclerView items;
        private Button payButton;

        public MyHolder(View view) {
            super(view);
            items = (RecyclerView) view.findViewById(R.id.items);
            payButton = (Button) view.findViewById(R.id.pay);
        }
    }

    public MyOrderAdapter(Context context, int layoutResId, @Nullable List<MyOrderModel.Result.Record> data) {
        super(layoutResId, data);
        this.context = context;
    }


    @Override
    public void convert(MyHolder helper, MyOrderModel.Result.Record item) {
        helper.setText(R.id.orderNum, item.getOrderId());
        helper.setText(R.id.amount, item.getOrderPrice());
        // A fresh nested adapter is built on every bind, replacing whatever a recycled holder
        // showed before.
        MyOrderItemAdapter adapter = new MyOrderItemAdapter(context, R.layout.my_order_recycler_item, item.getItemList(),1);
        CustomLinearLayoutManager mLayoutManager = new CustomLinearLayoutManager(context);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        helper.items.setLayoutManager(mLayoutManager);
        helper.items.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Hands the same item list to the nested adapter again, which refreshes it.
        adapter.setNewData(item.getItemList());
        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter1, view, position) -> {
        if (AppUtils.checkLogin()){
            Map<String,String> data = new HashMap<>();
            data.put("orderId",item.getOrderId());
            AppUtils.startActivity(context, MyOrderDetailActivity.class,data);
        }
        });
        // Status "0" shows the pay button and hides the paid marker, and "1" does the reverse; any
        // other status keeps the recycled visibility.
        if ("0".equals(item.getOrderStatus())){
            helper.setGone(R.id.order_paid,false);
            helper.setGone(R.id.pay,true);
        } else if ("1".equals(item.getOrderStatus())){
            helper.setGone(R.id.order_paid,true);
            helper.setGone(R.id.pay,false);
        }

        // Reassigned on every bind, so the listener always captures the current item's orderId.
        helper.payButton.setOnClickListener(v -> {
            if (AppUtils.checkLogin()) {
                Map<String,String> data = new HashMap<>();
                data.put("orderId",item.getOrderId());
                AppUtils.startActivity(context, UnpaidOrderDetailActivity.class,data);
            }
        });
    }

    public void setDimissionResult(DimissionModel.Result dimissionResult){
        this.dimissionResult = dimissionResult;
        notifyDataSetChanged();
    }
}

/*
 * Shows a single order's details: amount, number, creation time, status, payment info and a list
 * of its items. initData reads orderId from the intent extras and asks OrderItemPresenter to load
 * that order. The response comes back through showToast, which fills the header views and, when
 * the order has items, asks the presenter for plan details. onOrderItems then puts the items into
 * the adapter and shows the list. Listeners copy the order number or email, open the unpaid-order
 * screen, and show a confirm dialog before dialing the phone number.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog2.CommonDialog;
import app.dialog2.LoadingDialog;
import app.executor.HttpClient;
import app.mvp.ViewContracts;
import app.presenter.OrderItemPresenter;
import app.router.core.annotation.Route;
import app.util.AppUtils;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.MyOrderItemAdapter;
import com.talvirio.sunnyred.databinding.ActivityMyOrderDetailBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;
import com.talvirio.sunnyred.mvp.entity.MyOrderModel;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

@Route
public class MyOrderDetailActivity extends BasicActivity<ActivityMyOrderDetailBinding, OrderItemPresenter> implements ViewContracts.OrderItemCallback {
    public MyOrderItemAdapter itemAdapter;
    public String orderId;
    public CommonDialog phoneDialog;
    /**
     * Starts empty so setupBase can build the adapter before any data arrives; showToast later
     * points this field at the loaded order's items.
     */
    public List<MyOrderModel.Result.Record.ItemList> itemList = new ArrayList<>();
    public Map<String, String> params = new HashMap<>();

    @Override
    public int getLayoutId2() {
        return R.layout.activity_my_order_detail;
    }

    @Override
    public void initView2() {
        binding.titleBar.title.setText(getResources().getString(R.string.orderDetail));
        binding.titleBar.title.setTextSize(18);
        binding.titleBar.right.setVisibility(View.GONE);

    }

    /**
     * Must run before the load in initData, because onOrderItems writes into itemAdapter.
     */
    private void setupBase() {
        itemAdapter = new MyOrderItemAdapter(getContext(), R.layout.my_order_detail_item, itemList, 2);

        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.setAdapter(itemAdapter);
        itemAdapter.notifyDataSetChanged();
        itemAdapter.setItems(itemList);
    }

    @Override
    public void initData() {
        setupBase();
        Intent intent = getIntent();
        // orderId keys this load, the relogin reload in showToast and the unpaid-order screen, so
        // the screen expects it in the extras.
        orderId = intent.getExtras().getString("orderId");
        presenter.loadOrderItems(orderId);
    }

    @Override
    public OrderItemPresenter createPresenter() {
        return new OrderItemPresenter();
    }

    @Override
    public Dialog createLoadingDialog() {
        return new LoadingDialog(this, getString(R.string.loading), R.mipmap.ic_dialog_loading);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initListener() {
        binding.titleBar.left.setOnClickListener(v -> AppUtils.finishActivity(getContext()));
        binding.copy.setOnClickListener(v -> {
            // Copies whatever the number view shows, which showToast sets to the loaded order's
            // id.
            AppUtils.copyToClipboard(getContext(), binding.number.getText().toString());
        });
        binding.email.setOnClickListener(v -> {
            // The email view copies its own displayed text.
            AppUtils.copyToClipboard(getContext(), binding.email.getText().toString());
        });
        //未完成时，跳转待付款订单详情
        binding.unpaid.setOnClickListener(v -> {
            // showToast makes this button visible only for status "0", and it passes the orderId
            // this screen was opened with.
            Map<String, String> map = new HashMap<>();
            map.put("orderId", orderId);
            AppUtils.startActivity(getContext(), UnpaidOrderDetailActivity.class, map);

        });

        // The dialog's confirm button places the call and cancel does nothing, so only the confirm
        // choice dials the number.
        phoneDialog = new CommonDialog(getContext(), false, R.id.phoneNumber);
        phoneDialog.setTipSwitchListener(new CommonDialog.TipSwitchListener() {
            @Override
            public void onConfirm(int key) {
                AppUtils.callPhone(getContext(), binding.phone.getText().toString());
            }

            @Override
            public void onCancel(int key) {

            }
        });
        binding.phone.setOnClickListener(v -> {
            // The isShowing check keeps repeated taps from showing the single dialog created above
            // a second time.
            if (phoneDialog != null && !phoneDialog.isShowing()) {
                phoneDialog.show();
            }

        });
    }

    @Override
    public boolean needNetworkReceiver() {
        return true;
    }

    @Override
    public View getStatusView() {
        return null;
    }

    @Override
    public void showToast(String url, String content) {
        // Only the order-and-items response is handled here; responses for any other url are
        // ignored.
        if ("/market/payOrder/renter/list/orderanditem".equals(url)) {
            MyOrderModel model = AppUtils.fromJson(content, MyOrderModel.class);
            // A null model, or any code other than success or relogin, leaves the views unchanged.
            if (model != null && model.getCode() == HttpClient.SUCCESS_CODE) {
                // Only the first record is read; an empty record list also leaves the views
                // unchanged.
                if (model.getData() != null && model.getData().getRecords().size() > 0) {
                    itemList = model.getData().getRecords().get(0).getItemList();
                    binding.amount.setText(model.getData().getRecords().get(0).getOrderPrice());
                    binding.number.setText(model.getData().getRecords().get(0).getOrderId());
                    binding.createTime.setText(model.getData().getRecords().get(0).getCreateTime());
                    //订单状态
                    if ("0".equals(model.getData().getRecords().get(0).getOrderStatus())) {
                        // Status "0" means the order is unfinished, so the unpaid button appears
                        // and the payment time reads "无".
                        binding.status.setText("交易未完成");
                        binding.unpaid.setVisibility(View.VISIBLE);
                        binding.time.setText("无");
                    } else if ("1".equals(model.getData().getRecords().get(0).getOrderStatus())) {
                        // Status "1" means the order is complete, so the payment method, update
                        // time and info layout are shown. Any other status leaves all of these
                        // views as laid out.
                        binding.style.setText("支付宝");
                        binding.status.setText("交易已完成");
                        binding.time.setText(model.getData().getRecords().get(0).getUpdateTime());
                        binding.infoLayout.setVisibility(View.VISIBLE);
                    }

                    if (model.getData().getRecords().get(0).getItemList().size() > 0) {
                        // Passes the first item's id, a start index of 0, the item count and the
                        // item list to the presenter. For an order with three items, that is the
                        // first id, 0 and 3.
                        presenter.loadPlanDetails(model.getData().getRecords().get(0).getItemList().get(0).getItemId(), 0, model.getData().getRecords().get(0).getItemList().size(), itemList);
                    }

                }
            } else if (model != null && model.getCode() == HttpClient.RELOGIN_CODE) {
                // On a relogin code the token is checked and the order reloaded once a refreshed
                // token is stored; a token that cannot be refreshed ends it here.
                presenter.checkToken();
                presenter.retryAfterRefresh = () -> presenter.loadOrderItems(orderId);
            }
        }

    }


    @Override
    public void onError2(String url, Call call, Exception e) {
    }

    @Override
    public void onStart() {
        super.onStart();


    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    @Override
    public void onOrderItems(List<MyOrderModel.Result.Record.ItemList> data) {
        // Replaces the adapter's items and only then reveals the list and view1, so they stay at
        // their layout visibility until item data arrives.
        itemAdapter.setItems(data);
        binding.recycler.setVisibility(View.VISIBLE);
        binding.view1.setVisibility(View.VISIBLE);
    }
}

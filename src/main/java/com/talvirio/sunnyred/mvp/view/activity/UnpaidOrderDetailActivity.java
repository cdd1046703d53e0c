/*
 * Shows an unpaid order and takes its payment through the Alipay SDK. initData builds the list
 * adapter, reads "orderId" from the intent and asks the presenter for the order items. Those items
 * arrive in onOrderListLoaded, while the presenter reaches the price and status views through the
 * getter methods. Confirm requires the check box, then calls presenter.checkOrderPayment. Payment
 * info passed to onPayInfoReceived runs PayTask on a background thread and posts the result map to
 * payHandler on the main thread. There the success code swaps in the success layout; any other
 * status shows the failure dialog for two seconds.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.sunnyred.mvp.entity.AliPayResult;
import app.dialog2.LoadingDialog;
import app.mvp.ViewContracts;
import app.presenter.OrderPresenter;
import app.router.core.annotation.Route;
import app.util.AppUtils;

import com.alipay.sdk.app.PayTask;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.MyOrderItemAdapter;
import com.talvirio.sunnyred.databinding.ActivityUnpaidOrderBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;
import com.talvirio.sunnyred.mvp.entity.MyOrderModel;
import com.talvirio.sunnyred.mvp.view.customview.CurrencyDialog;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

@Route
public class UnpaidOrderDetailActivity extends BasicActivity<ActivityUnpaidOrderBinding, OrderPresenter>
        implements ViewContracts.OrderCallback {

    public String orderId;

    /**
     * Message code that links the message sent by the payment thread to its branch in payHandler.
     */
    public static final int MSG_PAY_RESULT = 1;

    /**
     * Backing list handed to the adapter in setupBase; later data reaches the adapter through
     * setItems, not this field.
     */
    public List<MyOrderModel.Result.Record.ItemList> orderItems = new ArrayList<>();
    public View successDialogView, failDialogView;
    public MyOrderItemAdapter orderAdapter;
    public CurrencyDialog successDialog, failDialog;
    public TextView successTipView, failTitleView, failTipView;
    @SuppressLint("HandlerLeak")
    public Handler payHandler = new Handler() {
        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PAY_RESULT:
                    // The unchecked cast holds because startAlipayPay is the only place that sends
                    // MSG_PAY_RESULT, always with the map returned by payV2.
                    AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                    payResult.parse();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        binding.title.title.setText(getResources().getString(R.string.paymentResult));
                        binding.infoLayout.setVisibility(View.GONE);
                        binding.successLayout.setVisibility(View.VISIBLE);
                        // Hiding confirm stops a paid order from being submitted again from this
                        // screen.
                        binding.confirm.setVisibility(View.GONE);
                    } else {
                        // Any status other than the success code, including a cancelled payment,
                        // lands here; a fresh main-thread Handler dismisses the dialog after 2000
                        // ms.
                        failDialog.show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                failDialog.dismiss();
                            }
                        }, 2000);
                    }
                    break;
                default:
                    break;
            }
        }
    };



    @Override
    public int getLayoutId2() {
        return R.layout.activity_unpaid_order;
    }

    @Override
    public void initView2() {
        binding.title.title.setText(getResources().getString(R.string.paymentOrder));
        binding.title.title.setTextSize(18);
        binding.title.left.setOnClickListener(v -> AppUtils.finishActivity(getContext()));
        binding.title.rightImage.setVisibility(View.GONE);
        // Both dialogs are built once here and reused on every payment attempt; the success tip
        // reads "subscribed successfully" and the failure tip asks the user to pay again.
        successDialogView = AppUtils.inflateLayout(getContext(), R.layout.dialog_edit_success);
        successDialog = new CurrencyDialog(getContext(), successDialogView);
        successTipView = (TextView) successDialogView.findViewById(R.id.tip);
        successTipView.setText("订阅成功");
        failDialogView = AppUtils.inflateLayout(getContext(), R.layout.view_dialog_delete_department_fail);
        failDialog = new CurrencyDialog(getContext(), failDialogView);
        failTitleView = (TextView) failDialogView.findViewById(R.id.tv1);
        failTipView = (TextView) failDialogView.findViewById(R.id.tv2);
        failTitleView.setText(getString(R.string.pay_failed));
        failTipView.setText("请重新支付");
        // createFromAsset throws if din_bold.ttf is absent from assets, so that font must ship
        // with the app.
        Typeface fontFace =Typeface.createFromAsset(getActivity2().getAssets(), "din_bold.ttf");
        binding.cost.setTypeface(fontFace);

    }

    @Override
    public void initData() {
        // Must run before loadOrderItems so orderAdapter exists when onOrderListLoaded calls
        // setItems.
        setupBase();
        Intent intent1 = getIntent();
        // Like the avatar screen, this requires intent extras; a missing bundle throws before any
        // request is made.
        orderId = intent1.getExtras().getString("orderId");
        presenter.loadOrderItems(orderId);
    }

    @Override
    public OrderPresenter createPresenter() {
        return new OrderPresenter();
    }

    @Override
    public Dialog createLoadingDialog() {
        return new LoadingDialog(this, getString(R.string.loading), R.mipmap.ic_dialog_loading);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initListener() {
        binding.title.left.setOnClickListener(v -> AppUtils.finishActivity(getContext()));
        binding.confirm.setOnClickListener(v -> {
            // The payment-method check box must be ticked; otherwise a toast asks the user to
            // choose one and no request is sent.
            if (!binding.check.isChecked()) {
                AppUtils.showToast("请选择支付方式");
                return;
            }
            presenter.checkOrderPayment(orderId);
        });

        binding.back.setOnClickListener(v -> {
            // Back from the success layout opens the main page and closes this screen instead of
            // returning to the previous one.
            AppUtils.startActivity(getContext(), MainPageActivity.class);
            AppUtils.finishActivity(getContext());
        });
    }

    private void setupBase() {
        orderAdapter = new MyOrderItemAdapter(getContext(), R.layout.my_order_detail_item, orderItems, 2);
        // Vertical layout manager for the order items list.
        CustomLinearLayoutManager lm = new CustomLinearLayoutManager(getContext());
        lm.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.setLayoutManager(lm);
        binding.recycler.setAdapter(orderAdapter);
        orderAdapter.notifyDataSetChanged();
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
    public void onRequestSuccess(String requestUrl, String content) {

    }

    @Override
    public void onRequestFailed(String requestUrl, Call call, Exception e) {

    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }



    /**
     * 支付宝支付
     */
    public void startAlipayPay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // payV2 is called on this worker thread rather than the main thread, and its
                // result map goes back through payHandler because only the main thread may touch
                // the views.
                PayTask alipay = new PayTask(UnpaidOrderDetailActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = MSG_PAY_RESULT;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };

        // Each call starts a new thread, one per received payment info string.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public TextView getTotalPriceView() {
        return binding.solution;
    }
    @Override
    public TextView getPriceView() {
        return binding.amount;
    }
    @Override
    public TextView getCostView() {
        return binding.cost;
    }

    @Override
    public void onOrderListLoaded(List<MyOrderModel.Result.Record.ItemList> orderItemList) {
        // Replaces the adapter's items with the loaded list.
        orderAdapter.setItems(orderItemList);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.recycler;
    }

    @Override
    public LinearLayout getStatusLayout() {
        return binding.infoLayout;
    }
    @Override
    public Button getPayButton() {
        return binding.confirm;
    }

    @Override
    public void showPaySuccess() {
        // The success dialog stays up for 1000 ms, then the main page opens and this activity
        // finishes.
        successDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                successDialog.dismiss();
                AppUtils.startActivity(getContext(), MainPageActivity.class);
                AppUtils.finishActivity(getContext());
            }
        }, 1000);
    }

    @Override
    public void onPayInfoReceived(String payInfo) {
        // The payment info string is passed unchanged to payV2 as the order info.
        this.startAlipayPay(payInfo);
    }

}

/*
 * Shows a payment order for the chosen app plans and runs an Alipay payment for it. initData reads
 * the "info" plan list and the "amount" extra to fill the list and the total. Once a payment
 * method is ticked, the confirm button asks the presenter to check the order. Replies reach
 * showToast by URL: the check reply either requests an Alipay order or, on data "0", returns to
 * the main screen after a second, and the order reply is handed to presenter.startAlipayPay.
 * onAliPayResult then opens PaymentResultActivity on status "9000" or shows the retry dialog.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.mvp.ViewContracts;
import app.presenter.PaymentPresenter;
import app.share.event.EventBusHelper;
import app.share.event.EventMessage;
import app.util.AppUtils;

import app.router.core.annotation.Route;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.SubscribeAppAdapter;
import com.talvirio.sunnyred.databinding.ActivityMarketOrderBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;
import com.talvirio.sunnyred.mvp.entity.AddDepartmentModel;
import com.talvirio.sunnyred.mvp.entity.AliPayResult;
import com.talvirio.sunnyred.mvp.entity.AliPayResultModel;
import com.talvirio.sunnyred.mvp.entity.AppPlanModel;
import com.talvirio.sunnyred.mvp.view.customview.CurrencyDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

@Route
public class MarketOrderActivity extends BasicActivity<ActivityMarketOrderBinding, PaymentPresenter> implements
        ViewContracts.MarketOrderView {

    public SubscribeAppAdapter appAdapter;
    public List<AppPlanModel.Result> planResults=new ArrayList<>();
    public CurrencyDialog<View> successDialog;
    public CurrencyDialog<View> failDialog;
    public TextView failConfirmButton; // 支付失败
    public TextView failCancelButton; // 支付失败

    @Override
    public int getLayoutId2() {
        return R.layout.activity_market_order;
    }

    @Override
    public void initView2() {
        binding.titleBinding.title.setText(getResources().getString(R.string.paymentOrder));
        View viewSuccess = AppUtils.inflate(getContext(), R.layout.dialog_edit_success);
        TextView tip = viewSuccess.findViewById(R.id.tip);
        tip.setText("支付成功");
        successDialog = new CurrencyDialog<>(getContext(), viewSuccess);

        View viewFail = AppUtils.inflate(getContext(), R.layout.view_dialog_delete_department_fail);
        TextView tv1 = viewFail.findViewById(R.id.tv1);
        TextView tv2 = viewFail.findViewById(R.id.tv2);
        tv1.setText(getString(R.string.pay_failed));
        tv2.setText("请重新支付");
        // Confirm on the failure dialog retries the payment for the same "orderId" extra, and
        // cancel only closes the dialog.
        failConfirmButton = viewFail.findViewById(R.id.confirm);
        failCancelButton = viewFail.findViewById(R.id.cancel);
        failDialog = new CurrencyDialog<>(getContext(), viewFail);

    }

    @Override
    public void initData() {
        // The "amount" extra is used as a multiplier on the summed plan prices and is shown
        // followed by "年".
        String priceNumber = getIntent().getExtras().getString("amount");

        // The adapter starts over the empty field list, and the parsed list then replaces it
        // through setNewData. With a null or empty "info" list the method returns before any
        // totals are set.
        appAdapter=new SubscribeAppAdapter(getContext(),R.layout.recyclerview_subscribe_app_item,planResults, 0, 2);
        AppUtils.setupRecyclerView(binding.recyclerView, appAdapter,1);

        planResults = AppUtils.fromJsonList(getIntent().getExtras().getString("info"), AppPlanModel.Result.class);
        if(planResults!=null&&planResults.size()>0){
            appAdapter.setNewData(planResults);
        }else{
            return;
        }
        // Plan prices are summed as floats and multiplied by the amount. For example, prices
        // "99.5" and "100" with amount "2" give (99.5 + 100) * 2 = 399.0, shown as "￥399.0". A
        // non-numeric price or amount throws NumberFormatException.
        float priceSum = 0;
        for (int i = 0; i < planResults.size(); i++) {
            String payPrice=planResults.get(i).getPlan().getPlanPrice();
            priceSum += Float.parseFloat(payPrice);
        }
        priceSum=priceSum*Integer.parseInt(priceNumber);
        String appNumber = "共计" + planResults.size() + "个" + " X ";
        String priceMonth =priceNumber + "年";
        binding.solutionText.setText(appNumber);
        binding.amountText.setText(priceMonth);
        String priceSumTotal = "￥" + priceSum;
        binding.costText.setText(priceSumTotal);
    }

    @Override
    public PaymentPresenter createPresenter() {
        return new PaymentPresenter();
    }

    @Override
    public Dialog createLoadingDialog() {
        return null;
    }

    @Override
    public void initListener() {
        binding.titleBinding.left.setOnClickListener(view -> AppUtils.finishActivity(getContext()));
        // Confirm does not pay directly: handleBackPress first asks the server to check the order,
        // and the reply in showToast decides the next step.
        binding.confirmButton.setOnClickListener(view -> {
            handleBackPress();
        });
        // A retry from the failure dialog goes straight to a new Alipay order request for the same
        // orderId, without the check step.
        failConfirmButton.setOnClickListener(view -> {
            presenter.payByAlipay(getIntent().getExtras().getString("orderId"));
        });
        failCancelButton.setOnClickListener(view -> failDialog.dismiss());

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
    public void showToast(String url, String test) {
        // Any data other than "0", including null, requests an Alipay order. On "0" it waits one
        // second, posts event 103, opens MainPageActivity and closes this screen.
        if (url.equals("/market/payOrder/check")) {
            AddDepartmentModel model = AppUtils.fromJson(test, AddDepartmentModel.class);
            String data = model.getData();
            if (!"0".equals(data)) {
                presenter.payByAlipay(getIntent().getExtras().getString("orderId"));
            } else {
                new Handler().postDelayed(() -> {
                    EventBusHelper.post(new EventMessage(103));
                    AppUtils.startActivity(getContext(), MainPageActivity.class);
                    AppUtils.finishActivity(getContext());
                    successDialog.dismiss();
                }, 1000);
            }
        } else if (url.equals("/market/payOrder/toalipay/android")) {
            // The data field of this reply is passed unchanged to presenter.startAlipayPay, and
            // the payment outcome is handled in onAliPayResult.
            AddDepartmentModel model = AppUtils.fromJson(test, AddDepartmentModel.class);
            String orderInfo = model.getData();
            presenter.startAlipayPay(orderInfo);
        }
    }

    @Override
    public void onError2(String url, Call call, Exception e) {

    }

    /**
     * Requires the payment-method checkbox to be ticked. The check request sends the "orderId"
     * extra under the lowercase key "orderid".
     */
    private void handleBackPress() {
        if (!binding.checkBox.isChecked()) {
            AppUtils.toast("请选择支付方式");
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("orderid", getIntent().getExtras().getString("orderId"));
            presenter.checkPayOrder(params);
        }

    }

    @Override
    public void onAliPayResult(Map<String, String> result) {
        AliPayResult aliPayResult = new AliPayResult(result);
        String resultInfo = aliPayResult.getResult();

        String resultStatus = aliPayResult.getResultStatus();
        // On "9000" the paid total is read from the result JSON and passed with type "1" to
        // PaymentResultActivity, and this screen closes. Any other status, null included, keeps
        // the screen open.
        if (TextUtils.equals(resultStatus, "9000")) {
            Map<String, String> params = new HashMap<>();
            AliPayResultModel  aliPayModel = AppUtils.fromJson(resultInfo, AliPayResultModel.class);
            params.put("amount", aliPayModel.getResponse().getTotal_amount());
            params.put("type", "1");
            AppUtils.startActivityWithParams(getContext(), PaymentResultActivity.class, params);
            AppUtils.finishActivity(getContext());
        } else {
            // 判断resultStatus 为非“9000”则代表可能支付失败
            failDialog.show();
        }
    }
}

/*
 * Shows the order summary for a subscription purchase and runs its payment. initData fills the
 * plan list and base-service row from JSON extras and sums the total. The confirm button asks
 * PayOrderPresenter to check the order. The PayView callback startPay then hands a signed order
 * string to pay, which runs PayTask on a worker thread and posts the result map back to payHandler
 * on the main thread. A "9000" status swaps the screen to its success layout; any other status
 * opens the fail dialog, whose confirm retries the same order check.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvirio.sunnyred.mvp.entity.AliPayResult;
import app.mvp.ViewContracts;
import app.presenter.PayOrderPresenter;
import app.util.AppUtils;
import app.dialog2.LoadingDialog;
import app.router.core.annotation.Route;

import com.alipay.sdk.app.PayTask;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.PaySubscribeSolutionAdapter;
import com.talvirio.sunnyred.databinding.ActivityPaySubscribeBaseInfoSolutionBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;
import com.talvirio.sunnyred.mvp.entity.AppPlanModel;
import com.talvirio.sunnyred.mvp.entity.ServiceInfoModel;
import com.talvirio.sunnyred.mvp.view.customview.CurrencyDialog;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

@Route
public class PaySubscriptionSolutionActivity extends BasicActivity<ActivityPaySubscribeBaseInfoSolutionBinding, PayOrderPresenter>
        implements ViewContracts.PayView {
    /**
     * Created in setupBase around the still-empty planList and refilled by setNewData in initData,
     * so initData must call setupBase before touching it.
     */
    public PaySubscribeSolutionAdapter paySolutionAdapter;
    /**
     * Built in initView2 and shown by showPaySuccess, which dismisses it again after one second.
     */
    public CurrencyDialog successDialog;
    /**
     * Built in initView2 from its own inflated view and shown by payHandler whenever the returned
     * status is not "9000".
     */
    public CurrencyDialog failDialog;
    public View successView;
    public View failView;
    public TextView tipText;
    public TextView tv1Text;
    public TextView tv2Text;
    /**
     * confirmText and cancelText are found inside failView, so they stay null until initView2 has
     * run, and initListener depends on that order.
     */
    public TextView confirmText;
    public TextView cancelText;
    public List<AppPlanModel.Result> planList = new ArrayList<>();
    public static final int PAY_FLAG = 1;
    /**
     * Taken from the "orderId" extra; the main confirm button and the fail dialog's retry both
     * pass this same value to checkPayOrder.
     */
    public String orderId;
    @SuppressLint("HandlerLeak")
    public Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case PAY_FLAG:
                    @SuppressWarnings("unchecked")
                    AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                    payResult.getResult();

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        binding.titleBinding.title.setText(getResources().getString(R.string.paymentResult));

                        // On success the order content and confirm button are hidden and only the
                        // success layout remains, so the order cannot be paid twice from this
                        // screen.
                        binding.contentLayout.setVisibility(View.GONE);
                        binding.successLayout.setVisibility(View.VISIBLE);
                        binding.confirmButton.setVisibility(View.GONE);
                    } else {
                        // The isShowing check keeps a repeated failed result from calling show on
                        // a dialog that is already up.
                        if (failDialog != null && !failDialog.isShowing()) {
                            failDialog.show();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        ;
    };

    @Override
    public int getLayoutId2() {
        return R.layout.activity_pay_subscribe_base_info_solution;
    }

    @Override
    public void initView2() {
        binding.titleBinding.title.setText(getResources().getString(R.string.paymentOrder));
        binding.titleBinding.rightImage.setVisibility(View.GONE);

        successView = AppUtils.inflateView(getContext(), R.layout.dialog_edit_success);
        successDialog = new CurrencyDialog<>(getContext(), successView);

        tipText = (TextView) successView.findViewById(R.id.tip);
        tipText.setText("订阅成功");

        failView = AppUtils.inflateView(getContext(), R.layout.view_dialog_delete_department_fail);
        failDialog = new CurrencyDialog<>(getContext(), failView);

        tv1Text = (TextView) failView.findViewById(R.id.tv1);
        tv2Text = (TextView) failView.findViewById(R.id.tv2);
        tv1Text.setText(getString(R.string.pay_failed));
        tv2Text.setText("请重新支付");
        confirmText = (TextView) failView.findViewById(R.id.confirm);
        cancelText = (TextView) failView.findViewById(R.id.cancel);

        // The bold asset font is applied only to the total cost and base price text.
        Typeface fontFace = Typeface.createFromAsset(getActivity2().getAssets(), "din_bold.ttf");
        binding.costText.setTypeface(fontFace);
        binding.servicePriceText.setTypeface(fontFace);

    }

    @Override
    public void initData() {
        setupBase();

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // The extras are read without null checks: the launching screen must supply "orderId",
        // "planInfo" as a JSON list and "serviceInfo" as a JSON object.
        orderId = bundle.getString("orderId");
        List<AppPlanModel.Result> result = AppUtils.parseList(bundle.getString("planInfo"), AppPlanModel.Result.class);
        ServiceInfoModel.Result baseResult = AppUtils.parseObject(bundle.getString("serviceInfo"), ServiceInfoModel.Result.class);

        // planList now refers to the parsed list itself, so the adapter and the total loop below
        // work on the same entries.
        planList = result;
        paySolutionAdapter.setNewData(planList);

        binding.selectBaseServiceText.setText(baseResult.getBaseName());


        // A base id of "0" blanks the price row, but the base price is still added to the total
        // below, so getBasePrice must parse as a number in both cases.
        if (!"0".equals(baseResult.getBaseId())) {
            String price = "￥" + baseResult.getBasePrice() + "/年";
            binding.servicePriceText.setText(price);
        } else {

            binding.servicePriceText.setText("");
        }


        // Each plan adds price times amount. Example: prices "12.50" × 2 and "10" × 1 give 25.0 +
        // 10.0 = 35.0; a base price of "100" then makes 135.0, shown as "￥135.00".
        // Double.parseDouble throws on a null or non-numeric price.
        double total = 0;
        for (int i = 0; i < result.size(); i++) {
            double product = Double.parseDouble(result.get(i).getPlan().getPlanPrice()) * result.get(i).getPlan().getAmount();
            total = total + product;
        }
        // The count is the number of plan entries, not the sum of their amounts, so two plans with
        // amount 3 each still show 2.
        String solution = "共计" + result.size() + "个解决方案";
        binding.solutionText.setText(solution);


        total += Double.parseDouble(baseResult.getBasePrice());

        // The pattern always prints two decimals and at least one integer digit, so 0.5 becomes
        // "0.50" and 135 becomes "135.00".
        DecimalFormat df = new DecimalFormat("######0.00");
        String cost = "￥" + df.format(total);
        binding.costText.setText(cost);
    }

    @Override
    public PayOrderPresenter createPresenter() {
        return new PayOrderPresenter();
    }

    @Override
    public Dialog createLoadingDialog() {
        return new LoadingDialog(this, getString(R.string.loading),
                R.mipmap.ic_dialog_loading);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initListener() {
        binding.titleBinding.left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.finishActivity(getContext());
            }
        });

        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Payment only starts once the pay-method checkbox is ticked; otherwise a toast
                // asks the user to choose a method.
                if (!binding.checkBox.isChecked()) {
                    AppUtils.toast("请选择支付方式");
                } else {
                    presenter.checkPayOrder(orderId);
                }
            }
        });

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves the payment flow by opening MainPageActivity and finishing this screen.
                AppUtils.startActivity(getContext(), MainPageActivity.class);
                AppUtils.finishActivity(getContext());
            }
        });

        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry goes through checkPayOrder with the same orderId, just like the main
                // confirm button.
                presenter.checkPayOrder(orderId);
            }
        });

        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                failDialog.dismiss();
            }
        });


    }

    private void setupBase() {
        // The adapter is bound to the planList reference that exists at this moment, which is the
        // empty initial list.
        paySolutionAdapter = new PaySubscribeSolutionAdapter(R.layout.recyclerview_pay_subscribe_solution, planList, getContext());

        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(paySolutionAdapter);
        paySolutionAdapter.notifyDataSetChanged();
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


    /**
     * payV2 blocks until the payment screen returns, so each call starts a new thread for it; the
     * true argument asks the SDK to show its own loading indicator.
     */
    public void pay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(PaySubscriptionSolutionActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = PAY_FLAG;
                msg.obj = result;
                // The result goes back through payHandler so that the view changes run on the main
                // thread.
                payHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void showPaySuccess() {
        successDialog.show();
        //延迟一秒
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
    public void startPay(String sign) {
        pay(sign);
    }
}

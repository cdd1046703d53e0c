/*
 * Shows the amount from the "amount" extra and offers a confirm button whose target depends on the
 * "type" extra. Type "1" posts EventMessage 103 through EventBusHelper and opens MainPageActivity.
 * Type "2" relabels the button and opens MyOrderActivity. Every type, including a missing one,
 * then finishes this screen.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.share.event.EventBusHelper;
import app.share.event.EventMessage;
import app.util.AppUtils;
import app.router.core.annotation.Route;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityPaymentResultBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;

import okhttp3.Call;

@Route
public class PaymentResultActivity extends BasicActivity<ActivityPaymentResultBinding, BasePresenter>
        implements ViewContracts.AppListCallback {
    /**
     * Read once in initData and checked again in the confirm listener, so the button label and its
     * destination always follow the same value.
     */
    public String type;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_payment_result;
    }

    @Override
    public void initView2() {
        binding.titleBinding.title.setText(getResources().getString(R.string.paymentResult));

    }

    @Override
    public void initData() {
        // The extras are read without a null check, so the caller must supply them; a missing
        // "amount" leaves the amount text empty.
        Bundle bundle = getIntent().getExtras();
        String amount = bundle.getString("amount");
        type = bundle.getString("type");

        if ("2".equals(type)) {
            binding.confirmButton.setText("返回我的订单");
        }

        binding.amountText.setText(amount);
    }

    @Override
    public BasePresenter createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    public Dialog createLoadingDialog() {
        // Returns null, so this screen supplies no loading dialog to the base activity.
        return null;
    }

    @Override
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
                if ("1".equals(type)) {
                    // The event is posted before MainPageActivity is started, so any subscriber
                    // already registered receives code 103 first.
                    EventBusHelper.post(new EventMessage(103));
                    AppUtils.startActivity(getContext(), MainPageActivity.class);
                } else if ("2".equals(type)) {
                    AppUtils.startActivity(getContext(), MyOrderActivity.class);
                }

                // Runs after both branches and for any other type value, so the confirm button
                // always closes this screen.
                AppUtils.finishActivity(getContext());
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

    }

    @Override
    public void onError2(String url, Call call, Exception e) {

    }

}

package app.presenter;

import android.os.Handler;

import app.client.core.executor.HttpClient;
import app.executor.Logger;
import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.util.AppUtils;

import com.alipay.sdk.app.PayTask;
import com.talvirio.sunnyred.mvp.entity.AddDepartmentModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import static app.client.core.executor.HttpClient.RELOGIN_CODE;
import static app.client.core.executor.HttpClient.SUCCESS_CODE;

public class PaymentPresenter extends BasePresenter<ViewContracts.MarketOrderView> {

    /**
     * 查询是否已支付
     */
    public void checkPayOrder(Map<String,String> map) {

        httpClient.postForm("/market/payOrder/check", map, new HttpClient.HttpCallback() {

            @Override
            public void onSuccess(String response) {

                AddDepartmentModel model = AppUtils.fromJson(response, AddDepartmentModel.class);

                if (null == model) {
                    return;
                }

                if (model.getCode() == SUCCESS_CODE) {

                    getView().onResponse("/market/payOrder/check", response);

                } else if (model.getCode() == RELOGIN_CODE) {
                    checkToken();
                    checkPayOrder(map);
                } else {
                    AppUtils.showToast(model.getMessage());
                }

            }

            @Override
            public void onFail(Call call, IOException e) {
                Logger.log(e.getMessage());
            }
        });

    }

    /**
     * 支付宝支付
     */
    public void payByAlipay(String payOrderId) {

        Map<String, String> map = new HashMap<>();
        map.put("payOrderId", payOrderId);

        httpClient.postForm("/market/payOrder/toalipay/android", map, new HttpClient.HttpCallback() {

            @Override
            public void onSuccess(String response) {

                AddDepartmentModel model = AppUtils.fromJson(response, AddDepartmentModel.class);

                if (null == model) {
                    return;
                }

                if (model.getCode() == SUCCESS_CODE) {

                    getView().onResponse("/market/payOrder/check", response);

                } else if (model.getCode() == RELOGIN_CODE) {
                    checkToken();
                } else {
                    AppUtils.showToast(model.getMessage());
                }

            }

            @Override
            public void onFail(Call call, IOException e) {
                Logger.log(e.getMessage());
            }
        });
    }

    /**
     * 订单支付
     */
    public void startAlipayPay(String orderInfo) {

        Handler alipayHandler = new Handler();
        alipayHandler.post(() -> {

            PayTask alipay = new PayTask(getView().getActivity2());
            Map<String, String> result = alipay.payV2(orderInfo, true);

            getView().getActivity2().runOnUiThread(() -> getView().showPayResult(result));

        });

    }

}

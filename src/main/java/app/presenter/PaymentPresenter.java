/*
 * Handles payment checks and Alipay checkout for the market order screen through two form posts to
 * the server and one call into the Alipay SDK. A success response is passed to the view's
 * showToast along with the endpoint path. Other codes show the server message, and network
 * failures are only logged. startAlipayPay takes an order string, runs the SDK payment and
 * delivers the result map back to the view on the UI thread.
 */
package app.presenter;

import app.executor.HttpClient;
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

import static app.executor.HttpClient.RELOGIN_CODE;
import static app.executor.HttpClient.SUCCESS_CODE;

public class PaymentPresenter extends BasePresenter<ViewContracts.MarketOrderView> {

    /**
     * 查询是否已支付
     */
    public void checkPayOrder(Map<String,String> map) {

        // The caller supplies the whole form map, and a relogin retry resends that same map.
        HttpClient.getInstance().postForm("/market/payOrder/check", map, new HttpClient.HttpCallback() {

            @Override
            public void onSuccess(String response) {

                AddDepartmentModel model = AppUtils.fromJson(response, AddDepartmentModel.class);

                // A null parse ends silently, and the view gets no callback.
                if (null == model) {
                    return;
                }

                if (model.getCode() == SUCCESS_CODE) {

                    getView().showToast("/market/payOrder/check", response);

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

        HttpClient.getInstance().postForm("/market/payOrder/toalipay/android", map, new HttpClient.HttpCallback() {

            @Override
            public void onSuccess(String response) {

                AddDepartmentModel model = AppUtils.fromJson(response, AddDepartmentModel.class);

                if (null == model) {
                    return;
                }

                if (model.getCode() == SUCCESS_CODE) {

                    getView().showToast("/market/payOrder/toalipay/android", response);

                } else if (model.getCode() == RELOGIN_CODE) {
                    // Unlike checkPayOrder, a relogin here only calls checkToken and does not
                    // resend the request.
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

        // payV2 blocks while Alipay runs, so it runs off the main thread; the result comes back on it.
        new Thread(() -> {

            // PayTask needs the Activity from getActivity2. The view must stay attached until the
            // result is posted, because both this call and the UI-thread callback read getView().
            PayTask alipay = new PayTask(getView().getActivity2());
            // The second argument, true, tells the SDK to show its own loading indicator.
            Map<String, String> result = alipay.payV2(orderInfo, true);

            getView().getActivity2().runOnUiThread(() -> getView().onAliPayResult(result));

        }).start();

    }

}

/*
 * Checks a payment order and, when it is not reported as paid, fetches Alipay order info to start
 * payment. checkPayOrder posts the order id; on code 0, data "0" leads to showPaySuccess, and any
 * other value leads to fetchAlipayOrder, whose data is handed to the view's startPay. A relogin
 * reply in either step refreshes the token and restarts from the check. No loading indicator is
 * used, and both steps pass their endpoint path and body to showToast.
 */
package app.presenter;

import app.executor.HttpClient;
import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.util.AppUtils;

import com.talvirio.sunnyred.mvp.entity.AddDepartmentModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class PayOrderPresenter extends BasePresenter<ViewContracts.PayView> {
    public void checkPayOrder(final String orderid) {

        Map<String, String> map = new HashMap<>();
        map.put("orderid", orderid);
        HttpClient.getInstance().post("/market/payOrder/check", map, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                AddDepartmentModel model = AppUtils.fromJson(data, AddDepartmentModel.class);
                // Code 0 is treated as success here; any data other than "0", including null,
                // moves on to fetching the payment info.
                if (model.getCode() == 0) {
                    String values = model.getData();
                    if (!"0".equals(values)) {
                        fetchAlipayOrder(orderid);
                    } else {
                        getView().showPaySuccess();
                    }
                } else if (model.getCode() == HttpClient.RELOGIN_CODE) {
                    checkToken();
                    checkPayOrder(orderid);
                } else {
                    AppUtils.toast(model.getMessage());
                }
                getView().showToast("/market/payOrder/check", data);
            }

            @Override
            public void onFail(Call call, IOException e) {
                getView().onError2("/market/payOrder/check", call, e);
            }
        });
    }

    /**
     * Sends the same order id that the check step sends as "orderid", this time under the
     * "payOrderId" field.
     */
    private void fetchAlipayOrder(final String orderid) {
        Map<String, String> map = new HashMap<>();
        map.put("payOrderId", orderid);
        HttpClient.getInstance().post("/market/payOrder/toalipay/android", map, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                AddDepartmentModel model = AppUtils.fromJson(data, AddDepartmentModel.class);
                if (model.getCode() == 0) {
                    String orderinfo = model.getData();
                    getView().startPay(orderinfo);
                } else if (model.getCode() == HttpClient.RELOGIN_CODE) {
                    // A relogin here restarts at checkPayOrder rather than repeating this fetch,
                    // so the paid state is checked again first.
                    checkToken();
                    checkPayOrder(orderid);
                } else {
                    AppUtils.toast(model.getMessage());
                }
                getView().showToast("/market/payOrder/toalipay/android", data);

            }

            @Override
            public void onFail(Call call, IOException e) {
                getView().onError2("/market/payOrder/toalipay/android", call, e);
            }
        });
    }
}

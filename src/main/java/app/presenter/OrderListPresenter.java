/*
 * Loads one page of ten orders filtered by status and keeps the accumulated records in
 * orderRecords. With append set, the page is added to the current records; otherwise it replaces
 * them. The combined list then goes to the view, while an empty page shows the empty view instead.
 */
package app.presenter;

import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.executor.HttpClient;
import app.util.AppUtils;

import com.talvirio.sunnyred.mvp.entity.MyOrderModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.executor.HttpClient.HttpCallback;
import okhttp3.Call;

public class OrderListPresenter extends BasePresenter<ViewContracts.OrderListCallback> {

    /**
     * Holds every page loaded since the last non-append load, and the view receives this same list
     * object.
     */
    public List<MyOrderModel.Result.Record> orderRecords = new ArrayList<>();

    public void loadOrders(final int orderStatus, int page, final boolean append){
        Map<String, String> param = new HashMap<>();
        // The screen's status is shifted to the sent value: 1 sends "0", 2 sends "1", and any
        // other value omits orderStatus altogether.
        if (orderStatus == 1) {
            param.put("orderStatus", "0");
        } else if (orderStatus == 2) {
            param.put("orderStatus", "1");
        }
        param.put("page", String.valueOf(page));
        param.put("limit", "10");

        getView().showLoading();
        HttpClient.getInstance().get("/market/payOrder/renter/list/orderanditem", param, new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if (isViewAttached()) {
                    getView().hideLoading();
                }
                MyOrderModel model = AppUtils.fromJson(result, MyOrderModel.class);
                if (model != null && model.getCode() == HttpClient.SUCCESS_CODE) {
                    // This reads the total only when getData() is present.
                    if (model.getData() != null) {
                        // setTotal is called even when the page has no records.
                        getView().setTotal(model.getData().getTotal());
                    }
                    if (model.getData() != null && model.getData().getRecords().size() > 0) {
                        if (append) {
                            // Appending adds to the existing list in place, whereas
                            // setOrderRecords swaps in the reply's own list.
                            getOrderRecords().addAll(model.getData().getRecords());
                        } else {
                            setOrderRecords(model.getData().getRecords());
                        }
                        if (isViewAttached()) {
                            getView().showOrders((getOrderRecords()));
                        }

                    } else {
                        if (isViewAttached()) {
                            getView().showEmptyView();
                        }
                    }
                } else if (model != null && model.getCode() == HttpClient.RELOGIN_CODE) {
                    checkToken();
                    // On a relogin code the token is checked and the same page is requested again
                    // with append false. That reply therefore replaces the stored records even
                    // when the original call appended.
                    loadOrders(orderStatus,page, false);
                } else {
                    // If the reply could not be parsed, model is null here and no message is shown.
                    if (model != null) {
                        AppUtils.showToast(model.getMessage());
                    }
                }
                getView().showToast("/market/payOrder/renter/list/orderanditem", result);
            }

            @Override
            public void onFail(Call call, IOException e) {
                if (isViewAttached()) {
                    getView().hideLoading();
                    getView().onError2("/market/payOrder/renter/list/orderanditem", call, e);
                }
            }
        });
    }

    public List<MyOrderModel.Result.Record> getOrderRecords() {
        return orderRecords;
    }

    public void setOrderRecords(List<MyOrderModel.Result.Record> orderRecords) {
        this.orderRecords = orderRecords;
    }
}

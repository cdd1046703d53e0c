/*
 * Loads an order's items and fills the price fields. It then fetches each item's plan details one
 * at a time before handing the finished list to the view. It also checks payment and requests
 * Alipay orders. loadItemPlanDetails walks the item list by recursion: each call handles index
 * count, then calls itself for count + 1, until count reaches size - 1 and the list, pay button
 * and status layout are shown. checkOrderPayment asks whether the order is still unpaid; if it is,
 * requestAlipayOrder fetches the Alipay order string for the view. Relogin codes call checkToken
 * and resume at the same step or an earlier one. Responses and failures are also reported to
 * onRequestSuccess or onRequestFailed with their endpoint path.
 */
package app.presenter;

import android.view.View;

import app.executor.HttpClient;
import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.util.AppUtils;

import com.talvirio.sunnyred.mvp.entity.AddDepartmentModel;
import com.talvirio.sunnyred.mvp.entity.ItemDetailModel;
import com.talvirio.sunnyred.mvp.entity.MyOrderModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import static app.executor.HttpClient.RELOGIN_CODE;
import static app.executor.HttpClient.SUCCESS_CODE;

public class OrderPresenter extends BasePresenter<ViewContracts.OrderCallback> {

    /**
     * 订单详情信息
     *
     * @param orderId 订单id
     */
    public void loadOrderItems(String orderId) {

        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);

        HttpClient.getInstance().get("/market/payOrder/renter/list/orderanditem", map, new HttpClient.HttpCallback() {

            @Override
            public void onSuccess(String response) {

                MyOrderModel model = AppUtils.fromJson(response, MyOrderModel.class);

                // Only the first record is used; any further records are ignored.
                if (null != model && model.getCode() == SUCCESS_CODE) {

                    if (null != model.getData()) {
                        if (model.getData().getRecords().size() > 0) {

                            List<MyOrderModel.Result.Record.ItemList> items = model.getData().getRecords().get(0).getItemList();
                            // Example: three items produce the text "共计3个 X ", and a first-item
                            // amount of 2 is shown as "2年".
                            String modelNum = String.valueOf(model.getData().getRecords().get(0).getItemList().size());
                            String text = "共计" + modelNum + "个 X ";
                            getView().getTotalPriceView().setText(text);

                            // The price view shows only the first item's amount.
                            if (model.getData().getRecords().get(0).getItemList().size() > 0) {
                                String amount = model.getData().getRecords().get(0).getItemList().get(0).getItemAmount();
                                String year = amount + "年";
                                getView().getPriceView().setText(year);
                            }

                            getView().getCostView().setText(model.getData().getRecords().get(0).getOrderPrice());

                            if (model.getData().getRecords().get(0).getItemList().size() > 0) {
                                // Starts the chain at index 0. With no items the chain never
                                // starts, so onOrderListLoaded is not called and the pay button
                                // keeps its current visibility.
                                loadItemPlanDetails(model.getData().getRecords().get(0).getItemList().get(0).getItemId(), 0, model.getData().getRecords().get(0).getItemList().size(), items);
                            }

                        }
                    }

                } else if (null != model && model.getCode() == RELOGIN_CODE) {
                    // The retried call reports its own response too, so the view receives
                    // onRequestSuccess once for each attempt.
                    checkToken();
                    loadOrderItems(orderId);
                }

                // Runs for every outcome, including a null parse or a code that is neither success
                // nor relogin.
                getView().onRequestSuccess("/market/payOrder/renter/list/orderanditem", response);

            }

            @Override
            public void onFail(Call call, IOException e) {
                getView().onRequestFailed("/market/payOrder/renter/list/orderanditem", call, e);
            }
        });
    }

    /**
     * 获取列表中的相对应的套餐详情信息
     *
     * @param itemId 单品Id
     */
    private void loadItemPlanDetails(String itemId, int count, int size,
                                     List<MyOrderModel.Result.Record.ItemList> items) {

        // count is the index being filled and size is the list length; each call needs count <
        // size. An itemId of "0" needs no request: its detail is set to empty and the chain moves
        // on at once, so a run of such items recurses synchronously.
        Map<String, String> map = new HashMap<>();

        if ("0".equals(itemId)) {
            items.get(count).setDetail("");
            if (count == size - 1) {
                getView().onOrderListLoaded(items);
                getView().getPayButton().setVisibility(View.VISIBLE);
                getView().getStatusLayout().setVisibility(View.VISIBLE);
            } else {
                loadItemPlanDetails(items.get(count + 1).getItemId(), count + 1, size, items);
            }
        } else {
            map.put("id", itemId);

            HttpClient.getInstance().postForm("/market/appPlan/get", map, new HttpClient.HttpCallback() {

                @Override
                public void onSuccess(String response) {

                    ItemDetailModel model = AppUtils.fromJson(response, ItemDetailModel.class);

                    // On relogin the same index is requested again after checkToken, so the chain
                    // position does not change.
                    if (model.getCode() == RELOGIN_CODE) {

                        checkToken();

                        //重新调用该出方法
                        loadItemPlanDetails(itemId, count, size, items);

                    } else if (model.getCode() == SUCCESS_CODE) {
                        // With no data or an empty app list, the item's detail keeps its earlier
                        // value and the chain still advances.
                        if (model.getData() != null && model.getData().getAppsLists().size() > 0) {

                            StringBuilder sbName = new StringBuilder();
                            sbName.append("包含应用：");
                            // Appends each app name followed by 、 and, at the last name, strips
                            // the trailing separator. Example: apps A and B build 包含应用：A、B、, which
                            // is stored as 包含应用：A、B.
                            for (int i = 0; i < model.getData().getAppsLists().size(); i++) {

                                sbName.append(model.getData().getAppsLists().get(i).getAppName());
                                sbName.append("、");

                                if (i == model.getData().getAppsLists().size() - 1) {
                                    String name = sbName.toString();
                                    name = name.substring(0, name.length() - 1);
                                    items.get(count).setDetail(name);
                                }
                            }
                        }

                        // The chain advances only on a success code. Any other code shows the
                        // message and ends the chain, so the list is not delivered.
                        if (count == size - 1) {
                            getView().onOrderListLoaded(items);
                            getView().getRecyclerView().setVisibility(View.VISIBLE);
                            getView().getPayButton().setVisibility(View.VISIBLE);
                            getView().getStatusLayout().setVisibility(View.VISIBLE);
                        } else {
                            loadItemPlanDetails(items.get(count + 1).getItemId(), count + 1, size, items);
                        }
                    } else {
                        AppUtils.showToast(model.getMessage());
                    }

                    // Each step of the chain reports its own response, so the view receives this
                    // path once for each fetched item.
                    getView().onRequestSuccess("/market/appPlan/get", response);
                }

                @Override
                public void onFail(Call call, IOException e) {
                    getView().onRequestFailed("/market/appPlan/get", call, e);

                }
            });
        }
    }

    /**
     * 校验是否已付款
     *
     * @param dealId 订单号
     */
    public void checkOrderPayment(String dealId) {

        Map<String, String> map = new HashMap<>();
        map.put("orderid", dealId);

        HttpClient.getInstance().postForm("/market/payOrder/check", map, new HttpClient.HttpCallback() {

            @Override
            public void onSuccess(String response) {

                AddDepartmentModel payment = AppUtils.fromJson(response, AddDepartmentModel.class);

                // A data value of "0" shows payment success. Any other value, including null,
                // moves on to requesting an Alipay order.
                if (payment.getCode() == 0) {
                    String msg = payment.getData();
                    if (!"0".equals(msg)) {
                        requestAlipayOrder(dealId);
                    } else {
                        getView().showPaySuccess();
                    }
                } else if (payment.getCode() == RELOGIN_CODE) {
                    checkToken();
                    checkOrderPayment(dealId);
                } else {
                    AppUtils.showToast(payment.getMessage());
                }
                getView().onRequestSuccess("/market/payOrder/check", response);

            }

            @Override
            public void onFail(Call call, IOException e) {
                getView().onRequestFailed("/market/payOrder/check", call, e);
            }
        });

    }

    /**
     * 支付宝支付订单信息请求
     *
     * @param dealId 订单号
     */
    private void requestAlipayOrder(final String dealId) {

        // Reached only after checkOrderPayment gets a data value other than "0".
        Map<String, String> map = new HashMap<>();
        map.put("payOrderId", dealId);

        HttpClient.getInstance().postForm("/market/payOrder/toalipay/android", map, new HttpClient.HttpCallback() {

            @Override
            public void onSuccess(String response) {

                AddDepartmentModel payInfoModel = AppUtils.fromJson(response, AddDepartmentModel.class);

                if (payInfoModel.getCode() == 0) {

                    String orderInfo = payInfoModel.getData();

                    // The data field holds the order string, which is passed unchanged to the
                    // view.
                    getView().onPayInfoReceived(orderInfo);
                } else if (payInfoModel.getCode() == RELOGIN_CODE) {
                    // On relogin the flow restarts at checkOrderPayment, so payment status is
                    // checked again before another Alipay request.
                    checkToken();
                    checkOrderPayment(dealId);
                } else {
                    AppUtils.showToast(payInfoModel.getMessage());
                }
                getView().onRequestSuccess("/market/payOrder/toalipay/android", response);
            }

            @Override
            public void onFail(Call call, IOException e) {
                getView().onRequestFailed("/market/payOrder/toalipay/android", call, e);
            }
        });

    }
}

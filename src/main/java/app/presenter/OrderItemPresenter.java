/*
 * Loads an order's items, then fills in plan details one item at a time. loadPlanDetails works as
 * a chain: each step handles the item at position, then calls itself for position + 1. The chain
 * stops when position equals total - 1, and the whole list then goes to the view's onOrderItems.
 * Items whose name contains "用户数" skip the request and get an empty detail. Other items post their
 * id and build a detail string from the plan's apps.
 */
package app.presenter;

import app.executor.HttpClient;
import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.util.AppUtils;

import com.talvirio.sunnyred.mvp.entity.ItemDetailModel;
import com.talvirio.sunnyred.mvp.entity.MyOrderModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.executor.HttpClient.HttpCallback;
import okhttp3.Call;

public class OrderItemPresenter extends BasePresenter<ViewContracts.OrderItemCallback> implements ViewContracts.CommonView {

    /**
     * Nothing is parsed here; the raw reply and the endpoint path go straight to showToast.
     */
    public void loadOrderItems(String orderId) {
        Map<String, String> param = new HashMap<>();
        param.put("orderId", orderId);
        getView().showLoading();
        HttpClient.getInstance().get("/market/payOrder/renter/list/orderanditem", param, new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if (isViewAttached()) {
                    getView().hideLoading();
                    getView().showToast("/market/payOrder/renter/list/orderanditem", result);
                }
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

    /**
     * total must not exceed the list size, and position must start inside the list. The steps run
     * one after another, and each request starts only after the previous reply has been handled.
     */
    public void loadPlanDetails(final String id, final int position,
                                final int total, List<MyOrderModel.Result.Record.ItemList> list) {
        Map<String, String> param = new HashMap<>();
        if (!list.get(position).getItemName().contains("用户数")) {
            param.put("id", id);
            HttpClient.getInstance().post("/market/appPlan/get", param, new HttpCallback() {
                @Override
                public void onSuccess(String result) {
                    if (isViewAttached()) getView().hideLoading();
                    ItemDetailModel detailModel = AppUtils.fromJson(result,ItemDetailModel.class);
                    // A reply that cannot be parsed gives a null detailModel, which is handled
                    // like a failed code.
                    if (detailModel != null && detailModel.getCode() == 0) {
                        if (detailModel.getData() != null) {
                            if (detailModel.getData().getAppsLists().size() > 0) {
                                // Builds "包含应用：" followed by the app names, each followed by "、".
                                // For apps A and B the text reaches "包含应用：A、B、", and the trailing
                                // separator is cut when the last app is appended.
                                StringBuilder sb = new StringBuilder();
                                sb.append("包含应用：");
                                for (int i = 0; i < detailModel.getData().getAppsLists().size(); i+=1) {
                                    sb.append(detailModel.getData().getAppsLists().get(i).getAppName());
                                    sb.append("、");
                                    if (i == detailModel.getData().getAppsLists().size() - 1) {
                                        String temp = sb.toString();
                                        temp = temp.substring(0, temp.length() - 1);
                                        list.get(position).setDetail(temp);
                                    }
                                }
                            }
                        }

                        // A successful reply advances the chain even when the plan has no apps;
                        // that item's detail is then left unchanged.
                        if (position == total - 1) {///是否是最后一个detail
                            if (isViewAttached()) {
                                getView().onOrderItems(list);
                            }
                        } else {
                            loadPlanDetails(list.get(position + 1).getItemId(),position + 1, total, list);
                        }
                    } else {
                        // Code 2000 checks the token and retries the same position once a refreshed
                        // token is stored. Any other code stops the walk without showing the details.
                        if (detailModel != null && detailModel.getCode() == 2000) {
                            checkToken();
                            retryAfterRefresh = () -> loadPlanDetails(id, position, total, list);
                        }
                    }
                    // The raw reply is shown on every success path, including those that stop the
                    // chain.
                    if (isViewAttached()) {
                        getView().showToast("/market/appPlan/get", result);
                    }
                }

                @Override
                public void onFail(Call call, IOException e) {
                    // A network failure ends the chain, and onOrderItems is not called for this
                    // walk.
                    if (isViewAttached()) {
                        getView().hideLoading();
                        getView().onError2("/market/appPlan/get", call, e);
                    }
                }
            });
        } else {
            // A skipped item gets an empty detail and continues the chain synchronously with no
            // request, so if every item is skipped the recursion depth equals total.
            list.get(position).setDetail("");
            if (position == total - 1) {///是否是最后一个detail
                if (isViewAttached()) {
                    getView().onOrderItems(list);
                }

            } else {
                loadPlanDetails(list.get(position + 1).getItemId(),position + 1, total, list);
            }
        }
    }

}

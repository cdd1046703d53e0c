/*
 * Loads the service packages and application plans a user can subscribe to, then creates an order
 * for the chosen plans and opens PaySubscriptionSolutionActivity with it. Both load calls use GET
 * with no parameters. They pass a non-empty list to the SubscribeView only when the response code
 * is 0; otherwise the view only has its loading indicator hidden. createOrder picks one of two
 * order endpoints by the base service id and repeats itself after a relogin response.
 */
package app.presenter;

import android.text.TextUtils;

import app.executor.HttpClient;
import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.util.AppUtils;

import com.talvirio.sunnyred.mvp.entity.AddDepartmentModel;
import com.talvirio.sunnyred.mvp.entity.AppPlanModel;
import com.talvirio.sunnyred.mvp.entity.ServiceInfoModel;
import com.talvirio.sunnyred.mvp.view.activity.PaySubscriptionSolutionActivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class SubscriptionPresenter extends BasePresenter<ViewContracts.SubscribeView>{

    public void loadServiceInfos(){
        Map<String, String> map = new HashMap<>();
        HttpClient.getInstance().get("/market/accountServiceInfo/list/all", map, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                getView().hideLoading();
                ServiceInfoModel model = AppUtils.fromJson(response, ServiceInfoModel.class);
                // Success here means code 0 and at least one entry; in every other case the view
                // receives no list.
                if (null != model && model.getCode() == 0 && null != model.getData() && model.getData().size() > 0) {
                    getView().onServiceInfosLoaded(model.getData());
                }
                getView().showToast("/market/accountServiceInfo/list/all", response);
            }

            @Override
            public void onFail(Call call, IOException e) {
                getView().hideLoading();
                getView().onError2("/market/accountServiceInfo/list/all", call, e);
            }
        });
    }

    public void loadAppPlans() {
        Map<String, String> map = new HashMap<>();
        HttpClient.getInstance().get("/market/appPlan/list", map, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                getView().hideLoading();
                AppPlanModel model = AppUtils.fromJson(response, AppPlanModel.class);
                // 设置方案数量
                if (null != model && model.getCode() == 0 && null != model.getData() && model.getData().size() > 0) {
                    // Each plan's amount is set to 1 before the view gets the list. This is the
                    // field that createOrder reads from the first selected plan.
                    for (int i = 0; i < model.getData().size(); i++) {
                        model.getData().get(i).getPlan().setAmount(1);
                    }
                    // Unlike loadServiceInfos, this load makes no showToast call.
                    getView().onAppPlansLoaded(model.getData());
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                getView().hideLoading();
                getView().onError2("/market/appPlan/list", call, e);
            }
        });
    }

    /**
     * selectedPlan holds the plan ids, baseService the chosen base package, and selectedData the
     * full plan entries that are forwarded to the payment screen.
     */
    public void createOrder(final List<String> selectedPlan, final ServiceInfoModel.Result baseService, final List<AppPlanModel.Result> selectedData) {
        String planIds = String.valueOf(selectedPlan);
        String url = "";
        final Map<String, String> map = new HashMap<>();
        final Map<String, String> data = new HashMap<>();

        // List.toString gives "[3, 7]". Dropping the brackets and spaces leaves the comma list
        // "3,7", and an empty list leaves "".
        planIds = planIds.substring(1, planIds.length() - 1).replaceAll(" ", "");
        map.put("planids", planIds);
        map.put("amount", String.valueOf(selectedData.get(0).getPlan().getAmount()));
        if (!TextUtils.isEmpty(planIds) && !"[]".equals(planIds)) {
            // A base id of "0" orders the plans alone. Any other base id goes to the amount
            // endpoint and is also sent as baseid.
            if ("0".equals(baseService.getBaseId())) {
                url = "/market/newrenter/order/create/plan";
            } else {
                url = "/market/newrenter/order/amount/create";
                map.put("baseid", baseService.getBaseId());
            }
            getView().showLoading();
            HttpClient.getInstance().post(url, map, new HttpClient.HttpCallback() {
                @Override
                public void onSuccess(String response) {
                    getView().hideLoading();
                    AddDepartmentModel model = AppUtils.fromJson(response, AddDepartmentModel.class);
                    if (model.getCode() == HttpClient.SUCCESS_CODE) {
                        // The order id from the response, plus JSON of the selected plans and of
                        // the base service, are passed in a map to AppUtils.startActivity for the
                        // payment screen.
                        data.put("orderId", model.getData());
                        data.put("planInfo", AppUtils.toJson(selectedData));
                        data.put("serviceInfo", AppUtils.toJson(baseService));
                        AppUtils.startActivity(getView().getContext(), PaySubscriptionSolutionActivity.class, data);
                    } else if (model.getCode() == HttpClient.RELOGIN_CODE) {
                        checkToken();
                        createOrder(selectedPlan, baseService, selectedData);
                    } else {
                        AppUtils.toast(model.getMessage());
                    }
                    // Both order endpoints report under this same fixed label.
                    getView().showToast("/market/newrenter/order/create", response);
                }

                @Override
                public void onFail(Call call, IOException e) {
                    getView().hideLoading();
                    getView().onError2("/market/newrenter/order/create", call, e);
                }
            });
        } else {
            AppUtils.toast("请先选择解决方案");
        }
    }
}

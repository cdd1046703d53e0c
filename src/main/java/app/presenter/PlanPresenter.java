/*
 * Drives a subscribe screen. loadServices fetches the service info and loadPlans fetches the plan
 * list. createOrder posts the chosen plan ids together with the first service's base id, and
 * checkOrder then confirms the created order. A confirmed order clears the forceSubscribe
 * preference and notifies the view. On a relogin code, either order request checks the token and
 * repeats itself.
 */
package app.presenter;

import android.text.TextUtils;

import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.executor.HttpClient;
import app.util.AppUtils;
import app.util.SharedPrefs;

import com.talvirio.sunnyred.mvp.entity.AddDepartmentModel;
import com.talvirio.sunnyred.mvp.entity.AppPlanModel;
import com.talvirio.sunnyred.mvp.entity.ServiceInfoModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.executor.HttpClient.HttpCallback;
import okhttp3.Call;

public class PlanPresenter extends BasePresenter<ViewContracts.SubscribeView> {


    /**
     * The view receives services only on a success code with a non-empty list; otherwise only
     * loading is hidden.
     */
    public void loadServices(){
        Map<String, String> map = new HashMap<>();
        HttpClient.getInstance().get("/market/accountServiceInfo/list/all", map, new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                getView().hideLoading();
                ServiceInfoModel serviceInfoModel = AppUtils.fromJson(result,ServiceInfoModel.class);
                if (serviceInfoModel !=null && serviceInfoModel.getCode() == HttpClient.SUCCESS_CODE) {
                    if (serviceInfoModel.getData() != null && serviceInfoModel.getData().size()>0) {
                        getView().onServiceInfosLoaded(serviceInfoModel.getData());
                    }
                }
                getView().showToast("/market/accountServiceInfo/list/all", result);
            }

            @Override
            public void onFail(Call call, IOException e) {
                getView().hideLoading();
                getView().onError2("/market/accountServiceInfo/list/all", call, e);
            }
        });
    }

    public void loadPlans(){
        Map<String, String> map = new HashMap<>();
        // Created on each call, so every load starts from an empty selection that the callback
        // fills.
        List<AppPlanModel.Result> selectedData = new ArrayList<>();

        HttpClient.getInstance().get("/market/appPlan/list", map, new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                getView().hideLoading();
                AppPlanModel planModel = AppUtils.fromJson(result,AppPlanModel.class);
                //判定查询是否成功
                if (planModel !=null && planModel.getCode() == HttpClient.SUCCESS_CODE) {
                    if (planModel.getData() != null && planModel.getData().size()>0) {

                        // Keeps plans whose name matches any of three separate keyword checks. A
                        // plan matching two checks, such as a name containing both "日常办公" and
                        // "客户关系", is added twice.
                        for (int i = 0; i < planModel.getData().size(); i += 1) {
                            if(planModel.getData().get(i).getPlan().getPlanName().contains("日常办公")||
                                    planModel.getData().get(i).getPlan().getPlanName().contains("业务协同")){
                                selectedData.add(planModel.getData().get(i));
                            }
                            if(planModel.getData().get(i).getPlan().getPlanName().contains("客户关系")){
                                selectedData.add(planModel.getData().get(i));
                            }
                            if(planModel.getData().get(i).getPlan().getPlanName().contains("商机立项")){
                                selectedData.add(planModel.getData().get(i));
                            }
                        }
                        // onAppPlansLoaded is called even when no plan matched, in which case it
                        // gets an empty list.
                        getView().onAppPlansLoaded(selectedData);
                    }
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                getView().hideLoading();
                getView().onError2("/market/appPlan/list", call, e);
            }
        });
    }

    public void createOrder(final List<String> selectedData, final List<ServiceInfoModel.Result> serviceInfoLists){
        // The ids are sent as one comma-separated string built from the list's text form. For
        // example, ["3", "7"] prints as "[3, 7]"; the brackets are then cut and the spaces
        // removed, giving "3,7".
        String value = String.valueOf(selectedData);
        Map<String, String> param = new HashMap<>();
        // An empty selection prints as "[]", so the call stops here with a prompt and sends no
        // request.
        if (TextUtils.isEmpty(value) || "[]".equals(value)) {
            AppUtils.showToast("请先选择解决方案");
            return;
        } else {
        // serviceInfoLists must hold at least one entry, and only the first entry's base id is
        // sent.
        param.put("baseid", serviceInfoLists.get(0).getBaseId());
        String value2 = value.substring(1, value.length() - 1);
        value =value2.replaceAll(" ","");
        param.put("planids", value);
        }

        getView().showLoading();
        HttpClient.getInstance().post("/market/newrenter/order/create", param, new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                getView().hideLoading();
                AddDepartmentModel addmodel = AppUtils.fromJson(result, AddDepartmentModel.class);
                if (addmodel.getCode() == HttpClient.SUCCESS_CODE) {
                    checkOrder(addmodel.getData());
                } else if (addmodel.getCode() == HttpClient.RELOGIN_CODE) {
                    checkToken();
                    // The retry repeats the whole create call with the same arguments, including
                    // showing the loading indicator again.
                    createOrder(selectedData,serviceInfoLists);
                } else {
                    AppUtils.showToast(addmodel.getMessage());
                }
                getView().showToast("/market/newrenter/order/create", result);
            }

            @Override
            public void onFail(Call call, IOException e) {
                getView().hideLoading();
                getView().onError2("/market/newrenter/order/create", call, e);
            }
        });
    }

    /**
     * Posts the new order id. The order counts as confirmed only when a success reply carries data
     * "0"; any other data shows an error toast and leaves forceSubscribe unchanged.
     */
    private void checkOrder(final String orderId){
        Map<String, String> map = new HashMap<>();
        map.put("orderid", orderId);

        HttpClient.getInstance().post("/market/payOrder/check", map, new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                AddDepartmentModel addmodel = AppUtils.fromJson(result,AddDepartmentModel.class);
                if (addmodel.getCode() == HttpClient.SUCCESS_CODE) {
                    String data = addmodel.getData();
                    if (!"0".equals(data)) {
                        AppUtils.showToast("订单信息出错，请联系管理员");
                    } else {
                        // forceSubscribe is cleared before onOrderCreated, so the preference is
                        // already false when the view reacts.
                        SharedPrefs.putBoolean("forceSubscribe",false);
                        getView().onOrderCreated();
                    }
                } else if (addmodel.getCode() == HttpClient.RELOGIN_CODE) {
                    checkToken();
                    checkOrder(orderId);
                } else {
                    AppUtils.showToast(addmodel.getMessage());
                }

                getView().showToast("/market/payOrder/check", result);

            }

            @Override
            public void onFail(Call call, IOException e) {
                getView().onError2("/market/payOrder/check", call, e);
            }
        });
    }

}

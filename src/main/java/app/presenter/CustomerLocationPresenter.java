/*
 * Looks up, for a latitude and longitude pair, either the address at that point or the customers
 * near it, and passes the parsed result to the customer view. Both methods build a query map and
 * send a GET through the shared HttpClient instance. The success callback hides loading, parses
 * the body, branches on its code and then hands the raw body to showToast. A relogin code calls
 * checkToken and sends the same request again, while a transport failure hides loading and goes to
 * onError2 with the endpoint path.
 */
package app.presenter;

import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.executor.HttpClient;
import app.util.AppUtils;

import com.talvirio.sunnyred.mvp.entity.CompleteModel;
import com.talvirio.sunnyred.mvp.entity.SignInModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class CustomerLocationPresenter extends BasePresenter<ViewContracts.CustomerView> {

    /**
     * The first argument is sent as the latitude parameter and the second as longitude, both as
     * the strings given.
     */
    public void loadAddressByCoordinate(String lan, String lon) {
        Map<String, String> params = new HashMap<>();
        params.put("latitude", lan);
        params.put("longitude", lon);
        HttpClient.getInstance().get("/crm/crmCustomer/addressByCoordinate", params, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                getView().hideLoading();
                CompleteModel model = AppUtils.fromJson(response, CompleteModel.class);
                // Only the success code reaches onSignInSuccess; any other code that is not the
                // relogin code falls through to the toast step with nothing else done.
                if (model.getCode() == HttpClient.SUCCESS_CODE) {
                    getView().onSignInSuccess(model);
                } else if (model.getCode() == HttpClient.RELOGIN_CODE) {
                    checkToken();
                    // After checkToken the same coordinates are requested again, and that reply
                    // runs through this same callback.
                    loadAddressByCoordinate(lan, lon);
                }
                getView().showToast("/crm/crmCustomer/addressByCoordinate", response);
            }

            @Override
            public void onFail(Call call, IOException e) {
                getView().hideLoading();
                getView().onError2("/crm/crmCustomer/addressByCoordinate", call, e);
            }
        });
    }

    /**
     * Follows the same flow as the address lookup, but the success payload is the customer list
     * from SignInModel, given to showSignInList.
     */
    public void loadNearbyCustomers(String lan, String lon) {
        Map<String, String> params = new HashMap<>();
        params.put("latitude", lan);
        params.put("longitude", lon);
        HttpClient.getInstance().get("/crm/crmCustomer/nearbyCustomers", params, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                getView().hideLoading();
                SignInModel model = AppUtils.fromJson(response, SignInModel.class);
                if (model.getCode() == HttpClient.SUCCESS_CODE) {
                    getView().showSignInList(model.getData());
                } else if (model.getCode() == HttpClient.RELOGIN_CODE) {
                    checkToken();
                    loadNearbyCustomers(lan, lon);
                }
                getView().showToast("/crm/crmCustomer/nearbyCustomers", response);
            }

            @Override
            public void onFail(Call call, IOException e) {
                getView().hideLoading();
                getView().onError2("/crm/crmCustomer/nearbyCustomers", call, e);
            }
        });
    }

}

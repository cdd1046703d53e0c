/*
 * Requests the tenant user amount with an empty form: it shows the loading view first, then, if
 * the view is still attached, hides it and passes the raw reply or the failure to the view.
 */
package app.presenter;

import app.executor.HttpClient;
import app.mvp.BasePresenter;
import app.mvp.ViewContracts;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;

public class RenterAmountPresenter extends BasePresenter<ViewContracts.AppListCallback> {

    public void loadRenterAmount() {
        // getView is called before the request, so the view must be attached here.
        getView().showLoading();
        HttpClient.getInstance().postForm("/base/renter/user/amount", new HashMap<>(), new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                if (isViewAttached()) {
                    getView().hideLoading();
                    getView().showToast("/base/renter/user/amount", data);
                }
            }

            @Override
            public void onFail(Call call, IOException exception) {
                if (isViewAttached()) {
                    getView().hideLoading();
                    getView().onError2("/base/renter/user/amount", call, exception);
                }
            }
        });
    }


}

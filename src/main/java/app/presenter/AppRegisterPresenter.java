/*
 * Fetches the signed-in user's app registrations on a background task and hands the reply to
 * AppListCallback, but only when the login info reports a renter.
 */
package app.presenter;

import app.executor.HttpClient;
import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.util.AppUtils;

import app.executor.TaskExecutor;

import java.util.HashMap;
import java.util.Map;

public class AppRegisterPresenter extends BasePresenter<ViewContracts.AppRegisterCallback> {

    public void  loadAppRegisters(){
        Map<String,String> param =new HashMap<>();
        getView().showLoading();
        // Without a renter, loading is hidden again so the indicator shown just above does not
        // stay up.
        if (!AppUtils.getLoginInfo().getData().isHasRenter()) {
            getView().hideLoading();
            return;
        }
        TaskExecutor.getInstance().execute(()->{
            HttpClient.getInstance().get("/market/appRegister/listofmine/android", param, new AppListCallback(this));
        });
    }

}

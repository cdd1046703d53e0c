/*
 * Handles the reply to the request for the user's app registrations for AppRegisterPresenter. An
 * envelope with code 0 and data goes to the view as its list. Code 2000 starts a token check and
 * calls loadAppRegisters again. Failures go to the view's error report.
 */
package app.presenter;

import com.talvirio.sunnyred.mvp.entity.AppList;

import java.io.IOException;

import app.executor.HttpClient;
import app.util.AppUtils;
import okhttp3.Call;

/**
 * Callback for the list of the user's app registrations (my applications); every outcome first
 * hides the loading indicator, then reports the raw response.
 */
public class AppListCallback implements HttpClient.HttpCallback {
    public final AppRegisterPresenter presenter;

    public AppListCallback(AppRegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String data) {
        // Once the view is detached nothing runs, not even hideLoading.
        if (!presenter.isViewAttached()) return;
        presenter.getView().hideLoading();
        AppList result = AppUtils.fromJson(data, AppList.class);
        // An unparsable body, or any other code, delivers no list but still reaches the showToast
        // below.
        if (result != null) {
            if (result.getCode() == HttpClient.SUCCESS_CODE && result.getData() != null) {
                presenter.getView().onAppRegisters(result.getData());
            } else if (result.getCode() == HttpClient.RELOGIN_CODE) {
                presenter.checkToken();
                presenter.loadAppRegisters();
            }
        }
        presenter.getView().showToast("/market/appRegister/listofmine/android", data);
    }

    @Override
    public void onFail(Call call, IOException e) {
        if (!presenter.isViewAttached()) return;
        presenter.getView().hideLoading();
        presenter.getView().onError2("/market/appRegister/listofmine/android", call, e);
    }
}

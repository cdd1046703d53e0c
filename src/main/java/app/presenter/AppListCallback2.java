/*
 * Handles the reply to the app registration list request for a ProjectPresenter and drives that
 * presenter's view. A success code with a non-empty list is shown; every other parsed reply,
 * relogin included, shows the empty state. On a relogin code the presenter refreshes the token and
 * reloads through loadMyRegisters. The endpoint path and raw body go to showToast even when the
 * body cannot be parsed, and transport failures go to onError2.
 */
package app.presenter;

import com.talvirio.sunnyred.mvp.entity.AppList;

import java.io.IOException;

import app.executor.HttpClient;
import app.util.AppUtils;
import okhttp3.Call;

public class AppListCallback2 implements HttpClient.HttpCallback {
    public final ProjectPresenter presenter;

    public AppListCallback2(ProjectPresenter projectPresenter) {
        this.presenter = projectPresenter;
    }

    @Override
    public void onSuccess(String data) {
        presenter.getView().hideLoading();
        AppList result = AppUtils.fromJson(data, AppList.class);
        if (result != null) {
            if (result.getCode() == HttpClient.SUCCESS_CODE &&result.getData()!=null && result.getData().size() > 0) {
                    presenter.getView().showAppList(result);
            } else {
                presenter.getView().showEmpty();
            }
            if (result.getCode() == HttpClient.RELOGIN_CODE) {
                presenter.checkToken();
                presenter.loadMyRegisters();
            }
        }
        presenter.getView().showToast("/market/appRegister/listofmine/android", data);

    }

    @Override
    public void onFail(Call call, IOException e) {
        presenter.getView().hideLoading();
        presenter.getView().onError2("/market/appRegister/listofmine/android",call,e);
    }
}

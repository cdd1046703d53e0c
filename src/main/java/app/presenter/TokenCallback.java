/*
 * Handles the reply to the refresh-token request from RenterPresenter.refreshToken2, saving the
 * new tokens and then reloading the current user through the same presenter.
 */
package app.presenter;

import app.executor.HttpClient;
import app.util.AppUtils;
import app.util.SharedPrefs;

import com.talvirio.sunnyred.mvp.entity.TokenModel;

import java.io.IOException;

import okhttp3.Call;

public class TokenCallback implements HttpClient.HttpCallback {
    public final RenterPresenter presenter;

    public TokenCallback(RenterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String data) {
        // A reply that contains both "message" and "code" is taken as an error and shown raw; any
        // other reply must parse as a TokenModel.
        if (data.contains("message") && data.contains("code")) {
            AppUtils.showToast(data);
        } else {
            TokenModel tokenModel = AppUtils.fromJson(data, TokenModel.class);
            if (tokenModel == null) {
                AppUtils.showToast("token获取失败");
                return;
            }
            //存入本地
            SharedPrefs.putString("token",
                    "Bearer " + tokenModel.getAccess_token());
            SharedPrefs.putString("refresh_token",
                    tokenModel.getRefresh_token());
            presenter.loadCurrentUser();
        }
    }

    /**
     * Network failures are ignored, so loadCurrentUser is not called.
     */
    @Override
    public void onFail(Call call, IOException exception) {
    }
}

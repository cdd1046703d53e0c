/*
 * Sends the password from the view's edit text to the password-update endpoint after a local
 * check, and passes the raw response to showToast or a failure to onError2.
 */
package app.presenter;

import app.executor.HttpClient;
import app.executor.HttpClient.HttpCallback;
import app.mvp.BasePresenter;
import app.mvp.ViewContracts.CommonView;
import app.mvp.ViewContracts;
import app.util.AppUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class PasswordPresenter3 extends BasePresenter<ViewContracts.PasswordView> implements CommonView {

    public void updatePassword() {

        // An input that is empty or fails the rule stops here with no message.
        if ((getView().getEditText().getText().toString().length() == 0)
            || (!AppUtils.isValidPassword(getView().getEditText().getText().toString()))){
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("password", getView().getEditText().getText().toString());
        // Only the password field is sent, and the response body is not parsed here, so success
        // and server error codes are only passed on to showToast.
        HttpClient.getInstance().post("/base/current/user/update/password", params, new HttpCallback() {
            @Override
            public void onSuccess(String responseText) {
                getView().hideLoading();
                getView().showToast("/base/current/user/update/password", responseText);
            }

            @Override
            public void onFail(Call call, IOException e) {
                getView().hideLoading();
                getView().onError2("/base/current/user/update/password", call, e);
            }
        });

    }

}

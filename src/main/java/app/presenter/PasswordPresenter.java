/*
 * Handles the password-change screen: sending an SMS code, submitting the code with the new
 * password taken from the view's fields, and logging out by deleting the server token. The first
 * two go through BasePresenter's send, which hands the result to the view by URL, and logout
 * reports the same way through its own callback.
 */
package app.presenter;

import app.executor.HttpClient;
import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.util.SharedPrefs;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 类功能: 通过手机验证码修改密码；结果按URL交给界面
 */
public class PasswordPresenter extends BasePresenter<ViewContracts.ChangePasswordView> {

    public void sendPasswordCode(String phone) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("tplcode", "f3ece76166c94d0e941bf1b1998a2b59");
        // type "password" marks the code's purpose; PhoneChangePresenter sends the same template
        // with "mobile" instead.
        map.put("type", "password");
        send("/msg/register/send", map);
    }

    /**
     * Sends the code and new password typed in the view for the shown phone.
     */
    public void resetPassword() {
        Map<String, String> map = new HashMap<>();
        // All four values are read from the view's fields at call time, so the view must be
        // attached; no check is made here, and empty fields are sent as empty strings.
        map.put("code", getView().getCodeEditText().getText().toString());
        map.put("password", getView().getPasswordEditText().getText().toString());
        map.put("confirmPassword", getView().getConfirmPasswordEditText().getText().toString());
        map.put("mobile", getView().getPhoneText().getText().toString());
        send("/base/current/user/act", map);
    }

    /**
     * 退出登录：注销服务端的token
     */
    public void logout() {
        Map<String, String> map = new HashMap<>();
        // replaceAll removes every occurrence of "Bearer " from the stored value, e.g. "Bearer
        // abc123" becomes "abc123".
        map.put("accessToken", SharedPrefs.getString("token", "").replaceAll("Bearer ", ""));
        // Only the server token is deleted here; the stored token in SharedPrefs is not changed by
        // this method.
        HttpClient.getInstance().deleteForm("/admin/logout/token", map, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if (isViewAttached()) getView().showToast("/admin/logout/token", result);
            }

            @Override
            public void onFail(Call call, IOException e) {
                if (isViewAttached()) getView().onError2("/admin/logout/token", call, e);
            }
        });
    }
}

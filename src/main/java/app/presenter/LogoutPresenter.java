/*
 * Logs the user out. It starts the server logout request and, without waiting for its reply,
 * removes stored login keys, clears local data, unbinds the push alias and restarts at the login
 * screen. Because the current activity is finished straight away, the logout callbacks check that
 * the view is still attached before using it.
 */
package app.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.executor.HttpClient;
import app.util.AppUtils;
import app.util.SharedPrefs;

import com.igexin.sdk.PushManager;
import com.talvirio.sunnyred.mvp.entity.UserInfo;
import com.talvirio.sunnyred.mvp.view.activity.LoginActivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class LogoutPresenter extends BasePresenter<ViewContracts.AppListCallback> implements ViewContracts.CommonView {
    public String account;

    public void logout() {
        //调用退出登录接口
        requestLogout();
        SharedPrefs.removeKey(getView().getContext(), "token");
        SharedPrefs.removeKey(getView().getContext(), "loginpassword");
        SharedPrefs.removeKey(getView().getContext(), "loginaccount");
        SharedPrefs.removeKey(getView().getContext(), "username");
        SharedPrefs.removeKey(getView().getContext(), "password");
        SharedPrefs.removeKey(getView().getContext(), "grant_type");
        SharedPrefs.removeKey(getView().getContext(), "scope");
        SharedPrefs.removeKey(getView().getContext(), "LoginInfo");
        AppUtils.clearLocalData(getView().getContext());
        String info = SharedPrefs.getString("info", "");
        // The push alias is unbound only when stored user info exists, and its userId is the alias
        // passed to the push SDK.
        if (!TextUtils.isEmpty(info)) {
            UserInfo userInfo = AppUtils.fromJson(info, UserInfo.class);
            PushManager.getInstance().unBindAlias(getView().getContext(), userInfo.getData().getUserId(), true);
        }
        //回到登录界面
        Intent intent = new Intent(getView().getContext(), LoginActivity.class);
        // NEW_TASK with CLEAR_TASK drops every activity in the task before LoginActivity starts, so
        // back cannot return into the logged-out session.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("REBOOT", "reboot");
        // The context is cast to Activity in order to finish it, so the view's context must be an
        // Activity. Starting the login screen and finishing are both skipped if the view is
        // detached.
        if (isViewAttached()) {
            getView().getContext().startActivity(intent);
            ((Activity) getView().getContext()).finish();
        }
    }

    private void requestLogout() {
        Map<String, String> p = new HashMap<>();
        // The logout call posts an empty form, and its result only goes to the view; it does not
        // hold up the local cleanup in logout.
        HttpClient.getInstance().post("/admin/logout/token", p, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                //响应成功
                if (!isViewAttached()) return;
                getView().showToast("/admin/logout/token", response);
            }

            @Override
            public void onFail(Call call, IOException e) {
                //响应失败
                if (!isViewAttached()) return;
                getView().onError2("/admin/logout/token", call, e);
            }
        });
    }
}

/*
 * Drives the login screen. It validates credentials, posts them to the OAuth token endpoint, loads
 * the current user, requests SMS codes, starts WeChat authorization, and records login results in
 * SharedPrefs before opening the next screen. Each network method passes the raw response or
 * failure to the view's onResponse or onError, tagged with the endpoint path, so the view can tell
 * which request finished. loadCurrentUser and sendSmsCode hide the loading indicator that login
 * shows; login's own callbacks do not hide it. Several methods call getView() outside any
 * attachment check, so they need an attached view when called.
 */
package app.presenter;

import android.Manifest;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import app.executor.HttpClient;
import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.share.WeChatApiHolder;
import app.share.event.EventBusHelper;
import app.share.event.EventMessage;
import app.util.AppUtils;
import app.util.SharedPrefs;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.view.activity.FindPasswordActivity;
import com.talvirio.sunnyred.mvp.view.activity.SetPasswordActivity;
import com.talvirio.sunnyred.mvp.view.activity.WebActivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class LoginPresenter extends BasePresenter<ViewContracts.LoginView> implements ViewContracts.CommonView {

    /**
     * Storage, audio, camera, location and phone-call permissions, listed for the view to request.
     */
    public String[] permissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CALL_PHONE,
    };

    /**
     * 登录
     *
     * @param userName    用户名或者手机号
     * @param password    密码或者验证码
     * @param verifyLogin 是否是验证码登录
     */
    public void login(String userName, String password, boolean verifyLogin) {

        Map<String, String> map = new HashMap<>();

        // Checks run in this order: network, agreement checkbox, then field validation. The first
        // failing check shows a toast and returns before any request is sent.
        if (!AppUtils.isNetworkAvailable(getView().getContext())) {
            AppUtils.showToast("网络连接失败,请确保网络正常或已开");
            return;
        }

        if (!getView().getAgreementCheckBox().isChecked()) {
            AppUtils.showToast("请先阅读并同意《示例公司服务条款》和《隐私政策》");
            return;
        }

        // Both fields go into the map before validation; an early return simply discards the map.
        map.put("username", userName);
        map.put("password", password);

        // Password login needs both fields non-empty and sends grant_type password with scope
        // userProfile. SMS login also needs a valid phone number and sends grant_type sms with no
        // scope.
        if (!verifyLogin) {

            if (TextUtils.isEmpty(userName)) {
                AppUtils.showToastRes(R.string.inputusername);
                return;
            }

            if (TextUtils.isEmpty(password)) {
                AppUtils.showToastRes(R.string.inputpassword);
                return;
            }

            map.put("grant_type", "password");
            map.put("scope", "userProfile");
        } else {

            if (TextUtils.isEmpty(userName)) {
                AppUtils.showToastRes(R.string.inputcorrectphone);
                return;
            }

            if (!AppUtils.isValidPhone(userName)) {
                AppUtils.showToast("请输入正确的手机号");
                return;
            }

            if (TextUtils.isEmpty(password)) {
                AppUtils.showToastRes(R.string.inputidentifycode);
                return;
            }

            map.put("grant_type", "sms");

        }

        // The loading indicator shown here is not hidden by this request's callbacks; the
        // callbacks of loadCurrentUser hide it.
        getView().showLoading();

        HttpClient.getInstance().post("/admin/oauth/token", map, new HttpClient.HttpCallback() {

            @Override
            public void onSuccess(String response) {

                // Only password logins store the username, the password encoded with Base64
                // DEFAULT flags, the grant type and the scope; SMS logins store nothing. This
                // happens for any successful HTTP response, before the view has examined the body.
                if (!verifyLogin) {
                    SharedPrefs.putString("username", userName);
                    String pwd = Base64.encodeToString(password.getBytes(), Base64.DEFAULT);
                    SharedPrefs.putString("password", pwd);
                    SharedPrefs.putString("grant_type", "password");
                    SharedPrefs.putString("scope", "userProfile");
                }

                if (isViewAttached()) {
                    getView().onResponse("/admin/oauth/token", response);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {

                if (isViewAttached()) {
                    getView().onError("/admin/oauth/token", call, e);
                }

            }
        });

    }

    /**
     * 获取用户信息
     */
    public void loadCurrentUser() {

        HttpClient.getInstance().get("/admin/current/user", new HashMap<>(), new HttpClient.HttpCallback() {

            @Override
            public void onSuccess(String response) {

                if (isViewAttached()) {
                    getView().hideLoading();
                    getView().onResponse("/admin/current/user", response);
                }

            }

            @Override
            public void onFail(Call call, IOException e) {

                if (isViewAttached()) {
                    getView().hideLoading();
                    getView().onError("/admin/current/user", call, e);
                }

            }

        });

    }

    /**
     * 发送短信验证码
     */
    public void sendSmsCode(String phone) {

        Map<String, String> map = new HashMap<>();

        // An invalid phone number stops here with a toast. No request is sent and hideLoading is
        // not called.
        if (!AppUtils.isValidPhone(phone)) {
            AppUtils.showToast("请输入正确的手机号码");
            return;
        }

        map.put("phonenums", phone);
        map.put("signname", "示例公司");
        //短信验证码模板
        map.put("tplcode", "f3ece76166c94d0e941bf1b1998a2b59");
        map.put("type", "login");

        HttpClient.getInstance().post("/msg/register/send", map, new HttpClient.HttpCallback() {

            @Override
            public void onSuccess(String response) {

                if (isViewAttached()) {
                    getView().hideLoading();
                    getView().onResponse("/msg/register/send", response);
                }

            }

            @Override
            public void onFail(Call call, IOException e) {

                if (isViewAttached()) {
                    getView().hideLoading();
                    getView().onError("/msg/register/send", call, e);
                }

            }
        });

    }

    /**
     * 打开忘记密码页面
     */
    public void openFindPassword(String phone) {

        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        // Passes the phone number in the extras map under the key phone.
        AppUtils.startActivity(getView().getContext(), FindPasswordActivity.class, map);
    }

    /**
     * 微信登录
     */
    public void loginWithWechat() {

        // createApi is called again below for sendReq; both calls go through the same
        // WeChatApiHolder singleton.
        if (!WeChatApiHolder.getInstance().createApi(getView().getContext()).isWXAppInstalled()) {
            AppUtils.showToast("您的设备未安装微信客户端");
        } else {

            if ("release".equals("release")) {
                // Sends a SendAuth request for the snsapi_userinfo scope. No callback in this
                // class receives the result.
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                WeChatApiHolder.getInstance().createApi(getView().getContext()).sendReq(req);
            } else {
                AppUtils.showToast("仅正式环境下可使用第三方登录");
            }

        }

    }

    /**
     * 登录成功
     */
    public void onLoginSuccess(String loginInfo, Class cls, String account, String pwd) {
        // The toast depends only on the target screen: SetPasswordActivity gets the registration
        // message, and any other class gets the login message.
        if (cls == SetPasswordActivity.class) {
            AppUtils.showToast("注册成功");
        } else {
            AppUtils.showToast("登录成功");
        }
        // Posts event 102 with an empty payload so subscribers are told of the login.
        EventBusHelper.post(new EventMessage(102, ""));
        //保存用户信息
        SharedPrefs.putString("LoginInfo", loginInfo);
        Map<String, String> map = new HashMap<>();
        // The stored token, or an empty string if none is stored, is passed to the next screen as
        // jsessionid.
        map.put("jsessionid", SharedPrefs.getString("token", ""));

        // Account and password are saved exactly as given, under keys separate from the
        // Base64-encoded password that login stores.
        SharedPrefs.putString("loginaccount", account);
        SharedPrefs.putString("loginpassword", pwd);

        AppUtils.startActivity(getView().getContext(), cls, map);
    }

    public <V extends View> void setFocusBackground(boolean hasFocus, V v) {
        // A focused view gets the blue #3A83F8 background; an unfocused view gets the grey
        // #DFDFDF.
        if (hasFocus) {
            v.setBackgroundColor(Color.parseColor("#3A83F8"));
        } else {
            v.setBackgroundColor(Color.parseColor("#DFDFDF"));
        }
    }

    /**
     * 打开网页
     */
    public void openWebPage(final int type) {
        // Uses openActivity with an Object map so the int type is passed as a number, unlike the
        // String map used with startActivity.
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        AppUtils.openActivity(getView().getContext(), WebActivity.class, map);
    }

}

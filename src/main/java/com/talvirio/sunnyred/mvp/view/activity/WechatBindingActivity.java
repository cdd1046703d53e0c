/*
 * Drives a chain of network calls for a WeChat user who has no app account yet. An SMS code is
 * requested for the typed phone, then a token is fetched with that phone and code, then the union
 * id is bound to the logged-in account, then the current user is fetched and stored before the
 * next screen opens. Each request is sent only from the success callback of the one before it. The
 * loading dialog shown at login stays up through the chain and is hidden at its end or at the
 * first failure.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import app.dialog2.LoadingDialog;
import app.executor.HttpClient;
import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.util.AppUtils;
import app.util.SharedPrefs;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityWechatBindingBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;
import com.talvirio.sunnyred.mvp.entity.BaseResponse;
import com.talvirio.sunnyred.mvp.entity.CompleteEntity;
import com.talvirio.sunnyred.mvp.entity.TokenModel;
import com.talvirio.sunnyred.mvp.entity.UserInfo;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 绑定手机号: WXEntryActivity opens it with the "unionId" extra when the WeChat account has no app
 * account yet (code 3000). The user logs in by phone and SMS code, the WeChat account is bound to
 * that account, and the app goes on to the main page, or to SetPasswordActivity when the account
 * has no password yet.
 */
public class WechatBindingActivity extends BasicActivity<ActivityWechatBindingBinding, BasePresenter>
        implements ViewContracts.AppListCallback {

    /**
     * Read from the launching intent in initData and is null if that extra is missing; bindWechat
     * sends it unchanged as both account and password.
     */
    public String unionId;
    /**
     * The running countdown on the code button, kept so that a second send can cancel it and
     * onDestroy can stop it.
     */
    public CountDownTimer verifyTimer;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_wechat_binding;
    }

    @Override
    public void initView2() {
        binding.titleBinding.title.setText("绑定手机号");
        binding.titleBinding.right.setVisibility(View.GONE);
        binding.titleBinding.rightImage.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        unionId = getIntent().getStringExtra("unionId");
    }

    @Override
    public BasePresenter createPresenter() {
        // There is no presenter: every request on this screen goes straight through HttpClient.
        return null;
    }

    @Override
    public Dialog createLoadingDialog() {
        return new LoadingDialog(this, getString(R.string.loading), R.mipmap.ic_dialog_loading);
    }

    @Override
    public void initListener() {
        binding.titleBinding.left.setOnClickListener(v -> AppUtils.finishActivity(getContext()));
        binding.verifyButton.setOnClickListener(v -> sendSmsCode());
        binding.loginButton.setOnClickListener(v -> loginBySms());
    }

    @Override
    public boolean needNetworkReceiver() {
        return false;
    }

    @Override
    public View getStatusView() {
        return null;
    }

    /**
     * Required by the callback contract; the requests here show their own messages, so nothing is
     * done.
     */
    @Override
    public void showToast(String url, String content) {
    }

    @Override
    public void onError2(String url, Call call, Exception e) {
        // This is the shared failure path of all four requests. It hides the loading dialog even
        // where none was shown, as in the SMS send, and toasts the exception message.
        hideLoading();
        AppUtils.showToast(e.getMessage());
    }

    /**
     * Sends the login SMS code, as LoginPresenter.sendSmsCode does, and blocks the button for 60 s.
     */
    private void sendSmsCode() {
        String phone = binding.phoneInput.getText().toString().trim();
        if (!AppUtils.isValidPhone(phone)) {
            AppUtils.showToast("请输入正确的手机号码");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("phonenums", phone);
        map.put("signname", "示例公司");
        //短信验证码模板
        map.put("tplcode", "f3ece76166c94d0e941bf1b1998a2b59");
        map.put("type", "login");
        HttpClient.getInstance().post("/msg/register/send", map, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                BaseResponse model = AppUtils.fromJson(response, BaseResponse.class);
                // The countdown starts only when the server reports success; a reply that does not
                // parse shows nothing and leaves the button usable.
                if (model != null && model.getCode() == HttpClient.SUCCESS_CODE) {
                    startVerifyTimer();
                } else if (model != null) {
                    AppUtils.showToast(model.getMessage());
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                onError2("/msg/register/send", call, e);
            }
        });
    }

    private void startVerifyTimer() {
        // Cancelling the old timer first keeps two countdowns from writing to the button at once
        // when a code is sent again.
        if (verifyTimer != null) {
            verifyTimer.cancel();
        }
        // Runs 60000 ms with a tick each 1000 ms; the label shows the whole seconds left, so 45500
        // ms left shows "45s".
        verifyTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The button is disabled from the first tick, not on the tap, so it stays usable
                // until the server confirms the send.
                binding.verifyButton.setEnabled(false);
                binding.verifyButton.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                binding.verifyButton.setEnabled(true);
                binding.verifyButton.setText("获取验证码");
            }
        };
        verifyTimer.start();
    }

    /**
     * Logs in by phone and SMS code and stores the token, then binds the WeChat account.
     */
    private void loginBySms() {
        String phone = binding.phoneInput.getText().toString().trim();
        String code = binding.verifyCodeInput.getText().toString().trim();
        // Both inputs are checked before any request, so an empty code never reaches the token
        // endpoint.
        if (!AppUtils.isValidPhone(phone)) {
            AppUtils.showToast("请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            AppUtils.showToast("请输入验证码");
            return;
        }
        Map<String, String> map = new HashMap<>();
        // With grant_type "sms", the SMS code is sent in the field where a password would go.
        map.put("username", phone);
        map.put("password", code);
        map.put("grant_type", "sms");
        // Shown here and hidden by whichever later step ends the chain, on success or on failure.
        showLoading();
        HttpClient.getInstance().post("/admin/oauth/token", map, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                TokenModel tokenModel = AppUtils.fromJson(response, TokenModel.class);
                // A reply without an access token is parsed again as a plain response to show the
                // server's message, with a fixed text when it parses as neither.
                if (tokenModel == null || TextUtils.isEmpty(tokenModel.getAccess_token())) {
                    hideLoading();
                    BaseResponse baseResponse = AppUtils.fromJson(response, BaseResponse.class);
                    AppUtils.showToast(baseResponse == null ? "登录失败" : baseResponse.getMessage());
                    return;
                }
                // Stored with the "Bearer " prefix; loadCurrentUser reads this same value back and
                // passes it on as jsessionid.
                SharedPrefs.putString("token", "Bearer " + tokenModel.getAccess_token());
                SharedPrefs.putString("refresh_token", tokenModel.getRefresh_token());
                // Loading stays visible here because binding runs next and the chain hides the
                // dialog later.
                bindWechat();
            }

            @Override
            public void onFail(Call call, IOException e) {
                onError2("/admin/oauth/token", call, e);
            }
        });
    }

    /**
     * Binds the WeChat account to the account now logged in, as WXEntryActivity.bindThirdAccount
     * does.
     */
    private void bindWechat() {
        Map<String, String> map = new HashMap<>();
        map.put("account", unionId);
        map.put("accountType", "weixin");
        map.put("password", unionId);
        HttpClient.getInstance().post("/base/third/bindaccount", map, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                CompleteEntity entity = AppUtils.fromJson(response, CompleteEntity.class);
                // Only a success code goes on to fetch the user. Any other reply hides the dialog
                // and shows the server's message when the reply parsed.
                if (entity != null && entity.getCode() == HttpClient.SUCCESS_CODE) {
                    loadCurrentUser();
                } else {
                    hideLoading();
                    if (entity != null) {
                        AppUtils.showToast(entity.getMessage());
                    }
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                onError2("/base/third/bindaccount", call, e);
            }
        });
    }

    /**
     * Stores the user as WXEntryActivity.fetchCurrentUser does and goes on to the main page, or
     * to SetPasswordActivity while the account is not activated (statusAct "0" or empty).
     */
    private void loadCurrentUser() {
        HttpClient.getInstance().get("/admin/current/user", new HashMap<>(), new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                // Hidden first, since every branch below ends the chain.
                hideLoading();
                UserInfo info = AppUtils.fromJson(response, UserInfo.class);
                // A failing code or missing data ends here without storing the profile, while the
                // token saved at login stays in place.
                if (info == null || info.getCode() != HttpClient.SUCCESS_CODE || info.getData() == null) {
                    if (info != null) {
                        AppUtils.showToast(info.getMessage());
                    }
                    return;
                }
                // The whole reply is stored twice, under "info" and "LoginInfo", beside the single
                // profile fields.
                String loginInfo = AppUtils.toJson(info);
                SharedPrefs.putString("info", loginInfo);
                SharedPrefs.putString("userNickName", info.getData().getNickName());
                SharedPrefs.putString("userMobile", info.getData().getPhone());
                SharedPrefs.putString("userAvatar", info.getData().getAvatar());
                SharedPrefs.putString("userSex", info.getData().getSex());
                SharedPrefs.putString("LoginInfo", loginInfo);
                Map<String, String> map = new HashMap<>();
                map.put("jsessionid", SharedPrefs.getString("token", ""));
                String statusAct = info.getData().getStatusAct();
                // Only "0" or empty counts as not activated; any other value, including null, goes
                // to the main page.
                if (!"0".equals(statusAct) && !"".equals(statusAct)) {
                    AppUtils.openActivityWithParams(getContext(), MainPageActivity.class, map);
                } else {
                    AppUtils.openActivityWithParams(getContext(), SetPasswordActivity.class, map);
                }
                // RESULT_OK tells the opening screen that the binding went through before this one
                // closes.
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void onFail(Call call, IOException e) {
                onError2("/admin/current/user", call, e);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Stops the countdown so its ticks do not touch the button after the screen is gone.
        if (verifyTimer != null) {
            verifyTimer.cancel();
        }
        super.onDestroy();
    }
}

/*
 * Signs a user in and routes to the next screen: the login button hands either phone and SMS code
 * or account and password to LoginPresenter, and each reply comes back to onResponse keyed by its
 * request path. A token reply is stored with a "Bearer " prefix together with the refresh token
 * and triggers loadCurrentUser. The user reply is saved to prefs, picks SetPasswordActivity or
 * MainPageActivity from statusAct and is handed to onLoginSuccess before the screen closes. A
 * send-code reply starts the countdown timer, which initData creates and onDestroy cancels.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import app.dialog2.LoadingDialog;
import app.executor.HttpClient;
import app.mvp.ViewContracts;
import app.presenter.LoginPresenter;
import app.util.AppUtils;
import app.util.SharedPrefs;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityLoginBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;
import com.talvirio.sunnyred.mvp.entity.BaseResponse;
import com.talvirio.sunnyred.mvp.entity.TokenModel;
import com.talvirio.sunnyred.mvp.entity.UserInfo;

import okhttp3.Call;

/**
 * 登录: account and password, or mobile and SMS code (checkVerifyBox switches the form).
 * The requests are LoginPresenter's; this screen stores the token, loads the current user and
 * opens the main page, or the set-password page for an account that has no password yet.
 */
public class LoginActivity extends BasicActivity<ActivityLoginBinding, LoginPresenter> implements
        ViewContracts.LoginView {

    /**
     * Null until initData runs and started only by a successful send-code reply, which is why
     * onDestroy checks it for null.
     */
    public VerifyCodeTimer verifyCodeTimer;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_login;
    }

    @Override
    public void initView2() {
        // The remembered account (and its password, when remembering was on) fills the form.
        String account = SharedPrefs.getString("loginaccount", "");
        String pwd = SharedPrefs.getString("loginpassword", "");
        binding.accountInput.setText(account);
        binding.passwordInput.setText(pwd);
        // The box starts checked only when a non-empty password was remembered; a login passes an
        // empty password to onLoginSuccess whenever the box is off.
        binding.checkBox.setChecked(!TextUtils.isEmpty(pwd));
        // Opens on the account and password form; after this only the checkVerifyBox listener
        // switches forms.
        showVerifyForm(false);
    }

    @Override
    public void initData() {
        // 60000 ms in 1000 ms steps; onTick divides with truncation, so 59999 ms left reads "59s",
        // and onFinish restores the button at the end.
        verifyCodeTimer = new VerifyCodeTimer(60000, 1000);
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public Dialog createLoadingDialog() {
        return new LoadingDialog(this, getString(R.string.logining), R.mipmap.ic_dialog_loading);
    }

    @Override
    public void initListener() {
        binding.checkVerifyBox.setOnCheckedChangeListener((buttonView, isChecked) -> showVerifyForm(isChecked));
        binding.loginButton.setOnClickListener(view -> {
            // The checkbox state, not which fields happen to be visible, decides the login kind;
            // the third argument is true for the SMS form.
            if (binding.checkVerifyBox.isChecked()) {
                presenter.login(binding.phoneInput.getText().toString().trim(),
                        binding.verifyInput.getText().toString().trim(), true);
            } else {
                // The password is sent untrimmed, unlike the account, so any spaces around it are
                // kept.
                presenter.login(binding.accountInput.getText().toString().trim(),
                        binding.passwordInput.getText().toString(), false);
            }
        });
        // Clicking only asks for a code; the countdown starts later, and only when the send reply
        // reports success.
        binding.getVerifyButton.setOnClickListener(view ->
                presenter.sendSmsCode(binding.phoneInput.getText().toString().trim()));
        binding.forgetPasswordText.setOnClickListener(view ->
                presenter.openFindPassword(binding.accountInput.getText().toString().trim()));
        binding.clauseText.setOnClickListener(view -> presenter.openWebPage(1));
        binding.policyText.setOnClickListener(view -> presenter.openWebPage(2));
        binding.weChatLoginImage.setOnClickListener(view -> presenter.loginWithWechat());
        binding.weChatText.setOnClickListener(view -> presenter.loginWithWechat());
        // Each input passes its own divider so the presenter can restyle that line when focus
        // changes.
        binding.accountInput.setOnFocusChangeListener((v, hasFocus) ->
                presenter.setFocusBackground(hasFocus, binding.firstDivider));
        binding.passwordInput.setOnFocusChangeListener((v, hasFocus) ->
                presenter.setFocusBackground(hasFocus, binding.secondDivider));
        binding.phoneInput.setOnFocusChangeListener((v, hasFocus) ->
                presenter.setFocusBackground(hasFocus, binding.thirdDivider));
        binding.verifyInput.setOnFocusChangeListener((v, hasFocus) ->
                presenter.setFocusBackground(hasFocus, binding.fourthDivider));
    }

    public void showVerifyForm(boolean verify) {
        binding.verifyLayout.setVisibility(verify ? View.VISIBLE : View.GONE);
        binding.passwordLayout.setVisibility(verify ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean needNetworkReceiver() {
        return false;
    }

    @Override
    public View getStatusView() {
        return null;
    }

    @Override
    public CheckBox getAgreementCheckBox() {
        return binding.readCheckBox;
    }

    @Override
    public void onResponse(String url, String body) {
        // Replies are told apart only by request path, so a reply to any path not listed here is
        // ignored.
        if ("/admin/oauth/token".equals(url)) {
            TokenModel tokenModel = AppUtils.fromJson(body, TokenModel.class);
            // A reply that fails to parse or has no access token counts as an error: the dialog is
            // hidden and the body is parsed again as BaseResponse to show the server's message,
            // with a fixed text when even that parse fails.
            if (tokenModel == null || TextUtils.isEmpty(tokenModel.getAccess_token())) {
                hideLoading();
                BaseResponse response = AppUtils.fromJson(body, BaseResponse.class);
                AppUtils.toast(response != null ? response.getMessage() : "token获取失败");
                return;
            }
            // A token "abc" is saved as "Bearer abc"; LaunchActivity later treats any non-empty
            // token as signed in.
            SharedPrefs.putString("token", "Bearer " + tokenModel.getAccess_token());
            SharedPrefs.putString("refresh_token", tokenModel.getRefresh_token());
            // Chained only after both tokens are stored; its reply lands in the next branch.
            presenter.loadCurrentUser();
        } else if ("/admin/current/user".equals(url)) {
            UserInfo info = AppUtils.fromJson(body, UserInfo.class);
            // A null parse, a code other than HttpClient.SUCCESS_CODE or missing data shows the
            // message and stays on this screen, and the token saved just before remains stored.
            if (info == null || info.getCode() != HttpClient.SUCCESS_CODE || info.getData() == null) {
                AppUtils.toast(info != null ? info.getMessage() : "用户信息获取失败");
                return;
            }
            // The raw body is kept under "info" in addition to the four fields copied out below.
            SharedPrefs.putString("info", body);
            SharedPrefs.putString("userNickName", info.getData().getNickName());
            SharedPrefs.putString("userMobile", info.getData().getPhone());
            SharedPrefs.putString("userAvatar", info.getData().getAvatar());
            SharedPrefs.putString("userSex", info.getData().getSex());
            String statusAct = info.getData().getStatusAct();
            Class cls = TextUtils.isEmpty(statusAct) || "0".equals(statusAct)
                    ? SetPasswordActivity.class : MainPageActivity.class;
            boolean verify = binding.checkVerifyBox.isChecked();
            String account = verify ? binding.phoneInput.getText().toString().trim()
                    : binding.accountInput.getText().toString().trim();
            // A password is remembered only for an account-and-password login with the remember
            // box checked; SMS logins and unchecked boxes pass "", which initView2 reads back as
            // an unchecked box.
            String pwd = !verify && binding.checkBox.isChecked() ? binding.passwordInput.getText().toString() : "";
            presenter.onLoginSuccess(body, cls, account, pwd);
            // Closing right after the hand-off removes this screen from the back stack.
            finish();
        } else if ("/msg/register/send".equals(url)) {
            BaseResponse response = AppUtils.fromJson(body, BaseResponse.class);
            // The countdown starts only on a successful send; a reply that fails to parse is
            // dropped with no toast.
            if (response != null && response.getCode() == HttpClient.SUCCESS_CODE) {
                verifyCodeTimer.start();
            } else if (response != null) {
                AppUtils.toast(response.getMessage());
            }
        }
    }

    @Override
    public void onError(String url, Call call, Exception e) {
        // Any failure hides the dialog and shows the exception's message, or a fixed text when
        // there is none.
        hideLoading();
        AppUtils.toast(e != null && e.getMessage() != null ? e.getMessage() : "网络连接失败");
    }

    @Override
    public void showToast(String action, String jsonString) {
        // Both callback pairs lead to one handler each, so a reply is handled the same whichever
        // pair the base class calls.
        onResponse(action, jsonString);
    }

    @Override
    public void onError2(String action, Call call, Exception e) {
        onError(action, call, e);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (verifyCodeTimer != null) {
            // Without cancelling, ticks would keep updating the button's binding after the screen
            // is destroyed.
            verifyCodeTimer.cancel();
        }
    }

    /**
     * 验证码60秒倒计时
     */
    public class VerifyCodeTimer extends CountDownTimer {

        public VerifyCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Clickability is cleared on every tick, so a second send stays blocked for the whole
            // countdown.
            binding.getVerifyButton.setClickable(false);
            binding.getVerifyButton.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // Restores the label and re-enables sending once the countdown ends.
            binding.getVerifyButton.setText("获取验证码");
            binding.getVerifyButton.setClickable(true);
        }
    }
}

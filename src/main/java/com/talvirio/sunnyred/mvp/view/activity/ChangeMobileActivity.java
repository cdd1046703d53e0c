/*
 * Changes the account's mobile number in three server round trips, all answered in showToast and
 * told apart by request path. Tapping getVerify validates the new number and asks
 * PhoneChangePresenter to send a code. A successful send starts a 60-second countdown on that
 * button. Typing the code enables confirm, which verifies the code together with the new number. A
 * "true" verify reply triggers updatePhone, and its success shows a dialog for one second before
 * the screen closes. A relogin code on send or update leads to a token check followed by a resend
 * of the same request.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import app.dialog2.LoadingDialog;
import app.executor.HttpClient;
import app.mvp.ViewContracts;
import app.presenter.PhoneChangePresenter;
import app.util.AppUtils;
import app.util.SharedPrefs;
import app.router.core.annotation.Route;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityChangemobileBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;
import com.talvirio.sunnyred.mvp.entity.BaseResponse;
import com.talvirio.sunnyred.mvp.entity.CompleteEntity;
import com.talvirio.sunnyred.mvp.view.customview.CurrencyDialog;

import okhttp3.Call;

/**
 * 手机号更换页
 *
 */
@Route
public class ChangeMobileActivity extends BasicActivity<ActivityChangemobileBinding, PhoneChangePresenter> implements ViewContracts.AppListCallback {
    /**
     * Built once in initData around successView and shown only after the number update succeeds.
     */
    public CurrencyDialog successDialog;
    public View successView;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_changemobile;
    }

    @Override
    public void initView2() {
        binding.titleBinding.title.setText(getResources().getString(R.string.editmobile));
        binding.titleBinding.right.setText(R.string.confirm);
        // Confirm stays disabled and grey until the code watcher sees at least one character.
        binding.titleBinding.right.setEnabled(false);
        binding.titleBinding.right.setTextColor(getResources().getColor(R.color.bg_B2B2B2));
        binding.titleBinding.rightImage.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        binding.verifyCode.addTextChangedListener(phoneTextWatcher);
        // Shows the stored current number, or an empty string when none is saved.
        binding.presentPhone.setText(SharedPrefs.getString("userMobile", ""));
        successView = AppUtils.inflate(getContext(), R.layout.dialog_edit_success);
        successDialog = new CurrencyDialog(getContext(), successView);
    }

    @Override
    public PhoneChangePresenter createPresenter() {
        return new PhoneChangePresenter();
    }

    @Override
    public Dialog createLoadingDialog() {
        return new LoadingDialog(this, getString(R.string.logining), R.mipmap.ic_dialog_loading);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initListener() {
        binding.titleBinding.left.setOnClickListener(v -> AppUtils.finishActivity(ChangeMobileActivity.this.getContext()));
        // Sends both the typed code and the new number. The verify reply then decides whether the
        // update is made.
        binding.titleBinding.right.setOnClickListener(v -> presenter.verifyPhoneCode(binding.verifyCode.getText().toString(), binding.phone.getText().toString()));
        binding.getVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestVerifyCode(binding.phone.getText().toString());
            }
        });
        binding.verifyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping anywhere in the code row opens the keyboard on the code field.
                AppUtils.showSoftInput(getContext(), binding.verifyCode);
            }
        });

    }

    @Override
    public boolean needNetworkReceiver() {
        return true;
    }

    @Override
    public View getStatusView() {
        return null;
    }

    @Override
    public void showToast(String path, String json) {
        hideLoading();
        // A new timer is created for every reply but started only after a successful code send.
        VerifyCodeTimer verifyCodeTimer = new VerifyCodeTimer(60000, 1000);
        if ("/msg/register/verify".equals(path)) {
            // The verify reply body is compared as the literal text "true"; anything else shows
            // the wrong-code hint.
            if ("true".equals(json)) {
                presenter.updatePhone(binding.phone.getText().toString());
            } else {
                binding.wrongVerify.setVisibility(View.VISIBLE);
            }
        }
        if ("/msg/register/send".equals(path)) {
            CompleteEntity entity = AppUtils.fromJson(json, CompleteEntity.class);
            // A reply that parses to null does nothing, so no countdown and no toast.
            if (entity != null && entity.getCode() == HttpClient.SUCCESS_CODE) {
                verifyCodeTimer.start();
            } else if (entity != null && entity.getCode() == HttpClient.RELOGIN_CODE) {
                presenter.checkToken();
                presenter.sendPhoneCode(binding.phone.getText().toString());
            } else if (entity != null) {
                AppUtils.toast(entity.getMessage());
            }
        }
        if ("/base/current/user/update/mobile".equals(path)) {
            BaseResponse response = AppUtils.fromJson(json, BaseResponse.class);
            if (response.getCode() == HttpClient.SUCCESS_CODE) {
                successDialog.show();
                // Closes the dialog and the screen after 1000 ms, so the success message stays
                // visible for about one second.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        successDialog.dismiss();
                        AppUtils.finishActivity(ChangeMobileActivity.this.getContext());
                    }
                }, 1000);
            } else if (response.getCode() == HttpClient.RELOGIN_CODE) {
                presenter.checkToken();
                presenter.updatePhone(binding.phone.getText().toString());
            } else if ("手机号已存在".equals(response.getMessage())) {
                AppUtils.toast("该号码已注册");
            } else {
                AppUtils.toast(TextUtils.isEmpty(response.getMessage()) ? "" : response.getMessage());
            }
        }
    }

    @Override
    public void onError2(String path, Call call, Exception e) {

    }

    /**
     * Only a non-empty text that fails AppUtils.isMobile stops the request with a toast. An empty
     * number is still passed to sendPhoneCode.
     */
    public void requestVerifyCode(String mobile) {
        if (TextUtils.isEmpty(mobile) || AppUtils.isMobile(mobile)) {
            //没有输入，或者输入的是手机号码
        } else {
            AppUtils.toast("请输入正确的手机号码");
            return;
        }
        presenter.sendPhoneCode(mobile);
    }

    public TextWatcher phoneTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Any code of one or more characters hides the wrong-code hint and enables confirm.
            // Clearing the field does not disable it again.
            if (binding.verifyCode.getEditableText().length() >= 1) {
                binding.wrongVerify.setVisibility(View.GONE);//隐藏错误提示
                binding.titleBinding.right.setEnabled(true);
                binding.titleBinding.right.setTextColor(getResources().getColor(R.color.bg_select));
            }
        }
    };

    /**
     * 验证码60秒倒计时
     */
    public class VerifyCodeTimer extends CountDownTimer {

        //第一个参数是从开始调用start()到倒计时完成并onFinish()方法被调用的毫秒数
        // ，第二个参数则是说明间隔回调onTick(long)方法的间隔毫秒数
        public VerifyCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Each tick blocks the button and shows whole seconds left by integer division. For
         * example, 59999 ms remaining displays "59s".
         */
        @Override
        public void onTick(long millisUntilFinished) {
            binding.getVerify.setClickable(false);
            binding.getVerify.setText(millisUntilFinished / 1000 + "s");
            binding.getVerify.setTextColor(getResources().getColor(R.color.bg_B2B2B2));
        }

        @Override
        public void onFinish() {
            binding.getVerify.setText("获取验证码");
            binding.getVerify.setTextColor(getResources().getColor(R.color.bg_select));
            binding.getVerify.setClickable(true);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the watcher, which is an instance field referencing the binding, when the
        // screen is destroyed.
        binding.verifyCode.removeTextChangedListener(phoneTextWatcher);
    }
}

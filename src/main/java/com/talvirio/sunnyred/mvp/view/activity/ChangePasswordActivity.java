/*
 * Changes the signed-in user's password after checking an SMS verify code sent to the phone number
 * held in the cached user info. The confirm button stays disabled until phoneWatcher sees text in
 * the code field, and then calls presenter.resetPassword; the get-code text goes through
 * sendVerifyCode to presenter.sendPasswordCode. Presenter replies come back into showToast, keyed
 * by request path. A successful reset shows a dialog, then logs out, wipes the stored login data
 * and relaunches the app. A successful send starts a SendCodeTimer countdown. helper and dialog
 * are created in initData and used only by the reset-success branch.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.dialog2.LoadingDialog;
import app.executor.HttpClient;
import app.localstore.AppDao;
import app.mvp.ViewContracts;
import app.presenter.PasswordPresenter;
import app.util.AppUtils;
import app.util.SharedPrefs;
import app.router.core.annotation.Route;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityChangePasswordViaMobileBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;
import com.talvirio.sunnyred.mvp.entity.CompleteEntity;
import com.talvirio.sunnyred.mvp.view.customview.CurrencyDialog;

import okhttp3.Call;

@Route
public class ChangePasswordActivity extends BasicActivity<ActivityChangePasswordViaMobileBinding, PasswordPresenter> implements ViewContracts.ChangePasswordView {
    /**
     * Local store whose clearAll runs after a successful password reset, along with removing the
     * saved login keys.
     */
    public AppDao helper;
    public View view;
    /**
     * Success dialog built once in initData from the dialog_edit_success layout; it stays up for
     * one second before the logout and restart.
     */
    public CurrencyDialog dialog;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_change_password_via_mobile;
    }

    @Override
    public void initView2() {
        binding.titleBinding.title.setText(getResources().getString(R.string.editpassword));
        binding.titleBinding.right.setText(R.string.confirm);
        // The confirm button starts disabled and grey until phoneWatcher sees input in the verify code field.
        binding.titleBinding.right.setEnabled(false);
        binding.titleBinding.right.setTextColor(getResources().getColor(R.color.bg_B2B2B2));
        binding.titleBinding.rightImage.setVisibility(View.GONE);

    }

    @Override
    public void initData() {
        // The watcher must be attached here so that typing a code can enable the confirm button;
        // onDestroy removes it again.
        binding.verifyCodeInput.addTextChangedListener(phoneWatcher);
        // The same phone text is read back by the get-code click and by the relogin retry of the
        // send-code request.
        binding.phoneText.setText(AppUtils.getUserInfo().getData().getPhone());
        helper = new AppDao(getContext());
        view = AppUtils.inflateView(getContext(), R.layout.dialog_edit_success);
        dialog = new CurrencyDialog(getContext(), view);

    }

    @Override
    public PasswordPresenter createPresenter() {
        return new PasswordPresenter();
    }

    @Override
    public Dialog createLoadingDialog() {
        return new LoadingDialog(this, this.getString(R.string.logining), R.mipmap.ic_dialog_loading);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initListener() {
        binding.titleBinding.left.setOnClickListener(v -> AppUtils.finishActivity(getContext()));
        // No arguments are passed; the phone, code and both password fields are exposed through
        // the getters of the ChangePasswordView contract below.
        binding.titleBinding.right.setOnClickListener(v -> presenter.resetPassword());
        binding.getVerifyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 发送验证码
                sendVerifyCode(binding.phoneText.getText().toString());
            }
        });
        binding.verifyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the layout around a field toggles whether that field's text is shown,
                // through AppUtils.togglePasswordVisibility; the next two listeners do the same
                // for both password fields.
                AppUtils.togglePasswordVisibility(getContext(), binding.verifyCodeInput);
            }
        });
        binding.firstPasswordLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.togglePasswordVisibility(getContext(), binding.password);
            }
        });
        binding.secondPasswordLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.togglePasswordVisibility(getContext(), binding.passwordConfirm);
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

    /**
     * These getters give the bound widgets to whatever holds this activity as a
     * ChangePasswordView.
     */
    @Override
    public TextView getPhoneText() {
        return binding.phoneText;
    }

    @Override
    public EditText getCodeEditText() {
        return binding.verifyCodeInput;
    }

    @Override
    public EditText getPasswordEditText() {
        return binding.password;
    }

    @Override
    public EditText getConfirmPasswordEditText() {
        return binding.passwordConfirm;
    }

    @Override
    public void showToast(String url, String result) {
        // Every reply closes the loading dialog first, whichever path it belongs to.
        hideLoading();
        // A fresh timer is built on every reply but only started for a successful send-code reply:
        // 60 * 1000 ms in total, ticking every 1000 ms.
        SendCodeTimer time = new SendCodeTimer(60 * 1000, 1000);


        // Reply to the reset request: success restarts the app, a relogin code retries the reset,
        // and any other parsed code shows the server message.
        if ("/base/current/user/act".equals(url)) {
            CompleteEntity completeEntity = AppUtils.parseJson(result, CompleteEntity.class);
            if (completeEntity != null && completeEntity.getCode() == HttpClient.SUCCESS_CODE) {
                dialog.show();
                // The Handler posts the restart one second (1 * 1000 ms) later, so the success
                // dialog can be seen before everything is torn down.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        presenter.logout();
                        // Removes the token, the saved login password and account, and LoginInfo,
                        // so the relaunched app starts without a saved login.
                        SharedPrefs.removeKey(getContext(), "token");
                        SharedPrefs.removeKey(getContext(), "loginpassword");
                        SharedPrefs.removeKey(getContext(), "loginaccount");
                        SharedPrefs.removeKey(getContext(), "LoginInfo");
                        helper.clearAll();

                        // Builds the app's own launch intent; together with finishAffinity, this
                        // closes the current screens and starts again from the entry activity,
                        // with a REBOOT extra set to "reboot".
                        Intent restartIntent = getBaseContext().getPackageManager()
                                .getLaunchIntentForPackage(getBaseContext().getPackageName());
                        restartIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        restartIntent.putExtra("REBOOT", "reboot");
                        startActivity(restartIntent);
                        finishAffinity();
                    }
                }, 1 * 1000);
            } else if (completeEntity != null && completeEntity.getCode() == HttpClient.RELOGIN_CODE) {
                // After checkToken, the reset is sent again with the values still in the fields;
                // each relogin reply triggers one more attempt.
                presenter.checkToken();
                presenter.resetPassword();
            } else {
                // Reached when parsing returns null too, so the message is only shown for a parsed reply.
                if (completeEntity != null) {
                    AppUtils.showToast(completeEntity.getMessage());
                }
            }
        }

        // Reply to the send-code request: success starts the countdown, a relogin code resends to
        // the current phone text, and any other parsed code shows the server message.
        if ("/msg/register/send".equals(url)) {
            CompleteEntity completeEntity = AppUtils.parseJson(result, CompleteEntity.class);
            if (completeEntity != null && completeEntity.getCode() == HttpClient.SUCCESS_CODE) {
                time.start();
            } else if (completeEntity != null && completeEntity.getCode() == HttpClient.RELOGIN_CODE) {
                presenter.checkToken();
                presenter.sendPasswordCode(binding.phoneText.getText().toString());
            } else if (completeEntity != null) {
                AppUtils.showToast(completeEntity.getMessage());
            }
        }
    }

    @Override
    public void onError2(String url, Call call, Exception e) {

    }

    /**
     * 发送验证码
     *
     * @param phone 手机号
     */
    public void sendVerifyCode(String phone) {
        // A non-empty phone that fails AppUtils.isPhoneNumber shows a toast and sends nothing.
        if (!TextUtils.isEmpty(phone) && !AppUtils.isPhoneNumber(phone)) {
            AppUtils.showToast("请输入正确的手机号码");
            return;
        }
        presenter.sendPasswordCode(phone);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the watcher added in initData so it no longer refers to this activity's
        // bindings.
        binding.verifyCodeInput.removeTextChangedListener(phoneWatcher);
    }

    // 输入内容后隐藏提示并启用确认按钮
    public TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // Once the verify code field has any text, the wrong-code hint is hidden and the confirm button is enabled
            // and recolored; clearing the field afterwards does not disable it again.
            if (binding.verifyCodeInput.getEditableText().length() >= 1) {
                binding.wrongVerifyText.setVisibility(View.GONE);
                binding.titleBinding.right.setEnabled(true);
                binding.titleBinding.right.setTextColor(getResources().getColor(R.color.bg_select));
            }
        }
    };


    /**
     * 计时器
     */
    public class SendCodeTimer extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public SendCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Clicks on the get-code text are blocked for the whole countdown so no second code can be requested
            // until onFinish.
            binding.getVerifyText.setClickable(false);
            // Integer division floors the remaining time to whole seconds; for example, 45300 ms
            // shows as "45s".
            binding.getVerifyText.setText((millisUntilFinished / 1000) + "s");
            binding.getVerifyText.setTextColor(getResources().getColor(R.color.bg_B2B2B2));
        }

        @Override
        public void onFinish() {
            // Restores the label and the highlight colour set before the countdown, ready for
            // another request.
            binding.getVerifyText.setText("获取验证码");
            binding.getVerifyText.setTextColor(getResources().getColor(R.color.bg_select));
            //恢复每一次点击发送验证码的状态
            binding.getVerifyText.setClickable(true);
        }
    }

}

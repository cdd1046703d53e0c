/*
 * Lets a user set a new password with an SMS code: the user enters a phone number, the code, a new
 * password and its confirmation. Button clicks go to PasswordPresenter2, and its replies come back
 * through showToast, keyed by request path. A successful SMS-send reply starts a 60-second
 * countdown on the code button. A successful password-change reply shows a success dialog, then
 * leaves for SetSuccessActivity. Focus listeners recolor the underline under each field and check
 * the new password, and a text watcher on the confirmation field compares the two passwords.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import app.dialog2.LoadingDialog;
import app.executor.HttpClient;
import app.mvp.ViewContracts;
import app.presenter.PasswordPresenter2;
import app.util.AppUtils;
import app.router.core.annotation.Route;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityFindpasswordBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;
import com.talvirio.sunnyred.mvp.entity.CompleteEntity;
import com.talvirio.sunnyred.mvp.view.customview.CurrencyDialog;

import okhttp3.Call;

/**
 * 找回密码，调用接口设置新密码
 */

@Route
public class FindPasswordActivity extends BasicActivity<ActivityFindpasswordBinding, PasswordPresenter2> implements
        ViewContracts.AppListCallback{

    /**
     * Dialog content and the dialog shown for one second after a successful password change; both
     * are set in initData.
     */
    public View successView;
    public CurrencyDialog successDialog;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_findpassword;
    }

    @Override
    public void initView2() {
        binding.titleBinding.title.setText(getResources().getString(R.string.find_password));
    }

    @Override
    public void initData() {
        //显示传入的手机号
        binding.phoneInput.setText(getIntent().getExtras().getString("phone"));
        // Puts the cursor after the prefilled number; the launching intent must carry extras,
        // because the phone string is read from them without a check.
        binding.phoneInput.setSelection(binding.phoneInput.length());
        successView = AppUtils.inflateView(getContext(), R.layout.dialog_edit_success);
        successDialog = new CurrencyDialog<>(getContext(), successView);
    }

    @Override
    public PasswordPresenter2 createPresenter() {
        return new PasswordPresenter2();
    }

    @Override
    public Dialog createLoadingDialog() {
        return new LoadingDialog(this, getString(R.string.logining), R.mipmap.ic_dialog_loading);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initListener() {
        binding.titleBinding.left.setOnClickListener(view ->
                AppUtils.goBack(getContext())
        );

        // Each field has its own underline view (sectionView1 to sectionView4) that takes the
        // highlight color while the field has focus and returns to the neutral color when focus
        // leaves; the next three fields repeat this pattern.
        binding.phoneInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.sectionView1.setBackgroundColor(Color.parseColor("#3A83F8"));
                } else {
                    binding.sectionView1.setBackgroundColor(Color.parseColor("#DFDFDF"));
                }
            }
        });

        binding.verifyInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.sectionView2.setBackgroundColor(Color.parseColor("#3A83F8"));
                } else {
                    binding.sectionView2.setBackgroundColor(Color.parseColor("#DFDFDF"));
                }
            }
        });

        binding.passwordInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.sectionView3.setBackgroundColor(Color.parseColor("#3A83F8"));
                    // Clearing the warning on focus lets the user retype without the old message
                    // still showing.
                    binding.warningText1.setText("");
                } else {
                    binding.sectionView3.setBackgroundColor(Color.parseColor("#DFDFDF"));
                    // The check runs only when focus leaves and only for a non-empty entry, so an
                    // empty field never shows the too-simple warning; AppUtils.isValidPassword
                    // decides what counts as valid.
                    if (binding.passwordInput.getText().toString().length() > 0
                            && !AppUtils.isValidPassword(binding.passwordInput.getText().toString())) {
                        binding.warningText1.setText("密码过于简单，请重新输入");
                    } else {
                        binding.warningText1.setText("");
                    }
                }
            }
        });

        binding.passwordConfirmInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.sectionView4.setBackgroundColor(Color.parseColor("#3A83F8"));
                } else {
                    binding.sectionView4.setBackgroundColor(Color.parseColor("#DFDFDF"));
                }
            }
        });

        // Fires only when the confirmation field changes, so editing the first password later does
        // not re-run the comparison. Example: with password abc123, typing abc12 here shows the
        // mismatch text, and typing the final 3 clears it.
        binding.passwordConfirmInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied confirmation field clears the mismatch warning instead of comparing.
                if (s.toString().length() > 0) {
                    if (!binding.passwordConfirmInput.getText().toString()
                            .equals(binding.passwordInput.getText().toString())) {
                        binding.warningText2.setText("两次输入的密码不一致!");
                    } else {
                        binding.warningText2.setText("");
                    }

                    //手机号、验证码、密码、确认密码都不为空时更换按钮背景
                    if (binding.phoneInput.getEditableText().length() >= 1 &&
                            binding.verifyInput.getEditableText().length() >= 1 &&
                            binding.passwordInput.getEditableText().length() >= 1 &&
                            binding.passwordConfirmInput.getEditableText().length() >= 1 ) {
                        // Switches to the filled background once all four fields hold at least one
                        // character; the submit click listener works whatever the background is.
                        binding.submitButton.setBackgroundResource(R.drawable.button2_corner);
                    }
                } else {
                    binding.warningText2.setText("");
                }
            }
        });

        binding.getVerifyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The format check and the send happen in sendPhoneCode; the countdown starts only
                // after the server confirms, in showToast.
                sendPhoneCode(binding.phoneInput.getText().toString());
            }
        });

        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the raw field texts with no local checks, in the order code, password,
                // confirmation, phone; the reply arrives in showToast under the user act path.
                presenter.changePassword(binding.verifyInput.getText().toString(),
                        binding.passwordInput.getText().toString(),
                        binding.passwordConfirmInput.getText().toString(),
                        binding.phoneInput.getText().toString());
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
    public void showToast(String action, String jsonString) {
        // Every server reply ends the loading state first. A new countdown timer is built on each
        // call, but it is started only for a successful SMS send.
        hideLoading();
        CountDownVerifyTimer time = new CountDownVerifyTimer(60000, 1000);
        if ("/base/current/user/act".equals(action)) {
            CompleteEntity entity = AppUtils.parseJson(jsonString, CompleteEntity.class);
            // On success the dialog stays up for 1000 ms; then the activity reports RESULT_OK to
            // its caller, goes back, and opens SetSuccessActivity.
            if (entity != null && entity.getCode() == HttpClient.SUCCESS_CODE) {
                successDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        successDialog.dismiss();
                        FindPasswordActivity.this.setResult(RESULT_OK);
                        AppUtils.goBack(FindPasswordActivity.this.getContext());
                        AppUtils.startActivity(FindPasswordActivity.this, SetSuccessActivity.class);
                    }
                }, 1000);
            } else if (entity != null && entity.getCode() == HttpClient.RELOGIN_CODE) {
                // A relogin code triggers a token check and then resends the same change request
                // with the current field values; if that reply also carries the relogin code, this
                // branch runs again.
                presenter.checkToken();
                presenter.changePassword(binding.verifyInput.getText().toString(),
                        binding.passwordInput.getText().toString(),
                        binding.passwordConfirmInput.getText().toString(),
                        binding.phoneInput.getText().toString());
            } else if (entity != null) {
                // When parsing yields null, no branch runs and nothing is shown to the user.
                AppUtils.showToast(entity.getMessage());
            }
        }

        if ("/msg/register/send".equals(action)) {
            CompleteEntity entity = AppUtils.parseJson(jsonString, CompleteEntity.class);
            if (entity != null && entity.getCode() == HttpClient.SUCCESS_CODE) {
                // Starting the timer makes the code button unclickable from the first tick until
                // onFinish, about 60 seconds later.
                time.start();
            } else if (entity != null && entity.getCode() == HttpClient.RELOGIN_CODE) {
                // Same relogin handling as above: check the token, then resend the code to the
                // number currently in the field.
                presenter.checkToken();
                presenter.sendSmsCode(binding.phoneInput.getText().toString());
            } else if (entity != null) {
                AppUtils.showToast(entity.getMessage());
            }
        }
    }

    @Override
    public void onError2(String action, Call call, Exception e) {

    }

    public void sendPhoneCode(String phone) {
        // The format check runs only for a non-empty number; an empty string goes straight to the
        // presenter unchecked.
        if (!TextUtils.isEmpty(phone) && !AppUtils.isValidPhone(phone)) {
            AppUtils.showToast("请输入正确的手机号码");
            return;
        }
        presenter.sendSmsCode(phone);
    }

    /**
     * Countdown on the code button, built in showToast with 60000 ms in total and a tick every
     * 1000 ms.
     */
    public class CountDownVerifyTimer extends CountDownTimer {

        public CountDownVerifyTimer(long millisInFuture, long countDownInterval) {

            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {

            binding.getVerifyButton.setClickable(false);
            // The remaining milliseconds are cut to whole seconds by integer division, e.g. 42800
            // ms shows as 42s.
            binding.getVerifyButton.setText(l / 1000 + "s");
            binding.getVerifyButton.setTextColor(getResources().getColor(R.color.bg_B2B2B2));
        }

        @Override
        public void onFinish() {

            // Restores the button label, color and clickability so that a new code can be
            // requested.
            binding.getVerifyButton.setText("获取验证码");
            binding.getVerifyButton.setTextColor(getResources().getColor(R.color.bg_select));
            binding.getVerifyButton.setClickable(true);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

/*
 * Account and security screen: shows the stored mobile number and offers rows to change the mobile
 * number, change the password and bind WeChat. The password row opens a bottom dialog with two
 * ways to reach a password-change screen. The WeChat row runs through WeChatPresenter, which is
 * attached to this activity in initData and detached in onDestroy. Presenter results come back
 * through showToast, where the isexist reply decides between unbinding WeChat and starting a
 * WeChat login.
 */
package com.talvirio.sunnyred.activity.mypage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import androidx.annotation.Keep;

import app.executor.HttpClient;
import app.mvp.ViewContracts;
import app.presenter.WeChatPresenter;
import app.util.AppUtils;
import app.util.SharedPrefs;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityAccountsafetyBinding;
import com.talvirio.sunnyred.mvp.entity.CompleteEntity;
import com.talvirio.sunnyred.mvp.view.activity.ChangeMobileActivity;

import okhttp3.Call;

/**
 * 账号与安全
 */
@Keep
public class AccountandsafetyActivity extends BaseActivity<ActivityAccountsafetyBinding> implements ViewContracts.WeChatBindView {
    /**
     * Lives as long as the activity; attached in initData and detached in onDestroy before super
     * runs.
     */
    public WeChatPresenter weChatPresenter = new WeChatPresenter();

    @Override
    public void initListener() {

    }


    @Override
    public void initData() {
        initTitle();
        // Shows the number stored under "userMobile", or an empty field if none is stored.
        binding.mobileNo.setText(SharedPrefs.getString("userMobile", ""));
        //修改绑定手机号
        binding.mobileLayout.setOnClickListener(v -> startActivity(new Intent(this, ChangeMobileActivity.class)));
        //修改密码
        binding.passwordLayout.setOnClickListener(v -> showPasswordDialog());
        // The layout has no account-cancel or risk-warning rows. Its WeChat row binds or unbinds
        // WeChat through WeChatPresenter (the binding is asked first); the DingTalk row takes the
        // not-developed-yet toast.
        weChatPresenter.attachView(this);
        // Only asks whether WeChat is already bound; the reply in showToast decides whether to
        // unbind or bind.
        binding.weChatLayout.setOnClickListener(v -> weChatPresenter.checkWechatBinding());
        //风险警告
        binding.dingDingLayout.setOnClickListener(v -> AppUtils.showToastRes(R.string.notdevelopedyet));
    }

    @Override
    public void initView() {
    }

    private void initTitle() {
        binding.include.title.setText(getResources().getString(R.string.accountandsafety));
        binding.include.title.setTextSize(18.0f);
        binding.include.left.setOnClickListener(v -> finish());
        binding.include.leftImage.setVisibility(View.GONE);
        binding.include.rightImage.setVisibility(View.GONE);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_accountsafety;
    }

    /**
     * 登入密码修改
     */
    private void showPasswordDialog() {
        // The dialog is created before its buttons are wired so that each click listener can
        // dismiss it.
        final AlertDialog.Builder builder = new AlertDialog.Builder(activityContext);
        AlertDialog dialog = builder.create();
        View passwordView = View.inflate(activityContext, R.layout.view_dialog_edit_password, null);
        // The custom layout gets 20 pixels of bottom spacing, and the transparent, bottom-aligned
        // window lets it sit like a bottom sheet.
        dialog.setView(passwordView, 0, 0, 0, 20);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.setGravity(Gravity.BOTTOM);
        //密码验证
        Button btnPassword = passwordView.findViewById(R.id.btn_password);
        btnPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Opens the ChangePasswordActivity in this package.
                AppUtils.launch(AccountandsafetyActivity.this.activityContext, ChangePasswordActivity.class);
            }
        });
        //验证码验证
        Button btnVerify = passwordView.findViewById(R.id.btn_verify);
        btnVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Opens a different ChangePasswordActivity, the one in the mvp.view.activity
                // package.
                AppUtils.launch(AccountandsafetyActivity.this.activityContext, com.talvirio.sunnyred.mvp.view.activity.ChangePasswordActivity.class);
            }
        });
        //取消
        Button btnCancel = passwordView.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /** isexist: unbinds a bound WeChat, else starts the WeChat login in bind mode; unbind: the server's message. */
    @Override
    public void showToast(String url, String json) {
        // Unparsable JSON gives null and is dropped without any message.
        CompleteEntity entity = AppUtils.fromJson(json, CompleteEntity.class);
        if (entity == null) {
            return;
        }
        // Only a successful reply to the isexist check acts on WeChat: a data value of true
        // unbinds, and anything else, including null, starts the login used for binding.
        if ("/base/third/isexist".equals(url) && entity.getCode() == HttpClient.SUCCESS_CODE) {
            if (Boolean.TRUE.equals(entity.getData())) {
                weChatPresenter.unbindWechat();
            } else {
                weChatPresenter.loginWithWechat();
            }
        } else {
            // Every other URL, and any isexist reply whose code is not success, just shows the
            // server's message.
            AppUtils.showToast(entity.getMessage());
        }
    }

    @Override
    public void onError2(String url, Call call, Exception e) {
        // Network and parse errors from the presenter show the exception message as a toast.
        AppUtils.showToast(e.getMessage());
    }

    @Override
    public Activity getActivity2() {
        return this;
    }

    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    @Override
    public String getTagName() {
        return getClass().getSimpleName();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onDestroy() {
        // Detached before super.onDestroy so that late presenter callbacks no longer reach this
        // view.
        weChatPresenter.detachView();
        super.onDestroy();
    }
}

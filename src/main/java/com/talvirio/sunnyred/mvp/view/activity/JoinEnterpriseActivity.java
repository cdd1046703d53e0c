/*
 * Takes an eight-character invite code and joins the company it belongs to. The text watcher calls
 * presenter.searchInviteCode once the input reaches eight characters and otherwise resets the hint
 * and the confirm button. The presenter reaches the input, hint and confirm views through this
 * class's getters. Confirm shows loading and calls joinByInviteCode; its reply arrives in
 * showToast and either switches to the success layout or shows an error. Leaving by the back arrow
 * or the workspace button stores REQUEST_CODE under "ADD_COMPANY" before the main page opens.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.dialog2.LoadingDialog;
import app.mvp.ViewContracts;
import app.presenter.InviteCodePresenter;
import app.executor.HttpClient;
import app.util.AppUtils;
import app.util.SharedPrefs;
import app.router.core.annotation.Route;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityJoinEnterpriseBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;
import com.talvirio.sunnyred.mvp.entity.InviteCodeModel;

import okhttp3.Call;

/**
 * 添加企业——加入企业（输入邀请码）
 */
@Route
public class JoinEnterpriseActivity extends BasicActivity<ActivityJoinEnterpriseBinding, InviteCodePresenter> implements ViewContracts.InviteCodeView {

    /**
     * Stored under "ADD_COMPANY" in SharedPrefs on both exits to the main page.
     */
    public static final int REQUEST_CODE = 105;

    public TextWatcher inviteCodeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // 输入满 8 位后校验邀请码
            if (binding.code.getText().length() == 8) {
                // Reached on every edit that leaves exactly eight characters, so typing the eighth
                // triggers a lookup. Deleting one drops below eight and disables confirm again.
                presenter.searchInviteCode();
            } else {
                binding.codeInfo.setText("");
                binding.confirm.setEnabled(false);
                binding.confirm.setBackgroundResource(R.drawable.button_grey_corner);
            }
        }
    };

    @Override
    public int getLayoutId2() {
        return R.layout.activity_join_enterprise;
    }

    @Override
    public void initView2() {
        binding.include.title.setText(getResources().getString(R.string.joinEnterprise));
        binding.include.right.setVisibility(View.GONE);
        binding.include.rightImage.setVisibility(View.GONE);
        binding.code.setText(binding.code.getText().toString().trim());
    }

    @Override
    public void initData() {
        // The button starts disabled. Nothing in this class enables it, while the presenter holds
        // it through getConfirmButton.
        binding.confirm.setEnabled(false);
    }

    @Override
    public InviteCodePresenter createPresenter() {
        return new InviteCodePresenter();
    }

    @Override
    public Dialog createLoadingDialog() {
        return new LoadingDialog(this, getString(R.string.loading), R.mipmap.ic_dialog_loading);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initListener() {
        binding.confirm.setOnClickListener(v -> {
            showLoading();
            presenter.joinByInviteCode();
        });
        binding.include.left.setOnClickListener(v -> {
            // This and toWorkSpace store the same flag, open MainPageActivity and finish, so the
            // two exits behave the same.
            SharedPrefs.putInt("ADD_COMPANY", REQUEST_CODE);
            AppUtils.startActivity(this.getContext(), MainPageActivity.class);
            finish();
        });
        binding.code.addTextChangedListener(inviteCodeWatcher);
        binding.toWorkSpace.setOnClickListener(v -> {
            SharedPrefs.putInt("ADD_COMPANY", REQUEST_CODE);
            AppUtils.startActivity(this.getContext(), MainPageActivity.class);
            finish();
        });
        binding.select.setOnClickListener(v -> {
            AppUtils.startActivity(this.getContext(), CreateEnterpriseActivity.class);
            AppUtils.finishActivity(this.getContext());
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
    public void showToast(String url, String json) {
        if ("/base/inviteCode/startJoin".equals(url)) {
            InviteCodeModel bean = AppUtils.fromJson(json, InviteCodeModel.class);
            // A body that does not parse yields a null bean and is ignored.
            if (bean == null) {
                return;
            }
            if (bean.getCode() == HttpClient.SUCCESS_CODE) {
                binding.codeLayout.setVisibility(View.GONE);
                binding.select.setVisibility(View.GONE);
                binding.successLayout.setVisibility(View.VISIBLE);
            } else if (bean.getCode() == 1000) {
                binding.confirm.setEnabled(false);
                binding.confirm.setBackgroundResource(R.drawable.button_grey_corner);
                binding.codeInfo.setText("邀请码错误，请使用正确的邀请码");
            } else {
                if (bean.getCode() == HttpClient.RELOGIN_CODE) {
                    // On a relogin code the token is checked and the join request is sent again at
                    // once, in that order.
                    presenter.checkToken();
                    presenter.joinByInviteCode();
                } else {
                    AppUtils.toast("邀请码错误，请使用正确的邀请码");
                }
            }
        }
    }

    @Override
    public void onError2(String url, Call call, Exception e) {
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * These three getters let the presenter reach the code field, the hint text and the confirm
     * button of this view.
     */
    @Override
    public TextView getInputView() {
        return binding.code;
    }

    @Override
    public TextView getHintView() {
        return binding.codeInfo;
    }

    @Override
    public Button getConfirmButton() {
        return binding.confirm;
    }
}

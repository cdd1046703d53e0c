package com.talvirio.sunnyred.activity.mypage;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import lib.app.common.api.ApiClient;
import lib.app.common.util.AppUtils;
import lib.app.common.util.SpUtil;
import lib.app.common.widget.LoadingDialog;
import lib.app.common.net.listener.HttpCallback;
import lib.app.common.net.listener.LoadingView;
import lib.app.common.cache.AppCache;
import lib.support.core.annotation.Keep;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityChangepasswordBinding;
import com.talvirio.sunnyred.model.BaseResponse;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * 修改密码
 */
@Keep
public class ChangePasswordActivity extends BaseActivity<ActivityChangepasswordBinding> implements LoadingView {
    public static final String TAG = "ChangePassword";
    public final OkHttpClient httpClient = new OkHttpClient();
    public ApiClient apiClient;
    public Map<String, String> params = new HashMap<>();
    public AppCache loginManager;
    public LoadingDialog loadingDialog;
    public String token;

    public String userId;
    public String newPassword;
    public String loginAccount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_changepassword;
    }

    @Override
    public void initView() {
        loadingDialog = new LoadingDialog(this, "加载中...", R.mipmap.ic_dialog_loading);
    }

    @Override
    public void initData() {
        apiClient = new ApiClient(this);
        loginManager = new AppCache(context);
        //顶部导航栏
        initTitle();
        bindTextWatchers();
        ((ActivityChangepasswordBinding) binding).ivOldPasswordEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.togglePasswordVisibility(context, ((ActivityChangepasswordBinding) binding).etOldPassword);
            }
        });
        ((ActivityChangepasswordBinding) binding).ivNewPasswordEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.togglePasswordVisibility(context, ((ActivityChangepasswordBinding) binding).etNewPassword);
            }
        });
        ((ActivityChangepasswordBinding) binding).ivConfirmPasswordEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.togglePasswordVisibility(context, ((ActivityChangepasswordBinding) binding).etConfirmPassword);
            }
        });
    }

    /**
     * 设置顶部导航栏
     */
    private void initTitle() {
        ((ActivityChangepasswordBinding) binding).titleBar.tvTitle.setText(getResources().getString(R.string.editpassword));
        ((ActivityChangepasswordBinding) binding).titleBar.tvTitle.setTextSize(18.0F);
        ((ActivityChangepasswordBinding) binding).titleBar.ivBack.setOnClickListener(v -> finish());
        ((ActivityChangepasswordBinding) binding).titleBar.tvRight.setText(R.string.confirm);
        ((ActivityChangepasswordBinding) binding).titleBar.tvRight.setOnClickListener(v -> submitPasswordChange());
        ((ActivityChangepasswordBinding) binding).titleBar.tvRight.setEnabled(false);
        ((ActivityChangepasswordBinding) binding).titleBar.tvRight.setTextColor(getResources().getColor(R.color.bg_B2B2B2));
        ((ActivityChangepasswordBinding) binding).titleBar.ivRight.setVisibility(View.GONE);
    }

    @Override
    public void initListener() {
    }

    private void submitPasswordChange() {
        // Checks run in this order: confirm must equal new, then new must be non-empty, then new
        // must be 6 to 16 characters. Only when all three pass is a request sent.
        if (!((ActivityChangepasswordBinding) binding).etNewPassword.getText().toString().equals(
                ((ActivityChangepasswordBinding) binding).etConfirmPassword.getText().toString())) {//两次密码输入不一致
            ((ActivityChangepasswordBinding) binding).tvPasswordMismatch.setVisibility(View.VISIBLE);
        } else {
            if (((ActivityChangepasswordBinding) binding).etNewPassword.getText().toString().equals("")) {
                AppUtils.showToast(R.string.pwdNotNull);
            } else {
                // length() counts UTF-16 chars, so "abcdef" (6) and a 16-char entry both pass,
                // while 5 or 17 chars show the length toast.
                if (((ActivityChangepasswordBinding) binding).etNewPassword.length() >= 6 &&
                        ((ActivityChangepasswordBinding) binding).etNewPassword.length() <= 16) {
                    // params is a field reused across taps, so each submit overwrites the same two
                    // keys rather than adding new ones.
                    params.put("oldpassword", ((ActivityChangepasswordBinding) binding).etOldPassword.getText().toString());
                    params.put("newpassword", ((ActivityChangepasswordBinding) binding).etNewPassword.getText().toString());
                    // A network failure is ignored, so the screen stays as it was with no message.
                    apiClient.post("/admin/check/password", params, new HttpCallback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                        }

                        @Override
                        public void onSuccess(String response) {
                            BaseResponse t = AppUtils.fromJson(response, BaseResponse.class);
                            // Code 0 means success. Code 2000 is handled as an expired session. A
                            // wrong old password is recognised only by the exact message text
                            // "密码错误".
                            if (t.getCode() == 0) {
                                showSuccessDialog();
                            } else if (t.getCode() == 2000) {
                                handleSessionExpired();
                            } else if ("密码错误".equals(t.getMessage())) {
                                ((ActivityChangepasswordBinding) binding).tvWrongPassword.setVisibility(View.VISIBLE);
                            } else {
                                // A missing message is shown as an empty string rather than null.
                                AppUtils.showMessage(TextUtils.isEmpty(t.getMessage())?"":t.getMessage());
                            }
                        }
                    });
                } else {
                    AppUtils.showToast(R.string.passwordlength);
                }
            }
        }
    }

    /**
     * 显示修改密码成功弹窗
     */
    private void showSuccessDialog() {
        // The dialog is created before setView so the custom layout can be set with zero padding.
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        final AlertDialog dialog = alertDialog.create();
        final View view = View.inflate(this, R.layout.dialog_edit_success, null);
        dialog.setView(view, 0, 0, 0, 0);
        Window window = dialog.getWindow();
        // Colour 0 is fully transparent, so only the inflated layout's own background shows around
        // the dialog.
        ColorDrawable colorDrawable = new ColorDrawable(0);
        window.setBackgroundDrawable(colorDrawable);
        dialog.show();
        // The success dialog stays up for 1000 ms before the session is cleared and the app
        // restarts.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
                // The logout request is sent before the stored token is removed, since logout()
                // reads the token from SpUtil when it builds its params.
                logout();
                //清除token和登录信息
                SpUtil.remove(context, "token");
                SpUtil.remove(context, "userId");
                SpUtil.remove(context, "loginpassword");
                SpUtil.remove(context, "loginaccount");
                SpUtil.remove(context, "LoginInfo");
                SpUtil.remove(context, "rememberpassword");
                loginManager.clear();
                // This restarts the app from its launcher activity. The "REBOOT" extra marks the
                // launch as a restart, and finishAffinity closes every screen in this task.
                Intent i = getBaseContext().getPackageManager()
                        .getLaunchIntentForPackage(getBaseContext().getPackageName());
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.putExtra("REBOOT", "reboot");
                startActivity(i);
                finishAffinity();
            }
        }, 1000);
    }

    /**
     * 登出功能
     */
    private void logout() {
        Map<String, String> params = new HashMap<>();
        // An empty string is sent if no token is stored.
        String token = SpUtil.getString("token", "");
        params.put("token", token);
        // The result is ignored either way; local logout does not wait for or depend on the
        // server.
        apiClient.post("/admin/logout/token", params, new HttpCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onSuccess(String response) {
            }
        });
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // loadingDialog is created only in initView, so the null check covers a hide call made
        // before that point.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 为密码输入框绑定TextWatcher监听器，以监视输入框内容的变化
     */
    private void bindTextWatchers() {
        ((ActivityChangepasswordBinding) binding).etOldPassword.addTextChangedListener(passwordWatcher);
        ((ActivityChangepasswordBinding) binding).etNewPassword.addTextChangedListener(passwordWatcher);
        ((ActivityChangepasswordBinding) binding).etConfirmPassword.addTextChangedListener(passwordWatcher);
    }

    public TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // 在文本改变期间不执行任何操作
        }

        // This single watcher serves all three fields, so every field's state is rechecked
        // whenever any one of them changes.
        @Override
        public void afterTextChanged(Editable s) {
            // 当原密码输入框中有文本时，隐藏错误提示并启用确认按钮
            if (((ActivityChangepasswordBinding) binding).etOldPassword.getEditableText().length() >= 1) {
                ((ActivityChangepasswordBinding) binding).tvWrongPassword.setVisibility(View.GONE);
                ((ActivityChangepasswordBinding) binding).titleBar.tvRight.setEnabled(true);
                ((ActivityChangepasswordBinding) binding).titleBar.tvRight.
                        setTextColor(getResources().getColor(R.color.bg_select));
            }

            // 当新密码输入框中有文本时，隐藏提示
            if (((ActivityChangepasswordBinding) binding).etNewPassword.getEditableText().length() >= 1) {
                ((ActivityChangepasswordBinding) binding).tvPasswordMismatch.setVisibility(View.GONE);
            }

            // 当确认密码输入框中有文本时，隐藏提示
            if (((ActivityChangepasswordBinding) binding).etConfirmPassword.getEditableText().length() >= 1) {
                ((ActivityChangepasswordBinding) binding).tvPasswordMismatch.setVisibility(View.GONE);
            }
        }
    };

}

/*
 * Lets a logged-in user replace their password: the old password and the new one typed twice are
 * checked locally, posted to the server, and a successful change ends the session and restarts the
 * app. initData creates apiClient and loginManager, sets up the title bar with a disabled confirm
 * button, and attaches one shared passwordWatcher to all three inputs. The watcher enables confirm
 * once the old-password field has text; confirm runs submitPasswordChange, whose response handler
 * chooses the success dialog, onRefresh2, an inline hint or a message. The success dialog then
 * calls logout, clears stored login keys and AppDao data, and relaunches the launch activity.
 */
package com.talvirio.sunnyred.activity.mypage;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import androidx.annotation.Keep;

import app.dialog2.LoadingDialog;
import app.executor.ApiClient;
import app.executor.HttpCallback;
import app.executor.HttpClient;
import app.localstore.AppDao;
import app.mvp.LoadingView;
import app.util.AppUtils;
import app.util.SharedPrefs;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityChangepasswordBinding;
import com.talvirio.sunnyred.mvp.entity.BaseResponse;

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
    /**
     * Reused across submissions; each submit puts both keys again before posting, so every request
     * carries the current contents of both fields.
     */
    public Map<String, String> params = new HashMap<>();
    public AppDao loginManager;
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
        // apiClient must exist before confirm can run submitPasswordChange or the success dialog
        // can call logout, since both post through it.
        apiClient = new ApiClient(this);
        loginManager = new AppDao(activityContext);
        //顶部导航栏
        initTitle();
        // The confirm button starts disabled and grey from initTitle, and these watchers are the
        // only code here that enables it.
        bindTextWatchers();
        // Each row layout toggles visibility only for its own field: originPassword, getPassword1
        // and getPassword2 respectively.
        binding.originPasswordLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.togglePasswordVisibility(activityContext, binding.originPassword);
            }
        });
        binding.p1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.togglePasswordVisibility(activityContext, binding.getPassword1);
            }
        });
        binding.p2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.togglePasswordVisibility(activityContext, binding.getPassword2);
            }
        });
    }

    /**
     * 设置顶部导航栏
     */
    private void initTitle() {
        binding.titleInclude.title.setText(getResources().getString(R.string.editpassword));
        binding.titleInclude.title.setTextSize(18.0F);
        binding.titleInclude.left.setOnClickListener(v -> finish());
        binding.titleInclude.right.setText(R.string.confirm);
        binding.titleInclude.right.setOnClickListener(v -> submitPasswordChange());
        // passwordWatcher enables this button and recolours it to bg_select once the old-password
        // field holds at least one character.
        binding.titleInclude.right.setEnabled(false);
        binding.titleInclude.right.setTextColor(getResources().getColor(R.color.bg_B2B2B2));
        binding.titleInclude.rightImage.setVisibility(View.GONE);
    }

    @Override
    public void initListener() {
    }

    private void submitPasswordChange() {
        // Checks run in a fixed order: mismatch, then empty, then length. For example, "abcdef"
        // against "abcdeg" only shows passwordNotEqual, while "abc" in both fields passes the
        // first two checks and fails on length.
        if (!binding.getPassword1.getText().toString().equals(
                binding.getPassword2.getText().toString())) {//两次密码输入不一致
            binding.passwordNotEqual.setVisibility(View.VISIBLE);
        } else {
            // Reached only when both new fields are equal, so an empty first field means both are
            // empty.
            if (binding.getPassword1.getText().toString().equals("")) {
                AppUtils.showToast(R.string.pwdNotNull);
            } else {
                // Both bounds are inclusive, so a 16-character password is sent and a 17-character
                // one gets the passwordlength toast.
                if (binding.getPassword1.length() >= 6 &&
                        binding.getPassword1.length() <= 16) {
                    // The old password is sent as typed; locally, it only has to have had text for
                    // the watcher to enable confirm.
                    params.put("oldpassword", binding.originPassword.getText().toString());
                    params.put("newpassword", binding.getPassword1.getText().toString());
                    apiClient.post("/admin/check/password", params, new HttpCallback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                        }

                        @Override
                        public void onSuccess(String response) {
                            // Dispatches on the parsed code: SUCCESS_CODE shows the success
                            // dialog, RELOGIN_CODE hands off to onRefresh2, and any other code
                            // falls through to the message checks.
                            BaseResponse data = AppUtils.fromJson(response, BaseResponse.class);
                            if (data.getCode() == HttpClient.SUCCESS_CODE) {
                                showSuccessDialog();
                            } else if (data.getCode() == HttpClient.RELOGIN_CODE) {
                                onRefresh2();
                            } else if ("密码错误".equals(data.getMessage())) {
                                binding.wrongPassword.setVisibility(View.VISIBLE);
                            } else {
                                AppUtils.showMessage(TextUtils.isEmpty(data.getMessage())?"":data.getMessage());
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
        // The custom view is set with zero spacing and a transparent window background, so only
        // the layout's own drawing is visible.
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        final AlertDialog dialog = alertDialog.create();
        final View view = View.inflate(this, R.layout.dialog_edit_success, null);
        dialog.setView(view, 0, 0, 0, 0);
        Window window = dialog.getWindow();
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        window.setBackgroundDrawable(colorDrawable);
        dialog.show();
        // After 1000 ms the teardown runs whether or not the dialog was already closed, because
        // the runnable does not depend on the dialog's state.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
                // The logout request is sent before the stored token is removed, since logout()
                // reads the token from SharedPrefs when it builds its params.
                logout();
                //清除token和登录信息
                SharedPrefs.removeKey(activityContext, "token");
                // All login-related preference keys are removed, including the remembered account
                // and password, so none of them survive the restart.
                SharedPrefs.removeKey(activityContext, "userId");
                SharedPrefs.removeKey(activityContext, "loginpassword");
                SharedPrefs.removeKey(activityContext, "loginaccount");
                SharedPrefs.removeKey(activityContext, "LoginInfo");
                SharedPrefs.removeKey(activityContext, "rememberpassword");
                loginManager.clearAll();
                // The launch intent with FLAG_ACTIVITY_CLEAR_TOP and the REBOOT extra restarts the
                // app from its entry activity; finishAffinity then finishes this activity and the
                // ones below it that share its affinity.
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
        // The token is read from SharedPrefs at call time rather than from the token field, and
        // this local params map is separate from the field map that submitPasswordChange uses.
        String token = SharedPrefs.getString("token", "");
        params.put("token", token);
        // Both callbacks are empty, so nothing is done with the logout result.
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
        // The guard makes this a no-op before initView has run or when the dialog is not showing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 为密码输入框绑定TextWatcher监听器，以监视输入框内容的变化
     */
    private void bindTextWatchers() {
        binding.originPassword.addTextChangedListener(passwordWatcher);
        binding.getPassword1.addTextChangedListener(passwordWatcher);
        binding.getPassword2.addTextChangedListener(passwordWatcher);
    }

    /**
     * One instance serves all three fields, so afterTextChanged ignores which Editable changed and
     * re-reads every field each time.
     */
    public TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // 在文本改变期间不执行任何操作
        }

        @Override
        public void afterTextChanged(Editable s) {
            // 当原密码输入框中有文本时，隐藏错误提示并启用确认按钮
            if (binding.originPassword.getEditableText().length() >= 1) {
                binding.wrongPassword.setVisibility(View.GONE);
                binding.titleInclude.right.setEnabled(true);
                binding.titleInclude.right.
                        setTextColor(getResources().getColor(R.color.bg_select));
            }

            // 当新密码输入框中有文本时，隐藏提示
            if (binding.getPassword1.getEditableText().length() >= 1) {
                // The mismatch hint disappears on the next keystroke in either new-password field
                // and comes back only when confirm finds the fields unequal again.
                binding.passwordNotEqual.setVisibility(View.GONE);
            }

            // 当确认密码输入框中有文本时，隐藏提示
            if (binding.getPassword2.getEditableText().length() >= 1) {
                binding.passwordNotEqual.setVisibility(View.GONE);
            }
        }
    };
}

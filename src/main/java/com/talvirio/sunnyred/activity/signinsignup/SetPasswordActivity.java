/*
 * Collects a new password twice and posts it to the current-user password endpoint. Two text
 * watchers enable the submit button when a non-empty confirmation equals the password, and disable
 * it on a mismatch. Focus listeners recolour each field's underline. When focus leaves the
 * password field, a warning shows if AppUtils.isValidPassword rejects it. A successful update
 * shows a dialog for 1.5 seconds, then opens CompleteInformationActivity and finishes this page.
 */
package com.talvirio.sunnyred.activity.signinsignup;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import common.app.core.http.callback.HttpCallback;
import common.app.core.http.callback.LoadingView;
import common.app.core.net.ApiClient;
import common.app.core.util.AppUtils;
import common.support.base.annotation.Keep;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivitySetPasswordBinding;
import com.talvirio.sunnyred.model.CompleteEntity;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

//设置新密码页面
@Keep
public class SetPasswordActivity extends BaseActivity<ActivitySetPasswordBinding> implements LoadingView {
    // 网络请求客户端
    public ApiClient httpClient;

    // 初始化数据方法，用于设置界面交互
    @Override
    public void initData() {
        initTitle();
        // The button is only turned on by the watchers below, once a non-empty confirmation
        // matches the password.
        binding.btnSubmit.setEnabled(false); // 默认提交按钮不可用

        // 监听密码输入框焦点变化
        binding.etPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focus) {
                if (focus) {
                    binding.linePassword.setBackgroundColor(Color.parseColor("#3A83F8")); // 设置输入框边框颜色
                    binding.tvPasswordTip.setText(""); // 清除提示文字
                } else {
                    binding.linePassword.setBackgroundColor(Color.parseColor("#DFDFDF")); // 恢复输入框边框颜色
                    // Checked only when the field loses focus and only for non-empty input, so an
                    // empty field shows no warning. The warning is cleared again as soon as the
                    // field regains focus.
                    if (binding.etPassword.getText().toString().length() > 0 && !AppUtils.isValidPassword(binding.etPassword.getText().toString())) {
                        binding.tvPasswordTip.setText("密码过于简单，请重新输入"); // 输入简单密码时提示
                    } else {
                        binding.tvPasswordTip.setText(""); // 输入符合要求时清除提示
                    }
                }
            }
        });

        // 监听确认密码输入框焦点变化
        binding.etConfirmPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focus) {
                if (focus) {
                    binding.lineConfirmPassword.setBackgroundColor(Color.parseColor("#3A83F8")); // 设置输入框边框颜色
                } else {
                    binding.lineConfirmPassword.setBackgroundColor(Color.parseColor("#DFDFDF")); // 恢复输入框边框颜色
                }
            }
        });

        // 监听确认密码输入框文本变化
        binding.etConfirmPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable editable) {
                // Matching is checked here and again whenever the first password field changes.
                if (editable.toString().length() > 0) {
                    // Example: password "abc12" and confirmation "abc1" disable the button. Typing
                    // the final "2" enables it and sets the button2_corner background, which only
                    // this branch applies.
                    if (!binding.etConfirmPassword.getText().toString().equals(binding.etPassword.getText().toString())) {
                        binding.tvConfirmTip.setText("两次输入的密码不一致!"); // 确认密码不一致时提示
                        binding.btnSubmit.setEnabled(false); // 提交按钮不可用
                    } else {
                        binding.tvConfirmTip.setText("");
                        binding.btnSubmit.setEnabled(true); // 提交按钮可用
                        binding.btnSubmit.setBackgroundResource(R.drawable.button2_corner); // 设置提交按钮背景
                    }
                } else {
                    // Emptying the confirmation only clears the tip; the button keeps whatever
                    // enabled state it had.
                    binding.tvConfirmTip.setText("");
                }
            }
        });

        // 监听密码输入框文本变化
        binding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable editable) {
                String confirm = binding.etConfirmPassword.getText().toString();
                // Does nothing while the confirmation is empty, so editing the password first
                // leaves the button untouched. Changing the password after a match re-checks it
                // and disables submit again.
                if (confirm.length() > 0) {
                    boolean match = confirm.equals(editable.toString());
                    binding.tvConfirmTip.setText(match ? "" : "两次输入的密码不一致!"); // 确认密码不一致时提示
                    binding.btnSubmit.setEnabled(match);
                }
            }
        });

        // 提交按钮点击事件
        binding.btnSubmit.setOnClickListener(view -> submitPassword());
    }

    // 初始化视图方法
    @Override
    public void initView() {
        // Created here; it is first used when submit is clicked.
        httpClient = new ApiClient(this); // 初始化网络请求客户端
    }

    // 获取布局ID
    @Override
    public int getLayoutId() {
        return R.layout.activity_set_password;
    }

    // 释放资源方法
    @Override
    public void releaseResources() {
        // 暂无资源释放
    }

    // 初始化标题方法
    private void initTitle() {
        binding.titleBar.tvTitle.setText("");
        binding.titleBar.btnBack.setVisibility(View.INVISIBLE); // 隐藏返回按钮
        binding.titleBar.ivRight.setVisibility(View.GONE);
        binding.titleBar.tvRight.setVisibility(View.GONE);
    }

    // 页面显示方法
    @Override
    public void onPageShown() {
        // 页面显示时不做处理
    }

    // 页面隐藏方法
    @Override
    public void onPageHidden() {
        // 页面隐藏时不做处理
    }

    // 提交密码方法
    private void submitPassword() {
        Map<String, String> params = new HashMap<>();
        params.put("password", binding.etPassword.getText().toString());
        // Only the password field is sent, never the confirmation. Code 0 shows the success
        // dialog, 2000 goes to handleSessionExpired, and any other parsed code shows the server's
        // message. Network failures are dropped silently.
        httpClient.request("/base/current/user/update/password", params, new HttpCallback() {
            @Override
            public void onSuccess(String data) {
                CompleteEntity completeEntity = AppUtils.fromJson(data, CompleteEntity.class);
                // A null parse result is ignored; only a parsed reply's message is shown.
                if (completeEntity != null && completeEntity.getCode() == 0) {
                    showSuccessDialog(); // 显示成功对话框
                } else if (completeEntity != null && completeEntity.getCode() == 2000) {
                    handleSessionExpired(); // 处理会话过期
                } else if (completeEntity != null) {
                    AppUtils.showToast(completeEntity.getMessage()); // 显示服务器返回信息
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // 请求失败时不做处理
            }
        });
    }

    // 显示成功对话框方法
    private void showSuccessDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        AlertDialog alertDialog = builder.create();
        View dialogView = View.inflate(context, R.layout.dialog_set_password_ok, null);
        alertDialog.setView(dialogView, 0, 0, 0, 0);
        Window window = alertDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0)); // 设置对话框背景透明
        window.setGravity(Gravity.CENTER);
        alertDialog.show();

        // 定时关闭对话框并跳转页面
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 1500 ms after the dialog is shown. Finishing afterwards keeps this page out
                // of the back stack.
                alertDialog.dismiss();
                AppUtils.startActivity(context, CompleteInformationActivity.class); // 跳转到个人信息完善页面
                finish();
            }
        }, 1500);
    }
}

/*
 * Collects a new password twice, checks its strength and the match as the user types, and submits
 * it through PasswordPresenter3. The submit button starts disabled; only the shared text watcher
 * enables it, once the confirmation equals the password. showToast handles the update-password
 * reply. On success a dialog shows and, after 600 ms, the Base64 form is stored in SharedPrefs and
 * MainPageActivity opens. A re-login code refreshes the token and resubmits, and any other outcome
 * or a network error removes the stored "password" key.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import app.dialog2.LoadingDialog;
import app.executor.HttpClient;
import app.mvp.ViewContracts;
import app.presenter.PasswordPresenter3;
import app.router.core.annotation.Route;
import app.util.AppUtils;
import app.util.SharedPrefs;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivitySetPasswordBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;
import com.talvirio.sunnyred.mvp.entity.CompleteEntity;
import com.talvirio.sunnyred.mvp.view.customview.CurrencyDialog;

import okhttp3.Call;

//路由标签
@Route
//BasicActivity泛型第一个参数是当前activity对应布局的binding
//BasicActivity泛型第二个参数是presenter
public class SetPasswordActivity extends BasicActivity<ActivitySetPasswordBinding,PasswordPresenter3> implements ViewContracts.PasswordView {
    @Override
    public int getLayoutId2() {
        return R.layout.activity_set_password;
    }

    //初始化布局
    @Override
    public void initView2() {
        // The title bar shows no title, back arrow, divider or right icon; the invisible left
        // arrow still gets its click listener in initListener.
        binding.titleBar.title.setText("");
        binding.titleBar.left.setVisibility(View.INVISIBLE);
        binding.titleBar.titleLine.setVisibility(View.GONE);
        binding.titleBar.rightImage.setVisibility(View.GONE);


        // Built once here and reused by finishPasswordReset.
        dialogView = AppUtils.inflateLayout(getContext(), R.layout.dialog_set_password_ok);
        passwordDialog = new CurrencyDialog<>(getContext(), dialogView);

    }

    //初始化数据
    @Override
    public void initData() {

        binding.btnSubmit.setEnabled(false);
    }

    @Override
    public PasswordPresenter3 createPresenter() {
        return new PasswordPresenter3();
    }

    //创建加载dialog
    @Override
    public Dialog createLoadingDialog() {
        return new LoadingDialog(this, getString(R.string.loading),
                R.mipmap.ic_dialog_loading);
    }

    //监听器初始化
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initListener() {

        binding.titleBar.left.setOnClickListener(view -> AppUtils.finishActivity(getContext()));

        //输入框获得焦点时改变下划线颜色
        binding.etPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Focus colours the underline and clears the strength tip. On blur, a non-empty
                // password that fails AppUtils.isStrongPassword gets a warning, and an empty field
                // shows none.
                if (hasFocus) {
                    binding.linePassword.setBackgroundColor(Color.parseColor("#3A83F8"));
                    binding.tvPasswordTip.setText("");
                } else {
                    binding.linePassword.setBackgroundColor(Color.parseColor("#DFDFDF"));
                    if (binding.etPassword.getText().toString().length() > 0
                            && !AppUtils.isStrongPassword(binding.etPassword.getText().toString())) {
                        binding.tvPasswordTip.setText("密码过于简单，请重新输入");
                    } else {
                        binding.tvPasswordTip.setText("");
                    }
                }
            }
        });

        binding.etConfirmPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    binding.lineConfirmPassword.setBackgroundColor(Color.parseColor("#3A83F8"));
                } else {
                    binding.lineConfirmPassword.setBackgroundColor(Color.parseColor("#DFDFDF"));
                }
            }
        });


        TextWatcher matchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only equality enables submit; the strength tip does not block it. When the
                // confirmation is empty, only the tip is cleared and the button keeps its current
                // state.
                if (binding.etConfirmPassword.length() > 0) {
                    if (!binding.etConfirmPassword.getText().toString().equals(binding.etPassword.getText().toString())) {
                        binding.tvConfirmTip.setText("两次输入的密码不一致!");
                        binding.btnSubmit.setEnabled(false);
                    } else {
                        binding.tvConfirmTip.setText("");
                        binding.btnSubmit.setEnabled(true);
                        binding.btnSubmit.setBackgroundResource(R.drawable.button2_corner);
                    }
                } else {
                    binding.tvConfirmTip.setText("");
                }
            }
        };
        binding.etConfirmPassword.addTextChangedListener(matchWatcher);
        // The first password is watched too, so editing it after the confirmation checks the match again.
        binding.etPassword.addTextChangedListener(matchWatcher);


        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // showToast acts only on the update-password URL.
                presenter.updatePassword();
            }
        });


    }


    @Override
    public boolean needNetworkReceiver() {
        return true;
    }

    //状态栏的view
    @Override
    public View getStatusView() {
        return null;
    }


    /*******************************************************/
    //网络连接相关函数

    @Override
    public void showToast(String url, String content) {
        // A reply that fails to parse skips both code checks and reaches the last branch, which
        // removes the key without a toast.
        if ("/base/current/user/update/password".equals(url)) {
            CompleteEntity completeEntity = AppUtils.parseJson(content, CompleteEntity.class);
            if (completeEntity != null && completeEntity.getCode() == HttpClient.SUCCESS_CODE) {
                finishPasswordReset();
            } else if (completeEntity != null && completeEntity.getCode() == HttpClient.RELOGIN_CODE) {
                // checkToken runs before the update is sent again, and each re-login reply repeats
                // this pair of calls.
                presenter.checkToken();
                presenter.updatePassword();
            } else {
                SharedPrefs.removeKey(getContext(), "password");
                if (completeEntity != null) {
                    AppUtils.showToast(completeEntity.getMessage());
                }
            }
        }
    }


    @Override
    public void onError2(String url, Call call, Exception e) {
        // Network errors also clear the stored password, with no message shown.
        SharedPrefs.removeKey(getContext(), "password");
    }
    //网络连接相关函数



    /*******************************************************/
    //生命周期相关函数

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
    //生命周期相关函数


    @Override
    public TextView getEditText() {
        return binding.etPassword;
    }

    /*******************************************************/
    //自定义函数

    public View dialogView;
    public CurrencyDialog passwordDialog;

    //设置密码成功之后的处理
    private void finishPasswordReset() {
        // The dialog shows at once; the remaining steps run 600 ms later on a Handler.
        passwordDialog.show();
        //延迟600ms后关闭提示框并跳转
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                passwordDialog.dismiss();
                //密码先进行base64编码，然后保存
                String password = Base64.encodeToString(binding.etConfirmPassword.getText().toString().getBytes(), Base64.DEFAULT);
                SharedPrefs.putString("password", password);
                //跳转主页
                AppUtils.startActivity(getContext(), MainPageActivity.class);
                //关闭当前页面
                AppUtils.finishActivity(getContext());
            }
        }, 600);
    }

}

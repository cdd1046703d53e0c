/*
 * Lets the user join an enterprise with an 8-character invite code. A text watcher on the code
 * field queries the search endpoint whenever the field holds exactly 8 characters. It shows who
 * invited the user and to which renter, with the renter name coloured. The join button posts the
 * same code to the join endpoint, and both requests share one parameter map and the ApiClient
 * built in initData. After a successful join a dialog shows for one second; then the token is
 * logged out, the stored login keys are cleared and the app's launch activity is restarted while
 * this task's activities are finished.
 */
package com.talvirio.sunnyred.activity.signinsignup;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import common.app.core.http.callback.HttpCallback;
import common.app.core.http.callback.LoadingView;
import common.app.core.net.ApiClient;
import common.app.core.util.AppUtils;
import common.app.core.util.SpUtil;
import common.support.base.annotation.Keep;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityJoinEnterpriseBinding;
import com.talvirio.sunnyred.model.InviteCodeModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

// 加入企业页面
@Keep
public class JoinEnterpriseActivity extends BaseActivity<ActivityJoinEnterpriseBinding> implements LoadingView {

    /**
     * Shared by the search and join requests. Each puts the current field text under "code" and
     * overwrites the previous value, so every request sends the latest text rather than an older
     * code.
     */
    public Map<String, String> requestParams = new HashMap<>();
    public ApiClient httpClient;

    @Override
    public void initData() {
        initTitle(); // 初始化标题栏
        bindInputWatcher(); // 绑定输入监听

        // 直接实例化网络客户端
        httpClient = new ApiClient(this);

        // 提交邀请码
        binding.btnJoin.setOnClickListener(v -> submitInviteCode());
    }

    @Override
    public void initView() {
        // 暂无初始化视图
    }

    // 初始化标题栏
    private void initTitle() {
        binding.titleBar.tvTitle.setText(getResources().getString(R.string.joinEnterprise));

        // The title-bar back button still closes the page, even though dispatchKeyEvent below
        // swallows the hardware back key.
        binding.titleBar.btnBack.setOnClickListener(v -> {
            finish();
        });

        binding.titleBar.ivRight.setVisibility(View.GONE);
        binding.titleBar.tvRight.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_join_enterprise;
    }

    @Override
    public void releaseResources() {
        // 暂无资源释放
    }

    // 绑定输入框的监听事件
    private void bindInputWatcher() {
        binding.etInviteCode.addTextChangedListener(inviteCodeWatcher);
    }

    // 输入框监听器
    public TextWatcher inviteCodeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // 输入前不做处理
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // 输入过程中不做处理
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs on every edit. Reaching exactly 8 characters (typing the 8th, or deleting the
            // 9th) starts a search. Any other length clears the invite tip, so a stale result
            // never stays next to a code of the wrong length.
            if (binding.etInviteCode.getText().length() == 8) { // 当输入框长度为8时，搜索可用邀请码
                searchInviteCode();
            } else {
                binding.tvInviteTip.setText("");
            }
        }
    };

    @Override
    public void onPageShown() {
        // 页面显示时不做处理
    }

    @Override
    public void onPageHidden() {
        // 页面隐藏时不做处理
    }

    // 搜索邀请码是否可用
    private void searchInviteCode() {
        requestParams.put("code", binding.etInviteCode.getText().toString()); // 将邀请码添加到请求参数
        // Code 0 fills the tip and 2000 goes to handleSessionExpired. Any other code writes an
        // error text into the tip, and a transport failure only shows a toast.
        httpClient.request("/base/inviteCode/search", requestParams, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                InviteCodeModel inviteCodeModel = AppUtils.fromJson(response, InviteCodeModel.class);
                if (inviteCodeModel.getCode() == 0) {
                    String name = inviteCodeModel.getData().getCreateByName();
                    String slogan = name + "，";
                    String str = getResources().getString(R.string.invites);
                    String name1 = inviteCodeModel.getData().getRenterName();
                    slogan = slogan + str + name1;

                    binding.tvInviteTip.setText(slogan); // 设置提示语

                    // The span starts after "name，" plus the invites string, so only the renter
                    // name is coloured; the +1 covers the comma. Example: a 3-character name and a
                    // 4-character invites string give a start of 3+1+4 = 8, and the span runs to
                    // the end of the tip text.
                    int spanStart = name.length() + str.length() + 1;
                    int spanEnd = binding.tvInviteTip.getText().toString().length();
                    // The tip text is read back and wrapped in a SpannableString so the colour
                    // span can be applied, and is then set again.
                    SpannableString spannableString = new SpannableString(binding.tvInviteTip.getText().toString());
                    ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#3A83F8"));
                    spannableString.setSpan(span, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.tvInviteTip.setText(spannableString);
                } else if (inviteCodeModel.getCode() == 2000) {
                    handleSessionExpired();
                } else {
                    binding.tvInviteTip.setText("邀请码错误，请使用正确的邀请码");
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                AppUtils.showToast(getResources().getString(R.string.uploadfail));
            }
        });
    }

    // 提交邀请码
    private void submitInviteCode() {
        // The same 8-character rule the watcher uses also guards submission. Shorter or longer
        // input only shows a toast and sends nothing.
        if (binding.etInviteCode.getText().toString().length() == 8) {
            requestParams.put("code", binding.etInviteCode.getText().toString()); // 将邀请码添加到请求参数
            httpClient.request("/base/inviteCode/join", requestParams, new HttpCallback() {
                @Override
                public void onSuccess(String response) {
                    InviteCodeModel inviteCodeModel = AppUtils.fromJson(response, InviteCodeModel.class);
                    // A body that does not parse yields a null model and is ignored.
                    if (inviteCodeModel == null) {
                        return;
                    }
                    // Code 0 is a successful join. 1000 carries a server message that is shown as
                    // is, 2000 means the session has expired, and any other code gets the generic
                    // invalid-code toast.
                    if (inviteCodeModel.getCode() == 0) {
                        showSuccessDialog();
                    } else if (inviteCodeModel.getCode() == 1000) {
                        AppUtils.showToast(inviteCodeModel.getMessage());
                    } else if (inviteCodeModel.getCode() == 2000) {
                        handleSessionExpired();
                    } else {
                        AppUtils.showToast("邀请码错误，请使用正确的邀请码");
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    AppUtils.showToast(getResources().getString(R.string.uploadfail));
                }
            });
        } else {
            AppUtils.showToast("请输入8位的邀请码");
        }
    }

    // 加入企业成功弹窗
    private void showSuccessDialog() {
        // The dialog is created from the builder and given the inflated view with zero spacing.
        // The transparent ColorDrawable replaces the window background, so only the layout's own
        // background shows.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog dialog = builder.create();
        View dialogView = View.inflate(this, R.layout.dialog_edit_success, null);
        dialog.setView(dialogView, 0, 0, 0, 0);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));

        TextView success = dialogView.findViewById(R.id.success);
        success.setText("加入成功");
        dialog.show();

        // 设置弹窗自动消失和跳转
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 1000 ms after the dialog appears, on the thread that created the Handler.
                dialog.dismiss();
                // logout must run before the stored keys are removed. It reads "token"
                // synchronously into its parameters, and after the removals below it would get the
                // default empty string.
                logout(); // 调用logout方法
                SpUtil.remove(context, "token");
                SpUtil.remove(context, "userId");
                SpUtil.remove(context, "loginpassword");
                SpUtil.remove(context, "loginaccount");
                SpUtil.remove(context, "LoginInfo");
                SpUtil.remove(context, "rememberpassword");

                // Restarts the app from its launcher entry. CLEAR_TOP and the "REBOOT" extra go to
                // the launch activity, and finishAffinity closes this activity and the ones below
                // it in the task with the same affinity.
                Intent mStartActivity = getBaseContext().getPackageManager()
                        .getLaunchIntentForPackage(getBaseContext().getPackageName());
                mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mStartActivity.putExtra("REBOOT", "reboot");
                startActivity(mStartActivity);
                finishAffinity();
            }
        }, 1000);
    }

    // 注销当前token
    private void logout() {
        // Fire-and-forget: both callbacks ignore the result, so the relaunch goes ahead whether or
        // not the server accepted the logout.
        Map<String, String> logoutParams = new HashMap<>();
        logoutParams.put("token", SpUtil.getString("token", ""));
        httpClient.request("/admin/logout/token", logoutParams, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                // 不需要处理
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // 不需要处理
            }
        });
    }

    // 重写dispatchKeyEvent方法，屏蔽返回键
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Consumes both the press and the release of the back key, so the hardware key never
        // leaves this page. Only the title-bar back button or a successful join does.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}

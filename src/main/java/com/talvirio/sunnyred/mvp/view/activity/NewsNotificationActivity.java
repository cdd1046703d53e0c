/*
 * Lets the user turn message notifications on or off with the newMessage switch. The choice is
 * stored in SharedPrefs under receiveMessage and applied to the PushManager push service. initData
 * restores the saved choice to both the switch and the push service. The switch listener then
 * writes every later change back and turns push on or off to match. This screen makes no network
 * calls, and its showToast and onError2 are empty.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.View;
import android.widget.CompoundButton;

import app.dialog2.LoadingDialog;
import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.router.core.annotation.Route;
import app.util.AppUtils;
import app.util.SharedPrefs;

import com.igexin.sdk.PushManager;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityNewsnotificationBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;

import okhttp3.Call;

@Route
public class NewsNotificationActivity extends BasicActivity<ActivityNewsnotificationBinding, BasePresenter> implements ViewContracts.AppListCallback {


    public String tag;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_newsnotification;
    }

    @Override
    public void initView2() {
        binding.titleBar.title.setText(getResources().getString(R.string.newsnotification));
        binding.titleBar.rightImage.setVisibility(View.GONE);
        binding.titleBar.right.setVisibility(View.GONE);

    }

    @Override
    public void initData() {
        //通过shared保存是否接收消息
        if (0 == SharedPrefs.getInt("receiveMessage", 0)) {
            // A missing key reads as 0, so push stays off until the user turns the switch on.
            binding.newMessage.setChecked(false);
            PushManager.getInstance().turnOffPush(getContext());
        } else {
            // Any stored value other than 0 counts as on.
            binding.newMessage.setChecked(true);
            PushManager.getInstance().turnOnPush(getContext());
        }
        // When the switch ends up checked, push is turned on again and the stored value is set to
        // 1; for example, a stored 2 becomes 1.
        if (binding.newMessage.isChecked()) {
            PushManager.getInstance().turnOnPush(getContext());
            SharedPrefs.putInt("receiveMessage", 1);
        }

    }


    @Override
    public BasePresenter createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    public Dialog createLoadingDialog() {
        return new LoadingDialog(this, getString(R.string.loading), R.mipmap.ic_dialog_loading);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initListener() {
        binding.titleBar.left.setOnClickListener(v -> AppUtils.finishActivity(getContext()));
        binding.newMessage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle stores the new state before applying it to the push service, so
                // initData restores the same state on the next visit.
                if (isChecked) {
                    SharedPrefs.putInt("receiveMessage", 1);
                    PushManager.getInstance().turnOnPush(getContext());
                } else {
                    SharedPrefs.putInt("receiveMessage", 0);
                    PushManager.getInstance().turnOffPush(getContext());
                }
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
    public void showToast(String url, String content) {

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
}

package com.talvirio.sunnyred.mvp.view.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import app.localstore.FirstLoginDao;
import app.mvp.BasePresenter;
import app.util.AppUtils;
import app.util.SharedPrefs;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityLaunchBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;

import okhttp3.Call;

/**
 * 启动页: the launcher. On the first start (no login time recorded yet) it opens the guide, which
 * records it; after that a stored token opens the main page and no token the login screen.
 */
public class LaunchActivity extends BasicActivity<ActivityLaunchBinding, BasePresenter> {

    @Override
    public int getLayoutId2() {
        return R.layout.activity_launch;
    }

    @Override
    public void initView2() {
    }

    @Override
    public void initData() {
        // The guide check comes first, so even a stored token does not skip the guide on a first
        // start.
        if (new FirstLoginDao(getContext()).count() == 0) {
            AppUtils.startActivity(getContext(), GuidePageActivity.class);
        } else if (!TextUtils.isEmpty(SharedPrefs.getString("token", ""))) {
            AppUtils.startActivity(getContext(), MainPageActivity.class);
        } else {
            AppUtils.startActivity(getContext(), LoginActivity.class);
        }
        // The launcher finishes in every branch, so back never returns to it.
        finish();
    }

    @Override
    public BasePresenter createPresenter() {
        // initData issues no requests, so there is no presenter and no loading dialog.
        return null;
    }

    @Override
    public Dialog createLoadingDialog() {
        return null;
    }

    @Override
    public void initListener() {
    }

    @Override
    public boolean needNetworkReceiver() {
        return false;
    }

    @Override
    public View getStatusView() {
        return null;
    }

    @Override
    public void showToast(String action, String jsonString) {
    }

    @Override
    public void onError2(String action, Call call, Exception e) {
    }
}

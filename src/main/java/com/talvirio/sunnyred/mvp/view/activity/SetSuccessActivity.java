/*
 * Shows a fixed confirmation page titled "找回密码" that loads no data and makes no requests; both the
 * title bar's back arrow and the confirm button just finish the activity.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.app.Dialog;
import android.view.View;

import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.router.core.annotation.Route;
import app.util.AppUtils;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityPasswordSetBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;

import okhttp3.Call;

//路由标签
@Route
//BasicActivity泛型第一个参数是当前activity对应布局的binding
//BasicActivity泛型第二个参数是presenter
public class SetSuccessActivity extends BasicActivity<ActivityPasswordSetBinding, BasePresenter> implements ViewContracts.AppListCallback {
    @Override
    public int getLayoutId2() {
        return R.layout.activity_password_set;
    }

    //初始化布局
    @Override
    public void initView2() {
        binding.titleBinding.title.setText("找回密码");
        binding.titleBinding.titleLine.setVisibility(View.GONE);//title下的分界线
    }

    //初始化数据
    @Override
    public void initData() {

    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter and no loading dialog are created, since the page sends no requests.
        return null;
    }

    @Override
    public Dialog createLoadingDialog() {
        return null;
    }

    //监听器初始化
    @Override
    public void initListener() {
        binding.titleBinding.left.setOnClickListener(view -> AppUtils.finishActivity(getContext()));
        // Neither button sets a result for the caller, so ending the page either way looks the
        // same to it.
        binding.confirmButton.setOnClickListener(view -> AppUtils.finishActivity(getContext()));


    }

    @Override
    public boolean needNetworkReceiver() {
        // No network receiver is needed; both network callbacks below are empty.
        return false;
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

    }


    @Override
    public void onError2(String url, Call call, Exception e) {


    }
    //网络连接相关函数



}

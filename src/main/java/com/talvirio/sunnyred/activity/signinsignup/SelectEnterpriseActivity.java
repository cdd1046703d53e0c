/*
 * Offers three choices. Creating an enterprise only shows a not-yet-developed toast, joining opens
 * the join-enterprise page and keeps this one in the back stack, and skipping opens the main page
 * and finishes this one. The hardware back key is swallowed, so the user must pick one of these.
 */
package com.talvirio.sunnyred.activity.signinsignup;

import android.view.KeyEvent;
import android.view.View;

import app.util.AppUtils;
import androidx.annotation.Keep;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivitySelectEnterpriseBinding;
import com.talvirio.sunnyred.mvp.view.activity.JoinEnterpriseActivity;
import com.talvirio.sunnyred.mvp.view.activity.MainPageActivity;

//选择企业页面
@Keep
public class SelectEnterpriseActivity extends BaseActivity<ActivitySelectEnterpriseBinding> {

    //-//定义字段
    //页面状态
    public int pageState;
    @Override
    public void initData() {
        //-//给控件设置监听
        binding.createView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //消息提示
                AppUtils.showToastRes(R.string.notdevelopedyet);
            }
        });
        // This page is not finished here, so returning from the join page lands back on it.
        binding.joinView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //-//跳转到加入企业页面
                AppUtils.startActivity(activityContext, JoinEnterpriseActivity.class);
            }
        });
        // Skipping is the only choice that finishes this page, so the main page replaces it rather
        // than stacking on top.
        binding.skipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //-//跳转到下一页
                AppUtils.startActivity(activityContext, MainPageActivity.class);
                //-//当前页面结束
                finish();
            }
        });
    }

    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_enterprise;
    }

    @Override
    public void releaseResources() {

    }

    // 重写dispatchKeyEvent方法，屏蔽物理返回键
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // 返回 true 表示这个按键事件被消费了，不再往下传递
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}

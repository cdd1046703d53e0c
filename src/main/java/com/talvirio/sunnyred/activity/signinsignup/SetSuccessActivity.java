/*
 * Shows a password-set confirmation under a fixed title. Both the confirm button and the title-bar
 * back button simply finish the page and return to the activity beneath it.
 */
package com.talvirio.sunnyred.activity.signinsignup;

import android.view.View;

import common.support.base.annotation.Keep;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityPasswordSetBinding;

//密码设置成功页面
@Keep
public class SetSuccessActivity extends BaseActivity<ActivityPasswordSetBinding> {

    //-//定义字段
    public int pageState;
    @Override
    public void initData() {
        //-//给控件设置监听
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is passed back to the caller; the page just closes.
                finish();
            }
        });
        initTitle();
    }

    @Override
    public void initView() {

    }

    //-//初始化标题栏
    private void initTitle() {

        //-//设置标题
        binding.titleBar.tvTitle.setText("找回密码");

        binding.titleBar.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //-//关闭当前页面
                finish();
            }
        });

        // GONE removes both right-side title-bar items from the layout instead of only hiding
        // them, so they take no space.
        binding.titleBar.ivRight.setVisibility(View.GONE);
        binding.titleBar.tvRight.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_password_set;
    }

    @Override
    public void releaseResources() {

    }

}

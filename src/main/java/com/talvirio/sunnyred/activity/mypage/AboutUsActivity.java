package com.talvirio.sunnyred.activity.mypage;

import android.content.Intent;
import android.view.View;

import lib.app.common.util.VersionUtil;
import lib.extra.base.annotation.Keep;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.activity.webview.OnTrialActivity;
import com.talvirio.sunnyred.databinding.ActivityAboutUsBinding;

/**
 * 关于我们
 */
@Keep
public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding> {
    /**
     * Type code sent to OnTrialActivity as the "type" extra: 1 agreement, 2 privacy policy, 4
     * disclaimer.
     */
    public int selectedType;

    @Override
    public void initListener() {

    }


    @Override
    public void initData() {
        initTitle();
        //版本型号
        String localVersion = String.valueOf(VersionUtil.getVersionName(context));
        binding.tvVersion.setText(localVersion);
        //用户协议
        binding.userAgreement.setOnClickListener(v -> {
            // The value must match what OnTrialActivity expects for the user agreement.
            selectedType = 1;
            Intent intent = new Intent(context, OnTrialActivity.class);
            intent.putExtra("type", selectedType);
            startActivity(intent);
        });
        //隐私政策
        binding.privacyPolicy.setOnClickListener(v -> {
            selectedType = 2;
            Intent intent = new Intent(context, OnTrialActivity.class);
            intent.putExtra("type", selectedType);
            startActivity(intent);
        });
        //免责申明
        binding.disclaimer.setOnClickListener(v -> {
            // Disclaimer uses 4, not 3. The codes are not consecutive.
            selectedType = 4;
            Intent intent = new Intent(context, OnTrialActivity.class);
            intent.putExtra("type", selectedType);
            startActivity(intent);
        });
        //联系我们
        binding.contactUs.setOnClickListener(v -> {
            // Contact is a native screen, so no type extra is passed.
            Intent intent = new Intent(context, ContactUsActivity.class);
            startActivity(intent);
        });
    }

    @Override
    public void initView() {
    }

    /**
     * 初始化标题栏
     */
    private void initTitle() {
        binding.titleBar.tvTitle.setText(getResources().getString(R.string.about));
        binding.titleBar.ivBack.setOnClickListener(v -> finish());
        // 不需要下拉界面和+
        binding.titleBar.ivDropdown.setVisibility(View.GONE);
        binding.titleBar.ivAdd.setVisibility(View.GONE);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

}

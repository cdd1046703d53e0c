/*
 * About screen: shows the app version and opens the update check, agreement, privacy policy,
 * official website and contact pages. The agreement, privacy and website rows all open
 * OnTrialActivity and differ only in the "type" extra, which each click copies from selectedType
 * right before starting it. The contact row opens ContactUsActivity, and the update check goes
 * through UpdateDialog with a callback bound to this activity.
 */
package com.talvirio.sunnyred.activity.mypage;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Keep;

import app.ui.listener.AboutUsUpdateCallback;
import app.util.AppInfoUtil;
import app.util.UpdateDialog;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.activity.webview.OnTrialActivity;
import com.talvirio.sunnyred.databinding.ActivityAboutUsBinding;
import com.talvirio.sunnyred.mvp.view.activity.ContactUsActivity;

/**
 * 关于我们
 */
@Keep
public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding> {
    /**
     * Type code sent to OnTrialActivity as the "type" extra: 1 agreement, 2 privacy policy, 4
     * official website.
     */
    public int selectedType;

    @Override
    public void initListener() {

    }


    @Override
    public void initData() {
        // Sets up the title bar before the content rows are filled in and wired.
        initTitle();
        //版本型号
        String localVersion = String.valueOf(AppInfoUtil.getVersionName(activityContext));
        // String.valueOf turns the version name into text before it is set on the version field.
        binding.version.setText(localVersion);
        //检查更新
        binding.versionLayout.setOnClickListener(v -> new UpdateDialog().fetchUpdateInfo(new AboutUsUpdateCallback(this)));
        //用户协议
        binding.clause.setOnClickListener(v -> {
            selectedType = 1;
            Intent intent = new Intent(activityContext, OnTrialActivity.class);
            // The receiving page reads this "type" extra to decide what to show; 1 here.
            intent.putExtra("type", selectedType);
            startActivity(intent);
        });
        //隐私政策
        binding.policy.setOnClickListener(v -> {
            selectedType = 2;
            Intent intent = new Intent(activityContext, OnTrialActivity.class);
            intent.putExtra("type", selectedType);
            startActivity(intent);
        });
        //官方网站
        binding.website.setOnClickListener(v -> {
            // The website uses 4, not 3 (3 is the trial page). The codes are not consecutive.
            selectedType = 4;
            Intent intent = new Intent(activityContext, OnTrialActivity.class);
            intent.putExtra("type", selectedType);
            startActivity(intent);
        });
        //联系我们
        binding.contactUs.setOnClickListener(v -> {
            Intent intent = new Intent(activityContext, ContactUsActivity.class);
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
        binding.include.title.setText(getResources().getString(R.string.about));
        // The left button closes this screen.
        binding.include.left.setOnClickListener(v -> finish());
        // 不需要下拉界面和+
        binding.include.leftImage.setVisibility(View.GONE);
        // Both title-bar images are hidden, leaving only the title and the left button.
        binding.include.rightImage.setVisibility(View.GONE);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }
}

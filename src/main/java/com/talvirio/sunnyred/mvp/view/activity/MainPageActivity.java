/*
 * Hosts the five-page main screen: a ViewPager whose fragments come from the presenter, a row of
 * tab views that switch its pages, and a WebView the presenter reaches through getWebView. On
 * startup initData builds the pager on page 2, starts the presenter's web view, acts on any push
 * message in the launching intent and asks for update info. Network replies reach showToast keyed
 * by URL. A token reply stores the tokens and requests the current user, and a user reply may
 * rebuild the pager. On every resume the notification prompt shows again while notifications stay
 * off.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.executor.HttpClient;
import app.mvp.ViewContracts;
import app.presenter.MainPresenter;
import app.share.NotificationUtil;
import app.ui.listener.AboutUsUpdateCallback;
import app.util.AppInfoUtil;
import app.util.AppUtils;
import app.util.SharedPrefs;
import app.util.UpdateDialog;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.MainPagerAdapter;
import com.talvirio.sunnyred.databinding.ActivityMainPageBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;
import com.talvirio.sunnyred.mvp.entity.AppVersionModel;
import com.talvirio.sunnyred.mvp.entity.BaseResponse;
import com.talvirio.sunnyred.mvp.entity.GTContentEntity;
import com.talvirio.sunnyred.mvp.entity.TokenModel;
import com.talvirio.sunnyred.mvp.entity.UserInfo;
import com.talvirio.sunnyred.mvp.view.customview.CurrencyDialog;

import java.io.IOException;

import okhttp3.Call;

public class MainPageActivity extends BasicActivity<ActivityMainPageBinding, MainPresenter>
        implements ViewPager.OnPageChangeListener, ViewContracts.MainView {

    /**
     * Replaced in showToast when the user reply reports hasRenter, so it does not always hold the
     * adapter first set in initData.
     */
    public MainPagerAdapter pagerAdapter;
    public View dialogView;
    public CurrencyDialog departmentDialog;
    public LinearLayout cancelLayout;
    public TextView tv1, tv2, btnCancel, btnConfirm;
    public View cancelLine;
    /**
     * Stopped in onDestroy when it is non-null.
     */
    public Intent serviceIntent;
    /**
     * Filled in onAttachedToWindow on API 28 and above; it stays null on older devices or when the
     * window has no insets.
     */
    public DisplayCutout displayCutout = null;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_main_page;
    }

    @Override
    public void initView2() {
        // Page 2 is the page opened first, so its label starts bold before onPageSelected styles
        // any tab.
        binding.tabThreeLabel.getPaint().setFakeBoldText(true);

        // The notification prompt is built once here and reused by onResume and by the two button
        // listeners in initListener, so it must exist before either of them runs.
        dialogView = AppUtils.inflate(getContext(), R.layout.view_dialog_delete_department);
        departmentDialog = new CurrencyDialog<>(getContext(), dialogView);
        // A touch outside leaves the notification prompt open, and it offers only its confirm
        // button: cancelLayout, which holds btnCancel, and cancelLine are hidden.
        departmentDialog.setCanceledOnTouchOutside(false);
        cancelLayout = dialogView.findViewById(R.id.cancelLayout);
        cancelLayout.setVisibility(View.GONE);
        cancelLine = dialogView.findViewById(R.id.cancelLine);
        cancelLine.setVisibility(View.GONE);
        btnCancel = dialogView.findViewById(R.id.btn_cancel);
        btnConfirm = dialogView.findViewById(R.id.btn_confirm);
        tv1 = dialogView.findViewById(R.id.tv1);
        tv2 = dialogView.findViewById(R.id.tv2);
        tv1.setText("提示");
        tv2.setText("检测到您未打开通知权限，是否去打开");


    }

    @Override
    public void initData() {

        // With the forceSubscribe flag set, CompleteInfoActivity is started, but the rest of the
        // setup below still runs.
        boolean isSubescribeEnterprise = SharedPrefs.getBoolean("forceSubscribe", false);
        if (isSubescribeEnterprise)
        {
            AppUtils.startActivity(getContext(), CompleteInfoActivity.class);
        }

        // The offscreen page limit equals the number of fragments, so every page stays created
        // while any other page is shown.
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), presenter.buildFragments());
        binding.pageViewPager.setAdapter(pagerAdapter);
        binding.pageViewPager.setOffscreenPageLimit(presenter.buildFragments().size());
        binding.pageViewPager.setOnPageChangeListener(this);
        // Opens on page 2, the middle of the tab positions 0 to 4 used in initListener and
        // onPageSelected.
        binding.pageViewPager.setCurrentItem(2);
        pagerAdapter.notifyDataSetChanged();
        // setupBase runs after the pager is set up because its fallback branch moves the pager to
        // page 0.
        presenter.initWebView();
        setupBase();

        // The update check runs each time this screen is created. A failed request is ignored in
        // onFail, and a reply that does not parse or lacks the success code is skipped, so no
        // dialog shows in either case.
        new UpdateDialog().fetchUpdateInfo(new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String test) {
                AppVersionModel model = AppUtils.fromJson(test, AppVersionModel.class);
                if (model != null && model.getCode() == HttpClient.SUCCESS_CODE) {
                    String presentV = model.getData().getVersion();
                    String versionCode = AppInfoUtil.getVersionName(getContext());
                    // The versions are compared part by part as numbers, so "1.10" is above "1.9".
                    // The update dialog shows only when the server version is above the installed
                    // version.
                    if (versionCode != null && AboutUsUpdateCallback.compareVersion(presentV, versionCode) > 0) {
                        new UpdateDialog().showUpdateDialog(getContext(),model);
                    }
                }

            }

            @Override
            public void onFail(Call call, IOException e) {

            }
        });

    }


    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    public Dialog createLoadingDialog() {
        return null;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initListener() {
        binding.todoTab.setOnTouchListener((view, motionEvent) -> {
            binding.pageViewPager.setCurrentItem(0);
            return true;
        });
        binding.messageTab.setOnTouchListener((view, motionEvent) -> {
            binding.pageViewPager.setCurrentItem(1);
            return true;
        });
        binding.appTab.setOnTouchListener((view, motionEvent) -> {
            binding.pageViewPager.setCurrentItem(2);
            return true;
        });
        binding.colleagueTab.setOnTouchListener((view, motionEvent) -> {
            binding.pageViewPager.setCurrentItem(3);
            return true;
        });
        binding.meTab.setOnTouchListener((view, motionEvent) -> {
            binding.pageViewPager.setCurrentItem(4);
            return true;
        });
        // Confirm closes the prompt and then opens the notification settings through
        // NotificationUtil, and onResume checks the permission again when the user returns.
        btnCancel.setOnClickListener(view -> departmentDialog.dismiss());
        btnConfirm.setOnClickListener(view -> {
            departmentDialog.dismiss();
            NotificationUtil.openNotificationSettings(getContext());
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
    public void showToast(String url, String test) {


        // Token reply: a body that does not parse gives a fixed toast, and a body with an empty
        // access token is parsed again as a BaseResponse so the server's message can be shown.
        if ("/admin/oauth/token".equals(url)) {
            TokenModel tokenModel = AppUtils.fromJson(test, TokenModel.class);
            if (tokenModel == null) {
                AppUtils.toast("token获取失败");
                return;
            }
            if (TextUtils.isEmpty(tokenModel.getAccess_token())) {
                BaseResponse baseResponse = AppUtils.fromJson(test, BaseResponse.class);
                AppUtils.toast(baseResponse.getMessage());
            } else {
                // The token is stored with the prefix attached, so "abc" is saved as "Bearer abc".
                // The current user is requested only after both tokens are saved.
                SharedPrefs.putString("token", "Bearer " + tokenModel.getAccess_token());
                SharedPrefs.putString("refresh_token", tokenModel.getRefresh_token());
                presenter.loadCurrentUser();
            }
        }

        // User reply: on the success code the whole UserInfo is saved as JSON under "info". A
        // relogin code hands over to presenter.checkToken, and any other code or a body that does
        // not parse does nothing.
        if ("/admin/current/user".equals(url)) {
            UserInfo info = AppUtils.fromJson(test, UserInfo.class);
            if (info != null && info.getCode() == HttpClient.SUCCESS_CODE) {
                SharedPrefs.putString("info", AppUtils.toJson(info));
                boolean hasRenter = false;
                if (null!=info&&info.getData() != null) {
                    hasRenter = info.getData().isHasRenter();
                }

                // With hasRenter, WORKBENCH_FLAG is set to 101 and the pager gets a new adapter
                // over a newly built fragment list, opened again on page 2. Without it the
                // existing pager is left as it is.
                if (hasRenter) {
                    SharedPrefs.putInt("WORKBENCH_FLAG", 101);
                    pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), presenter.buildFragments());
                    binding.pageViewPager.setAdapter(pagerAdapter);
                    binding.pageViewPager.setOffscreenPageLimit(presenter.buildFragments().size());
                    binding.pageViewPager.setOnPageChangeListener(this);
                    binding.pageViewPager.setCurrentItem(2);
                }


            } else if (info != null && info.getCode() == HttpClient.RELOGIN_CODE) {
                presenter.checkToken();
            }

        }
    }


    @Override
    public void onError2(String url, Call call, Exception e) {
    }

    /**
     * Applies one tab's look. Color and image are resource ids, and the fake-bold flag draws the
     * label bold without needing a bold font.
     */
    private void setTabStyle(TextView t, ImageView i, boolean fakeBoldFlag, int color, int image) {
        t.setTextColor(getResources().getColor(color));
        t.getPaint().setFakeBoldText(fakeBoldFlag);
        i.setImageResource(image);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // All five tabs are first reset to the normal look, and then only the tab at position is
        // redrawn as selected. A position outside 0 to 4 leaves every tab in the normal look.
        setTabStyle(binding.tabOneLabel, binding.tabOneIcon, false, R.color.bg_666666, R.drawable.todo);
        setTabStyle(binding.tabTwoLabel, binding.tabTwoIcon, false, R.color.bg_666666, R.drawable.message_normal);
        setTabStyle(binding.tabThreeLabel, binding.tabThreeIcon, false, R.color.bg_666666, R.drawable.app_normal);
        setTabStyle(binding.tabFourLabel, binding.tabFourIcon, false, R.color.bg_666666, R.drawable.colleague_normal);
        setTabStyle(binding.tabFiveLabel, binding.tabFiveIcon, false, R.color.bg_666666, R.drawable.me_normal);
        if (position == 0) {
            setTabStyle(binding.tabOneLabel, binding.tabOneIcon, true, R.color.textNormal, R.drawable.todo_selected);
        } else if (1 == position) {
            setTabStyle(binding.tabTwoLabel, binding.tabTwoIcon, true, R.color.textNormal, R.drawable.message_selected);
        } else if (2 == position) {
            setTabStyle(binding.tabThreeLabel, binding.tabThreeIcon, true, R.color.textNormal, R.drawable.app_selected);
        } else if (3 == position) {
            setTabStyle(binding.tabFourLabel, binding.tabFourIcon, true, R.color.textNormal, R.drawable.colleague_selected);
        } else if (4 == position) {
            setTabStyle(binding.tabFiveLabel, binding.tabFiveIcon, true, R.color.textNormal, R.drawable.me_selected);
        }
        binding.pageViewPager.setCurrentItem(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public WebView getWebView() {
        return binding.mainWebView;
    }

    /**
     * Reads the push payload from the "pushMessage" extra and does nothing when it is absent. The
     * title checks run in order, so a title containing "邀请你的" calls presenter.login even if it
     * also holds the review phrase, and any other title moves the pager to page 0.
     */
    public void setupBase() {
        GTContentEntity entity = (GTContentEntity) getIntent().getSerializableExtra("pushMessage");
        if (entity == null) {
            return;
        }
        if (entity.getTitle().contains("邀请你的")) {
            presenter.login();
        } else if (entity.getTitle().contains("员工加入企业审核")) {
            AppUtils.startActivity(getContext(), EmployeeReviewActivity.class);
        } else {
            binding.pageViewPager.setCurrentItem(0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This check runs on every resume, including the return from notification settings, so the
        // prompt shows again for as long as notifications stay off.
        if (!NotificationUtil.isNotificationEnabled(getContext())) {
            departmentDialog.show();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (serviceIntent != null) {
            stopService(serviceIntent);
        }
    }

    @Override
    public void onAttachedToWindow() {
        // Cutout data exists only from API 28. An exception while reading the insets is logged and
        // leaves displayCutout as it was.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                WindowInsets windowInsets = getWindow().getDecorView().getRootWindowInsets();
                if (windowInsets != null) {
                    displayCutout = windowInsets.getDisplayCutout();
                }
            } catch (Exception e) {
                Log.d("dev", "error:" + e.toString());
            }
            // The status bar height is stored only when a cutout is found. If the platform dimen
            // is not found, the identifier is 0, statusHeight stays 0, and STATUS_HEIGHT is stored
            // as 0.
            if (displayCutout != null) {
                int statusHeight = 0;
                int identifier = getContext().getResources().getIdentifier("status_bar_height", "dimen",
                        "android");
                if (identifier > 0) {
                    //获取到状态栏高度
                    statusHeight = getContext().getResources().getDimensionPixelSize(identifier);
                }
                SharedPrefs.putInt("STATUS_HEIGHT", statusHeight);
            }
        }
        super.onAttachedToWindow();
    }
}

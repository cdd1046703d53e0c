/*
 * Shows one app plan's settings: the plan name from the starting intent, an AppSettingsFragment in
 * the fragment container, and app details sent over the EventBus as AppInfo events. The activity
 * registers with the bus in initData and unregisters in onDestroy, so events reach it only in
 * between. The base presenter is a plain BasePresenter that this screen never calls.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.dialog2.LoadingDialog;
import app.widget.AppInfo;
import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.share.event.EventBusHelper;
import app.util.AppUtils;
import app.router.core.annotation.Route;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityAppSettingsBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;
import com.talvirio.sunnyred.mvp.view.fragment.AppSettingsFragment;

import org.greenrobot.eventbus.Subscribe;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

@Route
public class AppSettingsActivity extends BasicActivity<ActivityAppSettingsBinding, BasePresenter> implements ViewContracts.AppListCallback {

    @Override
    public int getLayoutId2() {
        return R.layout.activity_app_settings;
    }

    @Override
    public void initView2() {
        binding.titleBinding.title.setText(getResources().getString(R.string.appSettings));
    }

    @Override
    public void initData() {
        // Registered before the fragment is added, so AppInfo events it posts can reach this
        // activity.
        EventBusHelper.register(this);
        showFragment();

        // Starting this screen needs an extras bundle, since getExtras returns null without one. A
        // missing appPlanName key only leaves the name empty.
        String planName = getIntent().getExtras().getString("appPlanName");
        binding.planName.setText(planName);
    }

    @Override
    public BasePresenter createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    public Dialog createLoadingDialog() {
        return new LoadingDialog(this, getString(R.string.loading), R.mipmap.ic_dialog_loading);
    }

    private void showFragment() {
        // The fragment's argument is fixed at 0 here.
        AppSettingsFragment fragment = AppSettingsFragment.newInstance(0);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace rather than add, so the container holds one settings fragment even if this runs
        // again.
        transaction.replace(R.id.fragment, fragment);
        transaction.commit();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initListener() {
        binding.titleBinding.left.setOnClickListener(v -> AppUtils.goBack(getContext()));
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
    public void showToast(String tag, String message) {
    }

    @Override
    public void onError2(String tag, Call call, Exception e) {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initData, so the bus no longer holds this activity.
        EventBusHelper.unregister(this);
    }

    /**
     * Delivered on the main thread, so the handler may set views directly. The event's startTime
     * fills buyTime, and its endTime fills timeLeft.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eBSAEventBus(AppInfo ebMessage) {
        String name = ebMessage.name;
        String icon = ebMessage.icon;
        String startTime = ebMessage.startTime;
        String days = ebMessage.endTime;

        binding.name.setText(name);
        AppUtils.loadImage(getContext(), icon, binding.icon);
        binding.buyTime.setText(startTime);
        binding.timeLeft.setText(days);
    }
}

/*
 * Settings screen that shows the app cache size, opens the language, account-safety and
 * notification screens for logged-in users, clears the cache and offers logout through a
 * confirmation dialog. initView2 builds the dialogs and finds their buttons, initData fills the
 * cache-size label, and initListener wires the rows to them. Clearing runs in three parallel
 * parts: the loading dialog is shown, a PersonalSettingDismissTask is posted for one second later,
 * and a CacheClearTask thread deletes the cache and reports back through cleanHandler. Confirming
 * the exit dialog hands logout to the LogoutPresenter.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import app.dialog2.CenterLayoutDialog;
import app.dialog2.LoadingDialog;
import app.mvp.ViewContracts;
import app.localstore.AppDao;
import app.presenter.LogoutPresenter;
import app.ui.listener.PersonalSettingDismissTask;
import app.util.AppUtils;
import app.util.CacheHelper;
import app.util.SharedPrefs;

import app.router.core.annotation.Route;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.activity.mypage.AccountandsafetyActivity;
import com.talvirio.sunnyred.databinding.ActivityPersonalsettingBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;
import com.talvirio.sunnyred.mvp.view.customview.CurrencyDialog;

import okhttp3.Call;

@Route
public class PersonalSettingActivity extends BasicActivity<ActivityPersonalsettingBinding, LogoutPresenter> implements ViewContracts.AppListCallback {
    public CurrencyDialog exitDialog;
    public View dialogView;
    public LoadingDialog clearCacheDialog;
    public Button confirmButton;
    public Button cancelButton;
    public AppDao cacheHelper;
    /**
     * new Handler() binds to the looper of the thread that constructs the activity, so messages
     * sent by the background CacheClearTask are handled on that thread, where the views may be
     * touched.
     */
    public Handler cleanHandler = new Handler() {// 清理缓存Handler
        @Override
        public void handleMessage(Message msg) {
            // Only what == 0 is sent by CacheClearTask; other codes fall through with no effect.
            switch (msg.what) {
                case 0:
                     AppUtils.showToast("清理完成");
                    try {
                        // The loading dialog may already be closed by the time the cleaning thread
                        // reports, so it is dismissed only while still showing.
                        if (clearCacheDialog != null && clearCacheDialog.isShowing()) {
                            clearCacheDialog.dismiss();
                        }
                        // The label is set to "0M" directly instead of reading the size again,
                        // matching the text initData uses for an empty cache.
                        binding.cacheSize.setText("0M");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    @Override
    public int getLayoutId2() {
        return R.layout.activity_personalsetting;
    }

    @Override
    public void initView2() {
        binding.includedTitle.title.setText(getResources().getString(R.string.settings));
        binding.includedTitle.right.setVisibility(View.GONE);
        binding.includedTitle.rightImage.setVisibility(View.GONE);
        // One loading dialog is built here and reused for every cache clear, so show and dismiss
        // calls from different paths act on the same instance.
        clearCacheDialog = new LoadingDialog(PersonalSettingActivity.this, "清除中...", R.mipmap.ic_dialog_loading);
        dialogView = AppUtils.inflateLayout(getContext(), R.layout.dialog_exit);
        exitDialog = new CurrencyDialog(getContext(), dialogView);
        // The buttons are found in the inflated exit layout now because initListener attaches
        // their click handlers, so initListener relies on initView2 having run first.
        confirmButton = (Button) dialogView.findViewById(R.id.confirm);
        cancelButton = (Button) dialogView.findViewById(R.id.cancel);
    }

    @Override
    public void initData() {
        // cacheHelper is read only by the confirm handler in setupBase, which calls clearAll on
        // it.
        cacheHelper = new AppDao(getContext());
        try {
            // The empty-cache text "0.0Byte" is shown as "0M"; any other size string is shown as
            // returned, and if reading the size throws, the label keeps its layout text.
            if ("0.0Byte".equals(CacheHelper.getCacheSize(this))) {
                binding.cacheSize.setText("0M");
            } else {
                binding.cacheSize.setText(CacheHelper.getCacheSize(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public LogoutPresenter createPresenter() {
        return new LogoutPresenter();
    }

    @Override
    public Dialog createLoadingDialog() {
        // The base class gets its own loading dialog here, separate from clearCacheDialog, which
        // the cache-clear flow manages itself.
        return new LoadingDialog(this, "清除中", R.mipmap.ic_dialog_loading);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initListener() {
        binding.includedTitle.left.setOnClickListener(v -> AppUtils.goBack(getContext()));

        //语言切换
        binding.language.setOnClickListener(v -> {
            // Each of the three navigation rows does nothing when the user is not logged in.
            if (AppUtils.isLoggedIn()) {
                Intent intent = new Intent(getContext(), SelectLanguageActivity.class);
                // The stored language is passed so the picker can mark the current choice; a
                // missing value is sent as an empty string.
                intent.putExtra("language", SharedPrefs.getString("language", ""));
                startActivityForResult(intent, 20039);
                overridePendingTransition(R.anim.in_from_right, R.anim.anim_no);
            }
        });

        //账号安全
        binding.accountSafety.setOnClickListener(v -> {
            if (AppUtils.isLoggedIn()) {
                AppUtils.startActivity(getContext(), AccountandsafetyActivity.class);
            }
        });

        //消息通知
        binding.newsNotification.setOnClickListener(v -> {
            if (AppUtils.isLoggedIn()) {
                AppUtils.startActivity(getContext(), NewsNotificationActivity.class);
            }
        });

        // 清理缓存
        binding.clearCache.setOnClickListener(v -> {
            clearCacheDialog.show();
            // The delayed task is posted one second out on a handler of the clicking thread,
            // independent of how long the cleaning thread takes.
            new Handler().postDelayed(new PersonalSettingDismissTask(PersonalSettingActivity.this), 1000);
            // Deletion runs on a new thread so file I/O does not block the UI; its result comes
            // back through cleanHandler.
            new Thread(new CacheClearTask()).start();
        });

        //安全退出
        binding.exit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (AppUtils.isLoggedIn()) {
                    exitDialog.show();
                }
                return true;
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logout is requested before the dialog is dismissed; what happens after logout is
                // up to LogoutPresenter.
                presenter.logout();
                exitDialog.dismiss();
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
    public void showToast(String action, String json) {

    }

    @Override
    public void onError2(String action, Call call, Exception e) {

    }

    /**
     * Builds a fresh exit dialog on each call, whose confirm wipes all AppDao data before logging
     * out, so cacheHelper must already be set by initData.
     */
    public void setupBase() {
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_exit, null, false);
        CenterLayoutDialog    centerCommon = new CenterLayoutDialog(getContext(),dialogView);
        Button cancel = (Button) dialogView.findViewById(R.id.cancel);
        Button confirm = (Button) dialogView.findViewById(R.id.confirm);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (centerCommon.isShowing()) {
                    centerCommon.dismiss();
                }
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cacheHelper.clearAll();
                presenter.logout();
                if (centerCommon.isShowing()) {
                    centerCommon.dismiss();
                }
            }
        });
        // Shown only if not already visible, so a repeated call on the same dialog does not show
        // it twice.
        if (!centerCommon.isShowing()) {
            centerCommon.show();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs off the main thread: it clears the cache, waits one second, then sends message 0 only
     * if the size string starts with "0", such as "0.0Byte"; for a remaining size such as "12KB"
     * no message is sent. Any exception is swallowed, which also leaves the message unsent.
     */
    public class CacheClearTask implements Runnable {

        @Override
        public void run() {
            try {
                CacheHelper.clearCache(PersonalSettingActivity.this);
                Thread.sleep(1000);
                if (CacheHelper.getCacheSize(PersonalSettingActivity.this).startsWith("0")) {
                    cleanHandler.sendEmptyMessage(0);
                }
            } catch (Exception ignored) {
            }
        }
    }
}

package com.talvirio.sunnyred;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.util.ActivityStack;
import app.util.AppUtils;
import app.util.EmptyViewHelper;
import app.dialog2.LoginPromptDialog;

import com.yihuo.netlib.NetStateChangeReceiver;
import com.talvirio.sunnyred.mvp.view.activity.LoginActivity;
import com.talvirio.sunnyred.mvp.view.activity.MainPageActivity;

/**
 * Base for activities: binds the layout, builds shared views, then calls the init hooks and
 * bindListeners in that order (releaseResources from onDestroy). Subclasses observe network changes while resumed unless
 * shouldRegisterNetReceiver returns false.
 */
public abstract class BaseActivity<Binding extends ViewDataBinding> extends AppCompatActivity implements NetChangeListener {

    public Binding binding;  // 数据绑定对象，由子类指定具体类型

    public Context activityContext;  // 上下文，通常用于Dialog或Toast

    public EmptyViewHelper titleBarHelper;
    public View topBar;

    public long lastBackPressTime;  // 记录上次按下返回键的时间，用于双击返回逻辑

    public View bottomLayout;  // 底部布局视图，子类可以动态添加内容

    /**
     * Static, so every activity shares it; it is rebuilt with the context of each activity that
     * resumes, and released when the activity that built it is destroyed.
     */
    public static LoginPromptDialog loadingDialog;  // 全局加载对话框（唯一实例）

    private static Context loadingDialogOwner;

    /**
     * 子类实现：返回布局资源ID
     */
    public abstract int getLayoutId();

    /**
     * 子类实现：初始化（在bindListeners之前调用）
     */
    public void initPresenter() {
    }

    /**
     * 子类实现：配置点击/事件监听器
     */
    public void bindListeners() {
    }

    /**
     * Hooks of the screens written for the older base, each called once in onCreate; empty here.
     */
    public void initView() {
    }

    public void initData() {
    }

    public void initListener() {
    }

    public void initListeners() {
    }

    public void initEvent() {
    }

    public void initEvents() {
    }

    public void initEmpty() {
    }

    public void initAfterLayout() {
    }

    public void releaseResources() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 初始化流程
        initViews();
        // initViews runs first, so binding and activityContext are already set when subclasses
        // initialise; reordering would leave them null.
        initView();
        initData();
        initPresenter();
        initListener();
        initListeners();
        initEvent();
        initEvents();
        initEmpty();
        bindListeners();
        initAfterLayout();

        // 设置状态栏颜色
        AppUtils.setStatusBarColor(getWindow(), getResources().getColor(R.color.bg_00DFDFDF));
    }

    /**
     * 初始化基础视图（DataBinding、加载弹窗、标题栏等）
     */
    private void initViews() {
        activityContext = this;
        // 关联布局并初始化DataBinding
        binding = DataBindingUtil.setContentView(this, getLayoutId());

        // 加载底部布局（可自定义扩展）
        bottomLayout = getLayoutInflater().inflate(R.layout.activity_bottom_layout, null);
        // Inflated with no parent, so it needs its own layout params to fill the width once a
        // subclass adds it somewhere.
        bottomLayout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // 将当前Activity加入Activity栈
        ActivityStack.getInstance().addActivity(this);

        // 初始化全局加载弹窗（仅创建一次）
        if (loadingDialog == null) {
            // Built here when none exists; onResume rebuilds it for the resumed activity.
            loadingDialog = new LoginPromptDialog(activityContext, false);
            loadingDialogOwner = activityContext;
        }

        // 初始化标题栏
        titleBarHelper = EmptyViewHelper.getInstance(this);
        topBar = titleBarHelper.createView();
    }

    /**
     * 默认空实现，子类可覆写
     */
    public void onRefresh2() {
    }

    /**
     * The login has expired (code 2000): opens LoginActivity and closes this screen, as
     * BaseFragment.navigateToLogin does for fragments.
     */
    public void navigateToLogin() {
        AppUtils.startActivity(activityContext, LoginActivity.class);
        finish();
    }

    /**
     * 子类实现（基类中不调用）
     */
    public void onPostInit() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseResources();
        if (loadingDialogOwner == this) {
            loadingDialog = null;
            loadingDialogOwner = null;
        }
        // 清理：从Activity栈中移除当前实例
        ActivityStack.getInstance().removeActivity(this);
    }

    /**
     * 监听返回键点击事件（自定义返回逻辑）
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the main page exits on double back; every other page goes back one step.
            if (activityContext instanceof MainPageActivity) {
                // 如果是首页Activity，执行双击退出逻辑
                exitOnDoubleBack();
            } else {
                // 返回上一页
                AppUtils.goBack(activityContext);
            }
            return true;  // 拦截系统默认返回行为
        }
        // Every other key goes to the default handling of this activity.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 双击返回退出应用逻辑
     */
    private void exitOnDoubleBack() {
        long currentTime = System.currentTimeMillis();
        // The toast shows when more than 2000 ms have passed since the last press. For example,
        // presses at 10000 and 11500 exit, while 10000 and 12500 show the toast again.
        if (currentTime - lastBackPressTime > 2000) {  // 2秒内未再次按下
            AppUtils.showToast("再按一次退出");
            lastBackPressTime = currentTime;
        } else {
            // 完全退出应用（清空所有Activity）
            ActivityStack.getInstance().finishAll();
        }
    }

    /**
     * 是否需要注册网络状态监听（默认true，子类可覆写关闭）
     */
    public boolean shouldRegisterNetReceiver() {
        return true;
    }

    /**
     * 统一注册网络监听
     */
    @Override
    public void onResume() {
        super.onResume();
        if (loadingDialogOwner != this) {
            loadingDialog = new LoginPromptDialog(activityContext, false);
            loadingDialogOwner = this;
        }
        // Registration starts in onResume but ends in onStop. A pause without a stop followed by a
        // resume registers a second time, so registerObserver must tolerate duplicates.
        if (shouldRegisterNetReceiver()) {
            NetStateChangeReceiver.registerObserver(this);  // 注册当前Activity为网络监听器
        }
    }

    /**
     * 统一取消注册网络监听
     */
    @Override
    public void onStop() {
        super.onStop();
        // Must return the same value as at registration, or the observer stays registered or an
        // unregistered one is removed.
        if (shouldRegisterNetReceiver()) {
            NetStateChangeReceiver.unregisterObserver(this);  // 取消注册
        }
    }
}

package com.talvirio.sunnyred;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.util.AppUtils;
import app.util.EmptyViewHelper;
import app.dialog2.LoginPromptDialog;

import com.talvirio.sunnyred.mvp.view.activity.LoginActivity;
import com.yihuo.netlib.NetStateChangeReceiver;

/**
 * 所有 Fragment 的基类，封装了通用的初始化、生命周期管理和页面跳转逻辑。
 * 使用 DataBinding 实现布局绑定，简化视图操作。
 *
 * @param <Binding> 数据绑定类，必须继承自 ViewDataBinding
 */
public abstract class BaseFragment<Binding extends ViewDataBinding> extends Fragment implements NetChangeListener {


    /**
     * 数据绑定对象，用于在 Fragment 中直接访问布局控件
     * 不需要通过 findViewById 查找控件，而是通过 binding 对象访问（如 binding.textView.setText("xxx")）
     */
    public Binding binding;

    /**
     * 与当前 Fragment 关联的 Activity 上下文对象
     * 通常用于显示弹窗、启动其他 Activity 等需要上下文的操作
     */
    public Context activityContext;


    /**
     * 页面标题栏的工具类实例
     */
    public EmptyViewHelper titleBarHelper;

    /**
     * 标题栏视图（由 titleBarHelper 创建）
     */
    public View titleBarView;

    /**
     * 加载提示对话框
     */
    public LoginPromptDialog loadingDialog;

    /**
     * Fragment 底部的布局视图
     */
    public View bottomLayout;

    /**
     * 较高的底部布局视图
     */
    public View bottomLayoutHigher;

    /**
     * Runs after onCreateView, so binding already exists when initViews and initData run.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // 获取关联的 Activity 上下文，供后续引导、弹窗使用
        activityContext = getActivity();

        // 创建标题栏
        titleBarHelper = EmptyViewHelper.getInstance(activityContext);
        // The title bar is created before initViews so that subclasses can place it there.
        titleBarView = titleBarHelper.createView();

        // 初始化底部布局
        // 使用 LayoutInflater 从 activity_bottom_layout.xml 加载底部布局，并设置为全宽、自适应高度
        bottomLayout = getLayoutInflater().inflate(R.layout.activity_bottom_layout, null);
        bottomLayout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // 初始化较高的底部布局
        bottomLayoutHigher = getLayoutInflater().inflate(R.layout.activity_bottom_layout_higher, null);
        // Inflated without a parent, like bottomLayout, so it carries its own full-width params.
        bottomLayoutHigher.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // 调用子类实现的初始化方法
        initViews();
        initView();

        // 调用子类实现的业务数据初始化方法
        initData();

        // Built after initData, so loadingDialog is still null inside initViews and initData.
        if (loadingDialog == null) {
            // 创建加载对话框实例
            loadingDialog = new LoginPromptDialog(activityContext, false);
        }
    }

    /**
     * 跳转到登录页面（登录页）
     * 会启动 LoginActivity 并结束当前宿主 Activity，防止用户返回到需要登录的页面
     */
    public void navigateToLogin() {
        // 启动登录页面
        AppUtils.startActivity(getContext(), LoginActivity.class);
        // 销毁当前宿主 Activity，清除当前页面记录（防止用户按返回键回到原 Activity）
        getActivity().finish();
    }

    /**
     * 设置 Fragment 布局资源 ID（必须由子类实现）
     *
     * @return Fragment 对应的布局文件 ID（例如 R.layout.fragment_example）
     */
    public abstract int getLayoutId();

    /**
     * attachToParent is false because the fragment manager adds the returned root to the container
     * itself.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 通过 DataBinding 加载布局资源，并关联到 binding 对象
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // 返回布局的根视图（即 binding 对象对应的 View）
        return binding.getRoot();
    }

    /**
     * 初始化控件（必须由子类实现），在 initData 之前调用
     */
    public void initViews() {
    }

    /**
     * Hook of the fragments written for the older base, called right after initViews; empty here.
     */
    public void initView() {
    }

    /**
     * Overridden by the fragments that can reload their page; the base never calls it.
     */
    public void invalidAndRefresh() {
    }

    /**
     * 初始化数据（必须由子类实现）
     */
    public abstract void initData();

    /**
     * 子类实现（基类中不调用）
     */
    public void bindListeners() {
    }

    /**
     * Observes network changes while resumed, as BaseActivity does.
     */
    @Override
    public void onResume() {
        super.onResume();
        NetStateChangeReceiver.registerObserver(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        NetStateChangeReceiver.unregisterObserver(this);
    }
}

package com.talvirio.sunnyred.mvp.basemvp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.mvp.BasePresenter;
import app.status.StatusManager;
import app.ui.popup.EmptyStateView;
import app.util.ActivityStack;
import app.util.AppUtils;

import com.talvirio.sunnyred.R;
import com.yihuo.netlib.NetStateChangeObserver;
import com.yihuo.netlib.NetStateChangeReceiver;
import com.yihuo.netlib.NetworkType;

/**
 * MVP基类: binds the layout, creates and attaches the presenter, then runs initView2, the status
 * view setup with initView, initData and initListener in that order.
 * <p>
 * B is the binding of the layout getLayoutId2 names, P the presenter createPresenter returns
 * (it may return null for a screen without requests). getStatusView names the view the
 * empty/error/loading states replace (null: the whole window); its empty state shows the image getLayoutId and the text
 * getTagName give, and a tap on it calls onEmptyClick. Screens observe network changes while
 * resumed when needNetworkReceiver returns true.
 */
public abstract class BasicActivity<B extends ViewDataBinding, P extends BasePresenter>
        extends AppCompatActivity implements BasicView, NetStateChangeObserver {

    public B binding;  // 当前布局的binding

    public P presenter;

    /**
     * Switches the status view (or, without one, the window) between content, empty, error and
     * loading.
     */
    public StatusManager statusManager;

    /**
     * What createLoadingDialog returned; showLoading and hideLoading show and dismiss it.
     */
    public Dialog loadingDialog;

    //布局id
    public abstract int getLayoutId2();

    //初始化布局,在状态视图建立之前调用
    public abstract void initView2();

    //初始化数据
    public abstract void initData();

    //创建presenter
    public abstract P createPresenter();

    //加载框
    public abstract Dialog createLoadingDialog();

    //监听器初始化
    public abstract void initListener();

    //是否监听网络变化
    public abstract boolean needNetworkReceiver();

    //状态栏的view
    public abstract View getStatusView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates and installs the layout in one step. binding must exist before initView2 runs
        // and before getRootView is used.
        binding = DataBindingUtil.setContentView(this, getLayoutId2());
        // Every screen stays on ActivityStack from here until onDestroy removes it.
        ActivityStack.getInstance().addActivity(this);
        AppUtils.setStatusBarColor(getWindow(), getResources().getColor(R.color.bg_00DFDFDF));

        // Attached before the init callbacks, so initData may already use the presenter. A null
        // presenter means a screen without requests.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        loadingDialog = createLoadingDialog();

        // initView2 runs before the status view is built, so getStatusView may return views it
        // prepares. initView runs only once statusManager exists.
        initView2();
        initStatusView();
        initData();
        initListener();
    }

    /**
     * Wraps the status view so it can be swapped for the empty, error and loading views, then
     * lets the screen pick its first state in initView. Without a status view the states cover
     * the whole window.
     */
    private void initStatusView() {
        View statusView = getStatusView();
        StatusManager.Builder builder = statusView == null
                ? new StatusManager.Builder(this)
                : new StatusManager.Builder(this, statusView);
        statusManager = builder
                .setEmptyProvider(new EmptyStateView(this, R.layout.view_empty, getLayoutId(), getTagName()))
                .build();
        statusManager.setListener(this);
        initView();
    }

    /*************************************** BaseView ***************************************/

    @Override
    public Activity getActivity2() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public View getRootView() {
        // Null until onCreate has bound the layout.
        return binding == null ? null : binding.getRoot();
    }

    @Override
    public void showLoading() {
        // Showing a dialog on a finishing activity can throw BadTokenException, so the isFinishing
        // check is needed.
        if (loadingDialog != null && !loadingDialog.isShowing() && !isFinishing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // With these checks, hideLoading may be called any number of times, including when no
        // dialog was created.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /*************************************** 状态视图 ***************************************/

    /**
     * The presenter found nothing to list: the status view shows its empty state.
     */
    public void showEmpty() {
        if (statusManager != null) {
            statusManager.showEmpty();
        }
    }

    /**
     * The "no more data" row lists add below their last item, made once per screen.
     */
    public View getLoadingView() {
        // Made once and reused, so a list can later remove this same view by reference.
        if (loadingView == null) {
            loadingView = getLayoutInflater().inflate(R.layout.activity_bottom_layout, null);
            loadingView.setLayoutParams(new android.view.ViewGroup.LayoutParams(
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                    android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return loadingView;
    }

    public View loadingView;

    /*************************************** 网络状态 ***************************************/

    @Override
    public void onNetDisconnected() {
    }

    @Override
    public void onNetConnected(NetworkType networkType) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Observes from onResume until onStop. needNetworkReceiver must give the same answer in
        // both places, or an observer stays registered.
        if (needNetworkReceiver()) {
            NetStateChangeReceiver.registerObserver(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (needNetworkReceiver()) {
            NetStateChangeReceiver.unregisterObserver(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog's window does not outlive the activity.
        hideLoading();
        if (presenter != null) {
            // The presenter is null when createPresenter returned none.
            presenter.detachView();
        }
        ActivityStack.getInstance().removeActivity(this);
        super.onDestroy();
    }
}

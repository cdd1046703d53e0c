package com.talvirio.sunnyred.mvp.basemvp;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.mvp.BasePresenter;
import app.status.StatusManager;
import app.ui.popup.EmptyStateView;

import com.talvirio.sunnyred.R;

/**
 * MVP的Fragment基类, the fragment twin of BasicActivity: onCreateView binds the layout
 * getLayoutId3 names; once the view exists the presenter is created and attached and
 * initView3, the status view setup with initView, initData and initListener run in that order.
 * getStatusView names the view the empty/error/loading states replace (image getLayoutId, text
 * getTagName, a tap calls onEmptyClick); getDialog gives the loading dialog.
 */
public abstract class BasicFragment<B extends ViewDataBinding, P extends BasePresenter> extends Fragment
        implements BasicView {

    public B binding;

    public P presenter;

    /**
     * Null when getStatusView gives no view.
     */
    public StatusManager statusManager;

    /**
     * What getDialog returned; showLoading and hideLoading show and dismiss it.
     */
    public Dialog loadingDialog;

    /**
     * The "no more data" row lists add below their last item; see getFooterView.
     */
    public View footerView;

    //布局id
    public abstract int getLayoutId3();

    //初始化布局,在状态视图建立之前调用
    public abstract void initView3();

    //初始化数据
    public abstract void initData();

    //创建presenter
    public abstract P createPresenter();

    //加载框
    public abstract Dialog getDialog();

    //监听器初始化
    public abstract void initListener();

    //状态栏的view
    public abstract View getStatusView();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself; container only supplies layout params.
        binding = DataBindingUtil.inflate(inflater, getLayoutId3(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created here rather than in onCreate, so the bound views already exist when initView3
        // and initData run.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        loadingDialog = getDialog();

        initView3();
        initStatusView();
        initData();
        initListener();
    }

    private void initStatusView() {
        View statusView = getStatusView();
        // Without a status view, statusManager stays null: showEmpty does nothing and initView is
        // never called.
        if (statusView == null) {
            return;
        }
        // getContext is non-null here because the view is only created while the fragment is
        // attached.
        statusManager = new StatusManager.Builder(getContext(), statusView)
                .setEmptyProvider(new EmptyStateView(getContext(), R.layout.view_empty, getLayoutId(), getTagName()))
                .build();
        statusManager.setListener(this);
        initView();
    }

    /**
     * The activity this fragment is in.
     */
    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    /**
     * The list footer telling that all rows are shown. The same view is returned every time, so
     * it can be removed again with the adapter's removeFooterView.
     */
    public View getFooterView() {
        // Inflated once without a parent, then reused for as long as the fragment lives.
        if (footerView == null) {
            footerView = getLayoutInflater().inflate(R.layout.activity_bottom_layout, null);
            footerView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return footerView;
    }

    /*************************************** BaseView ***************************************/

    @Override
    public Activity getActivity2() {
        return getActivity();
    }

    @Override
    public View getRootView() {
        // Null until onCreateView has bound the layout.
        return binding == null ? null : binding.getRoot();
    }

    @Override
    public void showLoading() {
        Activity activity = getActivity();
        // getActivity returns null once the fragment is detached, and a finishing activity can no
        // longer show a dialog window.
        if (loadingDialog != null && !loadingDialog.isShowing() && activity != null && !activity.isFinishing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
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

    @Override
    public void onDestroy() {
        // Same checks as hideLoading, so a dialog that is still open does not outlive the
        // fragment.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (presenter != null) {
            // The presenter is null when createPresenter returned none.
            presenter.detachView();
        }
        super.onDestroy();
    }
}

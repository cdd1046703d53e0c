package com.talvirio.sunnyred.mvp.basemvp;

import app.mvp.BaseView;
import app.status.provider.StatusActionListener;
import app.util.AppUtils;

import com.talvirio.sunnyred.R;

import okhttp3.Call;

/**
 * What BasicActivity and BasicFragment answer alike as a BaseView and as the status view's
 * listener.
 */
public interface BasicView extends BaseView, StatusActionListener {

    /**
     * Image of the empty state.
     */
    @Override
    default int getLayoutId() {
        // The screen's empty-state image is read through this method; a screen that overrides it
        // swaps that image.
        return R.drawable.empty_status_content;
    }

    /**
     * Text of the empty state.
     */
    @Override
    default String getTagName() {
        return "暂无数据哦~";
    }

    /**
     * Sets the first state of the status view; the content is shown unless the screen says
     * otherwise.
     */
    @Override
    default void initView() {
    }

    /**
     * A request of the presenter finished; tag is its path, content the reply.
     */
    @Override
    default void showToast(String tag, String content) {
    }

    /**
     * A request of the presenter failed: the loading state ends and the failure is shown.
     */
    @Override
    default void onError2(String errorMsg, Call call, Exception e) {
        // The loading state ends first, so it also ends when there is no message to show.
        hideLoading();
        // When e or its message is null, no toast is shown.
        if (e != null && e.getMessage() != null) {
            AppUtils.showToast(e.getMessage());
        }
    }

    //空状态点击事件
    @Override
    default void onEmptyClick() {
    }

    /**
     * Does nothing unless a screen overrides it.
     */
    @Override
    default void onErrorClick() {
    }
}

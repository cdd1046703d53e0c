/*
 * Loads the conversation list into the view's adapter and marks all messages read, then reloads
 * the list quietly. Each reply to the list request hides the loader and stops the pull-to-refresh
 * spinner, so both indicators are reset on success, error codes and failures alike.
 */
package app.presenter;

import android.text.TextUtils;

import app.executor.HttpClient;
import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.util.AppUtils;

import com.talvirio.sunnyred.mvp.entity.*;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 类功能: 消息页：会话列表（每个发送者一行）与全部已读
 */
public class MessagePresenter2 extends BasePresenter<ViewContracts.MessageListView> {

    /**
     * refresh 为 true 时（首次加载、下拉刷新）显示加载框
     */
    public void loadMessages(boolean refresh) {
        // The attach check lets callers invoke this even when the view may already be gone; with
        // refresh false, e.g. after markAllAsRead, no loader appears.
        if (refresh && isViewAttached()) getView().showLoading();
        HttpClient.getInstance().post("/msg/im/im/list", new HashMap<>(), new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if (!isViewAttached()) return;
                getView().hideLoading();
                // The spinner is stopped on every reply, so a pull-to-refresh ends even when the
                // code is an error.
                getView().getRefreshLayout().setRefreshing(false);
                MessageModel model = AppUtils.fromJson(result, MessageModel.class);
                if (model != null && model.getCode() == HttpClient.SUCCESS_CODE) {
                    // getData is handed to the adapter as parsed, replacing its current rows.
                    getView().getAdapter().setNewData(model.getData());
                } else if (model != null && model.getCode() == HttpClient.RELOGIN_CODE) {
                    // Relogin runs checkToken only; the list is not re-requested here.
                    checkToken();
                }
                getView().showToast("/msg/im/im/list", result);
            }

            @Override
            public void onFail(Call call, IOException e) {
                if (!isViewAttached()) return;
                getView().hideLoading();
                getView().getRefreshLayout().setRefreshing(false);
                getView().onError2("/msg/im/im/list", call, e);
            }
        });
    }

    /**
     * 全部标为已读，然后重新加载列表
     */
    public void markAllAsRead() {
        HttpClient.getInstance().post("/msg/im/markAllAsRead", new HashMap<>(), new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if (!isViewAttached()) return;
                BaseResponse model = AppUtils.fromJson(result, BaseResponse.class);
                // Only the relogin code is inspected; success and other codes are not told apart.
                if (model != null && model.getCode() == HttpClient.RELOGIN_CODE) {
                    checkToken();
                }
                // The quiet reload runs for any reply, e.g. a failed mark still refreshes the
                // list, and it comes after checkToken in the relogin case.
                loadMessages(false);
            }

            @Override
            public void onFail(Call call, IOException e) {
                // A network failure reports the error and does not reload the list.
                if (isViewAttached()) getView().onError2("/msg/im/markAllAsRead", call, e);
            }
        });
    }
}

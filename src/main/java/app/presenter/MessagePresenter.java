/*
 * Fetches a user's IM message list from "/msg/im/im/info" and marks that user's messages read
 * through "/msg/im/markAsReadByCreateBy", passing results to the MessageView. Both requests send
 * the user id under "createBy". A successful mark reloads the list, so the view refreshes after
 * marking. On a relogin code each request calls checkToken and repeats itself once. The private
 * overloads carry a retried flag that stops a second repeat.
 */
package app.presenter;

import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.util.AppUtils;
import app.executor.HttpClient;

import com.talvirio.sunnyred.mvp.entity.MessageModel;
import com.talvirio.sunnyred.mvp.entity.MsgReadFlagModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class MessagePresenter extends BasePresenter<ViewContracts.MessageView> {

    public void loadImInfo(String userId){
        loadImInfo(userId, false);
    }

    private void loadImInfo(String userId, boolean retried){
        Map<String, String> map = new HashMap<>();
        map.put("createBy",userId);
        HttpClient.getInstance().post("/msg/im/im/info", map, new HttpClient.HttpCallback() {

            @Override
            public void onSuccess(String result) {
                // An unparseable body yields null and is shown as empty. A parsed body with a code
                // other than success or relogin changes neither the list nor the empty state.
                MessageModel msg = AppUtils.parseObject(result, MessageModel.class);
                if (msg != null) {
                    if (msg.getCode() == HttpClient.SUCCESS_CODE) {
                        if(msg.getData() != null && msg.getData().size() > 0) {
                            getView().onMessagesLoaded(msg.getData());
                        }   else {
                            getView().showEmpty();
                        }
                    }else if(msg.getCode() == HttpClient.RELOGIN_CODE) {
                        // After a relogin code the token is refreshed and the request repeated
                        // at most once.
                        checkToken();
                        if (!retried) {
                            loadImInfo(userId, true);
                        }
                    }
                }else  {
                    getView().showEmpty();
                }
                // Runs for every successful HTTP response, whatever the parsed code, so the view
                // gets the endpoint and raw body even after showing a list or the empty state.
                getView().showToast("/msg/im/im/info", result);
            }

            @Override
            public void onFail(Call call, IOException e) {
                // A transport failure shows the exception message as a toast and also passes the
                // call and exception to the view's error handler.
                AppUtils.showToast(e.getMessage());
                getView().onError2("/msg/im/im/info", call, e);
            }
        });
    }

    public void markAsRead(String userId){
        markAsRead(userId, false);
    }

    private void markAsRead(String userId, boolean retried){
        Map<String, String> map = new HashMap<>();
        map.put("createBy",userId);
        HttpClient.getInstance().post("/msg/im/markAsReadByCreateBy", map, new HttpClient.HttpCallback() {

            @Override
            public void onSuccess(String result) {
                // A null parse result is ignored: nothing is reloaded and no toast is shown.
                MsgReadFlagModel msg = AppUtils.parseObject(result, MsgReadFlagModel.class);
                if(msg != null) {
                    if(msg.getCode() == HttpClient.SUCCESS_CODE) {
                        loadImInfo(userId);
                    }   else if(msg.getCode() == HttpClient.RELOGIN_CODE) {
                        checkToken();
                        loadImInfo(userId);
                        // On relogin the list is reloaded and the mark retried at most once, so a
                        // successful retry loads the list again.
                        if (!retried) {
                            markAsRead(userId, true);
                        }
                    }  else {
                        // Any other code shows the server's message and leaves the list as it is.
                        AppUtils.showToast(msg.getMessage());
                    }
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                // Unlike loadImInfo, a failed mark only shows a toast and does not notify the
                // view.
                AppUtils.showToast(e.getMessage());
            }
        });
    }
}

/*
 * Posts a new agent contact form to the channel add endpoint and turns the reply into view
 * feedback. A success code posts event 105 with an empty payload on the event bus and opens the
 * view's success dialog; a relogin code runs the inherited token check, and any other code shows
 * the server message as a toast. The method hides the loading indicator on success and on
 * transport failure but never shows it, so showing it is left to the caller.
 */
package app.presenter;

import app.executor.HttpClient;
import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.share.event.EventBusHelper;
import app.share.event.EventMessage;
import app.util.AppUtils;

import com.talvirio.sunnyred.mvp.entity.BaseResponse;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;

public class AgentLinkmanPresenter extends BasePresenter<ViewContracts.AgreementView> {
    public void addAgentLinkman(Map<String, String> pramas) {
        HttpClient.getInstance().post("/channel/agentLinkman/add", pramas, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                getView().hideLoading();
                BaseResponse baseResponse = AppUtils.fromJson(data, BaseResponse.class);
                if (baseResponse.getCode() == HttpClient.SUCCESS_CODE) {
                    EventBusHelper.post(new EventMessage(105, ""));
                    getView().getSuccessDialog().show();
                } else if (baseResponse.getCode() == HttpClient.RELOGIN_CODE) {
                    checkToken();
                } else {
                    AppUtils.toast(baseResponse.getMessage());
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                getView().hideLoading();
                AppUtils.toast(e.getMessage());
            }
        });
    }
}

/*
 * Lists a project's boss-assigned tasks with their feedback and posts new feedback results to the
 * FeedbackView. After a successful post, the input is cleared and the list is reloaded for the
 * projectId read from the posted params, so those params must carry that key. A relogin reply to
 * the list request re-sends it, but a relogin reply to the post only runs checkToken.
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
 * 类功能: 老板交办的反馈：列表与新增反馈
 */
public class FeedbackPresenter extends BasePresenter<ViewContracts.FeedbackView> {

    public void loadProjectTasks(String projectId) {
        Map<String, String> map = new HashMap<>();
        map.put("projectId", projectId);
        // No showLoading is called here, though each reply hides loading; addResult's success path
        // relies on this reload after its own loader has been hidden.
        HttpClient.getInstance().get("/project/bossResult/task/list", map, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if (!isViewAttached()) return;
                getView().hideLoading();
                Feedback feedback = AppUtils.fromJson(result, Feedback.class);
                if (feedback != null && feedback.getCode() == HttpClient.SUCCESS_CODE) {
                    // The parsed data goes to showDetails as is.
                    getView().showDetails(feedback.getData());
                } else if (feedback != null && feedback.getCode() == HttpClient.RELOGIN_CODE) {
                    // The list request is re-sent with the same projectId after checkToken, and
                    // each further relogin reply repeats this.
                    checkToken();
                    loadProjectTasks(projectId);
                }
                getView().showToast("/project/bossResult/task/list", result);
            }

            @Override
            public void onFail(Call call, IOException e) {
                if (!isViewAttached()) return;
                getView().hideLoading();
                getView().onError2("/project/bossResult/task/list", call, e);
            }
        });
    }

    /**
     * params are posted unchanged; the "projectId" entry is read again on success for the reload.
     */
    public void addResult(Map<String, String> params) {
        getView().showLoading();
        HttpClient.getInstance().post("/project/bossResult/addresult", params, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if (!isViewAttached()) return;
                getView().hideLoading();
                BaseResponse model = AppUtils.fromJson(result, BaseResponse.class);
                if (model != null && model.getCode() == HttpClient.SUCCESS_CODE) {
                    // As the old FeedbackDetailsActivity: clear the input and reload to show the new result.
                    getView().getEditText().setText("");
                    // If params hold no "projectId", params.get returns null and the reload is
                    // sent with a null projectId.
                    loadProjectTasks(params.get("projectId"));
                } else if (model != null && model.getCode() == HttpClient.RELOGIN_CODE) {
                    // The result is not re-posted after checkToken, so the user has to submit it
                    // again.
                    checkToken();
                } else if (model != null) {
                    // For any other parsed code, the server's message is shown as a toast in
                    // addition to the view's showToast below.
                    AppUtils.showToast(model.getMessage());
                }
                getView().showToast("/project/bossResult/addresult", result);
            }

            @Override
            public void onFail(Call call, IOException e) {
                if (!isViewAttached()) return;
                getView().hideLoading();
                getView().onError2("/project/bossResult/addresult", call, e);
            }
        });
    }
}

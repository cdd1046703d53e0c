/*
 * Runs the approval screen's requests: loading the role list by GET and submitting forms by POST
 * to a URL the caller picks. Both go through one private method that shows loading, hides it on
 * any reply and passes the raw result or error to the view with the URL.
 */
package app.presenter;

import app.executor.HttpClient;
import app.mvp.BasePresenter;
import app.mvp.BaseView;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 类功能: 同意员工加入：角色列表与提交审批表单；结果按URL交给界面
 */
public class RolePresenter extends BasePresenter<BaseView> {

    public void loadRoles() {
        // The role list is fetched by GET with no parameters, and its result comes back through
        // the same showToast path keyed by this URL.
        submitAction("/base/current/user/roles", new HashMap<>(), false);
    }

    public void submitAction(String url, Map<String, String> params) {
        submitAction(url, params, true);
    }

    /**
     * post picks POST or GET; the single callback object serves both methods.
     */
    private void submitAction(String url, Map<String, String> params, boolean post) {
        // getView is used without an attach check, so the view must be attached when a request
        // starts.
        getView().showLoading();
        HttpClient.HttpCallback callback = new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if (!isViewAttached()) return;
                getView().hideLoading();
                getView().showToast(url, result);
            }

            @Override
            public void onFail(Call call, IOException e) {
                if (!isViewAttached()) return;
                getView().hideLoading();
                getView().onError2(url, call, e);
            }
        };
        if (post) {
            HttpClient.getInstance().post(url, params, callback);
        } else {
            HttpClient.getInstance().get(url, params, callback);
        }
    }
}

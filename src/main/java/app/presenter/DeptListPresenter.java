/*
 * Issues two independent GET requests and passes each raw response to the view's showToast along
 * with its path. The first asks for children of parentId 0, and the second asks for invite-code
 * audits with auditStatus 0. Only the audit request shows and hides the loading indicator; its
 * failure appears as a toast of the exception message, while a department failure goes to
 * onError2.
 */
package app.presenter;

import app.executor.HttpClient;
import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.util.AppUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class DeptListPresenter extends BasePresenter<ViewContracts.AppListCallback> implements ViewContracts.CommonView {

    public String deptId;

    public void loadDeptList() {
        Map<String, String> params = new HashMap<>();
        params.put("parentId", "0");
        HttpClient.getInstance().get("/base/baseDept/list/f/child/v2", params, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                getView().showToast("/base/baseDept/list/f/child/v2", response);
            }

            @Override
            public void onFail(Call call, IOException e) {
                getView().onError2("/base/baseDept/list/f/child/v2", call, e);
            }
        });
    }

    public void loadAuditList() {
        Map<String, String> params = new HashMap<>();
        params.put("auditStatus", "0");
        // Every showLoading here is matched by a hideLoading in both callbacks, so the indicator
        // clears on success and on network failure.
        getView().showLoading();
        HttpClient.getInstance().get("/base/inviteCodeAudit/list", params, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                getView().hideLoading();
                getView().showToast("/base/inviteCodeAudit/list", response);
            }

            @Override
            public void onFail(Call call, IOException e) {
                getView().hideLoading();
                AppUtils.showToast(e.getMessage());
            }
        });
    }

}

/*
 * Serves the contact screen with two requests: child departments of a parent, whose reply is not
 * parsed here and reaches the view only through showToast, and a colleague search by nickname
 * within the user's tenant. Once the view is attached, both hide loading on any outcome. The
 * search carries a retried flag so a relogin reply re-sends it at most once.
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
 * 类功能: 搜索同事；子部门的结果经 showToast 交给界面
 */
public class ContactPresenter2 extends BasePresenter<ViewContracts.ContactView> {

    public void loadChildDepts(String parentId) {
        Map<String, String> map = new HashMap<>();
        // A null parentId is sent as "0", so the parameter is always present in the query.
        map.put("parentId", parentId == null ? "0" : parentId);
        HttpClient.getInstance().get("/base/baseDept/list/f/child/v2", map, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if (!isViewAttached()) return;
                getView().hideLoading();
                // No parsing happens here; the view gets the raw JSON keyed by the endpoint path
                // and decodes it itself.
                getView().showToast("/base/baseDept/list/f/child/v2", result);
            }

            @Override
            public void onFail(Call call, IOException e) {
                if (!isViewAttached()) return;
                getView().hideLoading();
                getView().onError2("/base/baseDept/list/f/child/v2", call, e);
            }
        });
    }

    public void searchContacts(String keyword) {
        searchContacts(keyword, false);
    }

    /**
     * The public overload always starts with retried false; only the relogin branch below passes
     * true.
     */
    private void searchContacts(String keyword, boolean retried) {
        Map<String, String> map = new HashMap<>();
        map.put("nickName", keyword);
        UserInfo user = AppUtils.getLoginInfo();
        // tid is added only when login info holds data; without it the search is sent with the
        // nickname alone.
        if (user != null && user.getData() != null) map.put("tid", user.getData().getTid());
        HttpClient.getInstance().post("/base/current/user/selectUserByTid", map, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if (!isViewAttached()) return;
                getView().hideLoading();
                ContactMan contactMan = AppUtils.fromJson(result, ContactMan.class);
                if (contactMan != null && contactMan.getCode() == HttpClient.SUCCESS_CODE) {
                    getView().showContacts(contactMan.getData());
                } else if (contactMan != null && contactMan.getCode() == HttpClient.RELOGIN_CODE) {
                    // Trace: the first call has retried false, gets a relogin code, runs
                    // checkToken and re-sends with true; if that reply is relogin again, only
                    // checkToken runs.
                    checkToken();
                    // The search is repeated at most once.
                    if (!retried) {
                        searchContacts(keyword, true);
                    }
                }
                // Sent for every reply, so a search that was re-sent produces two showToast calls.
                getView().showToast("/base/current/user/selectUserByTid", result);
            }

            @Override
            public void onFail(Call call, IOException e) {
                if (!isViewAttached()) return;
                getView().hideLoading();
                getView().onError2("/base/current/user/selectUserByTid", call, e);
            }
        });
    }
}

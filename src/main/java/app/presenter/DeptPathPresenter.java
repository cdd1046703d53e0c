/*
 * Loads the department list for a contact's department id, writes the matching department's name
 * into the view's header and then passes the whole parsed list to onDeptLoaded. A relogin reply
 * triggers checkToken and the same request again with the same id.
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
 * 类功能: 通讯录详情：读出联系人所在部门
 */
public class DeptPathPresenter extends BasePresenter<ViewContracts.DeptDetailView> {

    public void loadDeptPath(String deptId) {
        Map<String, String> map = new HashMap<>();
        // The id is sent as given; the reply is a list that is searched below for the entry with
        // this id.
        map.put("deptId", deptId);
        HttpClient.getInstance().get("/base/baseDept/list/f/v2", map, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if (!isViewAttached()) return;
                getView().hideLoading();
                ContactDept dept = AppUtils.fromJson(result, ContactDept.class);
                if (dept != null && dept.getCode() == HttpClient.SUCCESS_CODE) {
                    if (dept.getData() != null) {
                        // Scans the whole list; TextUtils.equals treats two nulls as equal, and if
                        // several entries match, the last one's name is the one left in the
                        // header.
                        for (ContactDept.Result r : dept.getData()) {
                            if (TextUtils.equals(deptId, r.getDeptId())) {
                                getView().getHeaderTextView().setText(r.getDeptName());
                            }
                        }
                    }
                    // Called for every success reply, whether or not any entry matched the id.
                    getView().onDeptLoaded(dept);
                } else if (dept != null && dept.getCode() == HttpClient.RELOGIN_CODE) {
                    // The request is re-sent with the same deptId after checkToken, and each
                    // further relogin reply repeats this.
                    checkToken();
                    loadDeptPath(deptId);
                }
                getView().showToast("/base/baseDept/list/f/v2", result);
            }

            @Override
            public void onFail(Call call, IOException e) {
                if (!isViewAttached()) return;
                getView().hideLoading();
                getView().onError2("/base/baseDept/list/f/v2", call, e);
            }
        });
    }
}

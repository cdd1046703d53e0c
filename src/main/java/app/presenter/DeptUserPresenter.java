/*
 * Loads a department's direct child departments and the users of a department for a DeptUserView.
 * Both calls drop their results when the view has detached and show server messages or exception
 * text as toasts. On the relogin code they call checkToken and then send again with the same
 * argument.
 */
package app.presenter;

import app.executor.HttpClient;
import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.util.AppUtils;

import com.talvirio.sunnyred.mvp.entity.ContactDept;
import com.talvirio.sunnyred.mvp.entity.ContactMan;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class DeptUserPresenter extends BasePresenter<ViewContracts.DeptUserView> {
    /**
     * The department id is sent as parentId, so the reply lists that department's children.
     */
    public void loadChildDepts(String deptId) {
        Map<String, String> data = new HashMap<>();
        data.put("parentId", deptId);
        HttpClient.getInstance().postForm("/base/baseDept/list/f/child/v2", data,
                new HttpClient.HttpCallback() {
                    @Override
                    public void onSuccess(String data) {
                        ContactDept contactDept = AppUtils.fromJson(data, ContactDept.class);

                        if (contactDept != null) {
                            if (contactDept.getCode() == HttpClient.SUCCESS_CODE) {
                                if (isViewAttached()) {
                                    getView().showDepartments(contactDept.getData());
                                }
                            } else if (contactDept.getCode() == HttpClient.RELOGIN_CODE) {
                                checkToken();
                                loadChildDepts(deptId);
                            } else {
                                AppUtils.showToast(contactDept.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFail(Call call, IOException exception) {
                        AppUtils.showToast(exception.getMessage());
                    }
                });
    }

    /**
     * The request body comes from the view's getRequestParams, not from departId, which is only
     * passed on to the relogin resend. The view must be attached when this is called, because
     * getView is used before sending.
     */
    public void loadDeptUsers(String departId) {
        HttpClient.getInstance().post("/base/current/user/selectUserByDeptId", getView().getRequestParams(), new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                // A reply that does not parse is ignored without any message.
                ContactMan contactMan = AppUtils.fromJson(data, ContactMan.class);
                if (contactMan != null) {
                    if (contactMan.getCode() == HttpClient.SUCCESS_CODE) {
                        List<ContactMan.Result> contacts = contactMan.getData();
                        if (isViewAttached()) {
                            getView().onContactsLoaded(contacts);
                        }
                    } else if (contactMan.getCode() == HttpClient.RELOGIN_CODE) {
                        checkToken();
                        loadDeptUsers(departId);
                    } else {
                        AppUtils.showToast(contactMan.getMessage());
                    }
                }
            }

            @Override
            public void onFail(Call call, IOException exception) {
                AppUtils.showToast(exception.getMessage());
            }
        });
    }

}

/*
 * Creates, updates and deletes departments and loads a department's direct children, reporting
 * results to a DeptView. saveDept checks its inputs locally, then uses the url argument both to
 * pick the add or update endpoint and to pick which reply type to parse. On the relogin code,
 * every reply handler calls checkToken and then runs the same method again with its original
 * arguments; for saveDept that repeats the local checks too. Success on save or remove is reported
 * through onSaveSuccess, and child lists through onDeptListLoaded.
 */
package app.presenter;

import android.text.TextUtils;

import app.executor.HttpClient;
import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.util.AppUtils;

import com.talvirio.sunnyred.mvp.entity.AddDepartmentModel;
import com.talvirio.sunnyred.mvp.entity.CompleteEntity;
import com.talvirio.sunnyred.mvp.entity.ContactDept;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class DeptPresenter extends BasePresenter<ViewContracts.DeptView> implements ViewContracts.CommonView {

    /**
     * Checks run in this order: name, then parent label, then, for update, that the department is
     * not its own parent. The first failing check shows a toast and nothing is sent. Only the two
     * dept endpoints get a reply handler; any other url is still posted, but its reply is dropped.
     */
    public void saveDept(String url, String departName, String upperDepart, String parentId
            , String ancestors, String deptId) {

        if (TextUtils.isEmpty(departName)) {
            AppUtils.showToast("请输入部门名称");
            return;
        }

        if (TextUtils.isEmpty(upperDepart)) {
            AppUtils.showToast("请选择上级部门");
            return;
        }

        Map<String, String> data = new HashMap<>();
        data.put("deptName", departName);
        data.put("parentId", parentId);
        data.put("status", "1");
        data.put("ancestors", ancestors);

        // Only updates carry deptId and an empty orderNum. deptId must be non-null on this path
        // because equals is called on it.
        if ("/base/baseDept/update".equals(url)) {

            data.put("deptId", deptId);
            data.put("orderNum", "");
            // Checked after the map is built but before posting, so an update that makes a
            // department its own parent never reaches the server.
            if (deptId.equals(parentId)) {
                AppUtils.showToast("上级部门不能选择自己");
                return;
            }
        }

        HttpClient.getInstance().post(url, data, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                // Add replies are parsed as AddDepartmentModel and update replies as
                // CompleteEntity; otherwise the two branches are the same.
                if (url.equals("/base/baseDept/add")) {
                    AddDepartmentModel model = AppUtils.fromJson(data, AddDepartmentModel.class);
                    if (model != null) {
                        if (model.getCode() == HttpClient.SUCCESS_CODE) {
                            //保存部门成功后的返回事件
                            getView().onSaveSuccess("保存成功");
                        } else if (model.getCode() == HttpClient.RELOGIN_CODE) {
                            checkToken();
                            saveDept(url, departName, upperDepart, parentId, ancestors, deptId);
                        } else {
                            // A missing server message shows an empty toast.
                            AppUtils.showToast(TextUtils.isEmpty(model.getMessage()) ? "" : model.getMessage());
                        }
                    }
                    // The raw reply reaches the view whether or not parsing worked or the code
                    // matched.
                    getView().showToast("/base/baseDept/add", data);
                } else if (url.equals("/base/baseDept/update")) {
                    CompleteEntity model = AppUtils.fromJson(data, CompleteEntity.class);
                    if (model != null) {
                        if (model.getCode() == HttpClient.SUCCESS_CODE) {
                            //保存部门成功后的返回事件
                            getView().onSaveSuccess("保存成功");
                        } else if (model.getCode() == HttpClient.RELOGIN_CODE) {
                            checkToken();
                            saveDept(url, departName, upperDepart, parentId, ancestors, deptId);
                        } else {
                            AppUtils.showToast(TextUtils.isEmpty(model.getMessage()) ? "" : model.getMessage());
                        }
                    }
                    getView().showToast("/base/baseDept/update", data);
                }
            }

            @Override
            public void onFail(Call call, IOException exception) {
                // Failures are reported only for the two known endpoints.
                if (url.equals("/base/baseDept/add")) {
                    getView().onError2("/base/baseDept/add", call, exception);
                } else if (url.equals("/base/baseDept/update")) {
                    getView().onError2("/base/baseDept/update", call, exception);
                }
            }
        });
    }

    /**
     * The department id is sent under the key "id", unlike the "deptId" key used by update.
     * Success reuses onSaveSuccess with a delete message.
     */
    public void removeDept(String deptId) {
        Map<String, String> data = new HashMap<>();
        data.put("id", deptId);
        HttpClient.getInstance().post("/base/baseDept/remove", data, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                CompleteEntity model = AppUtils.fromJson(data, CompleteEntity.class);
                if (model != null) {
                    if (model.getCode() == HttpClient.SUCCESS_CODE) {
                        getView().onSaveSuccess("删除成功");
                    } else if (model.getCode() == HttpClient.RELOGIN_CODE) {
                        checkToken();
                        removeDept(deptId);
                    } else {
                        AppUtils.showToast(TextUtils.isEmpty(model.getMessage()) ? "" : model.getMessage());
                    }
                }
                getView().showToast("/base/baseDept/remove", data);
            }

            @Override
            public void onFail(Call call, IOException exception) {
                getView().onError2("/base/baseDept/remove", call, exception);
            }
        });
    }

    public void loadChildDepts(String parentId) {
        Map<String, String> data = new HashMap<>();
        data.put("parentId", parentId);
        // Sent as a form with postForm, unlike the save and remove calls.
        HttpClient.getInstance().postForm("/base/baseDept/list/f/child/v2", data, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                ContactDept contactDept = AppUtils.fromJson(data, ContactDept.class);
                if (contactDept != null) {
                    if (contactDept.getCode() == HttpClient.SUCCESS_CODE) {
                        // The list is dropped if the view has detached by the time the reply
                        // arrives.
                        if (isViewAttached()) {
                            getView().onDeptListLoaded(contactDept.getData());
                        }
                    } else if (contactDept.getCode() == HttpClient.RELOGIN_CODE) {
                        checkToken();
                        loadChildDepts(parentId);
                    } else {
                        AppUtils.showToast(contactDept.getMessage());
                    }
                }
            }

            @Override
            public void onFail(Call call, IOException exception) {
                // Network failures only show the exception message; the view is not told.
                AppUtils.showToast(exception.getMessage());
            }
        });
    }

}

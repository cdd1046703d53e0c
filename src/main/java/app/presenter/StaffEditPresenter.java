/*
 * Drives the staff edit form. loadRoles fills the role choices, and loadStaffInfo fills the fields
 * for a user and then asks for the department name. submitStaffInfo reads the form back and posts
 * it to a URL the caller chooses, and joinCompanyByCode confirms an invite first and, on success,
 * runs that same submit. Form state lives in the view's widgets and in the RoleAdapter's
 * checked-state array, which loading writes and submitting reads. Sex and employment type are
 * converted between widgets and string codes with the same mapping in both directions.
 */
package app.presenter;

import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;

import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.executor.HttpClient;
import app.util.AppUtils;

import com.talvirio.sunnyred.adapter.RoleAdapter;
import com.talvirio.sunnyred.mvp.entity.CompleteEntity;
import com.talvirio.sunnyred.mvp.entity.CompleteModel;
import com.talvirio.sunnyred.mvp.entity.RoleModel;
import com.talvirio.sunnyred.mvp.entity.StaffInfoModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class StaffEditPresenter extends BasePresenter<ViewContracts.StaffEditView> implements ViewContracts.CommonView {

    public void submitStaffInfo(RoleAdapter roleAdapter, String deptId, String url, String id) {
        // Checked states are keyed by adapter position, so position m in the adapter's data
        // matches key m here.
        SparseBooleanArray selected = roleAdapter.getCheckedStates();
        StringBuffer roles = new StringBuffer();
        getView().showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("nickName", getView().name().getText().toString());
        params.put("deptid", deptId);
        params.put("email", getView().email().getText().toString());
        params.put("mobile", getView().phone().getText().toString());
        for (int m = 0; m < roleAdapter.getData().size(); m++) {
            if (selected.get(m)) {
                // Each checked role id is appended with a trailing comma.
                roles.append(roleAdapter.getData().get(m).getRoleId()+",");
            }
        }
        // The trailing comma is dropped: ids 3 and 7 build "3,7," and become "3,7". With nothing
        // checked the buffer is empty and no roleIds key is sent.
        if (!TextUtils.isEmpty(roles.toString())) {
            String role = roles.toString().substring(0, roles.toString().length() - 1).trim();
            params.put("roleIds", role);
        }
        // Sex is "1" when the first radio is checked and "0" otherwise, matching loadStaffInfo,
        // which checks the second radio for "0".
        if (getView().firstRadio().isChecked()) {
            params.put("sex", "1");
        } else {
            params.put("sex", "0");
        }
        params.put("isLeader", "0");
        // Only the update endpoint gets a userId; for other URLs the id argument is not sent.
        if (url.contains("/base/current/user/manage/update/android")) {
            params.put("userId", id);
        }
        params.put("jNumber", getView().otherInfo().getText().toString());
        // The employment label maps to empType 0 to 3; a label outside the four sends no empType
        // at all.
        if ("试用期".equals(getView().employType().getText().toString())) {
            params.put("empType", "0");
        } else if ("正式员工".equals(getView().employType().getText().toString())) {
            params.put("empType", "1");
        } else if ("实习生".equals(getView().employType().getText().toString())) {
            params.put("empType", "2");
        } else if ("兼职员工".equals(getView().employType().getText().toString())) {
            params.put("empType", "3");
        }
        HttpClient.getInstance().post(url, params, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                getView().hideLoading();
                CompleteEntity model = AppUtils.fromJson(response, CompleteEntity.class);
                if (model != null) {
                    // Success needs both the success code and a non-null data field. A success
                    // code with null data falls to the last branch and toasts the server message.
                    if (model.getCode() == HttpClient.SUCCESS_CODE && model.getData() != null) {
                        getView().showSuccessDialog();
                    } else if (model.getCode() == HttpClient.RELOGIN_CODE) {
                        checkToken();
                        // The retry re-reads every form field and checked role at that moment, not
                        // the values of the first attempt.
                        submitStaffInfo(roleAdapter, deptId, url, id);
                    } else {
                        AppUtils.showToast(model.getMessage());
                    }
                }
                getView().showToast(url, response);
            }

            @Override
            public void onFail(Call call, IOException e) {
                getView().hideLoading();
                getView().onError2(url, call, e);
            }
        });
    }

    /**
     * Loads the roles the user may assign and hands them to the view with the base role taken out
     * of the list.
     */
    public void loadRoles() {
        Map<String, String> params = new HashMap<>();
        HttpClient.getInstance().get("/base/current/user/roles", params, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                RoleModel model = AppUtils.fromJson(response, RoleModel.class);
                if (model != null && model.getCode() == HttpClient.SUCCESS_CODE) {
                    List<RoleModel.Result> roles = model.getData();
                    String baseRole = "";
                    if (roles.size() > 0) {
                        Iterator<RoleModel.Result> iterator = roles.iterator();
                        while (iterator.hasNext()){
                            RoleModel.Result role = iterator.next();
                            // Every role whose trimmed name equals the base-role label is removed
                            // through the iterator, which avoids a concurrent modification error.
                            // If several match, the last one's id is kept; if none match, baseRole
                            // stays an empty string.
                            if ("基础角色".equals(role.getRoleName().trim())) {
                                baseRole = role.getRoleId();
                                iterator.remove();
                            }
                        }
                    }
                    getView().showRoles(roles, baseRole);
                } else if (model != null && model.getCode() == HttpClient.RELOGIN_CODE) {
                    checkToken();
                    loadRoles();
                } else {
                    if (model != null) {
                        AppUtils.showToast(model.getMessage());
                    }
                }
                getView().showToast("/base/current/user/roles", response);
            }

            @Override
            public void onFail(Call call, IOException e) {
                getView().onError2("/base/current/user/roles", call, e);
            }
        });
    }

    public void loadStaffInfo(String id, RoleAdapter roleAdapter) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", id);
        HttpClient.getInstance().post("/base/current/user/info/all", params, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                StaffInfoModel model = AppUtils.fromJson(response, StaffInfoModel.class);
                // The view receives the model before any checks, including a null result from
                // parsing.
                getView().setStaffInfo(model);

                if (model != null) {
                    if (model.getCode() == HttpClient.SUCCESS_CODE) {
                        StaffInfoModel.Result.User user = model.getData().getUser();
                        if (user != null) {
                            getView().email().setText(user.getEmail());
                            getView().name().setText(user.getNickName());
                            if (!TextUtils.isEmpty(user.getMobile())) {
                                getView().phone().setText(user.getMobile());
                            }
                            // A sex of "0" checks the second radio; any other value, including
                            // null, checks the first.
                            if ("0".equals(user.getSex())) {
                                getView().secondRadio().setChecked(true);
                            } else {
                                getView().firstRadio().setChecked(true);
                            }
                            if ("0".equals(user.getEmpType())) {
                                getView().employType().setText("试用期");
                            } else if ("1".equals(user.getEmpType())) {
                                getView().employType().setText("正式员工");
                            } else if ("2".equals(user.getEmpType())) {
                                getView().employType().setText("实习生");
                            } else if ("3".equals(user.getEmpType())) {
                                getView().employType().setText("兼职员工");
                            }
                            getView().setDeptId(user.getDeptId());
                            getView().otherInfo().setText(user.getJnumber());
                            List<StaffInfoModel.Result.DeptLeader> dLeader = model.getData().getDeptLeader();
                            // Only the first entry of the department-leader list supplies the
                            // department name.
                            if(dLeader!=null&&dLeader.size()>0){
                                StaffInfoModel.Result.DeptLeader leader = dLeader.get(0);
                                getView().department().setText(leader.getDeptInfo().getDeptName());
                            }
                            List<StaffInfoModel.Result.Role> roles = model.getData().getRoles();
                            // new Handler() binds to the looper of the calling thread, so this
                            // callback has to run on a looper thread such as the main one. The
                            // role marking then runs 300 ms later against whatever the adapter
                            // holds at that time.
                            new Handler().postDelayed(()->{
                                if (roles != null && roles.size() > 0) {
                                    // The count shows how many roles the user has, which can
                                    // differ from how many adapter rows get checked when some ids
                                    // are not in the adapter.
                                    getView().selectedCount().setText("已选" + roles.size() + "项");
                                    for (int i = 0; i < roleAdapter.getData().size(); i++) {
                                        RoleModel.Result roleModel = roleAdapter.getData().get(i);
                                        for (int j = 0; j < roles.size(); j++) {
                                            StaffInfoModel.Result.Role role = roles.get(j);
                                            if (role.getRoleId().equals(roleModel.getRoleId())) {
                                                // This only sets checks for matching rows; rows
                                                // already checked stay checked, since nothing here
                                                // clears the array.
                                                roleAdapter.getCheckedStates().put(i, true);
                                            }
                                        }
                                    }
                                    roleAdapter.setCheckedStates(roleAdapter.getCheckedStates(), false);
                                }
                            },300);

                        }
                        // The department-name lookup runs on any success code, even when the user
                        // object is null.
                        loadDeptName(id);
                    } else if (model.getCode() == HttpClient.RELOGIN_CODE) {
                        checkToken();
                        loadStaffInfo(id, roleAdapter);
                    }
                }
                getView().showToast("/base/current/user/info/all", response);
            }

            @Override
            public void onFail(Call call, IOException e) {
                getView().onError2("/base/current/user/info/all", call, e);
            }
        });
    }

    /**
     * Asks for the user's department name as a plain string and shows the info row only when the
     * name is not empty; an empty name leaves the row's visibility as it was.
     */
    private void loadDeptName(String id) {
        Map<String, String> model = new HashMap<>();
        model.put("userId", id);
        HttpClient.getInstance().post("/base/current/user/deptName", model, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                CompleteModel model = AppUtils.fromJson(response, CompleteModel.class);
                if (model != null) {
                    if (model.getCode() == HttpClient.SUCCESS_CODE) {
                        String depName = model.getData();
                        if (!TextUtils.isEmpty(depName)) {
                            getView().infoLayout().setVisibility(View.VISIBLE);
                            getView().infoText().setText(depName);
                        }
                    } else if (model.getCode() == HttpClient.RELOGIN_CODE) {
                        checkToken();
                        loadDeptName(id);
                    } else {
                        // For other codes the server message is toasted unless it is the generic
                        // success text.
                        if (!"操作成功".equals(model.getMessage())) {
                            AppUtils.showToast(model.getMessage());
                        }
                    }
                }
                getView().showToast("/base/current/user/deptName", response);
            }

            @Override
            public void onFail(Call call, IOException e) {
                getView().onError2("/base/current/user/deptName", call, e);
            }
        });
    }

    /**
     * 确认加入公司
     */
    public void joinCompanyByCode(String code,String inviteId,RoleAdapter roleAdapter,String deptId, String url, String id) {
        // Confirms the invite, then submits the staff form only when the body holds the success
        // code; other codes show the server message.
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        // The confirmation is fixed as an acceptance and, unlike confirmJoin in
        // EmployeeReviewPresenter, sends no deptId; the department is sent afterwards by
        // submitStaffInfo.
        params.put("isConfirm", "1");
        params.put("rejectReason", "");
        params.put("inviteId", inviteId);
        HttpClient.getInstance().post("/base/inviteCode/joinCompany", params, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                // Both callbacks stop once the view is detached, so the follow-up submit is not
                // started for a closed screen.
                if (!isViewAttached()) return;
                getView().hideLoading();
                CompleteEntity model = AppUtils.fromJson(response, CompleteEntity.class);
                if (model != null) {
                    if (model.getCode() == HttpClient.SUCCESS_CODE) {
                        // submitStaffInfo reads the form from the view and shows its own loading
                        // indicator.
                        submitStaffInfo(roleAdapter,deptId, url, id);
                    } else {
                        AppUtils.showToast(model.getMessage());
                    }
                }
                getView().showToast("/base/inviteCode/joinCompany", response);
            }

            @Override
            public void onFail(Call call, IOException e) {
                if (!isViewAttached()) return;
                getView().hideLoading();
                getView().onError2("/base/inviteCode/joinCompany", call, e);
            }
        });
    }
}

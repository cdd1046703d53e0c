/*
 * Supports reviewing people who asked to join through an invite code: it accepts or rejects an
 * entry, loads audit records a page at a time, and loads the tenant's user count. Loading a page
 * is a chain. loadAuditList fetches up to 100 records for a status, and attachDeptNames then
 * fetches the department list and fills each record's department name by matching ids. Only after
 * that are the records stored in employeeList and shown. The isSearch flag passed down the chain
 * decides whether a page replaces or extends employeeList.
 */
package app.presenter;

import android.text.TextUtils;

import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.executor.HttpClient;
import app.util.AppUtils;

import com.talvirio.sunnyred.mvp.entity.ContactDept;
import com.talvirio.sunnyred.mvp.entity.EmployeeReviewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class EmployeeReviewPresenter extends BasePresenter<ViewContracts.EmployeeReviewView> {

    /**
     * Holds the records on screen. A non-search load makes it the very list from the response, and
     * a search load appends to whatever list it currently refers to.
     */
    public List<EmployeeReviewModel.Result.Record> employeeList = new ArrayList<>();

    public void confirmJoin(String isConfirm, EmployeeReviewModel.Result.Record curEmploy) {
        Map<String, String> p = new HashMap<>();
        p.put("code", curEmploy.getCode());
        p.put("isConfirm", isConfirm);
        p.put("rejectReason", "");
        p.put("inviteId", curEmploy.getInviteId());
        // Only an acceptance ("1") sends a department, taken from the logged-in user's deptId; any
        // other value sends the request without one.
        if ("1".equals(isConfirm)) {
            p.put("deptId", AppUtils.getLoginUser().getData().getDeptId());
        }
        HttpClient.getInstance().post("/base/inviteCode/joinCompany", p, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                getView().hideLoading();
                getView().showToast("/base/inviteCode/joinCompany", response);
            }

            @Override
            public void onFail(Call call, IOException e) {
                getView().hideLoading();
                getView().onError2("/base/inviteCode/joinCompany", call, e);
            }
        });
    }

    public void loadAuditList(String status, String page,boolean isSearch) {
        Map<String, String> params = new HashMap<>();
        params.put("auditStatus", status);
        params.put("page", page);
        // Page size is fixed at 100 records; page is the caller's page number as a string.
        params.put("limit", String.valueOf(100));
        getView().showLoading();
        HttpClient.getInstance().get("/base/inviteCodeAudit/list", params, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                getView().hideLoading();
                EmployeeReviewModel model = AppUtils.fromJson(response, EmployeeReviewModel.class);
                if (model != null) {
                    if (model.getCode() == HttpClient.SUCCESS_CODE) {
                        // The total is set only when data is present.
                        if (model.getData() != null) getView().setTotal(model.getData().getTotal());
                        // Records go on to the department-name step only when the page has at
                        // least one; otherwise the empty state is shown and employeeList is left
                        // as it was.
                        if (model.getData() != null && model.getData().getRecords().size() > 0) {
                            attachDeptNames(model.getData().getRecords(),isSearch);
                        } else {
                            getView().showEmpty();
                        }
                    }
                    // A relogin code only calls checkToken here; the page is not requested again.
                    if(model.getCode()==HttpClient.RELOGIN_CODE){
                        checkToken();
                    }
                }
                getView().showToast("/base/inviteCodeAudit/list", response);
            }

            @Override
            public void onFail(Call call, IOException e) {
                getView().hideLoading();
                AppUtils.showToast(e.getMessage());
            }
        });
    }


    public void attachDeptNames(List<EmployeeReviewModel.Result.Record> employData,boolean isSearch) {
        HttpClient.getInstance().get("/base/baseDept/list/f/v2", new HashMap<>(), new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                ContactDept contactDept = AppUtils.fromJson(response, ContactDept.class);
                if (contactDept == null) return;
                if (contactDept.getCode() == HttpClient.SUCCESS_CODE) {
                    List<ContactDept.Result> deptData = contactDept.getData();
                    // If the department list is null or empty, nothing is shown and employeeList
                    // is unchanged.
                    if(deptData!=null&&deptData.size()>0){
                        // Each record is compared with every department, so the work is records
                        // times departments. For example, a record with deptId 12 and a department
                        // {12, Sales} gets deptName Sales, and records with an empty deptId keep
                        // the name they had.
                        for (int i = 0; i < employData.size(); i++) {
                            for (int j = 0; j < deptData.size(); j++) {
                                if(!TextUtils.isEmpty(employData.get(i).getDeptId()))
                                if (employData.get(i).getDeptId().equals(deptData.get(j).getDeptId())) {
                                    employData.get(i).setDeptName(deptData.get(j).getDeptName());
                                }
                            }
                        }
                        if(isSearch){
                            employeeList.addAll(employData);
                        }else {
                            employeeList = employData;
                        }
                        getView().showEmployees(employeeList);
                    }
                } else if(contactDept.getCode() == HttpClient.RELOGIN_CODE){
                   checkToken();
                   // On a relogin code the department lookup is repeated after checkToken with the
                   // same records and flag.
                   attachDeptNames(employData,isSearch);
                } else{
                    AppUtils.showToast(contactDept.getMessage());
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                // When reached from loadAuditList, loading was already hidden before this request,
                // so only the toast is needed.
                AppUtils.showToast(e.getMessage());
            }
        });
    }

    /**
     * 查询租户用户数量
     */
    public void loadRenterAmount() {
        getView().showLoading();
        Map<String, String> p = new HashMap<>();
        HttpClient.getInstance().get("/base/renter/user/amount", p, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                // Both callbacks return early once the view is detached, so a late reply does not
                // reach the view.
                if (!isViewAttached()) return;
                getView().hideLoading();
                getView().showToast("/base/renter/user/amount", response);
            }

            @Override
            public void onFail(Call call, IOException e) {
                if (!isViewAttached()) return;
                getView().hideLoading();
                getView().onError2("/base/renter/user/amount", call, e);
            }
        });
    }
}

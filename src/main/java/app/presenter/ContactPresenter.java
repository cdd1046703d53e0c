/*
 * Builds the colleague list for a ColleagueView from the local ColleagueDao and a department list
 * kept in static fields shared with DeptTreeCallback. loadDepartmentTree fetches the department
 * tree on a background task. Its callback stores the tree through setDeptList and then calls
 * showContacts, which names each colleague's department and hands the list to the view. loadAvatar
 * and loadTopDepartments send single requests whose raw replies go to the view's showToast
 * together with the endpoint path.
 */
package app.presenter;

import android.view.View;

import app.localstore.ColleagueDao;
import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.executor.HttpClient;
import app.executor.TaskExecutor;
import app.util.AppUtils;

import com.talvirio.sunnyred.mvp.entity.ContactDept;
import com.talvirio.sunnyred.mvp.entity.ContactMan;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.executor.HttpClient.HttpCallback;
import okhttp3.Call;

public class ContactPresenter extends BasePresenter<ViewContracts.ColleagueView> {

    /**
     * Both lists are static, so every instance shares them, and DeptTreeCallback and loadAvatar
     * read them; loadAvatar indexes contactList by the position it is given.
     */
    public static List<ContactDept.Result> deptList =new ArrayList<>();
    public static List<ContactMan.Result> contactList =  new ArrayList<>();

    public static List getContactList() {
        return contactList;
    }

    public static List getDeptList() {
        return deptList;
    }

    /**
     * Swaps in the given list reference and returns the same list unchanged.
     */
    public static List setDeptList(List list) {
        deptList = list;
        return list;
    }

    public static boolean isAttachedForDeptFail(ContactPresenter presenter) {
        return presenter.isViewAttached();
    }

    /**
     * Reads the colleagues saved for the logged-in user id, then stores them and publishes them to
     * the view. It then checks every department against every colleague, so 3 colleagues and 5
     * departments mean 15 comparisons. The view receives the list again once every colleague has
     * been checked.
     */
    public void showContacts(final ColleagueDao manager) {
        List<ContactMan.Result> contactmanlist = manager
                .getByLoginUser(AppUtils.getLoginInfo().getData().getUserId());
        if (contactmanlist.size() > 0) {
            //保存同事列表，头像加载时使用
            List<ContactDept.Result> tempdeptList = deptList;
            contactList = contactmanlist;
            if (isViewAttached()) {
                getView().setContactList(contactList);
            }

            ContactDept.Result dept = null;
            for (int i = 0; i < contactmanlist.size(); i++) {
                for (int j = 0; j < tempdeptList.size(); j++) {
                    // Each department is serialised and parsed back into a ContactDept.Result. The
                    // colleague's dept id is compared as a string, so a null id becomes "null".
                    String deptget = AppUtils.toJson(tempdeptList.get(j));
                    dept = AppUtils.fromJson(deptget, ContactDept.Result.class);
                    String deptid = dept.getDeptId();
                    if (String.valueOf(contactmanlist.get(i).getDeptId())
                            .equals(deptid)) {
                        String deptname = "";
                        // String.valueOf turns a null ancestor name into the text "null", so this
                        // literal check picks the plain department name when no ancestor label was
                        // built.
                        if ("null".equals(String.valueOf(dept.getAncestorName()))) {
                            deptname =String.valueOf(dept.getDeptName());
                        } else {
                            deptname = String.valueOf(dept.getAncestorName());
                        }
                        contactmanlist.get(i).setDeptName(deptname);
                    }
                }
                if (i == contactmanlist.size() - 1) {
                    if (isViewAttached()) {
                        // This pairing is the state used when colleagues exist; the empty branch
                        // below sets the reverse, with the loading layout visible and the error
                        // layout gone.
                        getView().getErrorLayout().setVisibility(View.VISIBLE);
                        getView().getLoadingLayout().setVisibility(View.GONE);
                        getView().showContacts(contactList);
                    }
                }
            }
        } else {
            //显示空白页
            if (isViewAttached()) {
                getView().getErrorLayout().setVisibility(View.GONE);
                getView().getLoadingLayout().setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Marks the row at position as a text avatar first. For a non-empty fileId it then requests
     * the file with isDownload "0"; a non-empty reply switches that row to an image avatar and an
     * empty one keeps the text avatar. position must be a valid index into the shared contactList.
     */
    public void loadAvatar(String fileId, final int position) {
        Map<String, String> map = new HashMap<>();
        map.put("fileId", fileId);
        map.put("isDownload", "0");
        if ("".equals(fileId)) {
            contactList.get(position).setTextAvatar(true);
        } else {
            contactList.get(position).setTextAvatar(true);
            HttpClient.getInstance().get("/file/fileoperation/download", map, new HttpCallback() {
                @Override
                public void onSuccess(String result) {
                    getView().hideLoading();
                    if ("".equals(result)) {
                        contactList.get(position).setTextAvatar(true);
                    } else {
                        contactList.get(position).setTextAvatar(false);
                    }
                    if (isViewAttached()) {
                        getView().showToast("/file/fileoperation/download", result);
                    }
                }

                @Override
                public void onFail(Call call, IOException e) {
                    if (isViewAttached()) {
                        getView().hideLoading();
                        getView().onRequestError("/file/fileoperation/download", call, e);
                    }
                }
            });
        }
    }

    /**
     * Runs only when the login info and its data are non-null and report a renter; otherwise no
     * request is sent.
     */
    public void loadTopDepartments() {
        if (AppUtils.getLoginInfo() != null && AppUtils.getLoginInfo().getData() != null && AppUtils.getLoginInfo().getData().isHasRenter()) {
            Map<String, String> map = new HashMap<>();
            map.put("parentId", "0");//获得所有的一级部门
            HttpClient.getInstance().get("/base/baseDept/list/f/child/v2", map, new HttpCallback() {
                @Override
                public void onSuccess(String result) {
                    if (isViewAttached()) {
                        getView().hideLoading();
                        getView().showToast("/base/baseDept/list/f/child/v2", result);
                    }
                }

                @Override
                public void onFail(Call call, IOException e) {
                    if (isViewAttached()) {
                        getView().hideLoading();
                        getView().onRequestError("/base/baseDept/list/f/child/v2", call, e);
                    }
                }
            });
        }
    }

    //  异步线程获取部门tree, 再获取同事列表层级展示部门名称
    public void loadDepartmentTree(ColleagueDao manager) {
        // DeptTreeCallback receives this presenter and the DAO so that it can call showContacts
        // once the tree reply is handled.
        TaskExecutor.getInstance().execute(() -> {
            Map<String, String> params = new HashMap<>();
            HttpClient.getInstance().request("/base/baseDept/list/f/v2", params, new DeptTreeCallback(this, manager));
        });
    }

}

/*
 * Handles the department-tree reply for ContactPresenter. On a success code with departments, it
 * stores them in the presenter's shared list and builds an ancestor label for each department with
 * more than two ancestor ids. It then calls showContacts with the DAO it was given. An empty
 * department list still calls showContacts. A non-success code or a network failure instead shows
 * a toast and switches the attached view to its empty page.
 */
package app.presenter;

import app.executor.HttpClient;
import android.view.View;

import app.localstore.ColleagueDao;
import app.util.AppUtils;

import com.talvirio.sunnyred.mvp.entity.ContactDept;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.executor.HttpClient.HttpCallback;
import okhttp3.Call;

public class DeptTreeCallback implements HttpCallback {

    public final ContactPresenter presenter;
    public final ColleagueDao manager;

    public DeptTreeCallback(ContactPresenter presenter, ColleagueDao manager) {
        this.presenter = presenter;
        this.manager = manager;
    }

    @Override
    public void onSuccess(String result) {
        ContactDept deptmodel = AppUtils.fromJson(result,ContactDept.class);
        if (deptmodel != null && deptmodel.getCode() == HttpClient.SUCCESS_CODE) {
            // getData is handled as a raw list, and its items are cast to ContactDept.Result
            // wherever they are read.
            List deptList = deptmodel.getData();
            if (deptList != null && deptList.size() > 0) {

                ContactPresenter.setDeptList(deptList);

                // Each department i is compared with every department j. When j is i's parent and
                // i has more than two ancestor ids, i gets the label ".../parent/name". For
                // example, ancestors "0,10,20" with parent Sales turn Team A into ".../Sales/Team
                // A".
                for (int i = 0; i < deptList.size(); i+=1) {

                    for (int j = 0; j < ContactPresenter.getDeptList().size(); j+=1) {
                        List<String> array = Arrays
                                .asList(((ContactDept.Result) ContactPresenter.getDeptList().get(i))
                                        .getAncestors().split(","));
                        List<String> ancestors = new ArrayList<>(array);
                        if(ancestors.size()>2) {
                            String deptget = AppUtils.toJson(ContactPresenter.getDeptList().get(j));
                            ContactDept.Result dept = AppUtils.fromJson(deptget,ContactDept.Result.class);
                            String deptid = dept.getDeptId();

                            if (String.valueOf(((ContactDept.Result) deptList.get(i)).getParentId())
                                    .equals(deptid)) {
                                String parentDept = String.valueOf(dept.getDeptName());
                                String deptname = ".../" + parentDept + "/"
                                        + ((ContactDept.Result) deptList.get(i)).getDeptName();
                                ((ContactDept.Result) deptList.get(i)).setAncestorName(deptname);
                            }
                        }
                    }
                    // showContacts is called once, after the last department has been processed.
                    if(i == deptList.size()-1){
                        presenter.showContacts(manager);
                    }
                }
            }else {
                presenter.showContacts(manager);
            }
        } else {
            if (deptmodel != null) {
                AppUtils.showToast(deptmodel.getMessage());
            }
            // A failed code leaves the shared department list as it was and, while the view is
            // attached, shows the empty page.
            if(ContactPresenter.isAttachedForDeptFail(presenter)) {
                presenter.getView().getErrorLayout().setVisibility(View.GONE);
                presenter.getView().getLoadingLayout().setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onFail(Call call, IOException e) {
        AppUtils.showToast(e.getMessage());
        // getErrorLayout is the colleague list and getLoadingLayout the no-data page (ColleagueView).
        if(ContactPresenter.isAttachedForDeptFail(presenter)) {
            presenter.getView().getErrorLayout().setVisibility(View.GONE);
            presenter.getView().getLoadingLayout().setVisibility(View.VISIBLE);
        }
    }
}

package app.ui.listener;

import java.io.IOException;
import java.util.List;

import app.executor.HttpClient;
import app.util.AppUtils;
import okhttp3.Call;

import com.talvirio.sunnyred.mainpage.ColleagueFragment;
import com.talvirio.sunnyred.mvp.entity.ContactDept;

/**
 * Reply of the top level of the department tree ("/base/baseDept/list/f/child/v2", parentId "0")
 * for the colleague tab: the first department is the company root; it becomes the fragment's
 * parentId and department name and its child departments are loaded next. An expired login goes
 * to the fragment's re-login handling, any other code shows the server message.
 */
public class RootDeptCallback implements HttpClient.HttpCallback {

    public final ColleagueFragment fragment;

    public RootDeptCallback(ColleagueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String result) {
        ContactDept contactDept = AppUtils.fromJson(result, ContactDept.class);
        if (contactDept == null) {
            return;
        }
        if (contactDept.getCode() == HttpClient.SUCCESS_CODE) {
            List<ContactDept.Result> data = contactDept.getData();
            // A null or empty top level leaves the tab untouched, and no child request is made.
            if (data != null && data.size() > 0) {
                // Only the first entry is used; any further top-level departments are ignored.
                ContactDept.Result root = data.get(0);
                ColleagueFragment.setParentId(fragment, root.getDeptId());
                ColleagueFragment.setDeptName(fragment, root.getDeptName());
                // The root id, stored above as parentId, is also the parent of this child request,
                // whose reply loads the users under it.
                ColleagueFragment.loadDeptChildrenFor(fragment, root.getDeptId());
            }
        } else if (contactDept.getCode() == HttpClient.RELOGIN_CODE) {
            // An expired login is handed to the fragment's showEmptyState; no request follows.
            ColleagueFragment.showEmptyState(fragment);
        } else {
            AppUtils.showToast(contactDept.getMessage());
        }
    }

    @Override
    public void onFail(Call call, IOException e) {
    }
}

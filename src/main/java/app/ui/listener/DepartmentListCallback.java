package app.ui.listener;

import java.io.IOException;

import app.executor.HttpClient;
import app.util.AppUtils;
import okhttp3.Call;

import com.talvirio.sunnyred.activity.SearchColleagueActivity;
import com.talvirio.sunnyred.mvp.entity.ContactDept;

/**
 * Reply of the department list ("/base/baseDept/list/f/child/v2") for the colleague search: on
 * success the departments become the list the search matches user dept ids against; an expired
 * login goes to the screen's re-login handling, any other code shows the server message.
 */
public class DepartmentListCallback implements HttpClient.HttpCallback {

    public final SearchColleagueActivity activity;

    public DepartmentListCallback(SearchColleagueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        ContactDept contactDept = AppUtils.fromJson(result, ContactDept.class);
        if (contactDept == null) {
            return;
        }
        if (contactDept.getCode() == HttpClient.SUCCESS_CODE) {
            // A success without data keeps the previous deptResults rather than clearing them.
            if (contactDept.getData() != null) {
                // deptResults is static, so the list stays with the class and later instances of
                // the screen see it too.
                SearchColleagueActivity.deptResults = contactDept.getData();
            }
        } else if (contactDept.getCode() == HttpClient.RELOGIN_CODE) {
            activity.onRefresh2();
        } else {
            AppUtils.showToast(contactDept.getMessage());
        }
    }

    @Override
    public void onFail(Call call, IOException e) {
    }
}

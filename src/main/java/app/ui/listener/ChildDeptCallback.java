package app.ui.listener;

import java.io.IOException;
import java.util.List;

import app.executor.HttpClient;
import app.util.AppUtils;
import okhttp3.Call;

import com.talvirio.sunnyred.mainpage.ColleagueFragment;
import com.talvirio.sunnyred.mvp.entity.ContactDept;

/**
 * Reply of the child departments of parentId for the colleague tab: the children become the
 * fragment's department list and the users under parentId are loaded, each labelled with the name
 * of its department; without children the users of parentId itself are loaded under the parent's
 * name. An expired login goes to the fragment's re-login handling, any other code shows the
 * server message.
 */
public class ChildDeptCallback implements HttpClient.HttpCallback {

    public final ColleagueFragment fragment;
    public final String parentId;

    public ChildDeptCallback(ColleagueFragment fragment, String parentId) {
        this.fragment = fragment;
        this.parentId = parentId;
    }

    @Override
    public void onSuccess(String result) {
        // An empty or unparsable reply ends here, and nothing is shown.
        ContactDept contactDept = AppUtils.fromJson(result, ContactDept.class);
        if (contactDept == null) {
            return;
        }
        if (contactDept.getCode() == HttpClient.SUCCESS_CODE) {
            List<ContactDept.Result> data = contactDept.getData();
            // A null list and an empty list both count as a department with no children.
            if (data != null && data.size() > 0) {
                ColleagueFragment.setDepts(data);
                ColleagueFragment.loadUsersByTid(fragment, parentId);
            } else {
                ColleagueFragment.loadUsersByDeptIdFor(fragment, parentId);
            }
        } else if (contactDept.getCode() == HttpClient.RELOGIN_CODE) {
            ColleagueFragment.showEmptyStateAgain(fragment);
        } else {
            // Any other code shows the server's message as it is. An empty message shows nothing,
            // because showToast skips empty text.
            AppUtils.showToast(contactDept.getMessage());
        }
    }

    @Override
    public void onFail(Call call, IOException e) {
    }
}

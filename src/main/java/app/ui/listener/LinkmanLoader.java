/*
 * Parses the customer co-worker list reply. On the UI thread it replaces the customer page's
 * co-worker list with the reply's data and marks that list loaded. A re-login code sends the user
 * to login instead. A reply that does not parse, any other code, and a network failure all leave
 * the page as it was.
 */
package app.ui.listener;

import app.executor.HttpClient;
import app.util.AppUtils;

import com.talvirio.sunnyred.customerinfopage.CustomerInfoPageActivity2;
import com.talvirio.sunnyred.mvp.entity.CooperateModel;

import java.io.IOException;

import okhttp3.Call;

/**
 * Reply of /crm/crmCustomerUser/list for the customer page: the customer's co-workers go to the
 * page's list, read when its co-worker dialog opens.
 */
public class LinkmanLoader implements HttpClient.HttpCallback {

    public final CustomerInfoPageActivity2 activity;

    public LinkmanLoader(CustomerInfoPageActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        CooperateModel model = AppUtils.fromJson(response, CooperateModel.class);
        if (model == null) return;
        activity.runOnUiThread(() -> {
            if (model.getCode() == HttpClient.SUCCESS_CODE) {
                // Clearing and then adding replaces the old list in place. A reply with null data
                // therefore leaves the list empty but still marks it loaded.
                activity.cooperateMembers.clear();
                if (model.getData() != null) activity.cooperateMembers.addAll(model.getData());
                activity.cooperateLoaded = true;
            } else if (model.getCode() == HttpClient.RELOGIN_CODE) {
                activity.navigateToLogin();
            }
        });
    }

    @Override
    public void onFail(Call call, IOException e) {
    }
}

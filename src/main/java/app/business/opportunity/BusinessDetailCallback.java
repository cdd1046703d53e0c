/*
 * Handles the server reply for an action on BusinessDetailInfoActivity by parsing the body as a
 * CompleteEntity and branching on its code. A success code shows the success dialog; when that
 * dialog reports success, the confirm dialog is closed and the detail reloads. A relogin code goes
 * to handleLoginRequiredGeneric, and any other code shows the server's message.
 */
package app.business.opportunity;

import app.callback2.NetworkCallback;
import app.dialog2.SuccessDialog;
import app.executor.HttpClient;
import app.util.AppUtils;

import com.talvirio.sunnyred.activity.business_opportunity.BusinessDetailInfoActivity;
import com.talvirio.sunnyred.mvp.entity.CompleteEntity;

import java.io.IOException;

import okhttp3.Call;

public class BusinessDetailCallback implements NetworkCallback {
    public final BusinessDetailInfoActivity activity;

    public BusinessDetailCallback(BusinessDetailInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String responseBody) {
        CompleteEntity model = AppUtils.parseJson(responseBody, CompleteEntity.class);
        // When parseJson returns null, no branch matches and nothing is shown.
        if (model != null && model.getCode() == HttpClient.SUCCESS_CODE) {
            BusinessDetailInfoActivity.getSuccessDialog(activity).show();
            // The listener is registered after show, so the dismiss and reload run only once the
            // success dialog reports success.
            BusinessDetailInfoActivity.getSuccessDialog(activity).setSuccessClickListener(new SuccessDialog.SuccessClickListener() {
                @Override
                public void onSuccess() {
                    BusinessDetailInfoActivity.getConfirmDialog(activity).dismiss();
                    BusinessDetailInfoActivity.reloadDetail(activity);
                }
            });
        } else if (model != null && model.getCode() == HttpClient.RELOGIN_CODE) {
            BusinessDetailInfoActivity.handleLoginRequiredGeneric(activity);
        } else if (model != null) {
            AppUtils.showMessage(model.getMessage());
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // A network failure only shows the exception message, and no dialog changes.
        AppUtils.showMessage(e.getMessage());
    }
}

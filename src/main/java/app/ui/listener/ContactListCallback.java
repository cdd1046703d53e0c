package app.ui.listener;

import java.io.IOException;

import app.executor.HttpClient;
import app.util.AppUtils;
import okhttp3.Call;

import com.talvirio.sunnyred.activity.AddressActivity;
import com.talvirio.sunnyred.mvp.entity.ContactMan;

/**
 * Reply of the colleague list ("/base/current/user/selectUserByTid") for the address book: on
 * success the department list is loaded next, which names each contact's department and then
 * shows the list; an expired login goes to the screen's re-login handling, any other code shows
 * the server message. The refresh spinner stops unless the department request follows.
 */
public class ContactListCallback implements HttpClient.HttpCallback {

    public final AddressActivity activity;

    public ContactListCallback(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        ContactMan contactMan = AppUtils.fromJson(result, ContactMan.class);
        // The reply cannot be parsed, so the spinner is stopped here, since no department request
        // follows.
        if (contactMan == null) {
            activity.onCancel();
            return;
        }
        if (contactMan.getCode() == HttpClient.SUCCESS_CODE) {
            // There is no onCancel here; the reply to the department request stops the spinner.
            activity.loadDepartments(contactMan.getData());
        } else if (contactMan.getCode() == HttpClient.RELOGIN_CODE) {
            activity.onCancel();
            activity.onRefresh2();
        } else {
            activity.onCancel();
            activity.showToast(contactMan.getMessage());
        }
    }

    @Override
    public void onFail(Call call, IOException e) {
        activity.onCancel();
    }
}

package app.ui.listener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.executor.HttpClient;
import app.util.AppUtils;
import okhttp3.Call;

import com.talvirio.sunnyred.activity.AddressActivity;
import com.talvirio.sunnyred.mvp.entity.ContactDept;
import com.talvirio.sunnyred.mvp.entity.ContactMan;

/**
 * Reply of the department list ("/base/baseDept/list/f/v2") for the address book: each loaded
 * contact gets the name of its department, then the contacts become the screen's list, sorted by
 * the letter index, and the refresh spinner stops. An expired login goes to the screen's re-login
 * handling, any other code shows the server message.
 */
public class DeptListCallback implements HttpClient.HttpCallback {

    public final AddressActivity activity;
    public final List<ContactMan.Result> contacts;

    public DeptListCallback(AddressActivity activity, List<ContactMan.Result> contacts) {
        this.activity = activity;
        // A null contact list becomes an empty one, so the loops and setContacts below never see
        // null.
        this.contacts = contacts == null ? new ArrayList<>() : contacts;
    }

    @Override
    public void onSuccess(String result) {
        // The spinner stops first, on every reply, including one that cannot be parsed.
        activity.onCancel();
        ContactDept contactDept = AppUtils.fromJson(result, ContactDept.class);
        if (contactDept == null) {
            return;
        }
        if (contactDept.getCode() == HttpClient.SUCCESS_CODE) {
            List<ContactDept.Result> depts = contactDept.getData();
            // When depts is null the contacts are still listed; they just keep the department
            // names they already had.
            if (depts != null) {
                for (ContactMan.Result contact : contacts) {
                    for (ContactDept.Result dept : depts) {
                        // The contact's id is compared as text, e.g. 12 matches a department id of
                        // "12". The loop does not stop at the first match, so with duplicate
                        // department ids the last one wins.
                        if (String.valueOf(contact.getDeptId()).equals(dept.getDeptId())) {
                            contact.setDeptName(String.valueOf(dept.getDeptName()));
                        }
                    }
                }
            }
            // The static list, the side bar and the adapter all receive the same list object with
            // its names filled in.
            AddressActivity.setContactList(contacts);
            activity.setupSideBar(contacts);
            activity.contactAdapter.setContacts(contacts);
        } else if (contactDept.getCode() == HttpClient.RELOGIN_CODE) {
            activity.onRefresh2();
        } else {
            activity.showToast(contactDept.getMessage());
        }
    }

    @Override
    public void onFail(Call call, IOException e) {
        activity.onCancel();
    }
}

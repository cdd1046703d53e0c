/*
 * Loads users from the selectUserByTid endpoint, searching by the given user names, and marks as
 * checked each user whose id appears in a comma-separated id list. The public method starts a
 * search; the private overload carries a flag that lets it send the request once more after a
 * re-login code. Checked flags go both into the caller's SparseBooleanArray, keyed by position in
 * the returned list, and onto each matching user as "1". The marked list is stored through
 * SelectedJiaobanStore and then handed to the view with the array.
 */
package app.presenter;

import app.executor.HttpClient;
import app.mvp.ViewContracts;
import static app.executor.HttpClient.RELOGIN_CODE;
import static app.executor.HttpClient.SUCCESS_CODE;

import android.util.SparseBooleanArray;

import app.executor.HttpClient.HttpCallback;
import app.localstore.SelectedJiaobanStore;
import app.mvp.BasePresenter;
import app.mvp.ViewContracts.CommonView;
import app.util.AppUtils;

import com.talvirio.sunnyred.mvp.entity.ContactMan;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class AuditUserSearchPresenter extends BasePresenter<ViewContracts.ContactListCallback> implements CommonView {

    /**
     * Public entry point; it starts with retried set to false, so one more request is allowed if
     * the server answers with the re-login code.
     */
    public void searchUsersByTid(String userNames, String tids, SparseBooleanArray checkedItems, SelectedJiaobanStore jiaobanStore) {
        searchUsersByTid(userNames, tids, checkedItems, jiaobanStore, false);
    }

    private void searchUsersByTid(String userNames, String tids, SparseBooleanArray checkedItems, SelectedJiaobanStore jiaobanStore, boolean retried) {
        // Only the user-name text is sent. tids never reaches the server and only decides which
        // returned users are marked.
        Map<String, String> params = new HashMap<>();
        params.put("search", userNames);
        HttpClient.getInstance().post("/base/current/user/selectUserByTid", params, new HttpCallback() {
            @Override
            public void onSuccess(String responseText) {
                getView().hideLoading();

                ContactMan contactMan = AppUtils.fromJson(responseText, ContactMan.class);
                // When the body cannot be parsed, the view is re-initialised and the method
                // returns early, so the closing toast below does not run a second time.
                if (contactMan == null) {
                    getView().initView();
                    getView().showToast("/base/current/user/selectUserByTid", responseText);
                    return;
                }
                if (contactMan.getCode() == SUCCESS_CODE) {
                    List<ContactMan.Result> contactList = contactMan.getData();
                    List<String> auditDataList = new ArrayList<>();
                    // For a missing or empty list, nothing is stored and onContactsLoaded is not
                    // called; only the closing toast runs.
                    if (contactList != null && contactList.size() > 0) {
                        for (int i = 0; i < contactList.size(); i++) {
                            // Each position of the new list is first set to false, so checks left
                            // in the shared array from an earlier result do not carry over to
                            // those positions.
                            checkedItems.put(i, false);
                        }
                        // Ids are split on commas and trimmed, so "u1, u2" gives u1 and u2.
                        for (int i = 0; i < tids.split(",").length; i++) {
                            auditDataList.add(tids.split(",")[i].trim());
                        }
                        // Each user is compared with every id. For example, users [u2, u3] with
                        // ids u1, u2 leave position 0 checked with isChecked "1" and position 1
                        // unchecked.
                        for (int i = 0; i < contactList.size(); i++) {
                            for (int j = 0; j < auditDataList.size(); j++) {
                                if (contactList.get(i).getUserId().equals(auditDataList.get(j))) {
                                    checkedItems.put(i, true);
                                    contactList.get(i).setIsChecked("1");
                                }
                            }
                        }
                        jiaobanStore.saveSelected(contactList);
                        getView().onContactsLoaded(contactList, checkedItems);
                    }
                } else if (contactMan.getCode() == RELOGIN_CODE) {
                    checkToken();
                    // After a token check the same search is issued again with the same arguments,
                    // at most once.
                    if (!retried) {
                        searchUsersByTid(userNames, tids, checkedItems, jiaobanStore, true);
                    }
                } else {
                    getView().initView();
                    AppUtils.showMessage(contactMan.getMessage());
                }
                getView().showToast("/base/current/user/selectUserByTid", responseText);
            }

            @Override
            public void onFail(Call call, IOException e) {
                getView().hideLoading();
                getView().onError2("/base/current/user/selectUserByTid", call, e);
            }
        });
    }
}

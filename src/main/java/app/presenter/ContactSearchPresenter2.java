/*
 * Searches users by a text term through the current-user lookup endpoint and feeds the matches, or
 * an empty state, to the view. The public entry starts a search with the retry flag cleared, and
 * the private overload carries that flag into the callback. The callback hides the loading
 * indicator, but nothing here shows it, so the caller does. Transport failures go to onError2 with
 * the endpoint path.
 */
package app.presenter;

import app.executor.HttpClient;
import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.util.AppUtils;

import com.talvirio.sunnyred.mvp.entity.ContactMan;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ContactSearchPresenter2 extends BasePresenter<ViewContracts.DimissionAddressView> implements ViewContracts.CommonView {
    public void searchUser(final String search) {
        searchUser(search, false);
    }

    /**
     * The term is sent as the single "search" field; retried is true only for the repeat issued
     * after a relogin reply.
     */
    private void searchUser(final String search, final boolean retried) {

        Map<String, String> map = new HashMap<>();
        map.put("search", search);
        HttpClient.getInstance().post("/base/current/user/selectUserByTid", map, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                getView().hideLoading();
                ContactMan contactMan = AppUtils.fromJson(data, ContactMan.class);
                // An unparseable body yields no result and is shown as an empty list.
                if (contactMan == null) {
                    getView().showEmpty();
                    return;
                }
                if (contactMan.getCode() == HttpClient.SUCCESS_CODE) {
                    List<ContactMan.Result> datas = contactMan.getData();
                    if (datas != null && datas.size() > 0) {
                        getView().showContacts(datas);
                    } else {
                        getView().showEmpty();
                    }
                } else if (contactMan.getCode() == HttpClient.RELOGIN_CODE) {
                    // On a relogin code the token is refreshed and the same search is repeated;
                    // the retry is made at most once.
                    checkToken();
                    if (!retried) {
                        searchUser(search, true);
                    } else {
                        getView().showEmpty();
                    }
                } else {
                    // Any other code shows both the empty state and the server message.
                    getView().showEmpty();
                    AppUtils.toast(contactMan.getMessage());
                }
                // Reached for every parsed reply, the relogin branches included; an unparseable
                // body has already returned before this.
                getView().showToast("/base/current/user/selectUserByTid", data);

            }

            @Override
            public void onFail(Call call, IOException e) {
                getView().hideLoading();
                getView().onError2("/base/current/user/selectUserByTid", call, e);
            }
        });
    }
}

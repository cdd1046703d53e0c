/*
 * Searches users by a text query and marks the results whose user id appears in a comma-separated
 * id list. The results are stored through the given ContactDao and handed to the view together
 * with a map from position to checked state. The caller's SparseBooleanArray is filled in place,
 * so the instance passed in carries the selection back. A relogin code calls checkToken and
 * repeats the search with the same arguments.
 */
package app.presenter;

import android.util.SparseBooleanArray;

import app.executor.HttpClient;
import app.localstore.ContactDao;
import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.util.AppUtils;

import com.talvirio.sunnyred.mvp.entity.ContactMan;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ContactSearchPresenter extends BasePresenter<ViewContracts.AuditorView> implements ViewContracts.CommonView {


    /**
     * auditData must not be null, and ids are trimmed before comparison. For example, with "7, 9"
     * and results whose user ids are 9 and 5, index 0 is set true with isChecked "1" and index 1
     * stays false.
     */
    public void searchUsers(final String search, final String auditData, final SparseBooleanArray choice, final ContactDao dao) {
        Map<String, String> params = new HashMap<>();
        params.put("search", search);
        HttpClient.getInstance().post("/base/current/user/selectUserByTid", params, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                getView().hideLoading();
                final ContactMan contactMan = AppUtils.fromJson(response, ContactMan.class);
                if (contactMan.getCode() == HttpClient.SUCCESS_CODE) {
                    List<ContactMan.Result> results = contactMan.getData();
                    final List<String> ids = new ArrayList<>();
                    // A null or empty result list skips the reset, the storage and the view
                    // callback.
                    if(results!=null && results.size()>0){
                        for (int l = 0; l < results.size(); l++) {
                            // Positions 0 to size-1 are reset to false, so flags from an earlier
                            // search that used the same array are cleared for those positions.
                            choice.put(l, false);
                        }
                        for (int i = 0; i < auditData.split(",").length; i++) {
                            ids.add(auditData.split(",")[i].trim());
                        }
                        // Every result is compared with every id, so n results and m ids take n*m
                        // comparisons; a duplicate id only sets the same flag again.
                        for (int j = 0; j < results.size(); j++) {
                            for(int k=0;k<ids.size();k++){
                                if (results.get(j).getUserId().equals(ids.get(k))) {
                                    choice.put(j, true);
                                    results.get(j).setIsChecked("1");
                                }
                            }

                        }
                        dao.insertAll(results);
                        getView().onAuditorsLoaded(results,choice);
                    }
                } else if (contactMan.getCode() == HttpClient.RELOGIN_CODE) {
                    checkToken();
                    // The repeat runs as soon as checkToken returns, with the same search text, id
                    // list, selection array and dao.
                    searchUsers(search,auditData,choice,dao);
                } else {
                    getView().initView();
                    AppUtils.showToast(contactMan.getMessage());
                }
                getView().showToast("/base/current/user/selectUserByTid", response);
            }

            @Override
            public void onFail(Call call, IOException e) {
                getView().hideLoading();
                getView().onError2("/base/current/user/selectUserByTid", call, e);
            }
        });
    }


}

/*
 * Loads the history records for one user id and hands them to the view, keeping the last loaded
 * list in the public records field. Loading is shown before the request and hidden on both success
 * and failure. A relogin reply refreshes the token and repeats the request with the same user id.
 * Every reply body goes to showToast with the endpoint path, and transport failures go to
 * onError2.
 */
package app.presenter;

import app.executor.HttpClient;
import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.util.AppUtils;

import com.talvirio.sunnyred.mvp.entity.DimissionHistoryModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class DimissionHistoryPresenter extends BasePresenter<ViewContracts.DimissionDetailView> {
    public List<DimissionHistoryModel.Result.Record> records = new ArrayList<>();

    public void loadDimissionHistory(final String userId) {

        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        getView().showLoading();
        HttpClient.getInstance().get("/base/dimissonHistory/list", params, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                getView().hideLoading();
                DimissionHistoryModel model = AppUtils.fromJson(data, DimissionHistoryModel.class);
                if (model != null && model.getCode() == HttpClient.SUCCESS_CODE) {
                    // A success with no records leaves both records and the view unchanged and
                    // shows no empty state.
                    if (model.getData() != null && model.getData().getRecords().size() > 0) {
                        // The field is replaced by the reply's list, not appended to.
                        records = model.getData().getRecords();
                        getView().showHistory(records);
                    }
                } else if (model != null && model.getCode() == HttpClient.RELOGIN_CODE) {
                    checkToken();
                    loadDimissionHistory(userId);
                } else {
                    // Also reached when model is null, where there is no message to show.
                    if (model != null) {
                        AppUtils.toast(model.getMessage());
                    }
                }
                getView().showToast("/base/dimissonHistory/list", data);
            }

            @Override
            public void onFail(Call call, IOException e) {
                getView().hideLoading();
                getView().onError2("/base/dimissonHistory/list", call, e);
            }
        });
    }
}

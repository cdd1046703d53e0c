/*
 * Searches the resignation records by name for the RecordView, showing either the records or an
 * empty state, and re-sends the same search after a token check when the reply asks for relogin.
 */
package app.presenter;

import android.text.TextUtils;

import app.executor.HttpClient;
import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.util.AppUtils;

import com.talvirio.sunnyred.mvp.entity.*;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 类功能: 离职中心：按姓名搜索离职记录
 */
public class DimissionPresenter3 extends BasePresenter<ViewContracts.RecordView> {

    public void loadDimissionList(String keyword) {
        Map<String, String> map = new HashMap<>();
        // Only the first page with up to 200 records is requested; the keyword goes in the search
        // parameter unchanged.
        map.put("page", "1");
        map.put("limit", "200");
        map.put("search", keyword);
        // getView is used before the request without an attach check, so the view must be attached
        // when this is called.
        getView().showLoading();
        HttpClient.getInstance().get("/base/dimission/list", map, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                if (!isViewAttached()) return;
                getView().hideLoading();
                DimissionModel model = AppUtils.fromJson(data, DimissionModel.class);
                if (model != null && model.getCode() == HttpClient.SUCCESS_CODE) {
                    // Null data, null records and a list of size 0 all lead to showEmpty; e.g. a
                    // success reply with zero records shows the empty state.
                    if (model.getData() != null && model.getData().getRecords() != null && model.getData().getRecords().size() > 0) {
                        getView().showRecords(model.getData().getRecords());
                    } else {
                        getView().showEmpty();
                    }
                } else if (model != null && model.getCode() == HttpClient.RELOGIN_CODE) {
                    // The relogin branch re-sends the search and leaves the current list as it is,
                    // with no showEmpty.
                    checkToken();
                    loadDimissionList(keyword);
                } else {
                    // An unparsable reply or any other code is shown as an empty result rather
                    // than an error.
                    getView().showEmpty();
                }
                getView().showToast("/base/dimission/list", data);
            }

            @Override
            public void onFail(Call call, IOException e) {
                if (!isViewAttached()) return;
                getView().hideLoading();
                getView().onError2("/base/dimission/list", call, e);
            }
        });
    }
}

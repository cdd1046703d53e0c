/*
 * Loads pages of up to 200 records for the current user's tid and shows them, either replacing or
 * extending the public records list. Each page is reversed before it is stored, and the server
 * total feeds both the count display and the view's total. A relogin reply refreshes the token and
 * reloads the same page in replace mode, so a pending append becomes a fresh list. Each reply body
 * goes to showToast, and transport failures go to onError2.
 */
package app.presenter;

import app.executor.HttpClient;
import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.util.AppUtils;

import com.talvirio.sunnyred.mvp.entity.DimissionModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class DimissionListPresenter extends BasePresenter<ViewContracts.DimissionCenterView> {
    public List<DimissionModel.Result.Record> records = new ArrayList<>();
    /**
     * add set to true appends this page after the records already held, and false starts over.
     * Example: with 200 records held and add true, a 150-record page leaves 350, with the new ones
     * at the end in reversed server order.
     */
    public void loadDimissionList(final int page, final boolean add) {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("limit", "200");
        // The current user must already be loaded, since its tid is read on every call.
        map.put("tid", AppUtils.getCurrentUser().getData().getTid());
        getView().showLoading();
        HttpClient.getInstance().get("/base/dimission/list", map, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                getView().hideLoading();
                DimissionModel model = AppUtils.fromJson(data, DimissionModel.class);
                if (model != null && model.getCode() == HttpClient.SUCCESS_CODE) {
                    // Shows the total only when data is present.
                    if (model.getData() != null) {
                        getView().showDimissionCount(model.getData().getTotal());
                    }
                    if (model.getData() != null && model.getData().getRecords().size() > 0) {
                        getView().setTotal(model.getData().getTotal());
                        List<DimissionModel.Result.Record> pageRecords = new ArrayList<>(model.getData().getRecords());
                        // Reverses only the newly loaded page, so earlier pages keep their order.
                        Collections.reverse(pageRecords);
                        if (add) {
                            records.addAll(pageRecords);
                        } else {
                            records = pageRecords;
                        }
                        getView().showRecords(records);
                    } else {
                    // An empty page shows the empty state but leaves records as they were.
                    getView().showEmpty();}
                } else if (model != null && model.getCode() == HttpClient.RELOGIN_CODE) {
                    checkToken();
                    loadDimissionList(page, false);
                } else {
                    // Also reached when model is null, where no message is shown.
                    if (model != null) {
                        AppUtils.toast(model.getMessage());
                    }
                }
                getView().showToast("/base/dimission/list", data);
            }

            @Override
            public void onFail(Call call, IOException e) {
                getView().hideLoading();
                getView().onError2("/base/dimission/list", call, e);
            }
        });
    }
}

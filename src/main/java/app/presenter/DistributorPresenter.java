/*
 * Backs the distributor screen: it opens the detail or add screen, loads summary counts, and loads
 * a page of the distributor list. Requests go through the shared HttpClient, and responses are
 * parsed into entity classes; a null parse result ends the callback silently. The list call shows
 * either the records or the empty state, and transport failures appear as a toast of the exception
 * message.
 */
package app.presenter;

import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.executor.HttpClient;
import app.util.AppUtils;

import com.talvirio.sunnyred.activity.distributor.DistributorInfoPageActivity;
import com.talvirio.sunnyred.mvp.entity.ChannelCount;
import com.talvirio.sunnyred.mvp.entity.ChannelModel;
import com.talvirio.sunnyred.mvp.view.activity.AddDistributorActivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class DistributorPresenter extends BasePresenter<ViewContracts.DistributorView> {

    public void openDistributorInfo(ChannelModel.Data.Record distributor) {
        Map<String, Object> extra = new HashMap<>();
        // The record reaches the detail screen as a JSON string under the key agentInfo, so the
        // receiving side has to parse it back.
        extra.put("agentInfo",AppUtils.toJson(distributor));
        AppUtils.startActivityForResult(getView().getActivity2(), DistributorInfoPageActivity.class, 20008, extra);
    }

    public void openAddDistributor() {
        Map<String, Object> extra = new HashMap<>();
        extra.put("type","add");
        // This screen and the detail screen are both started with request code 20008, so a result
        // handler keyed only on that code cannot tell which one returned.
        AppUtils.startActivityForResult(getView().getActivity2(), AddDistributorActivity.class, 20008, extra);
    }

    public void loadChannelCount() {
        getView().showLoading();
        HttpClient.getInstance().post("/channel/agent/getCountData",new HashMap<>(), new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                ChannelCount model = AppUtils.fromJson(response, ChannelCount.class);
                if (model == null)return;
                getView().showCount(model);
            }

            @Override
            public void onFail(Call call, IOException e) {
                getView().hideLoading();
                AppUtils.showToast(e.getMessage());
            }
        });
    }

    /**
     * The caller's map is sent unchanged as query parameters, so paging and filter keys come from
     * the caller.
     */
    public void loadChannelList(Map<String,String> map) {
        HttpClient.getInstance().get("/channel/agent/list", map, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                getView().hideLoading();
                ChannelModel model = AppUtils.fromJson(response, ChannelModel.class);
                if (model == null)return;
                if (model.getCode() == HttpClient.SUCCESS_CODE) {
                    List<ChannelModel.Data.Record> records = model.getData().getRecords();
                    // A null or empty record list shows the empty state instead of an empty list.
                    if (records != null && records.size() > 0) {
                        getView().showList(records);
                    } else {
                        getView().showEmpty();
                    }
                } else if (model.getCode() == HttpClient.RELOGIN_CODE) {
                    checkToken();
                    loadChannelCount();
                } else {
                    // Codes other than success and relogin show the server's message as a toast.
                    AppUtils.showToast(model.getMessage());
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                getView().hideLoading();
                AppUtils.showToast(e.getMessage());
            }
        });
    }
}

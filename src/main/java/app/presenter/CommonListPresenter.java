/*
 * Fetches one page of records from a caller-supplied URL, reports the total count to the view, and
 * converts the data.records array into TreeNode items by passing type to CommObjUtils as a
 * FieldInfo description. Parsed items reach onDataLoaded only when the string form of type is
 * WORK_TYPE; for other types the parse runs but nothing is delivered. A relogin code calls
 * checkToken and records a retry, any other code shows the server message, and every response that
 * reaches onSuccess is also passed raw to the view's showToast with its URL.
 */
package app.presenter;

import app.executor.HttpClient;
import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.util.AppUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvirio.sunnyred.mvp.entity.BaseInfoModel;
import com.talvirio.sunnyred.utils.CommObjUtils;
import app.util.TreeNode;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Loads a paged list and turns its records into TreeNode entries as described by type.
 */
public class CommonListPresenter extends BasePresenter<ViewContracts.ItemListView> implements ViewContracts.CommonView {

    /**
     * 加载公共列表信息
     */
    public void loadList(final String url, final Serializable type, Map<String, String> params) {
        // Created fresh for each call and captured by the callback, so on a non-success code a
        // WORK_TYPE view receives it still empty.
        final List<TreeNode> contactsItems = new ArrayList<>();
        // Because String.valueOf is used, a null type becomes "null" and never matches WORK_TYPE.
        final String typeString = String.valueOf(type);
        HttpClient.getInstance().get(url, params, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(final String response) {
                getView().hideLoading();
                BaseInfoModel contactMan = AppUtils.fromJson(response, BaseInfoModel.class);
                if (contactMan.getCode() == HttpClient.SUCCESS_CODE) {
                    getView().setTotalCount(contactMan.getData().getTotal());
                    // The response is parsed a second time as plain JSON because the records are
                    // read from data.records directly, not through the BaseInfoModel.
                    JSONObject jo = JSON.parseObject(response);
                    JSONArray data = jo.getJSONObject("data").getJSONArray("records");
                    // type must really be a CommObjUtils.FieldInfo, or this cast throws; the cast
                    // through the raw List only relabels the list.
                    final List<TreeNode> vos = (List<TreeNode>) (List) CommObjUtils.parseCommonObjects((CommObjUtils.FieldInfo) type, data);
                    // A null or empty page sends nothing to the view, not even the empty list.
                    if (vos != null && vos.size() > 0) {
                        contactsItems.addAll(vos);
                        if ("WORK_TYPE".equals(typeString)) {
                            getView().onDataLoaded(contactsItems);
                        }
                    }
                } else if (contactMan.getCode() == HttpClient.RELOGIN_CODE) {
                    checkToken();
                    // The same request is sent again with unchanged params once a refreshed token
                    // is stored.
                    retryAfterRefresh = () -> loadList(url,type,params);
                } else {
                    if ("WORK_TYPE".equals(typeString)) {
                        getView().onDataLoaded(contactsItems);
                    }
                    AppUtils.showToast(contactMan.getMessage());
                }
                getView().showToast(url, response);
            }

            @Override
            public void onFail(Call call, IOException e) {
                getView().hideLoading();
                getView().onError2(url, call, e);
            }
        });
    }

}

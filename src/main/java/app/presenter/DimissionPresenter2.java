/*
 * Sends a resignation request as a POST form and shows the server's raw reply through the view;
 * the body is not parsed, so no response code is checked.
 */
package app.presenter;

import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.executor.HttpClient;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class DimissionPresenter2 extends BasePresenter<ViewContracts.AppListCallback> implements ViewContracts.CommonView {


    /**
     * reason, date, id and content become the form fields dimissionCause, dimissionDate,
     * dimissionPersonId and dimissionDesc.
     */
    public void submitDimission(String reason, List<String> deptData, String date, String id, String content) {
        Map<String,String> p = new HashMap<>();
        p.put("dimissionCause",reason);
        p.put("dimissionDate",date);
        p.put("dimissionPersonId",id);
        p.put("dimissionDesc",content);
        HttpClient.getInstance().post("/base/dimission/user/dimission",p,new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                getView().hideLoading();
                getView().showToast("/base/dimission/user/dimission",response);
            }

            @Override
            public void onFail(Call call, IOException e) {
                getView().hideLoading();
                getView().onError2("/base/dimission/user/dimission",call,e);
            }
        });
    }
}

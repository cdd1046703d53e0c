/*
 * Fetches the market's plan list with a loading state around the request and hands the parsed data
 * to the MarketCallback view, re-sending the request after a token check whenever the reply asks
 * for relogin.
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
 * 类功能: 应用市场：套餐列表
 */
public class AppPlanPresenter extends BasePresenter<ViewContracts.MarketCallback> {

    public void loadAppPlans() {
        // getView is used here without an attach check, so this must be called while the view is
        // attached.
        getView().showLoading();
        HttpClient.getInstance().get("/market/appPlan/list", new HashMap<>(), new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if (!isViewAttached()) return;
                getView().hideLoading();
                AppPlanModel model = AppUtils.fromJson(result, AppPlanModel.class);
                if (model != null && model.getCode() == HttpClient.SUCCESS_CODE) {
                    // getData is passed as parsed, with no empty-list substitute.
                    getView().showPlans(model.getData());
                } else if (model != null && model.getCode() == HttpClient.RELOGIN_CODE) {
                    // After checkToken the same request goes out again, which shows loading again;
                    // each further relogin reply repeats both steps.
                    checkToken();
                    loadAppPlans();
                }
                // The raw reply reaches showToast after either branch, including the relogin one.
                getView().showToast("/market/appPlan/list", result);
            }

            @Override
            public void onFail(Call call, IOException e) {
                if (!isViewAttached()) return;
                getView().hideLoading();
                getView().onError2("/market/appPlan/list", call, e);
            }
        });
    }
}

/*
 * Wraps each boss-task server call the same way: four of the six methods first call onConfirm on
 * the caller's BusinessActionCallback. Every method then hands a Runnable to the shared
 * TaskExecutor, which issues the request through the shared HttpClient. Both HttpClient outcomes
 * end in the same two steps: onCancel on the view callback, then the matching NetworkCallback
 * method with either the raw response string or the Call and IOException. The model keeps no
 * state, so one instance can serve any number of overlapping requests, and parsing the response is
 * left to the listener.
 */
package com.talvirio.sunnyred.mvp.entity;

import app.callback2.BusinessActionCallback;
import app.callback2.NetworkCallback;
import app.executor.HttpClient;
import app.executor.TaskExecutor;
import app.model.request.TaskListService;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;

public class BossJiaoBanModel implements TaskListService {
    /**
     * The only method whose endpoint comes from the caller; url and map go to HttpClient.post
     * unchanged, and neither is checked here.
     */
    @Override
    public void getTaskList(String url, Map<String , String> map, BusinessActionCallback iBossJiaoBanView, NetworkCallback responseListener) {
        // onConfirm runs synchronously on the caller's thread, before the task is even queued on
        // the executor.
        iBossJiaoBanView.onConfirm();
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                HttpClient.getInstance().post(url, map, new HttpClient.HttpCallback() {
                    @Override
                    public void onSuccess(String response) {
                        // onCancel comes before onResponse, so the view callback is paired off
                        // before the listener handles the body; every branch in this class keeps
                        // that order.
                        iBossJiaoBanView.onCancel();
                        responseListener.onResponse(response);
                    }

                    @Override
                    public void onFail(Call call, IOException e) {
                        iBossJiaoBanView.onCancel();
                        responseListener.onFailure(call, e);
                    }
                });
            }
        });
    }

    /**
     * Fetches one record by posting map to the fixed selectById path; map must already hold
     * whatever fields the server expects, as nothing is added here.
     */
    @Override
    public void getDetailData(Map<String, String> map, BusinessActionCallback iBaseView, NetworkCallback responseListener) {
        iBaseView.onConfirm();
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                HttpClient.getInstance().post("/project/bossNew/selectById", map, new HttpClient.HttpCallback() {
                    @Override
                    public void onSuccess(String response) {
                        iBaseView.onCancel();
                        responseListener.onResponse(response);
                    }

                    @Override
                    public void onFail(Call call, IOException e) {
                        iBaseView.onCancel();
                        responseListener.onFailure(call, e);
                    }
                });
            }
        });
    }

    /**
     * Same flow as getDetailData but through HttpClient.get, so map goes to the GET variant
     * instead of a POST; how it is encoded is up to HttpClient.
     */
    @Override
    public void getListData(Map<String, String> map, BusinessActionCallback iBaseView, NetworkCallback responseListener) {
        iBaseView.onConfirm();
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                HttpClient.getInstance().get("/project/bossResult/task/list", map, new HttpClient.HttpCallback() {
                    @Override
                    public void onSuccess(String response) {
                        iBaseView.onCancel();
                        responseListener.onResponse(response);
                    }

                    @Override
                    public void onFail(Call call, IOException e) {
                        iBaseView.onCancel();
                        responseListener.onFailure(call, e);
                    }
                });
            }
        });
    }

    /**
     * 关闭任务
     */
    public void closeTask(Map<String, String> map, BusinessActionCallback iBaseView, NetworkCallback responseListener) {
        iBaseView.onConfirm();
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Posts map as-is to a path under a different root from the other calls in this
                // class.
                HttpClient.getInstance().post("/bpm/task/deleteprocins", map, new HttpClient.HttpCallback() {
                    @Override
                    public void onSuccess(String response) {
                        iBaseView.onCancel();
                        responseListener.onResponse(response);
                    }

                    @Override
                    public void onFail(Call call, IOException e) {
                        iBaseView.onCancel();
                        responseListener.onFailure(call, e);
                    }
                });
            }
        });
    }

    /**
     * 提交波士任务
     */
    public void finishTask(Map<String, String> map, BusinessActionCallback iBaseView, NetworkCallback responseListener) {
        // Dispatches straight to the executor; on either outcome onCancel runs, then the listener.
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                HttpClient.getInstance().post("/project/bossNew/audit", map, new HttpClient.HttpCallback() {
                    @Override
                    public void onSuccess(String response) {
                        iBaseView.onCancel();
                        responseListener.onResponse(response);
                    }

                    @Override
                    public void onFail(Call call, IOException e) {
                        iBaseView.onCancel();
                        responseListener.onFailure(call, e);
                    }
                });
            }
        });
    }

    /**
     * 波士任务转交别人
     */
    public void taskChange(Map<String, String> map, BusinessActionCallback iBaseView, NetworkCallback responseListener) {
        // Posts map to the change path; the result is reported only through the two callbacks, and
        // nothing is returned or kept.
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                HttpClient.getInstance().post("/project/bossNew/change", map, new HttpClient.HttpCallback() {
                    @Override
                    public void onSuccess(String response) {
                        iBaseView.onCancel();
                        responseListener.onResponse(response);
                    }

                    @Override
                    public void onFail(Call call, IOException e) {
                        iBaseView.onCancel();
                        responseListener.onFailure(call, e);
                    }
                });
            }
        });
    }
}

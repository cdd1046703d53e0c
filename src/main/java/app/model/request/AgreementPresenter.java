/*
 * Sends agreement requests through the shared TaskExecutor and HttpClient and forwards the JSON
 * body, or the Call and IOException, to the caller's NetworkCallback. The loading view is chosen
 * per method. fetchAgreementList and sendAgreementRequest use the view from the constructor.
 * addAgreement, updateAgreement and getDetailData take a BusinessActionCallback per call and use
 * that one instead. Every method that calls onConfirm pairs it with one onCancel on success and
 * one on failure. fetchAgreementList posts an empty map and calls onCancel only on failure.
 */
package app.model.request;

import app.callback2.BusinessActionCallback;
import app.callback2.NetworkCallback;
import app.executor.HttpClient;
import app.executor.TaskExecutor;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 协议管理的展示者实现类
 */
public class AgreementPresenter implements AgreementService {
    // 视图接口，用于处理UI交互
    public BusinessActionCallback view;

    /**
     * The stored view serves only fetchAgreementList and sendAgreementRequest; the other request
     * methods ignore it.
     */
    public AgreementPresenter(BusinessActionCallback iBaseView) {
        this.view = iBaseView;
    }

    /**
     * Sends no caller parameters: a fresh empty map is built inside the task for every call.
     */
    @Override
    public void fetchAgreementList(NetworkCallback responseListener) {
        // 在线程池中执行网络请求
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                Map<String, String> map = new HashMap<>();

                // 发起POST请求获取协议列表
                HttpClient.getInstance().post("/channel/agreement/getListByAgentId", map, new HttpClient.HttpCallback() {
                    @Override
                    public void onSuccess(String json) {
                        // 请求成功，回调给监听器
                        responseListener.onResponse(json);
                    }

                    @Override
                    public void onFail(Call call, IOException e) {
                        // 请求失败，取消视图加载状态并回调给监听器
                        view.onCancel();
                        // Failure cancels the stored view although no onConfirm was issued by this
                        // method.
                        responseListener.onFailure(call, e);
                    }
                });
            }
        });
    }

    @Override
    public void fetchAgentAgreements(Map<String, String> map, NetworkCallback responseListener) {
        
    }

    /**
     * iBaseView must be non-null; onConfirm is called on it right away, before the task is queued.
     */
    @Override
    public void addAgreement(Map<String, String> map, BusinessActionCallback iBaseView, NetworkCallback responseListener) {
        // 显示加载状态
        iBaseView.onConfirm();

        // 在线程池中执行网络请求
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // 发起POST请求添加协议
                HttpClient.getInstance().post("/channel/agreement/add", map, new HttpClient.HttpCallback() {
                    @Override
                    public void onSuccess(String json) {
                        // 请求成功，取消加载状态并回调给监听器
                        iBaseView.onCancel();
                        responseListener.onResponse(json);
                    }

                    @Override
                    public void onFail(Call call, IOException e) {
                        // 请求失败，取消加载状态并回调给监听器
                        iBaseView.onCancel();
                        responseListener.onFailure(call, e);
                    }
                });
            }
        });
    }

    /**
     * Same flow as addAgreement against the update path; the caller's map is read when the task
     * runs.
     */
    @Override
    public void updateAgreement(Map<String, String> map, BusinessActionCallback iBaseView, NetworkCallback responseListener) {
        // 显示加载状态
        iBaseView.onConfirm();

        // 在线程池中执行网络请求
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // 发起POST请求更新协议
                HttpClient.getInstance().post("/channel/agreement/update", map, new HttpClient.HttpCallback() {
                    @Override
                    public void onSuccess(String json) {
                        // 请求成功，取消加载状态并回调给监听器
                        iBaseView.onCancel();
                        responseListener.onResponse(json);
                    }

                    @Override
                    public void onFail(Call call, IOException e) {
                        // 请求失败，取消加载状态并回调给监听器
                        iBaseView.onCancel();
                        responseListener.onFailure(call, e);
                    }
                });
            }
        });
    }

    /**
     * Unlike addAgreement, this uses the stored view, and the caller supplies the full url.
     */
    @Override
    public void sendAgreementRequest(String url, Map<String, String> map, NetworkCallback responseListener) {
        // 显示加载状态
        view.onConfirm();

        // 在线程池中执行网络请求
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // 发起POST请求
                HttpClient.getInstance().post(url, map, new HttpClient.HttpCallback() {
                    @Override
                    public void onSuccess(String json) {
                        // 请求成功，取消加载状态并回调给监听器
                        view.onCancel();
                        // The JSON is forwarded unparsed; checking its content is left to the
                        // listener.
                        responseListener.onResponse(json);
                    }

                    @Override
                    public void onFail(Call call, IOException e) {
                        // 请求失败，取消加载状态并回调给监听器
                        view.onCancel();
                        responseListener.onFailure(call, e);
                    }
                });
            }
        });
    }

    /**
     * 获取详情数据
     * @param map 请求参数
     * @param iBaseView 基础视图接口
     * @param responseListener 响应监听器
     */
    @Override
    public void getDetailData(Map<String, String> map, BusinessActionCallback iBaseView, NetworkCallback responseListener) {
        // 显示加载状态
        iBaseView.onConfirm();

        // 在线程池中执行网络请求
        TaskExecutor.getInstance().execute(new Runnable() {
            // Posts to the same path as fetchAgreementList but with the caller's map, and wraps
            // the call in an onConfirm/onCancel pair on iBaseView.
            @Override
            public void run() {
                // 发起POST请求获取详情数据
                HttpClient.getInstance().post("/channel/agreement/getListByAgentId", map, new HttpClient.HttpCallback() {
                    @Override
                    public void onSuccess(String json) {
                        // 请求成功，取消加载状态并回调给监听器
                        iBaseView.onCancel();
                        responseListener.onResponse(json);
                    }

                    @Override
                    public void onFail(Call call, IOException e) {
                        // 请求失败，取消加载状态并回调给监听器
                        iBaseView.onCancel();
                        // Both branches cancel iBaseView, keeping the onConfirm above balanced.
                        responseListener.onFailure(call, e);
                    }
                });
            }
        });
    }
}

/*
 * Runs agent-related HTTP calls off the calling thread. Each public method hands a Runnable to the
 * shared TaskExecutor, which calls HttpClient with either a fixed path or the caller's url and
 * map. The HttpClient callback then passes either the raw JSON string or the Call and IOException
 * to the caller's NetworkCallback. The view given to the constructor is shared by all methods.
 * submitData, fetchData and sendRequest call onConfirm on it before queueing, and every completion
 * path calls onCancel before the listener except fetchCountData's success path.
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
 * 代理商数据相关的Presenter实现类
 */
public class AgentDataPresenter implements AgentDataService {
    // 视图接口，用于处理UI交互
    public BusinessActionCallback view;

    /**
     * The view is held by reference, not null-checked, and used later from network callbacks, so
     * it must still be usable when a request finishes.
     */
    public AgentDataPresenter(BusinessActionCallback iBaseView) {
        this.view = iBaseView;
    }

    /**
     * 获取代理商统计数据计数
     *
     * @param responseListener 网络请求回调监听器
     */
    @Override
    public void fetchCountData(NetworkCallback responseListener) {
        // The method returns at once; the result reaches the caller only through responseListener.
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // 创建请求参数映射
                Map<String, String> map = new HashMap<>();
                // 发送POST请求获取统计数据
                HttpClient.getInstance().post("/channel/agent/getCountData", map, new HttpClient.HttpCallback() {
                    // The success path leaves the view untouched; this method never called
                    // onConfirm either.
                    @Override
                    public void onSuccess(String json) {
                        // 请求成功时通知监听器
                        responseListener.onResponse(json);
                    }

                    @Override
                    public void onFail(Call call, IOException e) {
                        // 请求失败时取消视图并通知监听器
                        view.onCancel();
                        // onCancel runs first, so anything the listener does to the view on
                        // failure comes after the loading state is cleared.
                        responseListener.onFailure(call, e);
                    }
                });
            }
        });

    }

    /**
     * 获取代理商列表数据
     *
     * @param map              请求参数映射
     * @param responseListener 网络请求回调监听器
     */
    @Override
    public void fetchAgentList(Map<String, String> map, NetworkCallback responseListener) {
        // The caller's map is captured and read only when the task runs, so changes made to it
        // before then reach the GET.
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // 发送GET请求获取代理商列表
                HttpClient.getInstance().get("/channel/agent/list", map, new HttpClient.HttpCallback() {
                    @Override
                    public void onSuccess(String json) {
                        // onCancel is called here although fetchAgentList calls no onConfirm, so
                        // the view gets a cancel without a matching confirm.
                        view.onCancel();
                        // 请求成功时处理响应数据
                        responseListener.onResponse(json);
                    }

                    @Override
                    public void onFail(Call call, IOException e) {
                        // 请求失败时取消视图并通知监听器
                        view.onCancel();
                        responseListener.onFailure(call, e);
                    }
                });
            }
        });
    }

    /**
     * 提交代理商数据
     *
     * @param url              请求地址
     * @param map              请求参数映射
     * @param responseListener 网络请求回调监听器
     */
    @Override
    public void submitData(String url, Map<String, String> map, NetworkCallback responseListener) {
        // onConfirm runs synchronously on the caller's thread before the task is queued, so the
        // view is in its loading state before any response can arrive.
        view.onConfirm();

        // The url is used as given, with no prefix or check, so it must already be a path
        // HttpClient accepts.
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // 发送POST请求提交代理商数据
                HttpClient.getInstance().post(url, map, new HttpClient.HttpCallback() {
                    @Override
                    public void onSuccess(String json) {
                        view.onCancel();
                        // 请求成功时通知监听器
                        responseListener.onResponse(json);
                    }

                    @Override
                    public void onFail(Call call, IOException e) {
                        // 请求失败时取消视图并通知监听器
                        view.onCancel();
                        responseListener.onFailure(call, e);
                    }
                });
            }
        });
    }

    /**
     * 获取代理商数据
     *
     * @param url              请求地址
     * @param map              请求参数映射
     * @param responseListener 网络请求回调监听器
     */
    @Override
    public void fetchData(String url, Map<String, String> map, NetworkCallback responseListener) {
        // Same confirm/cancel pairing as submitData; only the HTTP verb differs (GET instead of
        // POST).
        view.onConfirm();

        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // 发送GET请求获取代理商数据
                HttpClient.getInstance().get(url, map, new HttpClient.HttpCallback() {
                    @Override
                    public void onSuccess(String json) {
                        view.onCancel();
                        // 请求成功时通知监听器
                        responseListener.onResponse(json);
                    }

                    @Override
                    public void onFail(Call call, IOException e) {
                        // 请求失败时取消视图并通知监听器
                        view.onCancel();
                        responseListener.onFailure(call, e);
                    }
                });
            }
        });
    }

    /**
     * 发送请求
     *
     * @param url              请求地址
     * @param map              请求参数映射
     * @param responseListener 网络请求回调监听器
     */
    @Override
    public void sendRequest(String url, Map<String, String> map, NetworkCallback responseListener) {
        // Same confirm/cancel pairing as fetchData and submitData, but the request is sent as a
        // PUT.
        view.onConfirm();

        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // 发送PUT请求
                HttpClient.getInstance().put(url, map, new HttpClient.HttpCallback() {
                    @Override
                    public void onSuccess(String json) {
                        view.onCancel();
                        // 请求成功时通知监听器
                        responseListener.onResponse(json);
                    }

                    @Override
                    public void onFail(Call call, IOException e) {
                        // 请求失败时取消视图并通知监听器
                        view.onCancel();
                        // Both outcomes call onCancel exactly once, so each onConfirm above is
                        // balanced whichever way the call ends.
                        responseListener.onFailure(call, e);
                    }
                });
            }
        });
    }
}

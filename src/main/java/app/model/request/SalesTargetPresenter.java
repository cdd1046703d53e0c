/*
 * Provides the AgreementService calls used for sales-target screens through the same TaskExecutor
 * and HttpClient flow. Request JSON, or the Call and IOException, goes to the caller's
 * NetworkCallback. fetchAgreementList and fetchAgentAgreements post to the agreement list path
 * using the stored view. The first sends an empty map; the second sends the caller's map and
 * cancels the view on both outcomes. getDetailData posts to a sales-target path and pairs
 * onConfirm with onCancel on the view passed in.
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
 * It implements AgreementService rather than a sales-target interface, so any code holding an
 * AgreementService can be given this class.
 */
public class SalesTargetPresenter implements AgreementService {
    // 视图接口，用于处理UI交互
    public BusinessActionCallback view;

    public SalesTargetPresenter(BusinessActionCallback iBaseView) {
        this.view = iBaseView;
    }

    @Override
    public void fetchAgreementList(NetworkCallback responseListener) {
        // 在线程池中执行网络请求
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // A new empty map per call, so nothing from earlier calls is sent.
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
                        // Only the failure path touches the view; success goes straight to the
                        // listener.
                        responseListener.onFailure(call, e);
                    }
                });
            }
        });
    }

    /**
     * The caller's map is sent as the request parameters.
     */
    @Override
    public void fetchAgentAgreements(Map<String, String> map, NetworkCallback responseListener) {
        // 在线程池中执行网络请求
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // 发起POST请求获取协议列表
                HttpClient.getInstance().post("/channel/agreement/getListByAgentId", map, new HttpClient.HttpCallback() {
                    @Override
                    public void onSuccess(String json) {
                        // 请求成功，取消视图加载状态并回调给监听器
                        view.onCancel();
                        responseListener.onResponse(json);
                    }

                    @Override
                    public void onFail(Call call, IOException e) {
                        // 请求失败，取消视图加载状态并回调给监听器
                        view.onCancel();
                        responseListener.onFailure(call, e);
                    }
                });
            }
        });
    }

    @Override
    public void addAgreement(Map<String, String> map, BusinessActionCallback iBaseView, NetworkCallback responseListener) {

    }

    @Override
    public void updateAgreement(Map<String, String> map, BusinessActionCallback iBaseView, NetworkCallback responseListener) {

    }

    @Override
    public void sendAgreementRequest(String url, Map<String, String> map, NetworkCallback responseListener) {

    }

    /**
     * 获取详情数据
     *
     * @param map              请求参数
     * @param iBaseView        基础视图接口
     * @param responseListener 响应监听器
     */
    @Override
    public void getDetailData(Map<String, String> map, BusinessActionCallback iBaseView, NetworkCallback responseListener) {
        // 显示加载状态
        iBaseView.onConfirm();

        // 在线程池中执行网络请求
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // 发起POST请求获取详情数据
                HttpClient.getInstance().post("/channel/salesTarget/getSaleListByAgentId", map, new HttpClient.HttpCallback() {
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
                        // Both outcomes cancel iBaseView once, balancing the onConfirm above.
                        responseListener.onFailure(call, e);
                    }
                });
            }
        });
    }
}

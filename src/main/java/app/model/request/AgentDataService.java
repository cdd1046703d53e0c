package app.model.request;

import app.callback2.NetworkCallback;

import java.util.Map;

/**
 * Every call reports its outcome to the NetworkCallback, either as onResponse or onFailure.
 */
public interface AgentDataService {
    /**
         * 获取数量数据
         *
         * @param responseListener 网络请求回调监听器
         */
    void fetchCountData(NetworkCallback responseListener);
    /**
     * 获取业务员列表数据
     *
     * @param map              请求参数映射表，包含查询条件
     * @param responseListener 网络请求回调监听器
     */
    void fetchAgentList(Map<String, String> map, NetworkCallback responseListener);

    /**
     * 发送请求
     *
     * @param url              请求地址
     * @param map              请求参数映射表，包含请求所需的参数
     * @param responseListener 网络请求回调监听器
     */
    void sendRequest(String url, Map<String, String> map, NetworkCallback responseListener);
    /**
     * 获取业务员数据
     *
     * @param url              请求地址
     * @param map              请求参数映射表，包含查询条件
     * @param responseListener 网络请求回调监听器
     */
    void fetchData(String url, Map<String, String> map, NetworkCallback responseListener);

    /**
     * 提交业务员数据
     *
     * @param url              请求地址
     * @param map              请求参数映射表，包含表单数据
     * @param responseListener 网络请求回调监听器
     */
    void submitData(String url, Map<String, String> map, NetworkCallback responseListener);


}

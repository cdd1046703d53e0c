package app.model.request;

import app.callback2.BusinessActionCallback;
import app.callback2.NetworkCallback;

import java.util.Map;

/**
 * 代理商协议服务接口
 * 定义代理商相关的协议操作方法
 */
public interface AgreementService {
    
    /**
     * 获取协议列表
     * @param responseListener 网络请求回调监听器
     */
    void fetchAgreementList(NetworkCallback responseListener);
    
    /**
     * 获取Agent的协议数据
     * @param map 请求参数映射
     * @param responseListener 网络请求回调监听器
     */
    void fetchAgentAgreements(Map<String, String> map, NetworkCallback responseListener);
    
    /**
     * 添加新协议
     * @param map 请求参数映射
     * @param iBaseView 基础视图接口
     * @param responseListener 网络请求回调监听器
     */
    void addAgreement(Map<String, String> map, BusinessActionCallback iBaseView, NetworkCallback responseListener);
    
    /**
     * 更新协议信息
     * @param map 请求参数映射
     * @param iBaseView 基础视图接口
     * @param responseListener 网络请求回调监听器
     */
    void updateAgreement(Map<String, String> map, BusinessActionCallback iBaseView, NetworkCallback responseListener);

    /**
     * 获取详情数据
     * @param map 请求参数映射
     * @param iBaseView 基础视图接口
     * @param responseListener 网络请求回调监听器
     */
    void getDetailData(Map<String, String> map, BusinessActionCallback iBaseView, NetworkCallback responseListener);


    /**
     * 发送协议请求
     * @param url 请求地址
     * @param map 请求参数映射
     * @param responseListener 网络请求回调监听器
     */
    void sendAgreementRequest(String url, Map<String, String> map, NetworkCallback responseListener);
}

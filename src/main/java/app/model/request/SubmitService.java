package app.model.request;

import app.callback2.BusinessActionCallback;
import app.callback2.NetworkCallback;

import java.util.Map;

/**
 * 表单提交服务接口
 * 定义表单提交的标准方法
 */
public interface SubmitService {
    
    /**
     * 提交数据到指定URL
     * @param url 提交地址
     * @param map 请求参数映射
     * @param iBaseView 基础视图接口
     * @param responseListener 网络请求回调监听器
     */
    void submit(String url, Map<String, String> map, BusinessActionCallback iBaseView, NetworkCallback responseListener);
}

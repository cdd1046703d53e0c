package app.model.request;

import app.callback2.BusinessActionCallback;
import app.callback2.NetworkCallback;

import java.util.Map;

/**
 * 任务列表服务接口
 * 定义任务列表和详情数据获取的标准方法
 */
public interface TaskListService {
    
    /**
     * 获取任务列表数据
     * @param url 请求地址
     * @param map 请求参数映射
     * @param iBaseView 基础视图接口
     * @param responseListener 网络请求回调监听器
     */
    void getTaskList(String url, Map<String, String> map, BusinessActionCallback iBaseView, NetworkCallback responseListener);

    /**
     * 获取通用列表数据
     * @param map 请求参数映射
     * @param iBaseView 基础视图接口
     * @param responseListener 网络请求回调监听器
     */
    void getListData(Map<String, String> map, BusinessActionCallback iBaseView, NetworkCallback responseListener);
    
    /**
     * 获取详情数据
     * @param map 请求参数映射
     * @param iBaseView 基础视图接口
     * @param responseListener 网络请求回调监听器
     */
    void getDetailData(Map<String, String> map, BusinessActionCallback iBaseView, NetworkCallback responseListener);
}

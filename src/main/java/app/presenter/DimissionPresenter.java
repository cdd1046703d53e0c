/*
 * Handles handing over a departing employee's work. It loads that user's customers and pending
 * workflow tasks, then transfers customers or reassigns tasks to another user, either one at a
 * time or as a batch. Every request follows one pattern: showLoading before the call and
 * hideLoading in both callbacks. After that, the raw reply goes to the view's showToast together
 * with the endpoint path, and network failures go to onError2. The three transfer calls share
 * onTransferReply to read the result code.
 */
package app.presenter;

import app.executor.HttpClient;
import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.util.AppUtils;

import com.talvirio.sunnyred.mvp.entity.BaseResponse;
import com.talvirio.sunnyred.mvp.entity.DimissionCustomerModel;
import com.talvirio.sunnyred.mvp.entity.DimissionTaskModel;
import com.talvirio.sunnyred.mvp.entity.changeUserOfTaskList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class DimissionPresenter extends BasePresenter<ViewContracts.DimissionView> {
    /**
     * Replaced, not appended, on each non-empty load and handed to onCustomerListLoaded. An empty
     * result keeps the previous list and calls initView instead.
     */
    public List<DimissionCustomerModel.Result.Record> customerRecords = new ArrayList<>();

    public void loadDimissionCustomers(String userId){
        //加载离职员工的客户列表
        Map<String,String> params = new HashMap<>();
        params.put("userId",userId);
        getView().showLoading();
        HttpClient.getInstance().get("/crm/crmCustomer/listByDimissionUserId",params, new app.executor.HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                getView().hideLoading();
                //解析返回的JSON数据
                DimissionCustomerModel model = AppUtils.fromJson(result, DimissionCustomerModel.class);
                // There are four outcomes. A success code with records updates the list, and a
                // success code with no records resets the view. A re-login code refreshes the
                // token and repeats the request. Any other code shows the server message. A null
                // parse result only reaches the raw-reply showToast below.
                if(model!=null&&model.getCode()== app.executor.HttpClient.SUCCESS_CODE){
                    if((model.getData()!=null)&&(model.getData().getRecords().size()>0)){
                        customerRecords = model.getData().getRecords();
                        getView().onCustomerListLoaded(customerRecords);//给调用的界面传过去数据
                    }else{
                        getView().initView();//初始化界面
                    }
                }else if(model!=null&&model.getCode()==HttpClient.RELOGIN_CODE){
                    checkToken();
                    // There is no retry count: each re-login reply starts one more identical
                    // request right after checkToken.
                    loadDimissionCustomers(userId);
                }else if(model!=null){
                    AppUtils.showToast(model.getMessage());
                }
                getView().showToast("/crm/crmCustomer/listByDimissionUserId", result);
            }

            @Override
            public void onFail(Call call,IOException e) {
                getView().hideLoading();
                getView().onError2("/crm/crmCustomer/listByDimissionUserId",call,e);
            }
        });
    }

    public void loadDimissionTasks(String userId){
        //加载离职员工的任务列表
        Map<String,String> params = new HashMap<>();
        // The keys are spelled userid and taskid here, not userId as on the customer endpoint.
        // limit asks for at most 100 records, and no further pages are requested.
        params.put("userid",userId);
        params.put("limit","100");
        getView().showLoading();
        HttpClient.getInstance().post("/bpm/manage/list/task", params, new app.executor.HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                getView().hideLoading();
                //解析返回的JSON数据
                DimissionTaskModel model = AppUtils.fromJson(result, DimissionTaskModel.class);
                if(model!=null&&model.getCode()== app.executor.HttpClient.SUCCESS_CODE){
                    if((model.getData()!=null)&&(model.getData().getRecords().size()>0)){
                        // Unlike customers, task records are not stored in a field; the view
                        // receives the list directly.
                        getView().onTaskListLoaded(model.getData().getRecords());//直接传递数据给调用的界面
                    }else{
                        getView().initView();//初始化界面
                    }
                }else if(model!=null&&model.getCode()==HttpClient.RELOGIN_CODE){
                    checkToken();
                    loadDimissionTasks(userId);
                }else if(model!=null){
                    AppUtils.showToast(model.getMessage());
                }
                getView().showToast("/bpm/manage/list/task", result);
            }

            @Override
            public void onFail(Call call,IOException e) {
                getView().hideLoading();
                getView().onError2("/bpm/manage/list/task", call,e);
            }
        });
    }

    /**
     * Moves one task from oldUserId to userId. The view learns of success only through
     * onTransferSuccess, called from onTransferReply.
     */
    public void changeTaskUser(String oldUserId,String taskId,String userId){
        //待办任务的处理人转移
        Map<String,String> params = new HashMap<>();
        params.put("oldUserId",oldUserId);
        params.put("taskid",taskId);
        params.put("userid",userId);
        getView().showLoading();
        HttpClient.getInstance().post("/bpm/manage/user/change", params, new app.executor.HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                getView().hideLoading();
                onTransferReply(result);
                getView().showToast("/bpm/manage/user/change", result);
            }

            @Override
            public void onFail(Call call,IOException e) {
                getView().hideLoading();
                getView().onError2("/bpm/manage/user/change",call,e);
            }
        });
    }

    public void batchChangeTaskUser(changeUserOfTaskList postBody){
        //批量转移待办任务的处理人
        getView().showLoading();
        // The batch is sent as a JSON body built by AppUtils.toJson from postBody, not as form
        // fields like the single change.
        HttpClient.getInstance().postJson("/bpm/manage/user/change/batch", AppUtils.toJson(postBody), new app.executor.HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                getView().hideLoading();
                onTransferReply(result);
                getView().showToast("/bpm/manage/user/change/batch", result);
            }

            @Override
            public void onFail(Call call,IOException e) {
                getView().hideLoading();
                getView().onError2("/bpm/manage/user/change/batch",call,e);
            }
        });
    }

    public void transferCustomers(String customerIds,String userId){
        //转移离职员工的客户
        Map<String,String> params = new HashMap<>();
        // customerIds is sent unchanged as one form value.
        params.put("customerIds",customerIds);
        params.put("userId",userId);
        getView().showLoading();
        HttpClient.getInstance().post("/crm/crmCustomer/transfer", params, new app.executor.HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                getView().hideLoading();
                onTransferReply(result);
                getView().showToast("/crm/crmCustomer/transfer", result);
            }

            @Override
            public void onFail(Call call,IOException e) {
                getView().hideLoading();
                getView().onError2("/crm/crmCustomer/transfer",call,e);
            }
        });

    }

    /**
     * Shared by all three transfer calls. Only the success code reaches onTransferSuccess. A
     * re-login code refreshes the token but, unlike the two loads, does not repeat the request. A
     * null parse result does nothing.
     */
    private void onTransferReply(String result){
        BaseResponse model = AppUtils.fromJson(result, BaseResponse.class);
        if(model!=null&&model.getCode()== app.executor.HttpClient.SUCCESS_CODE){
            //返回成功码才说明转移成功
            getView().onTransferSuccess();
        }else if(model!=null&&model.getCode()==HttpClient.RELOGIN_CODE){
            checkToken();
        }else if(model!=null){
            AppUtils.showToast(model.getMessage());
        }
    }
}

/*
 * Drives a process-assigner settings screen through a chain of requests that share presenter
 * fields. loadAppDetail fetches an app, posts its name, icon, creation time and remaining days on
 * the EventBus, stores its bpmKey and calls loadProcessNames. That method lists the processes of
 * entry i and calls loadNodeAssigners for each selected one. loadNodeAssigners counts audit nodes
 * without users, tells the view whether the process can be opened, and then calls
 * loadAuditPersons, which fetches the user list and matches it to each node through
 * collectAuditPersons. saveNodeRules posts edited rules on its own. loadAppDetail,
 * loadProcessNames and saveNodeRules store a retry in retryAfterRefresh on the re-login code.
 */
package app.presenter;

import app.executor.HttpClient;
import static app.executor.HttpClient.RELOGIN_CODE;
import static app.executor.HttpClient.SUCCESS_CODE;

import app.executor.HttpClient.HttpCallback;
import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.util.AppUtils;
import app.widget.AppInfo;

import com.talvirio.sunnyred.mvp.entity.BaseResponse;
import com.talvirio.sunnyred.mvp.entity.BpmKeyModel;
import com.talvirio.sunnyred.mvp.entity.BpmKeyNodeModel;
import com.talvirio.sunnyred.mvp.entity.ContactMan;
import com.talvirio.sunnyred.mvp.entity.MyAppInfoModel;
import com.talvirio.sunnyred.mvp.entity.NodeListRule;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class BpmAssignerPresenter  extends BasePresenter<ViewContracts.ProcessSettingsView> {

    /**
     * Set by loadAppDetail and sent as the bpmKeys parameter by loadProcessNames, so it is null
     * until a loadAppDetail call has succeeded with data.
     */
    private String bpmKeys;
    /**
     * Replaced by each non-empty process response. loadAuditPersons only matches users while this
     * list has at least one entry.
     */
    private List<BpmKeyModel.Result> bpmResults = new ArrayList<>();
    /**
     * One list of matched users per audit node, in node order. loadAuditPersons clears it before
     * collectAuditPersons refills it.
     */
    private List<List<ContactMan.Result>> auditPersons = new ArrayList<>();
    /**
     * Number of audit nodes in the last node response that need users but have none; only zero
     * lets the view open the process.
     */
    private int missingAuditCount;
    public void loadAuditPersons(List<BpmKeyNodeModel.Result.Audit> auditorData) {
        Map<String, String> params = new HashMap<>();
        // The params are empty, so the whole user list is fetched and matched locally against each
        // node's ids.
        HttpClient.getInstance().post("/base/current/user/selectUserByTid", params, new HttpCallback() {
            @Override
            public void onSuccess(String responseText) {
                // A response that arrives after the view has detached is dropped before any view
                // call.
                if (!isViewAttached()) return;
                getView().hideLoading();
                ContactMan contactMan = AppUtils.fromJson(responseText, ContactMan.class);
                if (contactMan != null && contactMan.getCode() == SUCCESS_CODE) {
                    List<ContactMan.Result> manData = contactMan.getData();
                    if (bpmResults != null && bpmResults.size() > 0) {
                        auditPersons.clear();
                        collectAuditPersons(0, manData, auditorData);
                    }
                }
                getView().showToast("/base/current/user/selectUserByTid", responseText);
            }

            @Override
            public void onFail(Call call, IOException e) {
                if (!isViewAttached()) return;
                getView().hideLoading();
                getView().onError2("/base/current/user/selectUserByTid", call, e);
            }
        });
    }
    /**
     * Builds the matched users for audit node i and then recurses to i + 1, so one call at index 0
     * fills auditPersons for every node and updates the view once, at the last index. Matched
     * users keep the order of manData, not of the id string: ids "a,b" against users [b, c, a]
     * give [b, a]. auditorData must be non-empty, which loadNodeAssigners checks before starting
     * the chain.
     */
    public void collectAuditPersons(int i, List<ContactMan.Result> manData, List<BpmKeyNodeModel.Result.Audit> auditorData) {
        List<ContactMan.Result> auditPerson = new ArrayList<>();

        List<String> userId = new ArrayList<>();
        String userIds = auditorData.get(i).getUserids();
        for (int j = 0; j < userIds.split(",").length; j++) {
            userId.add(userIds.split(",")[j].trim());
        }

        for (int m = 0; m < manData.size(); m++) {
            for (int n = 0; n < userId.size(); n++) {
                if (manData.get(m).getUserId().equals(userId.get(n))) {
                    auditPerson.add(manData.get(m));
                }
            }
        }
        auditPersons.add(auditPerson);

        if (i == auditorData.size() - 1) {
            getView().showAuditData(auditorData, auditPersons);
        } else {
            collectAuditPersons(i + 1, manData, auditorData);
        }
    }

    /**
     * i is the index into the process response that loadProcessNames will use. It is kept in the
     * retry so that a re-login repeats the same selection.
     */
    public void loadAppDetail(int i, String appId) {
        Map<String, String> params = new HashMap<>();
        params.put("id", appId);
        HttpClient.getInstance().post("/market/appRegister/my/inf", params, new HttpCallback() {
            @Override
            public void onSuccess(String responseText) {
                if (!isViewAttached()) return;
                getView().hideLoading();
                MyAppInfoModel appInfoModel = AppUtils.fromJson(responseText, MyAppInfoModel.class);
                if (appInfoModel != null && appInfoModel.getCode() == SUCCESS_CODE) {
                    if (appInfoModel.getData() != null) {
                        // Remaining days are the whole days between now and the end time,
                        // truncated toward zero: an end time 36 hours ahead gives 1, and one 12
                        // hours past gives 0. If the end time cannot be parsed, the value stays 0.
                        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        long between = 0;
                        try {
                            Date d2 = df.parse(appInfoModel.getData().getEntity().getEndTime());
                            Date d1 = new Date();
                            between = (d2.getTime() - d1.getTime()) / (1000 * 60 * 60 * 24);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // The event carries the days as text and is posted before the process
                        // request starts.
                        org.greenrobot.eventbus.EventBus.getDefault().post(new AppInfo(appInfoModel.getData().getEntity().getAppName(), appInfoModel.getData().getAppinf().getAppIcon2(),
                                appInfoModel.getData().getEntity().getCreateTime(), String.valueOf(between)));
                        // The key must be stored before loadProcessNames is called, because that
                        // request reads this field.
                        bpmKeys = appInfoModel.getData().getAppinf().getBpmKey();
                        loadProcessNames(i);
                    } else {
                        // A success code without data re-initialises the view and ends the chain
                        // here.
                        getView().initView();
                    }
                } else if (appInfoModel != null && appInfoModel.getCode() == RELOGIN_CODE) {
                    checkToken();
                    retryAfterRefresh = () -> loadAppDetail(i, appId);
                }
                getView().showToast("/market/appRegister/my/inf", responseText);
            }

            @Override
            public void onFail(Call call, IOException e) {
                if (!isViewAttached()) return;
                getView().hideLoading();
                getView().onError2("/market/appRegister/my/inf", call, e);
            }
        });
    }
    public void loadProcessNames(int i) {
        // Names are collected in process-list order for this call only and then handed to
        // showProcessNames.
        List<String> processName = new ArrayList<>();
        Map<String, String> params = new HashMap<>();
        params.put("bpmKeys", bpmKeys);
        HttpClient.getInstance().post("/bpm/task/task/assigner/bpmkey", params, new HttpCallback() {
            @Override
            public void onSuccess(String responseText) {
                if (!isViewAttached()) return;
                getView().hideLoading();
                BpmKeyModel bpmKeyModel = AppUtils.fromJson(responseText, BpmKeyModel.class);
                if (bpmKeyModel != null && bpmKeyModel.getCode() == SUCCESS_CODE) {
                    // Any success response marks the process as ready; that is reset to false
                    // below when the data list is empty.
                    getView().setProcessReady(true);
                    if (bpmKeyModel.getData() != null && bpmKeyModel.getData().size() > 0) {
                        bpmResults = bpmKeyModel.getData();
                        getView().showBpmKeys(bpmResults);
                        // Only the processes of bpmResults entry i are listed. Each selected one
                        // starts its own loadNodeAssigners request, and because each one
                        // overwrites the status text, that text ends up naming the last selected
                        // process. System processes get the "(默认)" suffix both in the list and in
                        // the status text.
                        for (int j = 0; j < bpmResults.get(i).getProcessList().size(); j++) {
                            if (bpmResults.get(i).getProcessList().get(j).getSelect()) {
                                loadNodeAssigners(bpmKeyModel.getData().get(i).getProcessList().get(j));
                                if (bpmResults.get(i).getProcessList().get(j).getSystem()) {
                                    processName.add(bpmResults.get(i).getProcessList().get(j).getProcessName() + "(默认)");
                                    getView().getStatusTextView().setText(bpmResults.get(i).getProcessList().get(j).getProcessName() + "(默认)");
                                } else {
                                    processName.add(bpmResults.get(i).getProcessList().get(j).getProcessName());
                                    getView().getStatusTextView().setText(bpmResults.get(i).getProcessList().get(j).getProcessName());
                                }
                            } else {
                                if (bpmResults.get(i).getProcessList().get(j).getSystem()) {
                                    processName.add(bpmResults.get(i).getProcessList().get(j).getProcessName() + "(默认)");
                                } else {
                                    processName.add(bpmResults.get(i).getProcessList().get(j).getProcessName());
                                }
                            }
                        }
                        getView().showProcessNames(processName);
                        // Only a processStatus of exactly "1" checks the status box; null or any
                        // other value clears it.
                        if ("1".equals(bpmKeyModel.getData().get(i).getProcessStatus())) {
                            getView().getStatusCheckBox().setChecked(true);
                        } else {
                            getView().getStatusCheckBox().setChecked(false);
                        }
                    } else {
                        getView().setProcessReady(false);
                    }
                } else if (bpmKeyModel != null && bpmKeyModel.getCode() == RELOGIN_CODE) {
                    checkToken();
                    retryAfterRefresh = () -> loadProcessNames(i);
                } else {
                    // The raw response is shown only for codes other than success and re-login.
                    getView().showToast("/bpm/task/task/assigner/bpmkey", responseText);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                if (!isViewAttached()) return;
                getView().onError2("/bpm/task/task/assigner/bpmkey", call, e);
            }
        });
    }

    public void saveNodeRules(NodeListRule nodeLists) {
        getView().showLoading();
        // The rule object is sent as a JSON body rather than as form parameters.
        HttpClient.getInstance().postJson("/bpm/ruleManage/save/v2", AppUtils.toJson(nodeLists), new HttpCallback() {
            @Override
            public void onSuccess(String responseText) {
                if (!isViewAttached()) return;
                getView().hideLoading();
                BaseResponse response = AppUtils.fromJson(responseText, BaseResponse.class);
                if (response != null && response.getCode() == SUCCESS_CODE) {
                    getView().onSaveSuccess();
                } else if (response != null && response.getCode() == RELOGIN_CODE) {
                    // Sent again once a refreshed token is stored.
                    checkToken();
                    retryAfterRefresh = () -> saveNodeRules(nodeLists);
                } else if (response != null) {
                    AppUtils.toast(response.getMessage());
                }
                getView().showToast("/bpm/ruleManage/save/v2", responseText);
            }

            @Override
            public void onFail(Call call, IOException e) {
                if (!isViewAttached()) return;
                getView().hideLoading();
                getView().onError2("/bpm/ruleManage/save/v2", call, e);
            }
        });
    }

    /**
     * The missing count and auditPersons are reset when each response arrives, so results of
     * another process loaded at the same time are not mixed in.
     */
    public void loadNodeAssigners(BpmKeyModel.Result.ProcessList model) {
        // The process category (sent as bpmKey) together with the process id identifies the one
        // process whose node assigners are requested.
        Map<String, String> params = new HashMap<>();
        params.put("bpmKey", model.getProcessCategory());
        params.put("processid", model.getProcessId());
        getView().showLoading();
        HttpClient.getInstance().post("/bpm/task/task/node/assigner/bpmkey", params, new HttpCallback() {
            @Override
            public void onSuccess(String responseText) {
                if (!isViewAttached()) return;
                getView().hideLoading();
                BpmKeyNodeModel bpmKeyNodeModel = AppUtils.fromJson(responseText, BpmKeyNodeModel.class);
                if (bpmKeyNodeModel != null && bpmKeyNodeModel.getCode() == SUCCESS_CODE) {
                    // The count is reset before counting, so the total covers this response only.
                    missingAuditCount = 0;
                    // count audit nodes (other than rule type "2") that have no users assigned
                    if (bpmKeyNodeModel.getData().getAudit() != null) {
                        for (int i = 0; i < bpmKeyNodeModel.getData().getAudit().size(); i++) {
                            // Example: nodes (rule "1", ids ""), (rule "2", ids "") and (rule "1",
                            // ids "u1") give a count of 1, so setOpenable receives false.
                            if (!bpmKeyNodeModel.getData().getAudit().get(i).getRuletype().equals("2")) {
                                if (bpmKeyNodeModel.getData().getAudit().get(i).getUserids().isEmpty()) {
                                    missingAuditCount++;
                                }
                            }
                        }
                    }
                    getView().setOpenable(missingAuditCount == 0);
                    if (bpmKeyNodeModel.getData().getAudit() != null && bpmKeyNodeModel.getData().getAudit().size() > 0) {
                        loadAuditPersons(bpmKeyNodeModel.getData().getAudit());
                    }
                } else if (bpmKeyNodeModel != null && bpmKeyNodeModel.getCode() == RELOGIN_CODE) {
                    // Unlike the other requests here, no retry is stored, so the node assigners
                    // are not reloaded by retryAfterRefresh after re-login.
                    checkToken();
                }
                getView().showToast("/bpm/task/task/node/assigner/bpmkey", responseText);
            }

            @Override
            public void onFail(Call call, IOException e) {
                if (!isViewAttached()) return;
                getView().hideLoading();
                getView().onError2("/bpm/task/task/node/assigner/bpmkey", call, e);
            }
        });
    }
}

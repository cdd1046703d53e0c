/*
 * Loads the tenant's users and sorts them into a process task's approvers and copy recipients,
 * saves a task rule with its chosen approvers, and switches a process's enabled state. Each
 * network call goes through the HttpClient singleton and reports back to the BpmRuleView.
 * fetchAuditors hands the user list to fillAuditors, which calls onContactsLoaded, while addRule
 * and changeRuleStatus report through showToast or onError2. On the relogin code, fetchAuditors
 * and changeRuleStatus call checkToken and then send the same request again with the same
 * arguments. changeRuleStatus reads from the public rules list, so that list must be filled before
 * it is called.
 */
package app.presenter;

import android.text.TextUtils;

import app.executor.HttpClient;
import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.util.AppUtils;

import com.talvirio.sunnyred.mvp.entity.BaseResponse;
import com.talvirio.sunnyred.mvp.entity.BpmKeyModel;
import com.talvirio.sunnyred.mvp.entity.ContactMan;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class BpmRulePresenter extends BasePresenter<ViewContracts.BpmRuleView> {
    /**
     * Rules shown by the view. changeRuleStatus looks up an entry by position, so pos must be a
     * valid index into this list when it is called, or get throws IndexOutOfBoundsException.
     */
    public List<BpmKeyModel.Result> rules = new ArrayList<>();
    /**
     * Starts true, so the first successful status change shows no toast and only clears the flag;
     * every later success in this presenter's life shows the success toast.
     */
    private boolean showSuccessToast = true;

    /**
     * Sends an empty parameter map. After the code check, the raw reply always reaches the view's
     * showToast, on success and on relogin alike.
     */
    public void fetchAuditors(BpmKeyModel.Result.Audit audit) {
        Map<String, String> map = new HashMap<>();
        HttpClient.getInstance().post("/base/current/user/selectUserByTid", map, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                getView().hideLoading();
                ContactMan contacts = AppUtils.fromJson(data, ContactMan.class);
                if (contacts.getCode() == HttpClient.SUCCESS_CODE) {
                    List<ContactMan.Result> contactMan = contacts.getData();
                    //填充自己的审批人
                    fillAuditors(audit, contactMan);

                } else if (contacts.getCode() == HttpClient.RELOGIN_CODE) {
                    checkToken();
                    // Sends the same request again for the same audit once checkToken has run.
                    fetchAuditors(audit);
                }
                getView().showToast("/base/current/user/selectUserByTid", data);
            }

            @Override
            public void onFail(Call call, IOException exception) {
                getView().hideLoading();
                getView().onError2("/base/current/user/selectUserByTid", call, exception);
            }
        });
    }

    /**
     * Matches the audit's comma-separated id strings against the user list. Ids are trimmed,
     * results keep the order of contactMan rather than the id string, and an id listed twice adds
     * that user twice. Example: userids "u3, u1" with contacts [u1, u2, u3] gives approvers [u1,
     * u3]. An empty or null id string leaves that list empty, and both lists always reach
     * onContactsLoaded, even when empty.
     */
    public void fillAuditors(BpmKeyModel.Result.Audit audit, List<ContactMan.Result> contactMan) {
        List<ContactMan.Result> auditPerson = new ArrayList<>();
        List<ContactMan.Result> copyPerson = new ArrayList<>();
        List<String> userId = new ArrayList<>();
        List<String> copierId = new ArrayList<>();
        String userIds = audit.getUserids();
        String copierIds = audit.getCopyerids();
        if (!TextUtils.isEmpty(userIds)) {
            // A trailing comma adds nothing, because split drops trailing empty strings.
            for (int i = 0; i < userIds.split(",").length; i++) {
                userId.add(userIds.split(",")[i].trim());
            }
            //遍历审批人集合
            for (int i = 0; i < contactMan.size(); i++) {
                //遍历根据流程key获取的userId
                for (int j = 0; j < userId.size(); j++) {
                    if (contactMan.get(i).getUserId().equals(userId.get(j))) {
                        auditPerson.add(contactMan.get(i));
                    }
                }
            }
        }
        // Copy recipients use the same matching as approvers, against the same user list.
        if (!TextUtils.isEmpty(copierIds)) {
            for (int i = 0; i < copierIds.split(",").length; i++) {
                copierId.add(copierIds.split(",")[i].trim());
            }
            //遍历抄送人集合
            for (int i = 0; i < contactMan.size(); i++) {
                //遍历根据流程key获取的copierId
                for (int j = 0; j < copierId.size(); j++) {
                    if (contactMan.get(i).getUserId().equals(copierId.get(j))) {
                        copyPerson.add(contactMan.get(i));
                    }
                }
            }
        }
        getView().onContactsLoaded(auditPerson, copyPerson);
    }

    /**
     * Builds the rule payload from the audit's process key and task id, with signType always "1".
     * For ruleType "2" the userId field is sent empty and lastAuditPerson is not read; any other
     * type joins the chosen users' ids.
     */
    public void addRule(BpmKeyModel.Result.Audit audit, List<ContactMan.Result> lastAuditPerson,
                        String ruleType, String tagId) {
        Map<String, String> data = new HashMap<>();
        data.put("bpmKey", audit.getBpmKey());
        data.put("bpmTaskKey", audit.getTaskid());
        data.put("ruleType", ruleType);
        data.put("tagId", tagId);
        data.put("signType", "1");
        if ("2".equals(ruleType)) {
            data.put("userId", "");
        } else {
            List<String> userIds = new ArrayList<>();
            for (int i = 0; i < lastAuditPerson.size(); i++) {
                userIds.add(lastAuditPerson.get(i).getUserId());
            }
            // String.valueOf on a list gives "[u1, u2]"; stripping the brackets and all spaces
            // yields "u1,u2". An empty list gives "[]" and so an empty string, and spaces inside
            // an id are removed too.
            String userIdsListText = String.valueOf(userIds);
            String userIdsText = userIdsListText.substring(1, userIdsListText.length() - 1).replaceAll(" ", "");
            data.put("userId", userIdsText);
        }

        // The view's showToast and onError2 get the result as it is; this method does no code
        // check and no relogin resend.
        HttpClient.getInstance().post("/bpm/ruleManage/add", data, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                getView().showToast("/bpm/ruleManage/add", data);
            }

            @Override
            public void onFail(Call call, IOException exception) {
                getView().onError2("/bpm/ruleManage/add", call, exception);
            }
        });
    }

    //修改流程启用状态
    public void changeRuleStatus(String status, int pos) {
        // Sends the process category of the rule at pos under the key "bpmkey", together with the
        // new status.
        Map<String, String> data = new HashMap<>();
        data.put("bpmkey", rules.get(pos).getProcessCategory());
        data.put("status", status);
        HttpClient.getInstance().post("/bpm/activitiEnableRule/status/change", data, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                getView().hideLoading();
                BaseResponse response = AppUtils.fromJson(data, BaseResponse.class);
                if (response != null && response.getCode() == HttpClient.SUCCESS_CODE) {
                    if (!showSuccessToast) {
                        AppUtils.showToast("修改成功");
                    } else {
                        showSuccessToast = false;
                    }
                } else if (response != null && response.getCode() == HttpClient.RELOGIN_CODE) {
                    checkToken();
                    // Repeats with the same status and pos, so pos must still point at the same
                    // rule after checkToken.
                    changeRuleStatus(status, pos);
                } else {
                    // A null reply or any other code passes the raw reply to the view.
                    getView().showToast("/bpm/activitiEnableRule/status/change", data);
                }
            }

            @Override
            public void onFail(Call call, IOException exception) {
                getView().hideLoading();
                getView().onError2("/bpm/activitiEnableRule/status/change", call, exception);
            }
        });
    }


}

/*
 * Drives a tenant registration screen: opening a work-type picker, checking and submitting the new
 * tenant, loading the area list, refreshing the OAuth token and reloading the current user's
 * profile. refreshToken2 sends the stored refresh token from a TaskExecutor task. TokenCallback
 * then stores the new tokens and calls loadCurrentUser, which saves the profile to SharedPrefs and
 * posts an event. The reloginRetried flag is shared by successive loadCurrentUser replies to limit
 * the relogin resend to one.
 */
package app.presenter;

import android.content.Intent;
import android.text.TextUtils;

import app.executor.HttpClient;
import app.executor.TaskExecutor;
import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.share.event.EventBusHelper;
import app.share.event.EventMessage;
import app.util.AppUtils;
import app.util.SharedPrefs;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.UserInfo;
import com.talvirio.sunnyred.mvp.view.activity.BaseSelectionActivity;
import com.talvirio.sunnyred.utils.CommObjUtils;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class RenterPresenter extends BasePresenter<ViewContracts.RenterView> implements ViewContracts.CommonView {

    /**
     * Set by the first relogin reply and cleared by the next success or by the second relogin
     * reply in a row, so at most one resend follows each relogin chain.
     */
    private volatile boolean reloginRetried;

    //工作类型选择
    public void openWorkTypePicker() {
        // Opens BaseSelectionActivity with the dictionary endpoint and its request parameters; the
        // result comes back to the activity with request code 20036.
        Intent intent = new Intent(getView().getContext(), BaseSelectionActivity.class);
        Map<String, String> model = new HashMap<>();
        intent.putExtra("enum", CommObjUtils.FieldInfo.WORK_TYPE);
        intent.putExtra("title", getView().getContext().getResources().getString(R.string.selectWorkType));
        intent.putExtra("url", "/dict/dictData/list");
        intent.putExtra("map", (Serializable) model);
        // Asks for the first page, of up to 20 entries, of dictType crm_industry.
        model.put("page", "1");
        model.put("limit", "20");
        model.put("dictType", "crm_industry");
        AppUtils.startForResult(getView().getActivity2(), intent, 20036);
    }

    /**
     * The four fields are checked in screen order, and the first empty one stops with a toast.
     * Name and scale are read from the view's text fields, while industry and address come from
     * the caller's arguments rather than the displayed text.
     */
    public void addRenter(String industryItem, String areaIds) {
        Map<String, String> map = new HashMap<>();
        if (TextUtils.isEmpty(getView().name().getText().toString())) {
            AppUtils.showToast("请输入企业名称");
            return;
        }
        if (TextUtils.isEmpty(getView().getScale().getText().toString())) {
            AppUtils.showToast("请选择企业规模");
            return;
        }
        if (TextUtils.isEmpty(getView().getIndustry().getText().toString())) {
            AppUtils.showToast("请选择所属行业");
            return;
        }

        if (TextUtils.isEmpty(getView().getArea().getText().toString())) {
            AppUtils.showToast("请选择企业所在省市区");
            return;
        }

        map.put("scale", getView().getScale().getText().toString());
        map.put("rentname", getView().name().getText().toString());
        map.put("industry", industryItem);
        map.put("address", areaIds);
        // The loading view is shown only after the checks pass, and it is hidden in both
        // callbacks.
        getView().showLoading();
        HttpClient.getInstance().post("/base/renter/add", map, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                getView().hideLoading();
                getView().showToast("/base/renter/add", data);
            }

            @Override
            public void onFail(Call call, IOException exception) {
                getView().hideLoading();
                getView().onError2("/base/renter/add", call, exception);
            }
        });
    }


    /**
     * The refresh token is read once to build the map and again for the check. An empty stored
     * token stops with a toast before anything is queued.
     */
    public void refreshToken2() {
        Map<String, String> data = new HashMap<>();
        data.put("grant_type", "refresh_token");
        data.put("refresh_token", SharedPrefs.getString("refresh_token", ""));
        if (TextUtils.isEmpty(SharedPrefs.getString("refresh_token", ""))) {
            AppUtils.showToast("刷新token不能为空");
            return;
        }

        // The request starts from a TaskExecutor task; TokenCallback handles the reply and goes on
        // to loadCurrentUser.
        TaskExecutor.getInstance().execute(() -> {
            HttpClient.getInstance().postForm("/admin/oauth/token",
                    data, new TokenCallback(this));
        });

    }

    /**
     * Runs the request from a TaskExecutor task. On success it stores the whole reply as JSON
     * under "info", plus nickname, phone, avatar and sex, then posts EventMessage 102.
     */
    public void loadCurrentUser() {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                HttpClient.getInstance().get("/admin/current/user",
                        new HashMap<>(), new HttpClient.HttpCallback() {
                            @Override
                            public void onSuccess(String data) {
                                UserInfo us = AppUtils.fromJson(data, UserInfo.class);
                                if (us != null) {
                                    if (us.getCode() == HttpClient.SUCCESS_CODE) {
                                        // Clearing the flag here gives a later relogin chain its
                                        // own single resend.
                                        reloginRetried = false;
                                        SharedPrefs.putString("info", AppUtils.toJson(us));
                                        SharedPrefs.putString("userNickName", us.getData().getNickName());
                                        SharedPrefs.putString("userMobile", us.getData().getPhone());
                                        SharedPrefs.putString("userAvatar", us.getData().getAvatar());
                                        SharedPrefs.putString("userSex", us.getData().getSex());
                                        //通知修改个人信息页面值
                                        EventBusHelper.post(new EventMessage(102, ""));
                                    } else if (us.getCode() == HttpClient.RELOGIN_CODE) {
                                        checkToken();
                                        // Retries once; a second relogin code in a row ends the
                                        // attempt.
                                        if (!reloginRetried) {
                                            reloginRetried = true;
                                            loadCurrentUser();
                                        } else {
                                            reloginRetried = false;
                                        }
                                    } else {
                                        AppUtils.showToast(us.getMessage());
                                    }
                                }
                            }

                            // Network failures are ignored; nothing is stored or shown.
                            @Override
                            public void onFail(Call call, IOException exception) {

                            }
                        });
            }
        });
    }

    /**
     * Asks for up to 5000 area entries in one form request. This method shows no loading view
     * itself but hides it on both outcomes, and passes the raw reply to the view.
     */
    public void loadAreas() {
        Map<String, String> data = new HashMap<>();
        data.put("limit", "5000");
        HttpClient.getInstance().postForm("/dict/dictArea/list", data, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                getView().hideLoading();
                getView().showToast("/dict/dictArea/list", data);
            }

            @Override
            public void onFail(Call call, IOException exception) {
                getView().hideLoading();
                getView().onError2("/dict/dictArea/list", call, exception);
            }
        });
    }


}

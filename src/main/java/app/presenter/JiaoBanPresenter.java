/*
 * Sends four POST requests for a boss handover: submitting a change, cancelling the process,
 * auditing it and loading its detail, each with the caller's map as its parameters. On success,
 * each of the three write calls sets RESULT_OK with a finish extra on the view's activity and
 * closes the page. A relogin code calls checkToken without resending, and any other code shows the
 * server message. Network failures are ignored, and a response that parses to null does nothing.
 */
package app.presenter;

import android.app.Activity;
import android.content.Intent;

import app.executor.HttpClient;
import app.mvp.BasePresenter;
import app.util.AppUtils;

import com.talvirio.sunnyred.mvp.entity.BaseResponse;
import com.talvirio.sunnyred.mvp.entity.BossJiaoBanDetails;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;

public class JiaoBanPresenter extends BasePresenter {
    /**
     * 老板交班
     */
    public void changeBoss(Map<String, String> map) {
        HttpClient.getInstance().post("/project/bossNew/change", map, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                BaseResponse baseResponse = AppUtils.fromJson(response, BaseResponse.class);
                if (baseResponse != null) {
                    if (baseResponse.getCode() == HttpClient.SUCCESS_CODE) {
                        Intent intent = new Intent();
                        // The finish extra tells the caller which action ended the page: 123 after
                        // a submitted change, and 20006 after a cancel or an audit.
                        intent.putExtra("finish", 123);
                        // The result is set before closePage, so it is already in place if closing
                        // finishes the activity.
                        getView().getActivity2().setResult(Activity.RESULT_OK, intent);
                        AppUtils.closePage(getView().getContext());
                    } else if (baseResponse.getCode() == HttpClient.RELOGIN_CODE) {
                        // Unlike the list presenters, the handover is not resent after checkToken,
                        // so it has to be submitted again.
                        checkToken();
                    } else {
                        AppUtils.showToast(baseResponse.getMessage());
                    }
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
            }
        });
    }

    /**
     * 撤销老板交班
     */
    public void deleteProcess(Map<String, String> map) {
        HttpClient.getInstance().post("/bpm/task/deleteprocins", map, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                BaseResponse baseResponse = AppUtils.fromJson(response, BaseResponse.class);
                if (baseResponse != null) {
                    if (baseResponse.getCode() == HttpClient.SUCCESS_CODE) {
                        Intent intent = new Intent();
                        // This is the same value that auditBoss uses, so the caller cannot tell a
                        // cancel from an audit by this extra alone.
                        intent.putExtra("finish", 20006);
                        getView().getActivity2().setResult(Activity.RESULT_OK, intent);
                        AppUtils.closePage(getView().getContext());
                    } else if (baseResponse.getCode() == HttpClient.RELOGIN_CODE) {
                        checkToken();
                    } else {
                        AppUtils.showToast(baseResponse.getMessage());
                    }
                }
            }

            @Override
            public void onFail(Call call, IOException e) {

            }
        });
    }


    /**
     * 老板审核
     */
    public void auditBoss(Map<String, String> map) {
        HttpClient.getInstance().post("/project/bossNew/audit", map, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                BaseResponse baseResponse = AppUtils.fromJson(response, BaseResponse.class);
                if (baseResponse != null) {
                    // An audit that succeeds ends the page the same way a cancel does, with
                    // RESULT_OK and finish 20006.
                    if (baseResponse.getCode() == HttpClient.SUCCESS_CODE) {
                        Intent intent = new Intent();
                        intent.putExtra("finish", 20006);
                        getView().getActivity2().setResult(Activity.RESULT_OK, intent);
                        AppUtils.closePage(getView().getContext());
                    } else if (baseResponse.getCode() == HttpClient.RELOGIN_CODE) {
                        checkToken();
                    } else {
                        AppUtils.showToast(baseResponse.getMessage());
                    }
                }
            }

            @Override
            public void onFail(Call call, IOException e) {

            }
        });
    }

    /**
     * 老板交班详情
     */
    public void loadDetail(Map<String, String> map) {
        HttpClient.getInstance().post("/project/bossNew/selectById", map, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                BossJiaoBanDetails bossJiaoBanDetails = AppUtils.fromJson(response, BossJiaoBanDetails.class);
                if (bossJiaoBanDetails != null) {
                    if (bossJiaoBanDetails.getCode() == HttpClient.SUCCESS_CODE) {
                        // On success the raw response goes to the view's showToast with the path;
                        // the parsed details are used only for the code and message.
                        getView().showToast("/project/bossNew/selectById", response);
                    } else if (bossJiaoBanDetails.getCode() == HttpClient.RELOGIN_CODE) {
                        checkToken();
                    } else {
                        AppUtils.showToast(bossJiaoBanDetails == null ? "" : bossJiaoBanDetails.getMessage());
                    }
                }
            }

            @Override
            public void onFail(Call call, IOException e) {

            }
        });
    }
}

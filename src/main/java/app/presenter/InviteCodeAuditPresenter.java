/*
 * Lists, looks up and deletes invite code audit records for the current user through HttpClient,
 * passing results to a RecordCallback view. Every callback checks isViewAttached before it touches
 * the view, so responses that arrive after the view is detached are dropped. Both delete calls
 * reload the list on success and also after a relogin response, so the view is refreshed from the
 * server rather than edited locally. loadRenterName stands apart: it resolves the renter name for
 * one record and hands that record back together with the name.
 */
package app.presenter;

import app.executor.HttpClient;
import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.util.AppUtils;

import com.talvirio.sunnyred.mvp.entity.CompleteEntity;
import com.talvirio.sunnyred.mvp.entity.InviteCodeAuditModel;
import com.talvirio.sunnyred.mvp.entity.RenterInfo;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class InviteCodeAuditPresenter extends BasePresenter<ViewContracts.RecordCallback> {

    public void loadInviteCodeAudits() {
        Map<String, String> map = new HashMap<>();
        // Records are fetched for the logged-in user's id, which is read from
        // AppUtils.getCurrentUser at call time.
        map.put("invitePersonId", AppUtils.getCurrentUser().getData().getUserId());
        getView().showLoading();
        HttpClient.getInstance().post("/base/inviteCodeAudit/getListByPersonId", map, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                if (isViewAttached()) {
                    getView().hideLoading();
                    InviteCodeAuditModel model = AppUtils.fromJson(response, InviteCodeAuditModel.class);
                    if (null != model) {
                        if (model.getCode() == HttpClient.SUCCESS_CODE) {
                            if (null != model.getData()) {
                                List<InviteCodeAuditModel.Result> data = model.getData();
                                // The list is reversed in place before display, so records that
                                // arrive as A, B, C are shown as C, B, A.
                                Collections.reverse(data);
                                getView().showInviteCodes(data);
                            }
                        } else if (model.getCode() == HttpClient.RELOGIN_CODE) {
                            // A relogin code refreshes the token and repeats the load. Any other
                            // code only passes the raw response to showToast.
                            checkToken();
                            loadInviteCodeAudits();
                        }
                        getView().showToast("/base/inviteCodeAudit/getListByPersonId", response);
                    }
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                if (isViewAttached()) {
                    getView().hideLoading();
                    getView().onError2("/base/inviteCodeAudit/getListByPersonId", call, e);
                }
            }
        });
    }
    /**
     * Looks up the renter by the record's tid and gives the view the same record object together
     * with the renter name. No loading indicator is shown or hidden here.
     */
    public void loadRenterName(final InviteCodeAuditModel.Result model) {
        Map<String, String> map = new HashMap<>();
        map.put("id", model.getTid());
        HttpClient.getInstance().post("/base/renter/get", map, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                RenterInfo info = AppUtils.fromJson(response, RenterInfo.class);
                // The result is dropped if the view has gone or the body could not be read.
                if (isViewAttached() && null != info && null != info.getData()) {
                    getView().showApplied(model, info.getData().getRentname());
                    getView().showToast("/base/renter/get", response);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                if (isViewAttached()) {
                    getView().onError2("/base/renter/get", call, e);
                }
            }
        });
    }


    /**
     * Deletes one record by id. This call does not show the loading indicator itself, but both
     * callbacks hide it.
     */
    public void removeInviteCode(String inviteId) {
        Map<String, String> map = new HashMap<>();
        map.put("id", inviteId);
        HttpClient.getInstance().post("/base/inviteCodeAudit/remove", map, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                if (isViewAttached()) {
                    getView().hideLoading();
                    CompleteEntity model = AppUtils.fromJson(response, CompleteEntity.class);
                    if (null == model) {
                        return;
                    }
                    // Success and relogin both end in a reload of the list; the relogin branch
                    // does not repeat the delete itself.
                    if (model.getCode() == HttpClient.SUCCESS_CODE) {
                        loadInviteCodeAudits();
                    } else if (model.getCode() == HttpClient.RELOGIN_CODE) {
                        checkToken();
                        loadInviteCodeAudits();
                    }
                    getView().showToast("/base/inviteCodeAudit/remove", response);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                if (isViewAttached()) {
                    getView().hideLoading();
                    getView().onError2("/base/inviteCodeAudit/remove", call, e);
                }
            }
        });
    }

    /**
     * Deletes the records matching both the inviting person's id and a renter name in one request,
     * then follows the same reload rules as removeInviteCode.
     */
    public void removeInviteCodesByPerson(String invitePersonId, String renterName) {
        Map<String, String> map = new HashMap<>();
        map.put("invitePersonId", invitePersonId);
        map.put("renterName", renterName);
        HttpClient.getInstance().post("/base/inviteCodeAudit/removeBy", map, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                if (!isViewAttached()) {
                    return;
                }
                getView().hideLoading();
                CompleteEntity model = AppUtils.fromJson(response, CompleteEntity.class);
                // An unreadable body stops here, so neither a reload nor showToast happens.
                if (null == model) {
                    return;
                }
                if (model.getCode() == HttpClient.SUCCESS_CODE) {
                    loadInviteCodeAudits();
                } else if (model.getCode() == HttpClient.RELOGIN_CODE) {
                    checkToken();
                    loadInviteCodeAudits();
                }
                getView().showToast("/base/inviteCodeAudit/removeBy", response);
            }

            @Override
            public void onFail(Call call, IOException e) {
                if (!isViewAttached()) {
                    return;
                }
                getView().hideLoading();
                getView().onError2("/base/inviteCodeAudit/removeBy", call, e);
            }
        });
    }
}

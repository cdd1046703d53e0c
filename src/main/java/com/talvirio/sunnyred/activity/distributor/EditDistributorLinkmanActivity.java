/*
 * Shows an edit form for one distributor contact, prefilled from a JSON extra, and posts the
 * edited values to the linkman update endpoint. bindListeners parses the "linkmaninfo" extra,
 * fills the form, and wires the gender picker and the submit button. The submit button runs
 * initViews, which checks the required fields, builds the request map and sends it through the
 * AgentDataPresenter. onConfirm and onCancel show and hide the loading dialog created in
 * initPresenter. Each response handler calls onCancel before acting on the result code, and on
 * success the screen sets RESULT_OK, posts event 105 and closes.
 */
package com.talvirio.sunnyred.activity.distributor;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.callback2.BusinessActionCallback;
import app.callback2.NetworkCallback;
import app.distributor.LinkmanNameCallback;
import app.dialog2.LoadingDialog;
import app.dialog2.UploadProgressDialog;
import app.executor.HttpClient;
import app.model.request.AgentDataPresenter;
import app.router.core.annotation.Route;
import app.share.event.EventBusHelper;
import app.share.event.EventMessage;
import app.util.AppUtils;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityAdddistributorlinkmanBinding;
import app.model.request.AddBossJiaoBanModel;
import com.talvirio.sunnyred.mvp.entity.AgentLinkmanModel;
import com.talvirio.sunnyred.mvp.entity.BaseResponse;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

@Route
public class EditDistributorLinkmanActivity extends BaseActivity<ActivityAdddistributorlinkmanBinding> implements BusinessActionCallback {

    public List<File> selectedFiles = new ArrayList<>();
    /**
     * Contact parsed from the "linkmaninfo" extra in bindListeners. It is read only to prefill the
     * form fields.
     */
    public AgentLinkmanModel.Data.AgentLinkmanList linkmanInfo;
    /**
     * Presenter that sends the update request. It is built with this activity as its
     * BusinessActionCallback.
     */
    public AgentDataPresenter httpClient;
    public UploadProgressDialog confirmDialog;
    /**
     * Sends the agreement add request in submitAgreement. It is created in bindListeners, so
     * submitAgreement needs bindListeners to have run first.
     */
    public AddBossJiaoBanModel uploadModel;
    public int pendingRequestType;
    /**
     * Loading dialog shown by onConfirm and dismissed by onCancel.
     */
    public LoadingDialog loadingDialog14;

    @Override
    public void bindListeners() {
        exitOnDoubleBack();
        httpClient = new AgentDataPresenter(this);
        uploadModel = new AddBossJiaoBanModel();
        Intent showIntent = getIntent();
        // Precondition: the starting intent carries a "linkmaninfo" extra holding the contact as
        // JSON. Every form field below is filled from it, including the optional ones.
        linkmanInfo = AppUtils.fromJson(showIntent.getExtras().getString("linkmaninfo"), AgentLinkmanModel.Data.AgentLinkmanList.class);
        binding.linkmanName.getEdit().setText(linkmanInfo.getName());
        binding.linkmanSex.getEdit().setText(linkmanInfo.getGender());
        binding.linkmanMobile.getEdit().setText(linkmanInfo.getMobile());
        binding.linkmanTitle.getEdit().setText(linkmanInfo.getTitle());
        binding.telephone.getEdit().setText(linkmanInfo.getTelephone());
        binding.wechat.getEdit().setText(linkmanInfo.getWechat());
        binding.qq.getEdit().setText(linkmanInfo.getQq());
        binding.others.getEdit().setText(linkmanInfo.getOtherLink());
        // Tapping the gender field opens an option picker over R.array.sexs, titled 性别 (gender)
        // and hosted in layoutContainer. The picked value is handed to LinkmanNameCallback.
        binding.linkmanSex.getEdit().setOnClickListener(v -> AppUtils.showOptionPicker(activityContext, R.array.sexs, "性别", binding.layoutContainer, new LinkmanNameCallback(this)));
        binding.submitButton.setOnClickListener(v -> {
            // Despite its name, initViews is the submit step: it validates the form and sends the
            // update.
            initViews();
        });
    }

    private void exitOnDoubleBack() {
        // Sets the title-bar text. The left button closes the screen and the right button is
        // hidden.
        binding.titleBinding.title.setText(getResources().getString(R.string.linkman_edit));
        binding.titleBinding.left.setOnClickListener(v -> AppUtils.closeActivity(activityContext));
        binding.titleBinding.right.setVisibility(View.GONE);
    }

    @Override
    public void initPresenter() {
        confirmDialog = new UploadProgressDialog(activityContext,false);
        loadingDialog14 = new LoadingDialog(EditDistributorLinkmanActivity.this, "加载中...", R.mipmap.ic_dialog_loading);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_adddistributorlinkman;
    }

    @Override
    public void onPostInit() {

    }

    @Override
    public void onConfirm() {
        loadingDialog14.show();
    }

    @Override
    public void onCancel() {
        // The null check lets onCancel run even before initPresenter has created the dialog.
        // Dismiss is called only while the dialog is showing.
        if (loadingDialog14 != null) {
            if (loadingDialog14.isShowing()) {
                loadingDialog14.dismiss();
            }
        }
    }

    /**
     * Clears selectedFiles, then checks the required fields in a fixed order: name, gender,
     * mobile, title. The first empty one shows its toast and returns, so at most one message
     * appears and nothing is sent. For example, with an empty name and an empty mobile, only the
     * name toast shows.
     */
    public void initViews() {
        selectedFiles.clear();
        Map<String,String> parameter=new HashMap<>();
        if (TextUtils.isEmpty(binding.linkmanName.getEdit().getText().toString())) {
            AppUtils.showToast("联系人姓名不能为空");
            return;
        }else if(TextUtils.isEmpty(binding.linkmanSex.getEdit().getText().toString())){
            AppUtils.showToast("性别不能为空");
            return;
        }else if(TextUtils.isEmpty(binding.linkmanMobile.getEdit().getText().toString())){
            AppUtils.showToast("手机号码不能为空");
            return;
        }else if(TextUtils.isEmpty(binding.linkmanTitle.getEdit().getText().toString())){
            AppUtils.showToast("职位不能为空");
            return;
        }else {

            // The extra is parsed again here rather than reusing linkmanInfo. It supplies the ids
            // that the form cannot edit.
            Intent showIntent = getIntent();
            AgentLinkmanModel.Data.AgentLinkmanList linkmaninfo = AppUtils.fromJson(showIntent.getExtras().getString("linkmaninfo"), AgentLinkmanModel.Data.AgentLinkmanList.class);

            parameter.put("agentId", linkmaninfo.getAgentId());
            // createBy takes the same agentId value as agentId.
            parameter.put("createBy", linkmaninfo.getAgentId());
            parameter.put("gender", binding.linkmanSex.getEdit().getText().toString());
            parameter.put("linkmanId", linkmaninfo.getLinkmanId());
            parameter.put("name", binding.linkmanName.getEdit().getText().toString());
            parameter.put("mobile", binding.linkmanMobile.getEdit().getText().toString());
            parameter.put("title", binding.linkmanTitle.getEdit().getText().toString());
            // Optional fields are sent even when empty, as empty strings.
            parameter.put("telephone", binding.telephone.getEdit().getText().toString());
            parameter.put("wechat", binding.wechat.getEdit().getText().toString());
            parameter.put("qq", binding.qq.getEdit().getText().toString());
            parameter.put("otherLink", binding.others.getEdit().getText().toString());
            // tid comes from the stored login info, so a logged-in session is expected.
            parameter.put("tid", AppUtils.getLoginInfo().getData().getTid());
            httpClient.submitData("/channel/agentLinkman/update",parameter, new NetworkCallback() {
                @Override
                public void onResponse(String responseStr) {
                    BaseResponse baseResponse = AppUtils.fromJson(responseStr, BaseResponse.class);
                    // The loading dialog is hidden before the result code is checked, so every
                    // outcome closes it.
                    onCancel();
                    if (baseResponse.getCode() == HttpClient.SUCCESS_CODE) {
                        setResult(RESULT_OK);
                        // Event code 105 with an empty payload lets bus subscribers keyed on 105
                        // react to the edit.
                        EventBusHelper.post(new EventMessage(105, ""));
                        AppUtils.closeActivity(activityContext);
                    }else if(baseResponse.getCode()== HttpClient.RELOGIN_CODE){
                        // A relogin code hands off to onRefresh2 instead of showing the server
                        // message.
                        onRefresh2();
                    }else {
                        AppUtils.showToast(baseResponse.getMessage());
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    // On a transport failure the dialog is hidden and a generic network-failure
                    // toast is shown.
                    onCancel();
                    AppUtils.showToast("网络请求失败");
                }
            });
        }

    }


    /**
     * fileIds is expected to end with one separator character, which is dropped: "12,34," becomes
     * "12,34". An empty fileIds throws, because substring gets an end index of -1.
     */
    public void submitAgreement(String fileIds, Map<String,String> parameter) {
        parameter.put("idFile",fileIds.substring(0, fileIds.length() - 1));
        // Passes this activity as the BusinessActionCallback, along with the response handler.
        uploadModel.submit("/channel/agreement/add",parameter,this, new NetworkCallback() {
            @Override
            public void onResponse(String jsonData) {
                BaseResponse response = AppUtils.fromJson(jsonData, BaseResponse.class);
                onCancel();
                // On success this path sets RESULT_OK and closes, but posts no bus event, unlike
                // the update path.
                if (response.getCode() == HttpClient.SUCCESS_CODE) {
                    setResult(RESULT_OK);
                    AppUtils.closeActivity(activityContext);
                }else if(response.getCode()==HttpClient.RELOGIN_CODE){
                    onRefresh2();
                }else {
                    AppUtils.showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, IOException exception) {

                // On a transport failure this path only hides the dialog and shows no toast.
                onCancel();
            }
        });
    }





}

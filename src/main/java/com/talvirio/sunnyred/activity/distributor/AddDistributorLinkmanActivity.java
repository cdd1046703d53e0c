/*
 * Collects a channel contact's details from form fields and checks that four required fields are
 * filled. It then posts the details, with the agent id parsed from a JSON intent extra, to the add
 * endpoint. On the success code it shows a success dialog and posts an EventBus message, and its
 * button sets RESULT_OK and finishes. On the relogin code it calls onRefresh2, and otherwise it
 * toasts the server's message. submitAgreement sends agreement data through addBossModel with file
 * ids. progressListener relays upload progress as events and swaps the progress dialog for the
 * loading dialog when the upload finishes.
 */
package com.talvirio.sunnyred.activity.distributor;

import android.content.Intent;
import android.text.TextUtils;

import app.executor.ApiClient;
import app.util.AppUtils;
import app.dialog2.SuccessDialog;
import app.dialog2.LoadingDialog;
import app.dialog2.UploadProgressDialog;
import app.distributor.GenderPickListener;
import app.executor.HttpCallback;
import app.mvp.LoadingView;
import app.share.event.EventMessage4;
import app.executor.HttpClient;
import androidx.annotation.Keep;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityAdddistributorlinkmanBinding;
import app.model.request.AddBossJiaoBanModel;
import com.talvirio.sunnyred.mvp.entity.BaseResponse;
import com.talvirio.sunnyred.mvp.entity.ChannelModel;
import com.talvirio.sunnyred.mvp.entity.FileUploadEntity;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 新增渠道联系人.
 */
@Keep
public class AddDistributorLinkmanActivity extends BaseActivity<ActivityAdddistributorlinkmanBinding> implements LoadingView {

    public SuccessDialog successDialog;
    public int selectedIndex;
    public List<String> fileIdList = new ArrayList<>();
    public List<File> fileList = new ArrayList<>();
    public AddBossJiaoBanModel addBossModel;
    public LoadingDialog loadingDialog;
    public UploadProgressDialog progressDialog;

    @Override
    public void initListener() {

    }

    /**
     * Assigned in initData, and submitLinkman posts through it, so a submit depends on initData
     * having run.
     */
    public ApiClient httpClient;

    @Override
    public void initData() {
        initTitle();
        httpClient = new ApiClient(this);
        addBossModel = new AddBossJiaoBanModel();
        // The gender field is filled from an option picker over the sexs array, and
        // GenderPickListener gets this activity to receive the choice.
        binding.linkmanSex.getEdit().setOnClickListener(v -> AppUtils.showOptionPicker(activityContext, R.array.sexs, "性别", binding.layoutContainer, new GenderPickListener(this)));
        // 提交
        binding.submitButton.setOnClickListener(v -> submitLinkman());

    }

    private void initTitle() {
        binding.titleBinding.title.setText(getResources().getString(R.string.linkman_add));
        // 返回
        binding.titleBinding.left.setOnClickListener(view -> finish());
    }

    @Override
    public void initView() {
        // The dialogs are created here, and showLoading calls loadingDialog.show() with no null
        // check, so it depends on initView having run.
        successDialog = new SuccessDialog(this, false);
        progressDialog = new UploadProgressDialog(activityContext, false);
        loadingDialog = new LoadingDialog(this, "加载中...", R.mipmap.ic_dialog_loading);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_adddistributorlinkman;
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // The guard makes hideLoading a no-op before initView or when nothing is showing, so
        // callbacks may call it freely.
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 提交经销商联系人信息.
     */

    public void submitLinkman() {
        fileList.clear();

        Map<String, String> map = new HashMap<>();
        // 如果输入框为空的话，提示信息
        if (TextUtils.isEmpty(binding.linkmanName.getEdit().getText().toString())) {
            AppUtils.showToast("联系人姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(binding.linkmanSex.getEdit().getText().toString())) {
            AppUtils.showToast("性别不能为空");
            return;
        }
        if (TextUtils.isEmpty(binding.linkmanMobile.getEdit().getText().toString())) {
            AppUtils.showToast("手机号码不能为空");
            return;
        }

        if (TextUtils.isEmpty(binding.linkmanTitle.getEdit().getText().toString())) {
            AppUtils.showToast("职位不能为空");
            return;
        }
        // 从activity传来代理商信息
        Intent agentInfo = getIntent();
        // The "agentinfo" extra is expected to hold JSON for a ChannelModel.Data.Record. Its
        // agentId fills both agentId and createBy.
        String record = agentInfo.getExtras().getString("agentinfo");
        ChannelModel.Data.Record data = AppUtils.fromJson(record, ChannelModel.Data.Record.class);
        map.put("agentId", data.getAgentId());
        map.put("createBy", data.getAgentId());
        map.put("gender", binding.linkmanSex.getEdit().getText().toString());
        map.put("name", binding.linkmanName.getEdit().getText().toString());
        map.put("mobile", binding.linkmanMobile.getEdit().getText().toString());
        map.put("title", binding.linkmanTitle.getEdit().getText().toString());
        map.put("telephone", binding.telephone.getEdit().getText().toString());
        map.put("wechat", binding.wechat.getEdit().getText().toString());
        map.put("qq", binding.qq.getEdit().getText().toString());
        map.put("otherLink", binding.others.getEdit().getText().toString());
        // tid comes from the stored user info, not from the form.
        map.put("tid", AppUtils.getUserInfo().getData().getTid());
        // 新增渠道联系人信息
        httpClient.post("/channel/agentLinkman/add", map, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                BaseResponse baseResponse = AppUtils.fromJson(response, BaseResponse.class);
                hideLoading();
                // There are three outcomes: the success code, the relogin code (which hands off to
                // onRefresh2), or a toast of the server message.
                if (HttpClient.SUCCESS_CODE == baseResponse.getCode()) {
                    // 添加成功
                    showSuccessDialog();
                    // Subscribers that match the "refreshdistributorlinkman" text can reload their
                    // contact lists. This is posted right after the dialog opens, before the user
                    // taps it.
                    EventBus.getDefault().post(new EventMessage4("refreshdistributorlinkman"));
                } else if (HttpClient.RELOGIN_CODE == baseResponse.getCode()) {
                    onRefresh2();
                } else {
                    AppUtils.showToast(baseResponse.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });

    }

    /**
     * Each progress callback is re-posted as a FileUploadEntity. When finish is true, the progress
     * dialog closes and the loading dialog opens, and it stays open until a response callback
     * calls hideLoading.
     */
    public HttpClient.UploadListener progressListener = new HttpClient.UploadListener() {
        @Override
        public void onProgress(long running, long total, final boolean finish) {
            // 上传进度回调
            FileUploadEntity msg = new FileUploadEntity(running, total, finish);
            EventBus.getDefault().post(msg);
            if (finish) {
                // 上传完成dismiss
                progressDialog.dismiss();
                showLoading();
            }
        }

    };

    /**
     * 新增渠道合同信息.
     */
    public void submitAgreement(String fileIds, Map<String, String> map) {

        // Expects fileIds to be non-empty and to end with one separator character, which is
        // dropped: "a,b," becomes "a,b".
        map.put("idFile", fileIds.substring(0, fileIds.length() - 1));

        // In this call onFailure also hides the loading dialog, so a network error does not leave
        // it open.
        addBossModel.submit("/channel/agreement/add", map, this, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                BaseResponse baseResponse = AppUtils.fromJson(response, BaseResponse.class);
                hideLoading();
                if (HttpClient.SUCCESS_CODE == baseResponse.getCode()) {
                    // 添加成功
                    showSuccessDialog();
                } else if (HttpClient.RELOGIN_CODE == baseResponse.getCode()) {
                    onRefresh2();
                } else {
                    AppUtils.showToast(baseResponse.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                hideLoading();
            }
        });
    }

    private void showSuccessDialog() {
        successDialog.show();
        // The listener is set right after show(). Tapping sets RESULT_OK, which the launching
        // screen can check, and then finishes this activity.
        successDialog.setSuccessClickListener(new SuccessDialog.SuccessClickListener() {
            @Override
            public void onSuccess() {
                // 返回上一页
                AddDistributorLinkmanActivity.this.setResult(RESULT_OK);
                AddDistributorLinkmanActivity.this.finish();
            }
        });
    }

}

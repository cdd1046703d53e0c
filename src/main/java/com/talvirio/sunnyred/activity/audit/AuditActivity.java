/*
 * Lets the user approve or reject one pending audit item and send the decision to the server.
 * initTitle reads the item's type and id from the launching intent and titles the screen.
 * submitAudit maps that type to an endpoint and id parameter, adds process, task, comment and flag
 * fields, and posts them. On success a dialog is shown whose confirmation returns RESULT_OK to the
 * caller and closes the screen; the see layout opens the item's detail in OnTrialActivity.
 */
package com.talvirio.sunnyred.activity.audit;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.executor.ApiClient;
import app.executor.HttpClient;
import app.util.AppUtils;
import app.util.SharedPrefs;
import app.dialog2.SuccessDialog;
import app.dialog2.LoadingDialog;
import app.executor.HttpCallback;
import app.mvp.LoadingView;
import androidx.annotation.Keep;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.activity.webview.OnTrialActivity;
import com.talvirio.sunnyred.databinding.ActivityAuditBinding;
import com.talvirio.sunnyred.mvp.entity.CompleteEntity;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * @Description 待审核
 */
@Keep
public class AuditActivity extends BaseActivity<ActivityAuditBinding> implements LoadingView {

    /**
     * auditType and auditId are set from the intent extras "type" and "id" in initTitle and drive
     * the title, the endpoint and the detail view.
     */
    public String auditType;
    /**
     * Assigned in submitAudit just before each post; for a type outside the five handled it keeps
     * its earlier value, null on first use.
     */
    public String auditUrl;
    public SuccessDialog successDialog;
    public ApiClient netRequest;
    public LoadingDialog loadingDialog;
    public String auditorName;
    public String auditId;

    @Override
    public void initData() {
        successDialog = new SuccessDialog(activityContext, false);
        loadingDialog = new LoadingDialog(this, "正在提交...", R.mipmap.ic_dialog_loading);
        // The user's nickname, read from shared preferences with "" when absent, is sent as
        // auditor only for invoice audits.
        auditorName = SharedPrefs.getString("userNickName", "");
        netRequest = new ApiClient(this);
        binding.submitButton.setOnClickListener(v -> submitAudit());
        successDialog.setSuccessClickListener(new SuccessDialog.SuccessClickListener() {
            @Override
            public void onSuccess() {
                Intent intent = new Intent();
                // The caller receives RESULT_OK and the int extra "finish" set to 20006.
                intent.putExtra("finish", 20006);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        binding.seeLayout.setOnClickListener(v -> {
            Intent intent = new Intent(activityContext, OnTrialActivity.class);
            // auditId and auditType are read at click time, so they hold whatever initTitle
            // stored; type 5 is passed as an int extra.
            intent.putExtra("id", auditId);
            intent.putExtra("detailType", auditType);
            intent.putExtra("type", 5);
            startActivity(intent);
        });

    }

    @Override
    public void initView() {
        initTitle();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_audit;
    }

    @Override
    public void initListener() {

    }

    private void initTitle() {
        auditType=getIntent().getStringExtra("type");
        auditId=getIntent().getStringExtra("id");
        // A type other than the five listed leaves the title text as the layout set it.
        if ("collectMoney".equals(auditType)){
            binding.activityTitle.title.setText(getResources().getString(R.string.collection_audit));
        }else if ("opportunityPrice".equals(auditType)){
            binding.activityTitle.title.setText(getResources().getString(R.string.offer_audit));
        }
        else if ("oppContract".equals(auditType)){
            binding.activityTitle.title.setText(getResources().getString(R.string.contract_audit));
        }else if ("makeProject".equals(auditType)){
            binding.activityTitle.title.setText(getResources().getString(R.string.project_approval_audit));
        }else if ("oppInvoice".equals(auditType)){
            binding.activityTitle.title.setText(getResources().getString(R.string.invoice_audit));
        }
        binding.dateText.setText(getIntent().getStringExtra("createTime"));
        binding.titleText.setText(getIntent().getStringExtra("title"));
        binding.nameText.setText(getIntent().getStringExtra("name"));
        binding.activityTitle.left.setOnClickListener(v -> finish());
        binding.activityTitle.rightImage.setVisibility(View.GONE);
        binding.activityTitle.right.setVisibility(View.GONE);
    }

    private void submitAudit() {
        Map<String, String> netParams = new HashMap<>();
        // Each type picks its endpoint and id key, for example "oppContract" posts contractId to
        // /project/contrContract/audit; an invoice audit also sends the id as businessId plus the
        // auditor name and the current time.
        if ("collectMoney".equals(auditType)){
            auditUrl = "/project/oppCollectMoney/audit";
            netParams.put("collectMoneyId",auditId);
        }else if ("opportunityPrice".equals(auditType)){
            auditUrl = "/project/oppPrice/audit";
            netParams.put("oppPriceId",auditId);
        }
        else if ("oppContract".equals(auditType)){
            auditUrl = "/project/contrContract/audit";
            netParams.put("contractId",auditId);
        }else if ("makeProject".equals(auditType)){
            auditUrl = "/project/oppOpportunity/audit";
            netParams.put("opportunityId",auditId);
        }else if ("oppInvoice".equals(auditType)){
            auditUrl = "/project/oppClientInvoice/audit";
            netParams.put("invoiceId",auditId);
            netParams.put("businessId",auditId);
            netParams.put("auditor",auditorName);
            netParams.put("auditTime", AppUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss"));
        }
        // The workflow ids come from the intent extras "taskProcInsId" and "taskid".
        netParams.put("procInsId", getIntent().getStringExtra("taskProcInsId"));
        netParams.put("taskId", getIntent().getStringExtra("taskid"));
        netParams.put("comment", binding.remarkEdit.getText().toString());
        // flag is "no" for refuse and "yes" for agree; when neither radio is checked no flag is
        // sent.
        if (binding.refuseRadio.isChecked()){
            netParams.put("flag", "no");
        }else if (binding.agreeRadio.isChecked()){
            netParams.put("flag", "yes");
        }
        netRequest.post(auditUrl, netParams, new HttpCallback() {
            @Override
            public void onSuccess(String res) {
                CompleteEntity taskEntity = AppUtils.fromJson(res, CompleteEntity.class);
                if (taskEntity != null && taskEntity.getCode() == HttpClient.SUCCESS_CODE) {
                    successDialog.show();
                } else if (taskEntity != null && taskEntity.getCode() == HttpClient.RELOGIN_CODE) {
                    // A relogin code hands off to onRefresh2 instead of showing a message.
                    onRefresh2();
                } else {
                    // If the reply cannot be parsed, taskEntity is null here and a generic
                    // message is shown.
                    AppUtils.showToast(taskEntity != null ? taskEntity.getMessage() : "提交失败");
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure only shows the exception message; no dialog or result is
                // produced.
                AppUtils.showToast(e.getMessage());
            }
        });
    }
    @Override
    public void showLoading() {
        // The isShowing checks mean repeated calls show or dismiss the dialog at most once.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}

/*
 * Shows the outcome of an audit that is already finished. initTitle reads the item's type and id
 * from the intent and fills the title, date, title text and name. loadAuditDetail then uses the
 * type to choose which record to request and which model to parse the reply into, and sets the
 * status image, audit time, comment and auditor from it. The see layout opens the item's detail in
 * OnTrialActivity with the same id and type.
 */
package com.talvirio.sunnyred.activity.audit;

import android.content.Intent;
import android.view.View;

import app.executor.ApiClient;
import app.executor.HttpClient;
import app.util.AppUtils;
import app.dialog2.LoadingDialog;
import app.executor.HttpCallback;
import app.mvp.LoadingView;
import androidx.annotation.Keep;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.activity.webview.OnTrialActivity;
import com.talvirio.sunnyred.databinding.ActivityAuditCompleteBinding;
import com.talvirio.sunnyred.mvp.entity.InvoiceDetailModel;
import com.talvirio.sunnyred.mvp.entity.ReceivablesConfirmModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * @Description 审核完成
 */
@Keep
public class AuditCompleteActivity extends BaseActivity<ActivityAuditCompleteBinding> implements LoadingView {

    public ApiClient netRequest;
    public LoadingDialog loadingDialog;
    public String auditType;
    /**
     * Set only in loadAuditDetail; for a type outside the five handled it stays null when the
     * request is posted.
     */
    public String detailUrl;
    public String auditId;

    @Override
    public void initData() {
        netRequest = new ApiClient(this);
        loadingDialog = new LoadingDialog(this, "加载中...", R.mipmap.ic_dialog_loading);
        binding.seeLayout.setOnClickListener(v -> {
            Intent intent = new Intent(activityContext, OnTrialActivity.class);
            intent.putExtra("id", auditId);
            intent.putExtra("detailType", auditType);
            intent.putExtra("type", 5);
            startActivity(intent);
        });
        // loadAuditDetail branches on auditType, which initTitle assigns, so initTitle has to have
        // run before this call for any branch to match.
        loadAuditDetail();
    }

    @Override
    public void initView() {
        initTitle();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_audit_complete;
    }

    @Override
    public void initListener() {

    }

    private void initTitle() {
        auditType=getIntent().getStringExtra("type");
        auditId=getIntent().getStringExtra("id");
        // A type other than the five listed leaves the title as the layout set it; the date, title
        // and name lines are filled either way.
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


    @Override
    public void showLoading() {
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
    /**
     * 获取审核详情
     */
    private void loadAuditDetail() {
        Map<String, String> netParams = new HashMap<>();
        // The four non-invoice types all query the shared audit-info endpoint and differ only in
        // relatedLogic, e.g. "opportunityPrice" is sent as "oppPrice" and "makeProject" as
        // "oppOpportunity", with the item id as relatedLogicId.
        if ("collectMoney".equals(auditType)){
            detailUrl = "/project/commAuditInfo/get";
            netParams.put("relatedLogicId", getIntent().getStringExtra("id"));
            netParams.put("relatedLogic","oppCollectMoney");
        } else if ("opportunityPrice".equals(auditType)){
            detailUrl = "/project/commAuditInfo/get";
            netParams.put("relatedLogicId", getIntent().getStringExtra("id"));
            netParams.put("relatedLogic","oppPrice");
        } else if ("oppContract".equals(auditType)){
            detailUrl = "/project/commAuditInfo/get";
            netParams.put("relatedLogicId", getIntent().getStringExtra("id"));
            netParams.put("relatedLogic","oppContract");
        } else if ("makeProject".equals(auditType)){
            detailUrl = "/project/commAuditInfo/get";
            netParams.put("relatedLogicId", getIntent().getStringExtra("id"));
            netParams.put("relatedLogic","oppOpportunity");
        }else if ("oppInvoice".equals(auditType)){
            // Invoices use their own record endpoint keyed by plain id, and their reply has a
            // different shape, parsed below as InvoiceDetailModel.
            netParams.put("id", getIntent().getStringExtra("id"));
            detailUrl = "/project/oppClientInvoice/get";
        }
        netRequest.post(detailUrl, netParams, new HttpCallback() {
            @Override
            public void onSuccess(String res) {
                // The same type test as above selects the parser, so the reply model matches the
                // endpoint that was called.
                if (!"oppInvoice".equals(auditType)) {
                    ReceivablesConfirmModel enterpriseModel = AppUtils.fromJson(res, ReceivablesConfirmModel.class);
                    if (enterpriseModel != null && enterpriseModel.getCode() == HttpClient.SUCCESS_CODE) {
                        // Status 2 shows the agreed stamp and 3 the overruled one; any other
                        // status leaves the image as it was, while time, comment and starter name
                        // are still filled.
                        if (2 == enterpriseModel.getData().getStatus()) {
                            //通过
                            binding.statusImage.setImageResource(R.drawable.agreed);
                        } else if (3 == enterpriseModel.getData().getStatus()) {
                            //未通过
                            binding.statusImage.setImageResource(R.drawable.overruled);
                        }
                        // auditTime is reduced to a yyyy-MM-dd date, dropping the time of day.
                        binding.auditTimeText.setText(AppUtils.formatTime(enterpriseModel.getData().getAuditTime(), "yyyy-MM-dd"));
                        binding.dutyText.setText(enterpriseModel.getData().getAuditComment());
                        // The name shown in auditNameText is taken from the record's start user.
                        binding.auditNameText.setText(enterpriseModel.getData().getStartUser().getUserName());
                    } else if (enterpriseModel != null && enterpriseModel.getCode() == HttpClient.RELOGIN_CODE) {
                        onRefresh2();
                    } else {
                        // A reply that fails to parse reaches this branch with a null model, so
                        // the message is shown only when a model is present.
                        if (enterpriseModel != null) AppUtils.showToast(enterpriseModel.getMessage());
                    }
                }else {
                    InvoiceDetailModel taskModel = AppUtils.fromJson(res, InvoiceDetailModel.class);
                    if (taskModel != null && taskModel.getCode() == HttpClient.SUCCESS_CODE) {
                        binding.auditTimeText.setText(AppUtils.formatTime(taskModel.getData().getAuditTime(), "yyyy-MM-dd"));
                        binding.dutyText.setText(taskModel.getData().getAuditComment());
                        // Invoice status arrives as a string; "2" and "4" both count as agreed,
                        // "3" as overruled, and other values leave the image unchanged.
                        if ("2".equals(taskModel.getData().getInvoiceStatus())||"4".equals(taskModel.getData().getInvoiceStatus())) {
                            binding.statusImage.setImageResource(R.drawable.agreed);
                        } else if ("3".equals(taskModel.getData().getInvoiceStatus())) {
                            binding.statusImage.setImageResource(R.drawable.overruled);
                        }
                        // Unlike the other types, the auditor name here comes straight from the
                        // invoice record.
                        binding.auditNameText.setText(taskModel.getData().getAuditor());
                    } else if (taskModel != null && taskModel.getCode() == HttpClient.RELOGIN_CODE) {
                        onRefresh2();
                    } else {
                        if (taskModel != null) AppUtils.showToast(taskModel.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // On a network failure only a toast is shown and the loading dialog is dismissed;
                // the detail fields keep their layout defaults.
                AppUtils.showToast(e.getMessage());
                hideLoading();
            }
        });
    }

}

/*
 * Shows the audit state of one invoice. bindListeners reads the invoice id from the intent extra
 * invoiceId, creates the presenter and requests the invoice get endpoint with that id, while
 * initPresenter sets up the title bar. A success code fills the auditor, start time, audit time
 * and comment, and maps invoiceStatus to a status text, icon and tinted background. A relogin code
 * goes to onRefresh2, other codes show the server message as a toast, and a transport failure
 * leaves the screen as it was.
 */
package com.talvirio.sunnyred.activity.business_opportunity;

import android.graphics.Color;

import app.callback2.BusinessActionCallback;
import app.callback2.NetworkCallback;
import app.executor.HttpClient;
import app.model.request.AgentDataPresenter;
import app.util.AppUtils;
import app.router.core.annotation.Route;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityInvoiceConfirmBinding;
import com.talvirio.sunnyred.mvp.entity.InvoiceDetailModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

@Route
/**
 *发票审核状态详情
 */
public class BusinessConfirmActivity extends BaseActivity<ActivityInvoiceConfirmBinding> implements BusinessActionCallback {
    public String invoiceId;
    public AgentDataPresenter apiClient;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_confirm;
    }

    @Override
    public void bindListeners() {
        // Null if the caller gave no extra; the value is sent as is under the key id.
        invoiceId = getIntent().getStringExtra("invoiceId");
        apiClient = new AgentDataPresenter(this);
        // The request starts right after the presenter is created, because initViews sends through
        // apiClient.
        initViews();
    }

    @Override
    public void initPresenter() {
        exitOnDoubleBack();
    }

    @Override
    public void onPostInit() {

    }

    @Override
    public void onConfirm() {
        // These callback hooks switch the state view between loading and content.
        binding.viewState.networkStateView.showLoading();
    }

    @Override
    public void onCancel() {
        binding.viewState.networkStateView.showContent();
    }

    // Sets up the title bar.
    private void exitOnDoubleBack() {
        binding.include.title.setText(getResources().getString(R.string.invoiceConfirm));
        binding.include.left.setOnClickListener(v -> AppUtils.goBack(activityContext));
    }

    private void initViews() {
        Map<String, String> params = new HashMap<>();
        params.put("id", invoiceId);
        apiClient.submitData("/project/oppClientInvoice/get", params, new NetworkCallback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(String response) {
                InvoiceDetailModel agent = AppUtils.parseJson(response, InvoiceDetailModel.class);

                if (agent != null && agent.getCode() == HttpClient.SUCCESS_CODE) {
                    // Reads data without a null check once the code is success; the four text
                    // views take the strings as returned.
                    binding.nameView.setText(agent.getData().getAuditor());
                    binding.createTimeView.setText(agent.getData().getAuditStartTime());
                    binding.auditTimeView.setText(agent.getData().getAuditTime());
                    binding.remarkView.setText(agent.getData().getAuditComment());

                    // Statuses 3 and 5 share the reject look, 2 and 4 the agree look, and 1 the
                    // checkup look. Any other value leaves the status text, icon and background as
                    // the layout set them.
                    if ("3".equals(agent.getData().getInvoiceStatus()) || "5".equals(agent.getData().getInvoiceStatus())) {
                        binding.statusView.setText("\u9a73\u56de");
                        binding.stateImageView.setImageResource(R.drawable.reject);
                        // Both colors are ARGB: the first is fully transparent, and the second has
                        // alpha 0x14, about 8% opacity, so the background gets only a faint tint.
                        AppUtils.applyStatusBackground(binding.stateBgLayout, Color.parseColor("#00000000"), Color.parseColor("#14FF8385"));
                    } else if ("2".equals(agent.getData().getInvoiceStatus()) || "4".equals(agent.getData().getInvoiceStatus())) {
                        binding.statusView.setText("\u540c\u610f");
                        binding.stateImageView.setImageResource(R.drawable.agree);
                        AppUtils.applyStatusBackground(binding.stateBgLayout, Color.parseColor("#00000000"), Color.parseColor("#140BC230"));
                    } else if ("1".equals(agent.getData().getInvoiceStatus())) {
                        binding.statusView.setText("\u5ba1\u6838\u4e2d");
                        binding.stateImageView.setImageResource(R.drawable.checkup);
                        AppUtils.applyStatusBackground(binding.stateBgLayout, Color.parseColor("#00000000"), Color.parseColor("#14FFAA00"));
                    }
                } else if (agent != null && agent.getCode() == HttpClient.RELOGIN_CODE) {
                    onRefresh2();
                } else if (agent != null) {
                    // Reached on other codes; a reply that could not be parsed shows nothing.
                    AppUtils.showToast(agent.getMessage());
                }
            }
        });
    }
}

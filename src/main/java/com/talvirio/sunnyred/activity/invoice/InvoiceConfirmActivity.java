/*
 * Shows the audit result of one invoice, identified by the invoiceId extra. initData stores that
 * id, creates the API client and requests the record. The reply fills in the auditor, start time,
 * audit time and comment, then picks a label, icon and tint from the invoice status. Loading,
 * content and no-network states all go through one shared network state view.
 */
package com.talvirio.sunnyred.activity.invoice;

import android.graphics.Color;

import app.executor.ApiClient;
import app.executor.HttpClient;
import app.util.AppUtils;
import app.executor.HttpCallback;
import app.mvp.LoadingView;
import androidx.annotation.Keep;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityInvoiceConfirmBinding;
import com.talvirio.sunnyred.mvp.entity.InvoiceDetailModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

@Keep
public class InvoiceConfirmActivity extends BaseActivity<ActivityInvoiceConfirmBinding> implements LoadingView {


    public String invoiceId;
    public ApiClient httpPresenter;

    @Override
    public void initData() {
        // The id is read before the request is made, and loadInvoiceDetail posts it as the id
        // parameter.
        invoiceId = getIntent().getStringExtra("invoiceId");
        httpPresenter = new ApiClient(this);
        loadInvoiceDetail();
    }

    @Override
    public void initView() {
        initTitle();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_confirm;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void showLoading() {
        // The loading and content states toggle the same network state view that onNetChange
        // switches to no-network.
        binding.viewState.networkStateView.showLoading();
    }

    @Override
    public void hideLoading() {
        binding.viewState.networkStateView.showContent();
    }

    @Override
    public void onNetChange(int netMobile) {
        super.onNetChange(netMobile);
        // Only a lost network switches the view to the no-network state; a reconnect leaves it.
        if (!isNetConnect()) {
            binding.viewState.networkStateView.showNoNetwork();
        }
    }

    /**
     * 标题
     */
    private void initTitle() {

        binding.include.title.setText(getResources().getString(R.string.invoiceConfirm));
        binding.include.left.setOnClickListener((v) -> {
            finish();
        });

    }

    private void loadInvoiceDetail() {
        Map<String, String> params = new HashMap<>();

        params.put("id", invoiceId);
        httpPresenter.post("/project/oppClientInvoice/get", params, new HttpCallback() {
            @Override
            public void onSuccess(String response) {

                InvoiceDetailModel data = AppUtils.fromJson(response, InvoiceDetailModel.class);

                // On success the audit fields are filled from getData. The re-login code hands off
                // to onRefresh2, and other codes show the server message as a toast.
                if (data != null && data.getCode() == HttpClient.SUCCESS_CODE) {
                    binding.nameView.setText(data.getData().getAuditor());
                    binding.createTimeView.setText(data.getData().getAuditStartTime());
                    binding.auditTimeView.setText(data.getData().getAuditTime());
                    binding.remarkView.setText(data.getData().getAuditComment());

                    // Status codes are grouped: "3" or "5" show rejected, "2" or "4" show agreed,
                    // and "1" shows under review. Any other value leaves the status label, icon
                    // and background as the layout set them.
                    if ("3".equals(data.getData().getInvoiceStatus())
                            || "5".equals(data.getData().getInvoiceStatus())) {
                        binding.statusView.setText("驳回");
                        binding.stateImageView.setImageResource(R.drawable.reject);
                        // Each tint runs from fully transparent (#00000000) to a state colour at
                        // alpha 0x14, about 8% opacity, so only a faint wash of colour shows.
                        AppUtils.setGradientBackground(binding.stateBgLayout, Color.parseColor("#00000000"),
                                Color.parseColor("#14FF8385"));
                    } else if ("2".equals(data.getData().getInvoiceStatus())
                            || "4".equals(data.getData().getInvoiceStatus())) {
                        binding.statusView.setText("同意");
                        binding.stateImageView.setImageResource(R.drawable.agree);
                        AppUtils.setGradientBackground(binding.stateBgLayout, Color.parseColor("#00000000"),
                                Color.parseColor("#140BC230"));
                    } else if ("1".equals(data.getData().getInvoiceStatus())) {
                        binding.statusView.setText("审核中");
                        binding.stateImageView.setImageResource(R.drawable.checkup);
                        AppUtils.setGradientBackground(binding.stateBgLayout, Color.parseColor("#00000000"),
                                Color.parseColor("#14FFAA00"));
                    }


                } else if (data != null && data.getCode() == HttpClient.RELOGIN_CODE) {
                    onRefresh2();
                } else if (data != null) {
                    AppUtils.showToast(data.getMessage());
                }

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });


    }

}

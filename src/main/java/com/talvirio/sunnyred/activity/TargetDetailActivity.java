/*
 * Shows one sales target fetched by its sale id and lets the user view its gradients, open its
 * agreement or edit it. bindListeners wires the title bar, the gradient dialog and the agreement
 * button, resolves saleId from the launching intent, then calls initViews, which posts the id to
 * the server and fills the screen from the reply. The reply's fields (targetDetail, salesTarget,
 * both gradient lists, agentId and agreementId) are shared state that the click handlers read
 * later, so they act on the last successful load. An OK result from the edit screen reruns
 * initViews to refresh the page.
 */
package com.talvirio.sunnyred.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import app.callback2.BusinessActionCallback;
import app.callback2.NetworkCallback;
import app.dialog2.CommissionModeDialog;
import app.dialog2.LoadingDialog;
import app.executor.HttpClient;
import app.model.request.AgentDataPresenter;
import app.util.AppUtils;
import app.router.core.annotation.Route;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityTargetDetailBinding;
import com.talvirio.sunnyred.mvp.entity.SalesTargetModel;
import com.talvirio.sunnyred.mvp.entity.TargetDetailModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

@Route
public class TargetDetailActivity extends BaseActivity<ActivityTargetDetailBinding> implements BusinessActionCallback {
    /**
     * Sends the detail request; it is created in bindListeners before initViews first uses it.
     */
    public AgentDataPresenter httpClient;
    public TargetDetailModel targetDetail;
    public TargetDetailModel.Result.SalesTarget salesTarget = null;
    /**
     * Starts empty and is swapped for the server's list object on load, not filled in place.
     */
    public List<TargetDetailModel.Result.Gradient1> gradientList1 = new ArrayList<>();
    public List<TargetDetailModel.Result.Gradient2> gradientList2 = new ArrayList<>();
    /**
     * Stays empty until a target loads, which is what blocks the agreement button before then.
     */
    public String agentId = "";
    public String agreementId = "";
    public CommissionModeDialog gradientDialog;
    public String saleId;
    public LoadingDialog loadingDialog7;

    @Override
    public void bindListeners() {
        exitOnDoubleBack();
        httpClient = new AgentDataPresenter(this);
        // The dialog is built with the still-empty lists, so it does not see later loads by
        // itself.
        gradientDialog = new CommissionModeDialog(
                activityContext, true, gradientList1, gradientList2);

        // 显示分成或返点、奖励梯度
        binding.targetLayout.setOnClickListener(v -> {
            gradientDialog.show();
            // Pushes the current list references on every open, because a load assigns new list
            // objects the dialog was not built with.
            gradientDialog.updatePoints(gradientList1);
            gradientDialog.updateRewards(gradientList2);
        });

        // The sale id can come from a JSON sales target list entry passed as agentInfo.
        String agentInfo = getIntent().getStringExtra("agentInfo");
        if (!TextUtils.isEmpty(agentInfo)) {
            SalesTargetModel.Data.SalesTargetList salesTargetList = AppUtils.parseJson(agentInfo,
                    SalesTargetModel.Data.SalesTargetList.class);
            saleId = salesTargetList.getSaleId();
        }
        // A plain saleId extra, when given, overrides the id parsed from agentInfo.
        if (getIntent().getExtras().getString("saleId") != null) {
            saleId = getIntent().getExtras().getString("saleId");
        }

        binding.seeTarget.setOnClickListener(view -> {
            // TextUtils.isEmpty treats null and "" alike, so a tap before a load, or a target
            // without an agent id, only shows the toast.
            if (TextUtils.isEmpty(agentId)) {
                AppUtils.showToast("协议id不能为空");
                return;
            }
            Map<String, String> data = new HashMap<>();
            data.put("agentId", agentId);
            data.put("agreementId", agreementId);
            AppUtils.startActivityWithParams(activityContext, AgreementDetailActivity.class, data);
        });

        // 数据请求
        initViews();
    }

    @Override
    public void initPresenter() {
        loadingDialog7 = new LoadingDialog(this, "加载中...", R.mipmap.ic_dialog_loading);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_target_detail;
    }

    @Override
    public void onPostInit() {

    }

    private void initViews() {
        // Without a sale id no request is sent and the fields keep their defaults.
        if (TextUtils.isEmpty(saleId)) {
            AppUtils.showToast("销售id不能为空");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("saleId", saleId);

        httpClient.submitData("/channel/salesTarget/getDefineDataBySaleId", params, new NetworkCallback() {
            @Override
            public void onResponse(String result) {
                targetDetail = AppUtils.parseJson(result, TargetDetailModel.class);
                if (targetDetail != null && targetDetail.getCode() == HttpClient.SUCCESS_CODE) {
                    // Both lists are only read when list 1 is present, and a null or empty list
                    // keeps the previous one, so a reload never clears a gradient list.
                    if (targetDetail.getData() != null && targetDetail.getData().getGradientDataList1() != null) {
                        if (targetDetail.getData().getGradientDataList1() != null &&
                                targetDetail.getData().getGradientDataList1().size() > 0) {
                            gradientList1 = targetDetail.getData().getGradientDataList1();
                        }

                        if (targetDetail.getData().getGradientDataList2() != null &&
                                targetDetail.getData().getGradientDataList2().size() > 0) {
                            gradientList2 = targetDetail.getData().getGradientDataList2();
                        }
                    }
                    // Stops here when the data or its sales target is absent;
                    // agentId and agreementId are taken from it so the agreement button can open
                    // the matching agreement.
                    salesTarget = targetDetail.getData() != null ? targetDetail.getData().getSalesTarget() : null;
                    if (salesTarget == null) {
                        return;
                    }

                    agentId = salesTarget.getAgentId();
                    agreementId = salesTarget.getAgreementId();

                    binding.planTarget.setText(salesTarget.getTargetName());//目标名称
                    binding.agreement.setText(salesTarget.getAgreementName());//协议名称
                    binding.startDate.setText(salesTarget.getStartTime());//开始时间
                    binding.endDate.setText(salesTarget.getEndTime());//结束时间
                    binding.amount.setText(AppUtils.formatMoney(salesTarget.getTargetAmount().doubleValue()));//目标额
                    binding.currency.setText(salesTarget.getCurrencyName());//货币

                    // The two flags pick the label: "0","0" hides the see view, while "1","0",
                    // "0","1" and "1","1" show it. Any other pair, such as a null flag, leaves the
                    // label and the see view as a previous load set them.
                    if ("0".equals(salesTarget.getIsType1()) && "0".equals(salesTarget.getIsType2())) {//不预设
                        binding.presupposition.setText("不预设");
                        binding.see.setVisibility(View.GONE);

                    } else if ("1".equals(salesTarget.getIsType1()) && "0".equals(salesTarget.getIsType2())) {//分成或返点
                        binding.presupposition.setText("分成或返点");
                        binding.see.setVisibility(View.VISIBLE);

                    } else if ("0".equals(salesTarget.getIsType1()) && "1".equals(salesTarget.getIsType2())) {//奖励
                        binding.presupposition.setText("奖励");
                        binding.see.setVisibility(View.VISIBLE);

                    } else if ("1".equals(salesTarget.getIsType1()) && "1".equals(salesTarget.getIsType2())) {//分成或返点,奖励
                        binding.presupposition.setText("分成或返点,奖励");
                        binding.see.setVisibility(View.VISIBLE);
                    }

                    binding.remark.setText(salesTarget.getComment());//备注

                    // Clickability follows the see view, so the gradient dialog opens only when at
                    // least one flag is "1".
                    if (binding.see.getVisibility() == View.VISIBLE) {
                        binding.targetLayout.setClickable(true);
                        // 设置分成模式可点击状态
                    } else {
                        binding.targetLayout.setClickable(false);
                    }

                } else if (targetDetail != null && targetDetail.getCode() == HttpClient.RELOGIN_CODE) {
                    // The re-login code is handed to onRefresh2 instead of filling the screen.
                    onRefresh2();
                } else {
                    // A reply that could not be parsed shows nothing; a reply with an empty
                    // message shows an empty toast.
                    if (targetDetail != null)
                        AppUtils.showToast(TextUtils.isEmpty(targetDetail.getMessage()) ? "" : targetDetail.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });


    }

    /**
     * Callback from the business action; loadingDialog7 is created in initPresenter.
     */
    @Override
    public void onConfirm() {
        // 显示加载框
        loadingDialog7.show();
    }

    @Override
    public void onCancel() {
        // Checked for null and showing state, so a cancel with no dialog open does nothing.
        if (loadingDialog7 != null && loadingDialog7.isShowing()) {
            loadingDialog7.dismiss();
        }
    }

    /**
     * Sets up the title bar: the left button closes the screen, the text button on the right is
     * hidden, and the edit icon takes its place.
     */
    private void exitOnDoubleBack() {
        binding.include.title.setText(getResources().getString(R.string.target_detail));
        binding.include.left.setOnClickListener(v -> AppUtils.finishActivity(activityContext));
        binding.include.right.setVisibility(View.GONE);
        binding.include.rightImage.setImageResource(R.drawable.edit);
        binding.include.rightImage.setVisibility(View.VISIBLE);
        binding.include.rightImage.setOnClickListener(v -> {
            // Editing needs a load that produced a sales target; the whole reply goes to
            // AddTargetActivity as JSON with type "edit".
            if (targetDetail != null && salesTarget != null) {
                Intent intent = new Intent(activityContext, AddTargetActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("type", "edit");
                bundle.putString("targetInfo", AppUtils.toJson(targetDetail));
                intent.putExtras(bundle);
                // Request code 20010 is the one onActivityResult checks before reloading.
                startActivityForResult(intent, 20010);
            } else {
                AppUtils.showToast("查询无数据,不可进行编辑操作");
            }
        });


        // Styles the right text button even though it was hidden above.
        binding.include.right.setTextColor(Color.parseColor("#3A83F8"));
        binding.include.right.setCompoundDrawables(null, null, null, null);
        binding.include.right.setText(getResources().getString(R.string.more));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are cancelled or carry another request code are ignored, so only a saved
        // edit triggers the reload.
        if (resultCode == RESULT_OK && requestCode == 20010) {
            //刷新数据
            initViews();
        }
    }

}

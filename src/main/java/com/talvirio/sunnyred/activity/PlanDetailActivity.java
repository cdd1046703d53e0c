/*
 * Shows one plan's details. It reads a plan id from a JSON extra, fetches the plan, and fills
 * labels, a sale target link and two gradient lists shown in a commission dialog. The fetched
 * model, its plan and the gradient lists are fields shared with the click handlers. The title's
 * edit image passes the whole model to AddPlanActivity, the target row opens TargetDetailActivity
 * by sale id, and the plan row opens the dialog. Handlers check these fields for null because they
 * stay unset until a successful response arrives, and a RESULT_OK return from the edit screen
 * fetches the detail again.
 */
package com.talvirio.sunnyred.activity;

import android.content.Intent;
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
import com.talvirio.sunnyred.databinding.ActivityPlanDetailBinding;
import com.talvirio.sunnyred.mvp.entity.PlanDetailModel;
import com.talvirio.sunnyred.mvp.entity.PlanandImplementationModel;
import com.talvirio.sunnyred.mvp.entity.TargetDetailModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

@Route
public class PlanDetailActivity extends BaseActivity<ActivityPlanDetailBinding> implements BusinessActionCallback {
    /**
     * Shown by onConfirm and dismissed by onCancel.
     */
    public LoadingDialog loadingDialog5;
    public AgentDataPresenter httpClient;
    public String planId;
    /**
     * Stays null until a success response carries a plan; the edit and target click handlers both
     * test it before acting.
     */
    public PlanDetailModel.Result.Plan plan = null;
    public CommissionModeDialog gradientDialog;
    /**
     * These start empty and are replaced by the response's own list objects, not filled in place,
     * and only when the response's list is non-empty.
     */
    public List<TargetDetailModel.Result.Gradient1> gradientList1 = new ArrayList<>();
    public List<TargetDetailModel.Result.Gradient2> gradientList2 = new ArrayList<>();
    /**
     * Kept whole so the edit screen receives every field of the detail as JSON, not just the plan.
     */
    public PlanDetailModel planDetailModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_plan_detail;
    }

    @Override
    public void bindListeners() {
        Bundle bundle = getIntent().getExtras();
        // The extra holds a JSON PlanList; only its plan id is used here.
        String planInfo = bundle.getString("agentInfo", "");
        PlanandImplementationModel.Data.PlanList planList = AppUtils.fromJson(planInfo, PlanandImplementationModel.Data.PlanList.class);
        planId = planList.getPlanId();
        exitOnDoubleBack();
        httpClient = new AgentDataPresenter(this);
        loadingDialog5 = new LoadingDialog(PlanDetailActivity.this, "加载中...", R.mipmap.ic_dialog_loading);
        // The dialog is built with the empty starting lists, and the response later assigns new
        // list objects, so the click handler passes the current lists each time it opens.
        gradientDialog = new CommissionModeDialog(activityContext, true, gradientList1, gradientList2);
        binding.planLayout.setOnClickListener(view -> {
            gradientDialog.show();
            gradientDialog.updatePoints(gradientList1);
            gradientDialog.updateRewards(gradientList2);
        });
        // The fetch needs httpClient and planId set above, so it must stay after them.
        initViews();
    }

    @Override
    public void onPostInit() {

    }

    @Override
    public void initPresenter() {
        // The response re-enables the target row only when the plan has a sale name.
        binding.contactTarget.setClickable(false);
        binding.contactTarget.setOnClickListener(view -> {
            // The sale id is checked at click time, apart from the sale name that made the row
            // clickable.
            if (plan != null && !TextUtils.isEmpty(plan.getSaleId())) {
                Map<String, String> params = new HashMap<>();
                params.put("saleId", plan.getSaleId());
                AppUtils.launchActivity(activityContext, TargetDetailActivity.class, params);
            } else {
                AppUtils.showToast("销售id不能为空");
            }
        });
    }

    private void exitOnDoubleBack() {
        binding.includedTitle.right.setVisibility(View.GONE);
        binding.includedTitle.rightImage.setImageResource(R.drawable.edit);
        binding.includedTitle.rightImage.setVisibility(View.VISIBLE);
        binding.includedTitle.title.setText(getResources().getString(R.string.plan_detail));
        binding.includedTitle.left.setOnClickListener(view -> AppUtils.finishActivity(activityContext));
        binding.includedTitle.rightImage.setOnClickListener(view -> {
            if (planDetailModel != null && plan != null) {
                Intent intent = new Intent(activityContext, AddPlanActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("type", "edit");
                // Request code 20009 is the one onActivityResult matches to fetch the detail
                // again.
                bundle.putString("planInfo", AppUtils.toJson(planDetailModel));
                intent.putExtras(bundle);
                startActivityForResult(intent, 20009);
            } else {
                AppUtils.showToast("计划详情无数据,不能进行编辑操作");
            }

        });
    }

    private void initViews() {
        Map<String, String> params = new HashMap<>();
        // An empty id shows a toast and sends no request.
        if (TextUtils.isEmpty(planId)) {
            AppUtils.showToast("计划id不能为空");
        } else {
            params.put("planId", planId);
            httpClient.submitData("/channel/plan/getPlanDetailDataByPlanId", params, new NetworkCallback() {
                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onResponse(String json) {
                    planDetailModel = AppUtils.fromJson(json, PlanDetailModel.class);
                    if (planDetailModel != null && planDetailModel.getCode() == HttpClient.SUCCESS_CODE) {
                        if (planDetailModel.getData() != null && planDetailModel.getData().getGradientDataList1() != null) {
                            // A missing or empty list keeps the earlier one, so a refetch that
                            // returns no gradients still shows the previous lists.
                            if (planDetailModel.getData().getGradientDataList1() != null && planDetailModel.getData().getGradientDataList1().size() > 0) {
                                gradientList1 = planDetailModel.getData().getGradientDataList1();
                            }

                            if (planDetailModel.getData().getGradientDataList2() != null && planDetailModel.getData().getGradientDataList2().size() > 0) {
                                gradientList2 = planDetailModel.getData().getGradientDataList2();
                            }
                        }
                        // Runs even when data was null; with no data body or plan the screen is
                        // left unfilled.
                        plan = planDetailModel.getData() != null ? planDetailModel.getData().getPlan() : null;
                        if (plan == null) {
                            return;
                        }
                        binding.targetName.setText(plan.getPlanName());
                        // A status other than these three strings leaves the label's previous
                        // text.
                        if ("1".equals(plan.getPlanStatus())) {
                            binding.status.setText("准备");
                        } else if ("2".equals(plan.getPlanStatus())) {
                            binding.status.setText("执行");
                        } else if ("3".equals(plan.getPlanStatus())) {
                            binding.status.setText("归还");
                        }

                        // The two flags choose the preset text, and "see" is shown whenever either
                        // flag is "1"; flag values other than "0" or "1" change neither view.
                        if ("0".equals(plan.getIsType1()) && "0".equals(plan.getIsType2())) {
                            binding.presupposition.setText("不预设");
                            binding.see.setVisibility(View.GONE);
                        } else if ("1".equals(plan.getIsType1()) && "0".equals(plan.getIsType2())) {
                            binding.presupposition.setText("分成或返点");
                            binding.see.setVisibility(View.VISIBLE);

                        } else if ("0".equals(plan.getIsType1()) && "1".equals(plan.getIsType2())) {
                            binding.presupposition.setText("奖励");
                            binding.see.setVisibility(View.VISIBLE);
                        } else if ("1".equals(plan.getIsType1()) && "1".equals(plan.getIsType2())) {
                            binding.presupposition.setText("分成或返点,奖励");
                            binding.see.setVisibility(View.VISIBLE);
                        }
                        binding.targets.setText(plan.getSaleName());
                        // The detail arrow and the row's clickability both follow the sale name.
                        if (!TextUtils.isEmpty(plan.getSaleName())) {
                            binding.targetDetail.setVisibility(View.VISIBLE);
                            binding.contactTarget.setClickable(true);
                        } else {
                            binding.targetDetail.setVisibility(View.GONE);
                            binding.contactTarget.setClickable(false);
                        }
                        // intValue drops the fraction, so an amount of 1234.56 shows as 1234.
                        binding.planAmount.setText(String.valueOf(plan.getPlanAmount().intValue()));
                        binding.remark.setText(plan.getComment());
                        binding.operator.setText(plan.getOperationName());
                        binding.time.setText(plan.getCreateTime());
                        binding.targetAmount.setText(AppUtils.formatAmount(Double.valueOf(plan.getTargetAmount().doubleValue())));

                        // The plan row opens the gradient dialog only when the "see" marker is
                        // visible, as set by the flags above.
                        if (binding.see.getVisibility() == View.VISIBLE) {
                            binding.planLayout.setClickable(true);
                        } else {
                            binding.planLayout.setClickable(false);
                        }
                    } else if (planDetailModel != null && planDetailModel.getCode() == HttpClient.RELOGIN_CODE) {
                        onRefresh2();
                    } else if (planDetailModel != null) {
                        // Not reached when the model is null, as getMessage cannot be called on
                        // it.
                        AppUtils.showToast(planDetailModel.getMessage());
                    }
                }
            });
        }
    }


    @Override
    public void onConfirm() {
        loadingDialog5.show();
    }

    @Override
    public void onCancel() {
        if (loadingDialog5 != null) {
            if (loadingDialog5.isShowing()) {
                loadingDialog5.dismiss();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 20009 refetches, which overwrites the model, plan and
        // gradient lists.
        if (resultCode == RESULT_OK) {
            if (requestCode == 20009) {
                initViews();
            }
        }
    }
}

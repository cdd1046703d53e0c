/*
 * Runs a form screen for creating or editing a sales target and sending it to the server. When the
 * "type" extra is "edit", the form is pre-filled from a JSON "targetInfo" extra. Currency,
 * agreement and template choices come from picker screens started for a result; onActivityResult
 * stores the chosen names and ids in fields. submitTarget checks the required fields and builds
 * the request from those fields and the preset label. postTarget then sends it to the add or
 * update endpoint, and on success a dialog closes the screen with RESULT_OK.
 */
package com.talvirio.sunnyred.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.callback2.BusinessActionCallback;
import app.callback2.NetworkCallback;
import app.dialog2.LoadingDialog;
import app.dialog2.PresuppositionDialog;
import app.dialog2.SuccessDialog;
import app.executor.HttpClient;
import app.model.request.AgentDataPresenter;
import app.router.core.annotation.Route;
import app.util.AppUtils;

import com.codbking.widget.bean.DateType;
import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityAddTargetBinding;
import com.talvirio.sunnyred.mvp.entity.BaseInfoModel;
import com.talvirio.sunnyred.mvp.entity.ChannelModel;
import com.talvirio.sunnyred.mvp.entity.CompleteEntity;
import com.talvirio.sunnyred.mvp.entity.CompleteModel;
import com.talvirio.sunnyred.mvp.entity.TargetDetailModel;
import com.talvirio.sunnyred.mvp.entity.TempLateModel;
import com.talvirio.sunnyred.mvp.view.activity.PresuppositionActivity;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * onConfirm and onCancel below implement the callback interfaces only by showing and hiding the
 * loading dialog; onSelected receives the choices from the preset dialog.
 */
@Route
public class AddTargetActivity extends BaseActivity<ActivityAddTargetBinding> implements PresuppositionDialog.SelectListener, BusinessActionCallback {
    /**
     * Created in bindListeners and shared by the template lookup and the submit request.
     */
    public AgentDataPresenter httpClient;
    public LoadingDialog loadingDialog4;
    /**
     * Holds the preset dialog, not a presenter; its listener is this activity, so choices arrive
     * in onSelected.
     */
    public PresuppositionDialog presenter;
    /**
     * Set only when the agreement picker (request 20016) returns, and sent as-is by submitTarget.
     */
    public String agreementId;
    /**
     * Comes from the edit-mode targetInfo or the "detailInfo" extra; the agreement picker refuses
     * to open while it is empty.
     */
    public String agentId;
    /**
     * Filled from the edit data or the currency picker (request 20015); submitTarget may supply a
     * fallback.
     */
    public String currencyId;
    /**
     * Set only in edit mode and sent only on update, where it identifies the target being changed.
     */
    public String saleId;
    /**
     * Template ids default to "" so the request carries an empty value rather than null when no
     * template was picked.
     */
    public String type1TemplateId = "";
    public String type2TemplateId = "";
    /**
     * Success dialog whose confirm button closes the screen after a save.
     */
    public SuccessDialog confirmDialog;

    @Override
    public void bindListeners() {
        // initViews runs first, so an agentId restored from targetInfo is replaced whenever a
        // non-empty "detailInfo" extra is also present.
        initViews();
        httpClient = new AgentDataPresenter(this);
        if (!"".equals(getIntent().getStringExtra("detailInfo")) && getIntent().getStringExtra("detailInfo") != null) {
            ChannelModel.Data.Record record = AppUtils.fromJson(getIntent().getStringExtra("detailInfo"), ChannelModel.Data.Record.class);
            agentId = record.getAgentId();
        }
        // The container and its inner edit field both get the listener, so a tap on either opens
        // the preset dialog; the rows below follow the same pattern.
        binding.preset.setOnClickListener(v -> presenter.show());
        binding.preset.getEdit().setOnClickListener(v -> presenter.show());

        binding.moneyType.setOnClickListener(v -> openCurrencyList());
        binding.moneyType.getEdit().setOnClickListener(v -> openCurrencyList());

        binding.submit.setOnClickListener(v -> submitTarget());

        // The number passed here travels to the template picker and back in its result, deciding
        // whether the rebates row (1) or the situation row (2) is filled.
        binding.rebates.setOnClickListener(v -> loadTemplateAndPick(1));
        binding.rebates.getEdit().setOnClickListener(v -> loadTemplateAndPick(1));
        binding.situation.setOnClickListener(v -> loadTemplateAndPick(2));
        binding.situation.getEdit().setOnClickListener(v -> loadTemplateAndPick(2));
        // Despite its name, exitOnDoubleBack opens the agreement picker.
        binding.agreement.setOnClickListener(v -> exitOnDoubleBack());
        binding.agreement.getEdit().setOnClickListener(v -> exitOnDoubleBack());
    }

    /**
     * Fetches up to 50 templates of the given type, then opens PresuppositionActivity with the
     * list and the type under request code 20019. A re-login code triggers onRefresh2 instead. A
     * network failure does nothing, so the screen stays as it was.
     */
    public void loadTemplateAndPick(int type) {
        Map<String, String> map = new HashMap<>();
        map.put("type", String.valueOf(type));
        map.put("limit", "50");
        httpClient.sendRequest("/channel/salesTarget/getCommonGradientDataByTemplateId", map, new NetworkCallback() {
            @Override
            public void onResponse(String result) {
                TempLateModel tempLateModel = AppUtils.fromJson(result, TempLateModel.class);
                if (tempLateModel != null && tempLateModel.getCode() == HttpClient.SUCCESS_CODE) {
                    List<TempLateModel.Result.Record> data = tempLateModel.getData().getRecords();
                    Intent intent = new Intent(activityContext, PresuppositionActivity.class);
                    intent.putExtra("data", (Serializable) data);
                    intent.putExtra("type", type);

                    startActivityForResult(intent, 20019);
                } else if (tempLateModel != null && tempLateModel.getCode() == HttpClient.RELOGIN_CODE) {
                    onRefresh2();
                } else {
                    AppUtils.showToast(tempLateModel.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });

    }

    /**
     * Builds the confirm, preset and loading dialogs used later by the click handlers and
     * callbacks.
     */
    @Override
    public void initPresenter() {
        confirmDialog = new SuccessDialog(this, false);
        PresuppositionDialog presuppositionDialog = new PresuppositionDialog(activityContext);
        presuppositionDialog.setListener(this);
        presenter = presuppositionDialog;
        loadingDialog4 = new LoadingDialog(this, "加载中...", R.mipmap.ic_dialog_loading);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_target;
    }

    @Override
    public void onPostInit() {

    }

    /**
     * Assumes the launching intent carries an extras bundle, since getExtras() is dereferenced
     * directly. An "edit" type with empty targetInfo only changes the title.
     */
    private void initViews() {
        if ("edit".equals(getIntent().getExtras().getString("type"))) {
            String targetInfo = getIntent().getExtras().getString("targetInfo");
            if (!TextUtils.isEmpty(targetInfo)) {
                TargetDetailModel result = AppUtils.fromJson(targetInfo, TargetDetailModel.class);
                TargetDetailModel.Result.SalesTarget salesTarget = result.getData().getSalesTarget();
                TargetDetailModel.Result.Template1 template1 = result.getData().getPreinstallTemplate1();
                TargetDetailModel.Result.Template2 template2 = result.getData().getPreinstallTemplate2();

                saleId = salesTarget.getSaleId();
                agentId = salesTarget.getAgentId();
                currencyId = salesTarget.getCurrency();
                binding.targetName.getEdit().setText(salesTarget.getTargetName());
                binding.agreement.getEdit().setText(salesTarget.getAgreementName());
                binding.startTime.getEdit().setText(salesTarget.getStartTime());
                binding.endTime.getEdit().setText(salesTarget.getEndTime());
                // The target amount is formatted for display, and submitTarget later sends
                // whatever text this field holds.
                binding.amount.getEdit().setText(AppUtils.formatAmount(Double.valueOf(salesTarget.getTargetAmount().doubleValue())));
                binding.moneyType.getEdit().setText(salesTarget.getCurrencyName());

                // Maps the two "0"/"1" flags to the preset label and the row visibility. For
                // example, isType1 "1" with isType2 "0" gives the label "分成或返点", shows rebates and
                // hides situation. Any other flag values leave the label and rows as the layout
                // defines them.
                if ("0".equals(salesTarget.getIsType1()) && "0".equals(salesTarget.getIsType2())) {
                    binding.preset.getEdit().setText("不预设");
                    binding.rebates.setVisibility(View.GONE);
                    binding.situation.setVisibility(View.GONE);
                } else if ("1".equals(salesTarget.getIsType1()) && "0".equals(salesTarget.getIsType2())) {
                    binding.preset.getEdit().setText("分成或返点");
                    binding.rebates.setVisibility(View.VISIBLE);
                    binding.situation.setVisibility(View.GONE);
                } else if ("0".equals(salesTarget.getIsType1()) && "1".equals(salesTarget.getIsType2())) {
                    binding.preset.getEdit().setText("奖励");
                    binding.rebates.setVisibility(View.GONE);
                    binding.situation.setVisibility(View.VISIBLE);
                } else if ("1".equals(salesTarget.getIsType1()) && "1".equals(salesTarget.getIsType2())) {
                    binding.preset.getEdit().setText("分成或返点,奖励");
                    binding.rebates.setVisibility(View.VISIBLE);
                    binding.situation.setVisibility(View.VISIBLE);
                }

                // Restores each template's name and id, so resubmitting without opening the picker
                // keeps the same templates.
                if (template1 != null) {
                    binding.rebates.getEdit().setText(template1.getName());
                    type1TemplateId = template1.getId();
                }
                if (template2 != null) {
                    binding.situation.getEdit().setText(template2.getName());
                    type2TemplateId = template2.getId();
                }
            }
            binding.activityTitle.title.setText(getResources().getString(R.string.edit_target));
        } else {
            binding.activityTitle.title.setText(getResources().getString(R.string.add_target));
        }
        binding.activityTitle.left.setOnClickListener(v -> AppUtils.closeActivity(activityContext));
        // Both date fields open the same picker, which writes the chosen date straight into the
        // tapped field's text.
        binding.startTime.setOnClickListener(v -> showDatePicker(binding.startTime.getEdit()));
        binding.startTime.getEdit().setOnClickListener(v -> showDatePicker(binding.startTime.getEdit()));
        binding.endTime.setOnClickListener(v -> showDatePicker(binding.endTime.getEdit()));
        binding.endTime.getEdit().setOnClickListener(v -> showDatePicker(binding.endTime.getEdit()));
    }

    @Override
    public void onSelected(List<String> selected) {
        if (selected != null && selected.size() == 2) {
            binding.preset.getEdit().setText(selected.get(0) + "," + selected.get(1));
            binding.situation.setVisibility(View.VISIBLE);
            binding.rebates.setVisibility(View.VISIBLE);
        } else if (selected != null && selected.size() == 1) {
            binding.preset.getEdit().setText(selected.get(0));
            if ("不预设".equals(selected.get(0))) {
                binding.situation.setVisibility(View.GONE);
                binding.rebates.setVisibility(View.GONE);
            } else if ("分成或返点".equals(selected.get(0))) {
                binding.rebates.setVisibility(View.VISIBLE);
                binding.situation.setVisibility(View.GONE);
            } else if ("奖励".equals(selected.get(0))) {
                binding.rebates.setVisibility(View.GONE);
                binding.situation.setVisibility(View.VISIBLE);
            }
        }
    }

    private void showDatePicker(TextView textView) {
        // Closes the soft keyboard when it is open, then shows a year-month-day picker that
        // formats the date as yyyy-MM-dd into the given field.
        if (AppUtils.isSoftInputShowing(activityContext)) {
            AppUtils.hideSoftInput(activityContext, this);
        }
        AppUtils.showDatePicker(activityContext, textView, DateType.TYPE_YMD, "yyyy-MM-dd", 10);
    }

    @Override
    public void onConfirm() {
        loadingDialog4.show();
    }

    @Override
    public void onCancel() {
        // Dismisses only when the dialog exists and is showing, so repeated cancels are harmless.
        if (loadingDialog4 != null && loadingDialog4.isShowing()) {
            loadingDialog4.dismiss();
        }
    }

    /**
     * Checks five required fields in order (name, agreement, start, end, amount); the first empty
     * one shows a toast and stops the submit. Remark, currency and templates are not checked.
     */
    private void submitTarget() {
        Map<String, String> map = new HashMap<>();
        if (TextUtils.isEmpty(binding.targetName.getEdit().getText().toString())) {
            AppUtils.showToast("目标名称不能为空");
            return;
        }
        if (TextUtils.isEmpty(binding.agreement.getEdit().getText().toString())) {
            AppUtils.showToast("关联协议不能为空");
            return;
        }
        if (TextUtils.isEmpty(binding.startTime.getEdit().getText().toString())) {
            AppUtils.showToast("开始时间不能为空");
            return;
        }
        if (TextUtils.isEmpty(binding.endTime.getEdit().getText().toString())) {
            AppUtils.showToast("结束时间不能为空");
            return;
        }
        if (TextUtils.isEmpty(binding.amount.getEdit().getText().toString())) {
            AppUtils.showToast("目标金额不能为空");
            return;
        }
        if ("edit".equals(getIntent().getExtras().getString("type"))) {
            map.put("saleId", saleId);
        }
        map.put("comment", binding.remark.getText().toString());
        // createBy and tid come from the stored user info, whose data is read without a null
        // check.
        map.put("createBy", AppUtils.getUserInfo().getData().getNickName());
        // fall back to the RMB currency id when none was picked
        if (TextUtils.isEmpty(currencyId) && binding.moneyType.getEdit().getText().toString().contains("人民币")) {
            currencyId = "461";
        }
        // If no currency was picked and the label lacks the fallback text, currency is sent as
        // null.
        map.put("currency", currencyId);
        map.put("endTime", binding.endTime.getEdit().getText().toString());
        map.put("startTime", binding.startTime.getEdit().getText().toString());
        map.put("targetAmount", binding.amount.getEdit().getText().toString());
        map.put("targetName", binding.targetName.getEdit().getText().toString());
        map.put("tid", AppUtils.getUserInfo().getData().getTid());
        map.put("type1Template", type1TemplateId);
        map.put("type2Template", type2TemplateId);

        // The flags come from substring checks on the preset label, so a combined label sets both.
        // For "分成或返点,奖励": isPreinstall "0", isType1 "1", isType2 "1". Note that isPreinstall is
        // "1" only for "不预设".
        map.put("isPreinstall", (binding.preset.getEdit().getText().toString().contains("不预设")) ? "1" : "0");
        map.put("isType1", (binding.preset.getEdit().getText().toString().contains("分成或返点")) ? "1" : "0");
        map.put("isType2", (binding.preset.getEdit().getText().toString().contains("奖励")) ? "1" : "0");

        map.put("agentId", agentId);
        map.put("agreementId", agreementId);
        map.put("agreementName", binding.agreement.getEdit().getText().toString());

        // The same "type" extra that chose the form mode also chooses the endpoint.
        if ("edit".equals(getIntent().getExtras().getString("type"))) {
            postTarget("/channel/salesTarget/update", map);
        } else {
            postTarget("/channel/salesTarget/add", map);
        }
    }

    private void postTarget(String sendurl, Map<String, String> map) {
        // Edit responses are parsed as CompleteEntity and add responses as CompleteModel. Each
        // branch then handles success, re-login and any other code the same way; a network failure
        // does nothing.
        httpClient.sendRequest(sendurl, map, new NetworkCallback() {

            @Override
            public void onResponse(String result) {
                if ("edit".equals(getIntent().getExtras().getString("type"))) {
                    CompleteEntity completeModel = AppUtils.fromJson(result, CompleteEntity.class);
                    if (completeModel != null && completeModel.getCode() == HttpClient.SUCCESS_CODE) {
                        showConfirmAndFinish();
                    } else if (completeModel != null && completeModel.getCode() == HttpClient.RELOGIN_CODE) {
                        onRefresh2();
                    } else {
                        // Shows the server message, or an empty toast when the message is empty.
                        AppUtils.showToast(!TextUtils.isEmpty(completeModel.getMessage()) ? completeModel.getMessage() : "");
                    }
                } else {
                    CompleteModel completeModel = AppUtils.fromJson(result, CompleteModel.class);
                    if (completeModel != null && completeModel.getCode() == HttpClient.SUCCESS_CODE) {
                        showConfirmAndFinish();
                    } else if (completeModel != null && completeModel.getCode() == HttpClient.RELOGIN_CODE) {
                        onRefresh2();
                    } else {
                        AppUtils.showToast(!TextUtils.isEmpty(completeModel.getMessage()) ? completeModel.getMessage() : "");
                    }
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    private void openCurrencyList() {
        // Opens the generic list screen on the currency endpoint, asking for page 1 with 20 rows;
        // the result returns under request 20015.
        Intent intent = new Intent(activityContext, BaseInfoActivity.class);
        Map<String, String> map = new HashMap<>();
        intent.putExtra("map", (Serializable) map);
        intent.putExtra("url", "/channel/salesCurrency/list");
        intent.putExtra("title", getResources().getString(R.string.moneyType));
        map.put("page", "1");
        map.put("limit", "20");
        startActivityForResult(intent, 20015);
        overridePendingTransition(R.anim.in_from_right, R.anim.anim_no);
    }

    private void exitOnDoubleBack() {
        // Agreements are filtered by dealer, so without agentId the picker is not opened.
        if (TextUtils.isEmpty(agentId)) {
            AppUtils.showToast("经销商id不能为空");
            return;
        }
        Intent intent = new Intent(activityContext, BaseInfoActivity.class);
        Map<String, String> map = new HashMap<>();
        intent.putExtra("map", (Serializable) map);
        intent.putExtra("url", "/channel/agreement/getAgreementList");
        intent.putExtra("title", getResources().getString(R.string.contactAgreement));
        map.put("agentId", agentId);
        map.put("page", "1");
        map.put("limit", "20");
        // Requests the first 20 agreements for this agent; the choice returns under request 20016.
        startActivityForResult(intent, 20016);
        overridePendingTransition(R.anim.in_from_right, R.anim.anim_no);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are read, and data is then assumed non-null.
        if (resultCode == RESULT_OK) {
            BaseInfoModel.Result.Record record = (BaseInfoModel.Result.Record) data.getSerializableExtra("data");
            // Currency (20015) and agreement (20016) picks share one record type; each sets its
            // field's name and the id sent on submit.
            if (record != null && requestCode == 20015) {
                binding.moneyType.getEdit().setText(record.getName());
                currencyId = record.getId();
            } else if (record != null && requestCode == 20016) {
                binding.agreement.getEdit().setText(record.getName());
                agreementId = record.getId();
            } else if (requestCode == 20019) {
                TempLateModel.Result.Record resultCurr = (TempLateModel.Result.Record) data.getSerializableExtra("record");
                if (1 == data.getIntExtra("type", 0)) {
                    binding.rebates.getEdit().setText(resultCurr.getName());
                    type1TemplateId = resultCurr.getId();
                } else if (2 == data.getIntExtra("type", 0)) {
                    binding.situation.getEdit().setText(resultCurr.getName());
                    type2TemplateId = resultCurr.getId();
                }
            }
        }
    }

    /**
     * Shows the success dialog. When it is confirmed, the screen returns RESULT_OK to whoever
     * started it and closes.
     */
    private void showConfirmAndFinish() {
        confirmDialog.show();
        confirmDialog.setSuccessClickListener(new SuccessDialog.SuccessClickListener() {
            @Override
            public void onSuccess() {
                setResult(RESULT_OK);
                AppUtils.closeActivity(activityContext);
            }
        });
    }
}

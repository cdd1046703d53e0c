/*
 * Screen that creates a sales plan or edits an existing one, chosen by the intent's "type" extra
 * ("edit" or anything else). BaseActivity.onCreate calls initPresenter to build the dialogs, then
 * bindListeners, which fills the form from the intent and wires the clicks. agentId, saleId,
 * planId and the two template ids are set from the intent or from screen results (request codes
 * 20011 and 20019), and submitPlan reads them. The preset text ties everything together: the
 * selection dialog writes it, it controls whether the two template rows are shown, and submitPlan
 * turns it back into the isPreinstall, isType1 and isType2 flags.
 */
package com.talvirio.sunnyred.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import app.distributor.AddPlanNameListener;
import app.callback2.BusinessActionCallback;
import app.callback2.NetworkCallback;
import app.executor.HttpClient;
import app.model.request.AgentDataPresenter;
import app.util.AppUtils;
import app.dialog2.LoadingDialog;
import app.dialog2.PresuppositionDialog;
import app.dialog2.SuccessDialog;
import app.router.core.annotation.Route;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityAddPlanBinding;
import com.talvirio.sunnyred.mvp.entity.BaseInfoModel;
import com.talvirio.sunnyred.mvp.entity.ChannelModel;
import com.talvirio.sunnyred.mvp.entity.CompleteEntity;
import com.talvirio.sunnyred.mvp.entity.CompleteModel;
import com.talvirio.sunnyred.mvp.entity.PlanDetailModel;
import com.talvirio.sunnyred.mvp.entity.TempLateModel;
import com.talvirio.sunnyred.mvp.view.activity.PresuppositionActivity;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 新增和编辑销售计划的界面，支持创建和更新销售计划。
 */
@Route
public class AddPlanActivity extends BaseActivity<ActivityAddPlanBinding> implements
        PresuppositionDialog.SelectListener, BusinessActionCallback {

    /**
     * Created in bindListeners, so it is null until onCreate has finished.
     */
    public AgentDataPresenter httpClient;  // 数据请求处理类
    public LoadingDialog loadingDialog2;   // 加载中对话框
    /**
     * Comes from the detailInfo extra, or from the plan's createBy in edit mode;
     * selectContactTarget refuses to open while it is empty.
     */
    public String agentId;                // 代理商ID
    /**
     * Set only by the 20011 result, so it stays null until a contact target is picked on this
     * screen, even in edit mode.
     */
    public String saleId;                 // 销售ID
    public PresuppositionDialog planPresenter;  // 计划类型选择弹窗
    /**
     * Starts as "", so the plan is submitted with "" when no template of that kind was chosen or
     * loaded.
     */
    public String templateId1 = "";        // 模板1的ID
    public String templateId2 = "";        // 模板2的ID
    /**
     * Set only when an edit-mode planInfo is parsed, and sent only when type is "edit".
     */
    public String planId;                  // 计划ID
    public SuccessDialog confirmDialog;    // 成功提示弹窗

    @Override
    public int getLayoutId() {
        // 返回当前Activity使用的布局文件ID
        return R.layout.activity_add_plan;
    }

    /**
     * The base onCreate runs this before bindListeners, so the dialogs exist before any click
     * handler can reach them.
     */
    @Override
    public void initPresenter() {
        // 初始化界面组件
        confirmDialog = new SuccessDialog(this, false);
        planPresenter = new PresuppositionDialog(activityContext);
        // Choices made in the preset dialog come back through onSelected.
        planPresenter.setListener(this);

        // 加载中提示框
        loadingDialog2 = new LoadingDialog(this, "加载中...", R.mipmap.ic_dialog_loading);
    }

    @Override
    public void onPostInit() {
    }

    /**
     * initPlanViews runs first, so a non-empty detailInfo extra parsed below replaces the agentId
     * taken from the edited plan's createBy.
     */
    @Override
    public void bindListeners() {
        // 绑定界面上的各种事件监听器
        initPlanViews();
        // Both the contact-target flow and the template flow need this client, and it exists
        // before any click can arrive.
        httpClient = new AgentDataPresenter(this);

        // 如果有传递经销商信息，解析出经销商ID
        if (!TextUtils.isEmpty(getIntent().getStringExtra("detailInfo"))) {
            ChannelModel.Data.Record record = AppUtils.parseJson(getIntent().getStringExtra("detailInfo"), ChannelModel.Data.Record.class);
            agentId = record.getAgentId();
        }

        // 设置计划类型选择按钮的点击事件
        binding.preset.setOnClickListener(view -> planPresenter.show());
        // Both the row and its edit text open the dialog, so a tap on either one works; the rows
        // below are wired the same way.
        binding.preset.getEdit().setOnClickListener(view -> planPresenter.show());

        // 设置关联目标选择的点击事件
        binding.contactTarget.getEdit().setOnClickListener(view -> selectContactTarget());
        binding.contactTarget.setOnClickListener(view -> selectContactTarget());

        // 设置计划状态选择的点击事件
        binding.planStatus.getEdit().setOnClickListener(view -> AppUtils.showPicker(activityContext, R.array.status,
                "计划状态", binding.layout, new AddPlanNameListener(this)));

        // 提交按钮点击事件
        binding.submit.setOnClickListener(view -> submitPlan());

        // 设置模板选择按钮的点击事件
        binding.rebates.setOnClickListener(view -> showTemplatePicker(1));  // 显示模板1选择器
        // Template kind 1 fills the rebates row; kind 2, below, fills the situation row.
        binding.rebates.getEdit().setOnClickListener(view -> showTemplatePicker(1));

        binding.situation.setOnClickListener(view -> showTemplatePicker(2));  // 显示模板2选择器
        binding.situation.getEdit().setOnClickListener(view -> showTemplatePicker(2));
    }

    /**
     * 初始化界面标题，编辑模式下填充已有计划信息。
     */
    private void initPlanViews() {
        // The intent must carry extras, because getExtras() is dereferenced directly here and in
        // submitPlan and postPlan.
        String type = getIntent().getExtras().getString("type");
        // 根据操作类型设置界面的标题
        if ("edit".equals(type)) {
            binding.activityTitle.title.setText(getResources().getString(R.string.edit_plan));
            String planInfo = getIntent().getExtras().getString("planInfo");
            if (!TextUtils.isEmpty(planInfo)) {
                // In edit mode the whole plan comes in as JSON, holding the plan and up to two
                // preset templates.
                PlanDetailModel planDetailModel = AppUtils.parseJson(planInfo, PlanDetailModel.class);
                PlanDetailModel.Result.Plan plan = planDetailModel.getData().getPlan();
                PlanDetailModel.Result.Template1 template1 = planDetailModel.getData().getPreinstallTemplate1();
                PlanDetailModel.Result.Template2 template2 = planDetailModel.getData().getPreinstallTemplate2();
                // 设置界面控件的值
                agentId = plan.getCreateBy();
                planId = plan.getPlanId();
                binding.contactTarget.getEdit().setText(plan.getSaleName());
                // Moving the selection to the text length puts the cursor after the filled-in
                // text.
                binding.contactTarget.getEdit().setSelection(binding.contactTarget.getEdit().getText().toString().length());
                // Status codes 1, 2 and 3 map to these three labels; any other code leaves the
                // field empty, and submitPlan then rejects the form until a status is picked.
                if ("1".equals(plan.getPlanStatus())) binding.planStatus.getEdit().setText("准备");
                else if ("2".equals(plan.getPlanStatus())) binding.planStatus.getEdit().setText("执行");
                else if ("3".equals(plan.getPlanStatus())) binding.planStatus.getEdit().setText("归还");
                binding.planName.getEdit().setText(plan.getPlanName());
                binding.planName.getEdit().setSelection(binding.planName.getEdit().getText().toString().length());
                // The numeric plan amount is converted to double and formatted by
                // AppUtils.formatAmount before it is shown.
                binding.amount.getEdit().setText(AppUtils.formatAmount(Double.valueOf(plan.getPlanAmount().doubleValue())));
                binding.amount.getEdit().setSelection(binding.amount.getEdit().getText().toString().length());
                // Each of the four flag pairs sets the preset text and shows only the matching
                // template rows; for example isType1 "1" with isType2 "0" shows "分成或返点" and the
                // rebates row only. Any other pair leaves the layout's defaults.
                if ("0".equals(plan.getIsType1()) && "0".equals(plan.getIsType2())) {
                    binding.preset.getEdit().setText("不预设");
                    binding.rebates.setVisibility(View.GONE);
                    binding.situation.setVisibility(View.GONE);
                } else if ("1".equals(plan.getIsType1()) && "0".equals(plan.getIsType2())) {
                    binding.preset.getEdit().setText("分成或返点");
                    binding.rebates.setVisibility(View.VISIBLE);
                    binding.situation.setVisibility(View.GONE);
                } else if ("0".equals(plan.getIsType1()) && "1".equals(plan.getIsType2())) {
                    binding.preset.getEdit().setText("奖励");
                    binding.rebates.setVisibility(View.GONE);
                    binding.situation.setVisibility(View.VISIBLE);
                } else if ("1".equals(plan.getIsType1()) && "1".equals(plan.getIsType2())) {
                    binding.preset.getEdit().setText("分成或返点,奖励");
                    binding.rebates.setVisibility(View.VISIBLE);
                    binding.situation.setVisibility(View.VISIBLE);
                }
                // A missing template leaves its id at "", which is what gets submitted.
                if (template1 != null) {
                    binding.rebates.getEdit().setText(template1.getName());
                    templateId1 = template1.getId();
                }
                if (template2 != null) {
                    binding.situation.getEdit().setText(template2.getName());
                    templateId2 = template2.getId();
                }
                binding.remark.setText(plan.getComment());
            }
        } else {
            // Outside edit mode nothing is prefilled and only the title changes.
            binding.activityTitle.title.setText(getResources().getString(R.string.add_plan));
        }
        // 设置返回按钮点击事件
        binding.activityTitle.left.setOnClickListener(view -> AppUtils.goBack(activityContext));
    }

    /**
     * With two choices the labels are joined by a comma; for example ["分成或返点", "奖励"] gives
     * "分成或返点,奖励". submitPlan's contains checks then send isType1 "1" and isType2 "1", whatever the
     * order of the labels.
     */
    @Override
    public void onSelected(List<String> list) {
        // 当选择器弹窗的选项被选择时调用
        if (list != null && list.size() == 2) {
            binding.preset.getEdit().setText(list.get(0) + "," + list.get(1));
            binding.situation.setVisibility(View.VISIBLE);
            binding.rebates.setVisibility(View.VISIBLE);
        } else if (list != null && list.size() == 1) {
            binding.preset.getEdit().setText(list.get(0));
            // A single choice shows only the row it needs; a label other than these three updates
            // the text but leaves the visibility as it was.
            if ("不预设".equals(list.get(0))) {
                binding.situation.setVisibility(View.GONE);
                binding.rebates.setVisibility(View.GONE);
            } else if ("分成或返点".equals(list.get(0))) {
                binding.rebates.setVisibility(View.VISIBLE);
                binding.situation.setVisibility(View.GONE);
            } else if ("奖励".equals(list.get(0))) {
                binding.rebates.setVisibility(View.GONE);
                binding.situation.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Callback hook that shows the loading dialog built in initPresenter.
     */
    @Override
    public void onConfirm() {
        // 显示加载框
        loadingDialog2.show();
    }

    /**
     * Only dismisses when the dialog is actually showing.
     */
    @Override
    public void onCancel() {
        // 关闭加载框
        if (loadingDialog2 != null && loadingDialog2.isShowing()) {
            loadingDialog2.dismiss();
        }
    }

    /**
     * 提交计划数据到服务器。
     */
    private void submitPlan() {
        // 检查输入字段是否为空
        Map<String, String> hashMap = new HashMap<>();

        // Checks run in this order, and the first empty field shows its toast and stops the
        // submit; the remark and preset fields are not required.
        if (TextUtils.isEmpty(binding.contactTarget.getEdit().getText().toString())) {
            AppUtils.showToast("关联目标不能为空");
            return;
        }
        if (TextUtils.isEmpty(binding.planStatus.getEdit().getText().toString())) {
            AppUtils.showToast("计划状态不能为空");
            return;
        }
        if (TextUtils.isEmpty(binding.planName.getEdit().getText().toString())) {
            AppUtils.showToast("计划名称不能为空");
            return;
        }
        if (TextUtils.isEmpty(binding.amount.getEdit().getText().toString())) {
            AppUtils.showToast("计划金额不能为空");
            return;
        }
        // Only an update carries planId; a new plan is sent without one.
        if ("edit".equals(getIntent().getExtras().getString("type"))) hashMap.put("planId", planId);
        hashMap.put("comment", binding.remark.getText().toString());
        hashMap.put("createBy", agentId);
        hashMap.put("operationName", AppUtils.getUserInfo().getData().getNickName());
        // Flags come from substrings of the preset text: "不预设" gives isPreinstall "1", isType1
        // "0", isType2 "0", while "分成或返点,奖励" gives "0", "1", "1".
        hashMap.put("isPreinstall", binding.preset.getEdit().getText().toString().contains("不预设") ? "1" : "0");
        hashMap.put("isType1", binding.preset.getEdit().getText().toString().contains("分成或返点") ? "1" : "0");
        hashMap.put("isType2", binding.preset.getEdit().getText().toString().contains("奖励") ? "1" : "0");
        hashMap.put("planAmount", binding.amount.getEdit().getText().toString());
        hashMap.put("planName", binding.planName.getEdit().getText().toString());
        // Reverses the label mapping of initPlanViews; a label outside the three leaves planStatus
        // out of the map.
        if ("准备".equals(binding.planStatus.getEdit().getText().toString())) hashMap.put("planStatus", "1");
        else if ("执行".equals(binding.planStatus.getEdit().getText().toString()))
            hashMap.put("planStatus", "2");
        else if ("归还".equals(binding.planStatus.getEdit().getText().toString()))
            hashMap.put("planStatus", "3");
        hashMap.put("saleId", saleId);
        hashMap.put("saleName", binding.contactTarget.getEdit().getText().toString());
        // tid, like operationName above, comes from the stored user info, which must already be
        // loaded.
        hashMap.put("tid", AppUtils.getUserInfo().getData().getTid());
        hashMap.put("type1Template", templateId1);
        hashMap.put("type2Template", templateId2);
        // 根据操作类型（新增或更新）提交计划数据
        if ("edit".equals(getIntent().getExtras().getString("type"))) {
            // The same map goes to the update or the add endpoint, depending on type.
            postPlan("/channel/plan/update", hashMap);
        } else {
            postPlan("/channel/plan/add", hashMap);
        }
    }

    /**
     * 向指定的URL提交计划数据。
     *
     * @param url        提交的URL
     * @param hashMap    包含提交数据的参数
     */
    private void postPlan(String url, Map<String, String> hashMap) {
        // Edit mode parses the reply as CompleteEntity, and add mode as CompleteModel. Success
        // opens the confirm dialog, the relogin code goes to onRefresh2, and any other code shows
        // the server message; a reply that cannot be parsed does nothing.
        httpClient.submitData(url, hashMap, new NetworkCallback() {
            @Override
            public void onResponse(String response) {
                if ("edit".equals(getIntent().getExtras().getString("type"))) {
                    CompleteEntity completeModel = AppUtils.parseJson(response, CompleteEntity.class);
                    if (completeModel != null && completeModel.getCode() == HttpClient.SUCCESS_CODE) {
                        showConfirmDialog();
                    } else if (completeModel != null && completeModel.getCode() == HttpClient.RELOGIN_CODE) {
                        onRefresh2();
                    } else if (completeModel != null) {
                        // Skipped when parsing fails and completeModel is null.
                        AppUtils.showToast(completeModel.getMessage());
                    }
                } else {
                    CompleteModel completeModel = AppUtils.parseJson(response, CompleteModel.class);
                    if (completeModel != null && completeModel.getCode() == HttpClient.SUCCESS_CODE) {
                        showConfirmDialog();
                    } else if (completeModel != null && completeModel.getCode() == HttpClient.RELOGIN_CODE) {
                        onRefresh2();
                    } else if (completeModel != null) {
                        AppUtils.showToast(completeModel.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }

    /**
     * 显示模板选择器（预设模板1或模板2）。
     *
     * @param type 1为模板1，2为模板2
     */
    public void showTemplatePicker(int type) {
        // type selects template kind 1 or 2, and the list is capped at 50 records.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("type", String.valueOf(type));
        hashMap.put("limit", "50");
        httpClient.submitData("/channel/salesTarget/getCommonGradientDataByTemplateId",
                hashMap, new NetworkCallback() {
                    @Override
                    public void onResponse(String response) {
                        TempLateModel tempLateModel = AppUtils.parseJson(response, TempLateModel.class);
                        // Only checks the total when the model and its data were parsed.
                        if (tempLateModel != null && tempLateModel.getData() != null && tempLateModel.getData().getTotal() <= 0) {
                            AppUtils.showToast("没有查到数据");
                            return;
                        }
                        // The empty-total check runs before the code check, so an empty result
                        // shows its toast whatever the code. Otherwise a successful reply passes
                        // the records and the kind to PresuppositionActivity.
                        if (tempLateModel != null && tempLateModel.getCode() == HttpClient.SUCCESS_CODE && tempLateModel.getData() != null) {
                            List<TempLateModel.Result.Record> records = tempLateModel.getData().getRecords();
                            Intent intent = new Intent(activityContext, PresuppositionActivity.class);
                            intent.putExtra("data", (Serializable) records);
                            intent.putExtra("type", type);
                            // The kind comes back with the 20019 result and decides which row
                            // receives the chosen template.
                            startActivityForResult(intent, 20019);
                        } else if (tempLateModel != null && tempLateModel.getCode() == HttpClient.RELOGIN_CODE) {
                            onRefresh2();
                        } else if (tempLateModel != null) {
                            AppUtils.showToast(tempLateModel.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                    }
                });
    }

    /**
     * 打开关联目标选择页面。
     */
    private void selectContactTarget() {
        // The intent is built before the agentId check, but it is only started when agentId is
        // present.
        Intent intent = new Intent(activityContext, BaseInfoActivity.class);
        Map<String, String> hashMap = new HashMap<>();
        if (TextUtils.isEmpty(agentId)) {
            AppUtils.showToast("经销商id不能为空");
            return;
        }
        hashMap.put("agentId", agentId);
        hashMap.put("orderByTime", "");
        hashMap.put("page", "1");
        hashMap.put("limit", "20");
        // BaseInfoActivity receives the query, with the first page of 20 records, plus the URL to
        // load it from.
        intent.putExtra("map", (Serializable) hashMap);
        intent.putExtra("url", "/channel/salesTarget/getSaleCommonObjectByAgentId");
        intent.putExtra("title", getResources().getString(R.string.contactTarget));
        startActivityForResult(intent, 20011);
        // Called right after starting the activity, so that screen slides in from the right.
        overridePendingTransition(R.anim.in_from_right, R.anim.anim_no);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // 处理activity的返回结果
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored; an OK result is assumed to carry data.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 20011:
                    // The picked target supplies both the shown name and saleId, which is the only
                    // place saleId is set.
                    BaseInfoModel.Result.Record result = (BaseInfoModel.Result.Record) data.getSerializableExtra("data");
                    binding.contactTarget.getEdit().setText(result.getName());
                    saleId = result.getId();
                    break;
                case 20019:
                    TempLateModel.Result.Record record = (TempLateModel.Result.Record) data.getSerializableExtra("record");
                    // A missing type extra reads as 0, which matches neither branch, so no field
                    // changes.
                    if (1 == data.getIntExtra("type", 0)) {
                        binding.rebates.getEdit().setText(record.getName());
                        templateId1 = record.getId();
                    } else if (2 == data.getIntExtra("type", 0)) {
                        binding.situation.getEdit().setText(record.getName());
                        templateId2 = record.getId();
                    }
                    break;
            }
        }
    }

    /**
     * 显示操作成功的确认对话框。
     */
    private void showConfirmDialog() {
        confirmDialog.show();
        // The listener is attached right after show, before the user can tap. onSuccess reports
        // RESULT_OK to the caller and then leaves the screen.
        confirmDialog.setSuccessClickListener(new SuccessDialog.SuccessClickListener() {
            @Override
            public void onSuccess() {
                setResult(RESULT_OK);
                AppUtils.goBack(activityContext);
            }
        });
    }
}

/*
 * Lets the user set one workflow node's approval rule and returns that rule to the calling screen
 * as a result. initData reads the node from the "data" extra, picks rule type 1 to 4 from it,
 * switches the screen into that type's layout, and then asks the presenter for the node's auditor
 * and copier contacts. The current type lives in ruleType, and the chosen people live in auditors
 * and copiers. Every type switch clears both lists and all four tags. People picked in
 * AuditAddressActivity come back through onActivityResult, and the title bar's right button checks
 * the state, then finishes with position, the auditor contacts and a NodeListRule.Result as JSON
 * extras.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import app.dialog2.LoadingDialog;
import app.executor.HttpClient;
import app.mvp.ViewContracts;
import app.presenter.BpmRulePresenter;
import app.util.AppUtils;
import app.router.core.annotation.Route;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.AppSettingsAuditAdapter;
import com.talvirio.sunnyred.databinding.ActivityNodeSettingsBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;
import com.talvirio.sunnyred.mvp.entity.BaseResponse;
import com.talvirio.sunnyred.mvp.entity.BpmKeyModel;
import com.talvirio.sunnyred.mvp.entity.ContactMan;
import com.talvirio.sunnyred.mvp.entity.NodeListRule;
import com.talvirio.sunnyred.mvp.view.customview.CurrencyDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Screen holding the rule editor. Its state is the node being edited (audit), the active rule
 * type, and the people lists shown by two grid adapters.
 */
@Route()
public class NodeSettingsActivity extends BasicActivity<ActivityNodeSettingsBinding, BpmRulePresenter> implements ViewContracts.BpmRuleView {

    /**
     * People chosen for types 1, 3 and 4 (candidates for type 4). This list is replaced wholesale
     * by onActivityResult and onContactsLoaded, so always reach it through this field, not a saved
     * reference.
     */
    public List<ContactMan.Result> auditors = new ArrayList<>();
    /**
     * People to copy on the node. Like auditors, it is replaced wholesale when a selection or load
     * result arrives.
     */
    public List<ContactMan.Result> copiers = new ArrayList<>();
    public List<List<ContactMan.Result>> candidateGroups = new ArrayList<>();
    public List<ContactMan.Result> candidates = new ArrayList<>();
    /**
     * One of "1" to "4". Only the four mode methods set it, and its value decides both the visible
     * sections and the checks run on save.
     */
    public String ruleType;
    /**
     * Comma-separated tag numbers such as "1,3". The save handler resets it to empty on every
     * click and fills it only for type 3.
     */
    public String tagId;
    /**
     * Caller's list index, read as an int and kept as a String so it can be echoed back unchanged
     * in the result intent.
     */
    public String position;
    public View successDialogView;
    public CurrencyDialog successDialog;
    public View exitDialogView;
    public CurrencyDialog exitDialog;
    public TextView cancelButton, confirmButton, titleView, messageView;
    public AppSettingsAuditAdapter auditorAdapter;
    public List<ContactMan.Result> auditorItems = new ArrayList<>();
    public AppSettingsAuditAdapter copierAdapter;
    /**
     * Node being edited, decoded from the JSON "data" extra. It supplies the initial rule type and
     * tags, and its task id goes into the result.
     */
    public BpmKeyModel.Result.Audit audit;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_node_settings;
    }

    @Override
    public void initView2() {
        // Title bar set up for editing: the right-hand text becomes the save button wired in
        // initListener.
        binding.titleBar.title.setText("流程节点设置");
        binding.titleBar.right.setText("确定");
        binding.titleBar.right.setVisibility(View.VISIBLE);
        //保存成功dialog
        successDialogView = AppUtils.inflate(getContext(), R.layout.dialog_edit_success);
        successDialog = new CurrencyDialog(getContext(), successDialogView);
        //退出dialog
        exitDialogView = AppUtils.inflate(getContext(), R.layout.view_dialog_delete_department);
        cancelButton = exitDialogView.findViewById(R.id.btn_cancel);
        confirmButton = exitDialogView.findViewById(R.id.btn_confirm);
        titleView = exitDialogView.findViewById(R.id.tv1);
        messageView = exitDialogView.findViewById(R.id.tv2);
        titleView.setText("确定退出?");
        messageView.setText("您正在编辑，退出后编辑内容不保存");
        exitDialog = new CurrencyDialog(getContext(), exitDialogView);
    }

    @Override
    public void initData() {
        // Must run before any mode method below, because each mode method calls setNewData on both
        // adapters and would fail on null adapters.
        setupBase();//展示默认布局
        String contactData = getIntent().getExtras().getString("data");
        // getInt yields 0 when the extra is absent, so position becomes "0" in that case.
        position = String.valueOf(getIntent().getExtras().getInt("position"));
        if (!TextUtils.isEmpty(contactData)) {
            audit = AppUtils.fromJson(contactData, BpmKeyModel.Result.Audit.class);
        }
        // Anything other than "2", "3" or "4", including null, falls back to type 1.
        if ("4".equals(audit.getRuletype())) {
            binding.type4.setChecked(true);
            applyCandidateMode();
        } else if ("2".equals(audit.getRuletype())) {
            binding.type2.setChecked(true);
            applyType2Mode();
        } else if ("3".equals(audit.getRuletype())) {
            binding.type3.setChecked(true);
            applyType3Mode();
        } else {
            binding.type1.setChecked(true);
            handleBackPress();
        }
        //分别获取审核人list和抄送人list
        presenter.fetchAuditors(audit);
        // Runs after the mode method because every mode method unchecks all four tags. Run
        // earlier, the restored checks would be lost.
        restoreTagChecks();
    }

    @Override
    public BpmRulePresenter createPresenter() {
        return new BpmRulePresenter();
    }

    @Override
    public Dialog createLoadingDialog() {
        return new LoadingDialog(this, getString(R.string.loading), R.mipmap.ic_dialog_loading);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initListener() {

        binding.titleBar.left.setOnClickListener(v -> exitDialog.show());

        binding.titleBar.right.setOnClickListener(v -> {
            // Inner-class instance built from a throwaway NodeListRule outer object; only its
            // fields are filled and serialized.
            NodeListRule.Result selectResult = new NodeListRule().new Result();
            Intent intent = new Intent();
            tagId = "";
            // Types 1 and 4 cannot save without at least one person. Type 2 needs nobody, and type
            // 3 is checked below together with the tags.
            if ("1".equals(ruleType) && auditors.isEmpty()) {
                AppUtils.toast("请选择审核人");
                return;
            }

            if ("4".equals(ruleType) && auditors.isEmpty()) {
                AppUtils.toast("请选择候选人");
                return;
            }

            if ("3".equals(ruleType)) {
                // Builds the tag list in fixed order 1 to 4 with a trailing comma. For example,
                // tag1 and tag3 checked gives "1,3,", trimmed to "1,3" below.
                StringBuffer tags = new StringBuffer();
                if (binding.tag1.isChecked()) tags.append("1,");
                if (binding.tag2.isChecked()) tags.append("2,");
                if (binding.tag3.isChecked()) tags.append("3,");
                if (binding.tag4.isChecked()) tags.append("4,");

                // Checking for an empty buffer first guarantees the substring that drops the last
                // comma never sees an empty string.
                if (auditors.isEmpty() || TextUtils.isEmpty(tags)) {
                    AppUtils.toast("保存失败，请设置业务标签或审核人");
                    return;
                }
                String tagsText = String.valueOf(tags);
                tagsText = tagsText.substring(0, tagsText.length() - 1);
                tagId = tagsText;
            }
            if("2".equals(ruleType)){
                // Type 2 sends no user ids at all, even if the auditors list somehow holds
                // entries.
                selectResult.setUserid("");
            }else{
                //审核人
                List<String> userIds = new ArrayList<>();
                for (int i = 0; i < auditors.size(); i++) {
                    userIds.add(auditors.get(i).getUserId());
                }
                // Joins ids through List.toString. ["a","b"] prints as "[a, b]", dropping the
                // brackets gives "a, b", and removing spaces gives "a,b". Every space is removed,
                // including any inside an id.
                String userIdsText = String.valueOf(userIds);
                userIdsText = userIdsText.substring(1, userIdsText.length() - 1);
                userIdsText = userIdsText.replaceAll(" ", "");//删除空白
                selectResult.setUserid(userIdsText);
            }

            //抄送人
            if (copiers.isEmpty()) {
                selectResult.setCopyerId("");
            } else {
                List<String> copierIds = new ArrayList<>();
                for (int i = 0; i < copiers.size(); i++) {
                    copierIds.add(copiers.get(i).getUserId());
                }
                String sr = String.valueOf(copierIds);
                sr = sr.substring(1, sr.length() - 1);
                sr = sr.replaceAll(" ", "");//删除空白
                selectResult.setCopyerId(sr);
            }

            selectResult.setBpmTaskKey(audit.getTaskid());
            selectResult.setRuleType(ruleType);
            selectResult.setTagId(tagId);

            // Result extras: the caller's index, the full auditor contact objects as JSON, and the
            // rule summary as JSON. setResult must precede finishing for the caller to receive
            // them.
            intent.putExtra("position", position);
            intent.putExtra("contact", AppUtils.toJson(auditors));
            intent.putExtra("auditor", AppUtils.toJson(selectResult));
            setResult(RESULT_OK, intent);
            AppUtils.finishActivity(getContext());
        });

        // Every switch goes through a mode method, so changing type always discards the people and
        // tags chosen so far.
        binding.typeGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.type1) handleBackPress();
            if (checkedId == R.id.type2) applyType2Mode();
            if (checkedId == R.id.type3) applyType3Mode();
            if (checkedId == R.id.type4) applyCandidateMode();
        });

        binding.addAuditor.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), AuditAddressActivity.class);
            // Sends the ids already shown so the picker can preselect them. For example, ids u1
            // and u2 become "u1,u2", and an empty list becomes "".
            if (auditorAdapter.getData().size() > 0) {
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < auditorAdapter.getData().size(); i++) {
                    stringBuffer.append(auditorAdapter.getData().get(i).getUserId() + ",");
                }
                String string = String.valueOf(stringBuffer);
                string = string.substring(0, string.length() - 1);
                intent.putExtra("auditData", string);
            } else {
                intent.putExtra("auditData", "");
            }
            // Request code 20066 marks an auditor pick in onActivityResult.
            startActivityForResult(intent, 20066);
            overridePendingTransition(R.anim.in_from_right, R.anim.anim_no);

        });

        binding.addCopier.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), AuditAddressActivity.class);
            if (copierAdapter.getData().size() > 0) {
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < copierAdapter.getData().size(); i++) {
                    stringBuffer.append(copierAdapter.getData().get(i).getUserId() + ",");
                }
                String string = String.valueOf(stringBuffer);
                string = string.substring(0, string.length() - 1);
                intent.putExtra("auditData", string);
            } else {
                intent.putExtra("auditData", "");
            }
            // Request code 20000 marks a copier pick, and the picker is reused with the same
            // "auditData" key as for auditors.
            startActivityForResult(intent, 20000);
            overridePendingTransition(R.anim.in_from_right, R.anim.anim_no);

        });

        // 事件监听
        auditorAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.delete_auditor) {
                    // Removes from the auditors list the adapter is showing, then hands the same
                    // list back to setNewData so the grid redraws.
                    auditors.remove(position);
                    adapter.setNewData(auditors);
                }
            }
        });
        copierAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.delete_auditor) {
                    // Same removal for copiers. The delete button id is shared because both grids
                    // use item_auditor.
                    copiers.remove(position);
                    copierAdapter.setNewData(copiers);
                }
            }
        });

        cancelButton.setOnClickListener(v -> exitDialog.dismiss());//取消

        // Confirming exit finishes without calling setResult, so the caller gets no edited rule.
        confirmButton.setOnClickListener(v -> AppUtils.finishActivity(getContext()));
    }

    private void setupBase() {
        //审核人选人
        auditorAdapter = new AppSettingsAuditAdapter(getContext(), R.layout.item_auditor, auditorItems);
        // Six columns per row for the auditor grid.
        GridLayoutManager CoManager = new GridLayoutManager(getContext(), 6);
        CoManager.setOrientation(GridLayoutManager.VERTICAL);
        binding.auditorList.setLayoutManager(CoManager);
        binding.auditorList.setAdapter(auditorAdapter);
        auditorAdapter.notifyDataSetChanged();

        //抄送人选人
        copierAdapter = new AppSettingsAuditAdapter(getContext(), R.layout.item_auditor, auditorItems);
        GridLayoutManager copyManager = new GridLayoutManager(getContext(), 6);
        copyManager.setOrientation(GridLayoutManager.VERTICAL);
        binding.copierList.setLayoutManager(copyManager);
        binding.copierList.setAdapter(copierAdapter);
        copierAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean needNetworkReceiver() {
        return true;
    }

    @Override
    public View getStatusView() {
        return null;
    }

    @Override
    public void showToast(String api, String result) {
        // Reacts only to the rule-add endpoint. Other API replies and failure codes other than
        // relogin do nothing here.
        if ("/bpm/ruleManage/add".equals(api)) {
            hideLoading();
            BaseResponse baseResponse = AppUtils.fromJson(result, BaseResponse.class);
            if (baseResponse != null && baseResponse.getCode() == HttpClient.SUCCESS_CODE) {
                successDialog.show();
                // Keeps the success dialog visible for 1000 ms, then returns RESULT_OK with no
                // data and closes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        successDialog.dismiss();
                        setResult(RESULT_OK);
                        AppUtils.finishActivity(getContext());
                    }
                }, 1000);
            } else if (baseResponse != null && baseResponse.getCode() == HttpClient.RELOGIN_CODE) {
                // After a relogin code, refreshes the token and immediately resends the same rule
                // using the current audit, auditors, ruleType and tagId.
                presenter.checkToken();
                //重新调用一次
                presenter.addRule(audit, auditors, ruleType, tagId);
            }
        }
    }

    @Override
    public void onError2(String api, Call call, Exception e) {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Switches to type 1: the auditor picker with its multi-select label, no tags, and cleared
     * people and tags. Both grids stay hidden until people arrive.
     */
    private void handleBackPress() {
        binding.selectAuditorLabel.setText("选择审核人(多选)");
        ruleType = "1";
        auditors.clear();
        auditorAdapter.setNewData(auditors);
        copiers.clear();
        copierAdapter.setNewData(copiers);
        binding.tag1.setChecked(false);
        binding.tag2.setChecked(false);
        binding.tag3.setChecked(false);
        binding.tag4.setChecked(false);
        binding.auditorList.setVisibility(View.GONE);//隐藏审核人列表
        binding.copierList.setVisibility(View.GONE);//隐藏抄送人列表
        binding.addAuditor.setVisibility(View.VISIBLE);
        binding.selectAuditorLabel.setVisibility(View.VISIBLE);
        binding.typeTwoHint.setVisibility(View.GONE);
        binding.auditorHeader.setVisibility(View.VISIBLE);
        binding.tagHeader.setVisibility(View.GONE);
        binding.tagSection.setVisibility(View.GONE);
        binding.auditorSection.setVisibility(View.VISIBLE);
        // The selected type button gets white text and the others gray. Each mode method sets all
        // four colors so no earlier state remains.
        binding.type1.setTextColor(getResources().getColor(R.color.white));
        binding.type2.setTextColor(getResources().getColor(R.color.bg_666666));
        binding.type3.setTextColor(getResources().getColor(R.color.bg_666666));
        binding.type4.setTextColor(getResources().getColor(R.color.bg_666666));
    }

    /**
     * Switches to type 2: hides every people and tag section and shows only typeTwoHint. Save then
     * needs no people.
     */
    private void applyType2Mode() {
        ruleType = "2";
        auditors.clear();
        auditorAdapter.setNewData(auditors);
        copiers.clear();
        copierAdapter.setNewData(copiers);
        binding.tag1.setChecked(false);
        binding.tag2.setChecked(false);
        binding.tag3.setChecked(false);
        binding.tag4.setChecked(false);
        binding.auditorList.setVisibility(View.GONE);//隐藏审核人列表
        binding.copierList.setVisibility(View.GONE);//隐藏抄送人列表
        binding.addAuditor.setVisibility(View.GONE);
        binding.selectAuditorLabel.setVisibility(View.GONE);
        binding.typeTwoHint.setVisibility(View.VISIBLE);
        binding.auditorHeader.setVisibility(View.GONE);
        binding.tagHeader.setVisibility(View.GONE);
        binding.tagSection.setVisibility(View.GONE);
        binding.auditorSection.setVisibility(View.GONE);
        binding.type1.setTextColor(getResources().getColor(R.color.bg_666666));
        binding.type2.setTextColor(getResources().getColor(R.color.white));
        binding.type3.setTextColor(getResources().getColor(R.color.bg_666666));
        binding.type4.setTextColor(getResources().getColor(R.color.bg_666666));
    }

    /**
     * Switches to type 3: shows the tag section and the add-auditor button but hides the label
     * text. Save needs both people and at least one tag.
     */
    private void applyType3Mode() {
        ruleType = "3";
        auditors.clear();
        auditorAdapter.setNewData(auditors);
        copiers.clear();
        copierAdapter.setNewData(copiers);
        binding.tag1.setChecked(false);
        binding.tag2.setChecked(false);
        binding.tag3.setChecked(false);
        binding.tag4.setChecked(false);
        binding.auditorList.setVisibility(View.GONE);
        binding.copierList.setVisibility(View.GONE);
        binding.addAuditor.setVisibility(View.VISIBLE);
        binding.selectAuditorLabel.setVisibility(View.GONE);
        binding.typeTwoHint.setVisibility(View.GONE);
        binding.auditorHeader.setVisibility(View.VISIBLE);
        binding.tagHeader.setVisibility(View.VISIBLE);
        binding.tagSection.setVisibility(View.VISIBLE);
        binding.auditorSection.setVisibility(View.VISIBLE);
        binding.type1.setTextColor(getResources().getColor(R.color.bg_666666));
        binding.type2.setTextColor(getResources().getColor(R.color.bg_666666));
        binding.type3.setTextColor(getResources().getColor(R.color.white));
        binding.type4.setTextColor(getResources().getColor(R.color.bg_666666));
    }

    /**
     * Switches to type 4: same layout as type 1, but the label asks for candidates. Picks still go
     * into auditors.
     */
    private void applyCandidateMode() {
        binding.selectAuditorLabel.setText("选择候选人(多选)");
        ruleType = "4";
        auditors.clear();
        auditorAdapter.setNewData(auditors);
        copiers.clear();
        copierAdapter.setNewData(copiers);
        binding.tag1.setChecked(false);
        binding.tag2.setChecked(false);
        binding.tag3.setChecked(false);
        binding.tag4.setChecked(false);
        binding.auditorList.setVisibility(View.GONE);
        binding.copierList.setVisibility(View.GONE);
        binding.addAuditor.setVisibility(View.VISIBLE);
        binding.selectAuditorLabel.setVisibility(View.VISIBLE);
        binding.typeTwoHint.setVisibility(View.GONE);
        binding.auditorHeader.setVisibility(View.VISIBLE);
        binding.tagHeader.setVisibility(View.GONE);
        binding.tagSection.setVisibility(View.GONE);
        binding.auditorSection.setVisibility(View.VISIBLE);
        binding.type1.setTextColor(getResources().getColor(R.color.bg_666666));
        binding.type2.setTextColor(getResources().getColor(R.color.bg_666666));
        binding.type3.setTextColor(getResources().getColor(R.color.bg_666666));
        binding.type4.setTextColor(getResources().getColor(R.color.white));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker changes nothing, and the previous selection stays.
        if (resultCode == RESULT_OK) {
            if (requestCode == 20066) {
                // 审核人
                List<ContactMan.Result> auditor = (List<ContactMan.Result>) data.getSerializableExtra("selectData");
                binding.auditorList.setVisibility(View.VISIBLE);
                // The returned list replaces the field outright rather than being merged, so the
                // picker's selection is the whole new set.
                auditors = auditor;
                auditorAdapter.setNewData(auditors);
            }
            if (requestCode == 20000) {
                // 抄送人
                List<ContactMan.Result> copier = (List<ContactMan.Result>) data.getSerializableExtra("selectData");
                binding.copierList.setVisibility(View.VISIBLE);
                // Copier picks replace copiers the same way.
                copiers = copier;
                copierAdapter.setNewData(copiers);
            }
        }
    }

    private void restoreTagChecks() {
        //标签数数据展示（可复选 ：1,2,3,4）
        String tagIds = audit.getTagid();
        // Uses contains, so each digit found anywhere in the string checks its tag. For example,
        // "1,3" checks tag1 and tag3. Empty or null leaves every tag unchecked.
        if (!TextUtils.isEmpty(tagIds)) {
            if (tagIds.contains("1")) binding.tag1.setChecked(true);
            if (tagIds.contains("2")) binding.tag2.setChecked(true);
            if (tagIds.contains("3")) binding.tag3.setChecked(true);
            if (tagIds.contains("4")) binding.tag4.setChecked(true);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Intercepts the back key on every event other than ACTION_UP and returns true. The
        // default back handling is therefore not reached for those events, and the exit dialog
        // decides instead.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() != KeyEvent.ACTION_UP) {
            exitDialog.show();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onContactsLoaded(List<ContactMan.Result> auditData, List<ContactMan.Result> copierData) {
        // Empty input leaves the current lists untouched. Auditors are ignored under type 2 so
        // that type keeps no people, while copiers load for any type.
        if (auditData.size() > 0 && !"2".equals(ruleType)) {
            binding.auditorList.setVisibility(View.VISIBLE);
            // Adopts the given list itself as auditors, so later deletions change that list.
            auditors = auditData;
            auditorAdapter.setNewData(auditors);
        }
        if (copierData.size() > 0) {
            binding.copierList.setVisibility(View.VISIBLE);
            copiers = copierData;
            copierAdapter.setNewData(copiers);
        }
    }

}

/*
 * Lets the user pick an approval process for each BPM category of one registered app, assign
 * reviewers to its nodes, toggle its status and save the result through BpmAssignerPresenter.
 * initData reads appRegisterId from the host activity's intent and asks the presenter for the app
 * details. The presenter answers through the view callbacks (showBpmKeys, showProcessNames,
 * showAuditData, setProcessReady, setOpenable and onSaveSuccess), which fill three adapters and
 * set the flags that gate saving. Tapping a node opens NodeSettingsActivity for a result, and
 * onActivityResult writes the returned rule into nodeRules, auditList and contactLists at the same
 * position. The listeners dereference the dialogs built in initView3 and the adapters built in
 * initData, so both must run before initListener.
 */
package com.talvirio.sunnyred.mvp.view.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog2.LoadingDialog;
import app.mvp.ViewContracts;
import app.presenter.BpmAssignerPresenter;
import app.util.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.BpmKeyAdapter;
import com.talvirio.sunnyred.adapter.NodeSettingsAdapter;
import com.talvirio.sunnyred.adapter.ProcessPopWindowAdapter;
import com.talvirio.sunnyred.databinding.FragmentProcessSettingsBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicFragment;
import com.talvirio.sunnyred.mvp.entity.BpmKeyModel;
import com.talvirio.sunnyred.mvp.entity.BpmKeyNodeModel;
import com.talvirio.sunnyred.mvp.entity.ContactMan;
import com.talvirio.sunnyred.mvp.entity.NodeListRule;
import com.talvirio.sunnyred.mvp.view.activity.NodeSettingsActivity;
import com.talvirio.sunnyred.mvp.view.customview.CurrencyDialog;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class AppSettingsFragment extends BasicFragment<FragmentProcessSettingsBinding, BpmAssignerPresenter> implements ViewContracts.ProcessSettingsView {
    /**
     * Audit rows shown by nodeSettingsAdapter; index i here matches index i in contactLists and
     * nodeRules. showAuditData replaces this list object with the presenter's list.
     */
    public List<BpmKeyNodeModel.Result.Audit> auditList = new ArrayList();
    /**
     * Contacts per audit node, kept parallel to auditList; onActivityResult overwrites one entry
     * by the returned position.
     */
    public List<List<ContactMan.Result>> contactLists = new ArrayList();
    /**
     * Save payload whose node list is nodeRules; the confirm handler fills in category, process id
     * and status "1" or "0" before presenter.saveNodeRules.
     */
    public NodeListRule nodeRule = new NodeListRule();
    /**
     * One rule per audit node, rebuilt in showAuditData and edited in place by onActivityResult,
     * whose set(position) needs this list already sized to the audit count.
     */
    public List<NodeListRule.Result> nodeRules = new ArrayList();
    /**
     * openable is true when the last node edited has an assigner (or rule type "2") and is
     * required for a checked-status save; pageReady is true from initData until onDestroy;
     * processReady is set by the presenter and gates both the process picker and the
     * checked-status save.
     */
    public boolean openable, pageReady, processReady;

    // Keep track of the currently selected BPM tab position
    public int selectedKeyIndex;

    // Adapter instances
    public BpmKeyAdapter bpmKeyAdapter;
    public NodeSettingsAdapter nodeSettingsAdapter;
    /**
     * Lists process names in the picker dialog; its item positions are used as indexes into the
     * current tab's getProcessList(), so both must be in the same order.
     */
    public ProcessPopWindowAdapter processPopAdapter;

    /**
     * Read from the host activity's intent in initData; when it is null the first detail load is
     * skipped, but setUserVisibleHint still passes it to the presenter.
     */
    public String appRegisterId;
    public View selectProcessView,failView,successView;
    public CurrencyDialog selectProcessDialog,failDialog,successDialog;
    /**
     * Index into the current tab's process list, set when a name is picked in the dialog; it
     * starts at 0 and supplies processId on save.
     */
    public int selectedProcessIndex;
    public Button cancelButton;
    /**
     * Views inside the fail and success dialogs; titleText and messageText are rewritten before
     * each failDialog.show(), so one dialog serves every error.
     */
    public TextView confirmButton,tipText,titleText,messageText;

    /**
     * 创建Fragment
     */
    public static AppSettingsFragment newInstance(int position) {
        AppSettingsFragment fragment = new AppSettingsFragment();
        Bundle fragmentArgs = new Bundle();
        fragmentArgs.putInt("position",position);
        fragment.setArguments(fragmentArgs);
        return fragment;
    }

    @Override
    public int getLayoutId3() {
        return R.layout.fragment_process_settings;
    }

    @Override
    public void initView3() {
        // 初始化流程选择弹窗
        selectProcessView = AppUtils.inflateView(getContext(), R.layout.view_dialog_select_process);
        // Each dialog wraps a view inflated once here; later handlers change the texts of these
        // same views, so this has to run before initListener.
        selectProcessDialog = new CurrencyDialog(getContext(), selectProcessView);
        cancelButton = selectProcessView.findViewById(R.id.btn_cancel);

        // 初始化失败提示弹窗
        failView= AppUtils.inflateView(getContext(),R.layout.view_dialog_fail);
        failDialog=new CurrencyDialog(getContext(),failView);
        confirmButton=failView.findViewById(R.id.confirm);
        titleText=failView.findViewById(R.id.tv1);
        messageText=failView.findViewById(R.id.tv2);

        // 初始化成功提示弹窗
        successView=AppUtils.inflateView(getContext(),R.layout.dialog_edit_success);
         successDialog=new CurrencyDialog(getContext(),successView);
        tipText=successView.findViewById(R.id.tip);
        tipText.setText("保存成功");
    }

    @Override
    public void initData() {
        selectedKeyIndex = 0;
        // getExtras() is dereferenced directly, so the host activity must be started with an
        // extras bundle even when appRegisterId itself is absent.
        Intent extras = getActivity().getIntent();
        appRegisterId = extras.getExtras().getString("appRegisterId");

        // 触发应用详情加载
        if (appRegisterId != null) {
            presenter.loadAppDetail(selectedKeyIndex, appRegisterId);
        }
        // Marks the page as loaded so that later visibility changes reload its data.
        pageReady = true;
        // 初始化确认按钮
        binding.confirm.setEnabled(false);

        // Creates the three adapters that initListener registers click handlers on.
        setupAdapters();
    }

    private void setupAdapters() {
        // BPM标签列表设置
        List<BpmKeyModel.Result> bpmList = new ArrayList<>();
        // Starts with an empty list; showBpmKeys and refreshBpmKeyList supply the tab data later.
        bpmKeyAdapter = new BpmKeyAdapter(getContext(), R.layout.fragment_process_settings_item, bpmList);

        LinearLayoutManager horizontalLayout = new CustomLinearLayoutManager(getContext());
        horizontalLayout.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.tabRecycler.setLayoutManager(horizontalLayout);
        binding.tabRecycler.setAdapter(bpmKeyAdapter);
        bpmKeyAdapter.notifyDataSetChanged();

        // 申请流程设置项适配器配置
        List<List<ContactMan.Result>> contactSubList = new ArrayList<>();
        // Starts out sharing auditList, but showAuditData and onActivityResult later pass new
        // lists through updateData.
        nodeSettingsAdapter = new NodeSettingsAdapter(getContext(), R.layout.recycler_node_settings_item, auditList, contactSubList);

        LinearLayoutManager nodeLayout = new CustomLinearLayoutManager(getContext());
        nodeLayout.setOrientation(LinearLayoutManager.VERTICAL);
        binding.auditRecycler.setLayoutManager(nodeLayout);
        binding.auditRecycler.setAdapter(nodeSettingsAdapter);
        nodeSettingsAdapter.notifyDataSetChanged();

        // 弹窗流程列表适配器设置
        List<String> processNames = new ArrayList<>();
        processPopAdapter = new ProcessPopWindowAdapter(R.layout.atcivity_process_popwindow_item, processNames);

        // The picker's RecyclerView lives inside the dialog view from initView3, so that view must
        // already be inflated.
        RecyclerView processSelectionView = selectProcessView.findViewById(R.id.recycle);
        LinearLayoutManager popLayout = new CustomLinearLayoutManager(getContext());
        popLayout.setOrientation(LinearLayoutManager.VERTICAL);
        processSelectionView.setLayoutManager(popLayout);
        processSelectionView.setAdapter(processPopAdapter);
        processPopAdapter.notifyDataSetChanged();
    }

    @Override
    public BpmAssignerPresenter createPresenter() {
        return new BpmAssignerPresenter();
    }

    @Override
    public Dialog getDialog() {
       // Builds a new loading dialog on every call rather than reusing one.
       return new LoadingDialog(getContext(), getString(R.string.loading),  R.mipmap.ic_dialog_loading);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initListener() {
        // 选择流程布局点击事件
        binding.processLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens only after the presenter has reported a process; otherwise the
                // shared fail dialog explains why.
                if(!processReady){
                    titleText.setText("选择流程失败");
                    messageText.setText("该应用暂无流程设置");
                    failDialog.show();
                }else {
                    selectProcessDialog.show();
                }
            }
        });

        // BPM标签点击事件
        bpmKeyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the highlight, the tab index and the process names change here;
                // selectedProcessIndex keeps its old value until a process is picked.
                highlightBpmKey(position);
                selectedKeyIndex = position;
                showLoading();
                presenter.loadProcessNames(selectedKeyIndex); // 触发流程名称加载
            }
        });

        // 申请流程项点击事件
        nodeSettingsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.audit:
                        // The audit goes out as JSON together with its row position so the result
                        // can be written back to the same row; 20070 is the request code that
                        // onActivityResult checks.
                        BpmKeyNodeModel.Result.Audit audit = auditList.get(position);
                        Map info = new HashMap();
                        info.put("position",position);
                        info.put("data", AppUtils.toJson(audit));
                        Intent account  = AppUtils.buildIntent(getView().getContext(), NodeSettingsActivity.class, info);
                        startActivityForResult(account, 20070);
                        break;
                    default:
                        break;
                }
            }
        });

        // 取消流程选择弹窗点击事件
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectProcessDialog.dismiss();
            }
        });

        // 状态CheckBox触摸事件监听
        binding.status.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch, so the CheckBox's own click toggling never
                // runs; the toggle happens here once per ACTION_UP, and each toggle enables and
                // restyles the save button.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if(binding.status.isChecked()){
                        binding.status.setChecked(false);
                    }else {
                        binding.status.setChecked(true);
                    }
                    binding.confirm.setEnabled(true);
                    binding.confirm.setBackgroundResource(R.drawable.button2_corner);
                }
                return true; // 返回true以消耗该事件
            }
        });

        // 流程名称点击事件
        processPopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                selectProcessDialog.dismiss();
                // The picked position is used as an index into the current tab's process list,
                // both for the label and for the node-assigner request below.
                binding.processName.setText(bpmKeyAdapter.getData().get(selectedKeyIndex).getProcessList().get(position).getProcessName());
                selectedProcessIndex=position;
                presenter.loadNodeAssigners(bpmKeyAdapter.getData().get(selectedKeyIndex).getProcessList().get(position));
                binding.confirm.setEnabled(true);
                binding.confirm.setBackgroundResource(R.drawable.button2_corner);
            }
        });

        // 确认按钮事件
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                failDialog.dismiss();
            }
        });

        // 保存按钮点击事件
        binding.confirm.setOnClickListener(new View.OnClickListener() {
            // 启用时先检查流程与节点审核人是否已设置，再提交保存
            @Override
            public void onClick(View v) {

                // With the status checked, saving needs both a loaded process and an assigned
                // node; unchecked saves status "0" when the current tab has a process. Both paths
                // read the current tab and selected process index.
                if(binding.status.isChecked()){
                    if(!processReady){
                        titleText.setText("保存失败");
                        messageText.setText("该应用暂无流程设置");
                        failDialog.show();
                    }else {
                        if(!openable){
                            titleText.setText("保存失败");
                            messageText.setText("请先设置节点审核人");
                            failDialog.show();
                        }else {
                            // Category comes from the current tab and processId from
                            // selectedProcessIndex, so a save made without picking a process uses
                            // index 0.
                            nodeRule.setBpmkey(bpmKeyAdapter.getData().get(selectedKeyIndex).getProcessCategory());
                            nodeRule.setProcessId(bpmKeyAdapter.getData().get(selectedKeyIndex).getProcessList().get(selectedProcessIndex).getProcessId());
                            nodeRule.setStatus("1");
                            presenter.saveNodeRules(nodeRule);
                        }
                    }
                }else if(bpmKeyAdapter.getData().isEmpty() || bpmKeyAdapter.getData().get(selectedKeyIndex).getProcessList().isEmpty()){
                    titleText.setText("保存失败");
                    messageText.setText("该应用暂无流程设置");
                    failDialog.show();
                }else {
                    // The unchecked path checks only that the tab list and the tab's process list
                    // are non-empty; it checks neither processReady nor openable.
                    nodeRule.setBpmkey(bpmKeyAdapter.getData().get(selectedKeyIndex).getProcessCategory());
                    nodeRule.setProcessId(bpmKeyAdapter.getData().get(selectedKeyIndex).getProcessList().get(selectedProcessIndex).getProcessId());
                    nodeRule.setStatus("0");
                    presenter.saveNodeRules(nodeRule);
                }
            }
        });
    }

    @Override
    public View getStatusView() {
        return null;
    }

    @Override
    public void showToast(String type, String msg) {
    }

    @Override
    public void onError2(String type, Call call, Exception e) {
    }

    @Override
    public String getTagName() {
        // Label text for the empty state, meaning "no data yet".
        return "暂无数据哦~";
    }

    @Override
    public int getLayoutId() {
        return R.drawable.empty_status_content;
    }

    @Override
    public void onEmptyClick() {

    }

    @Override
    public void initView() {
        // Puts the status manager into its loading state while the view is set up.
        statusManager.showLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so that a later visibility change no longer triggers a reload.
        pageReady = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // pageReady keeps this from running before initData has read appRegisterId and created
        // bpmKeyAdapter; after that, each time the page becomes visible the tabs are cleared and
        // the details are reloaded for the current tab index.
        if (isVisibleToUser && pageReady) {
            refreshBpmKeyList();
            presenter.loadAppDetail(selectedKeyIndex, appRegisterId);
        }
    }

    private void refreshBpmKeyList() {
        // The adapter's own list is cleared and handed back to setNewData so the tab row redraws
        // empty; any footer view is removed as well.
        bpmKeyAdapter.getData().clear();
        bpmKeyAdapter.setNewData(bpmKeyAdapter.getData());

        if (bpmKeyAdapter.getFooterLayoutCount() > 0) {
            bpmKeyAdapter.removeFooterView(getFooterView());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a successful result from the node settings screen started with request code
        // 20070.
        if (resultCode == Activity.RESULT_OK && requestCode == 20070) {
            NodeListRule.Result rule= AppUtils.fromJson(data.getStringExtra("auditor"), NodeListRule.Result.class);
            List<ContactMan.Result> cmList=AppUtils.fromJsonList(data.getStringExtra("contact"),ContactMan.Result.class);

            // Rule type "2" always makes the page openable; any other type needs a non-empty
            // userid. For example, ruleType "1" with userid "" sets openable to false even if
            // other nodes were assigned earlier, because only the latest edit counts.
            if(!rule.getRuleType().equals("2")){
                if(!rule.getUserid().isEmpty()){
                    setOpenable(true);
                }else {
                    setOpenable(false);
                }
            }else {
                setOpenable(true);
            }

            // 生成节点规则
            NodeListRule.Result result = new NodeListRule().new Result();
            // The returned "position" extra must be a decimal string, or parseInt throws.
            int position= Integer.parseInt(data.getStringExtra("position"));

            result.setBpmTaskKey(rule.getBpmTaskKey());
            result.setSignType("1");
            result.setCopyerId(rule.getCopyerId());
            result.setRuleType(rule.getRuleType());
            result.setTagId(rule.getTagId());
            result.setUserid(rule.getUserid());
            // Replaces the rule at this node's index; nodeRules must already hold that index from
            // showAuditData.
            nodeRules.set(position,result);

            // The first rule's needAssign depends on the node just edited: editing node 2 or later
            // sets it to "1", and editing node 0 or 1 sets it to "0". Editing node 0 writes onto
            // the rule created just above.
            if(position>1){
                nodeRules.get(0).setNeedAssign("1");
            }else {
                nodeRules.get(0).setNeedAssign("0");
            }

            nodeRule.setNodeList(nodeRules);

            // The audit row and its contacts are updated at the same position so the list shows
            // the new assignment.
            BpmKeyNodeModel.Result.Audit audit=auditList.get(position);
            audit.setBpmKey(rule.getBpmTaskKey());
            audit.setCopyerids(rule.getCopyerId());
            audit.setRuletype(rule.getRuleType());
            audit.setTagid(rule.getTagId());
            audit.setUserids(rule.getUserid());
            auditList.set(position,audit);

            contactLists.set(position,cmList);
            nodeSettingsAdapter.updateData(auditList,contactLists);

            // 启用确认按钮
            binding.confirm.setEnabled(true);
            binding.confirm.setBackgroundResource(R.drawable.button2_corner);
        }
    }

    private void highlightBpmKey(int position) {
        bpmKeyAdapter.setSelectedPosition(position);
    }

    @Override
    public void showBpmKeys(List<BpmKeyModel.Result> models) {
        // Replaces the tab data without resetting selectedKeyIndex or the highlight.
        bpmKeyAdapter.setNewData(models);
    }

    /**
     * 设置流程选择状态
     * @param ready 流程就绪状态
     */
    @Override
    public void setProcessReady(boolean ready) {
        processReady=ready;
    }

    @Override
    public void setOpenable(boolean bool) {
        // Read only by the confirm handler's checked-status path.
        openable =bool;
    }

    @Override
    public void showProcessNames(List<String> model) {
        processPopAdapter.setNewData(model);
    }

    @Override
    public CheckBox getStatusCheckBox() {
        // These two getters give the view contract direct access to the status CheckBox and to the
        // process-name label.
        return binding.status;
    }

    @Override
    public TextView getStatusTextView() {
        return binding.processName;
    }
    @Override
    public void showAuditData(List<BpmKeyNodeModel.Result.Audit> audits, List<List<ContactMan.Result>> contactLists) {
        // nodeRules is the same list that nodeRule sends, so clearing it empties the payload until
        // the loop below refills it.
        nodeRules.clear();
        nodeRule.setNodeList(nodeRules);
        // The fields now point at the presenter's lists, which onActivityResult later edits in
        // place.
        this.auditList =audits;
        this.contactLists =contactLists;
        nodeSettingsAdapter.updateData(audits,contactLists);

        for(int i=0;i<audits.size();i++){
            NodeListRule.Result result = new NodeListRule().new Result();
            result.setBpmTaskKey(audits.get(i).getTaskid());
            // Copyer and user ids that are null or empty are stored as "" in the rule.
            if(TextUtils.isEmpty(audits.get(i).getCopyerids())){
                result.setCopyerId("");
            }else {
                result.setCopyerId(audits.get(i).getCopyerids());
            }
            result.setNeedAssign(String.valueOf(audits.get(i).getNeedAssign()));
            result.setRuleType(audits.get(i).getRuletype());
            result.setSignType("1");
            result.setTagId(audits.get(i).getTagid());
            if (TextUtils.isEmpty(audits.get(i).getUserids())){
                result.setUserid("");
            }else {
                result.setUserid(audits.get(i).getUserids());
            }

            // nodeRules was cleared above, so it grows by one per audit, and rule i always lands
            // at index i.
            if(nodeRules.size()<audits.size()){
                nodeRules.add(result);
                nodeRules.set(i,result);
            }
        }
        nodeRule.setNodeList(nodeRules);
    }

    /**
     * 保存成功后显示提示，一秒后关闭页面
     */
    @Override
    public void onSaveSuccess() {
        // The no-argument Handler below binds to the calling thread's Looper, so this callback has
        // to be called on a thread that has one, such as the main thread.
        successDialog.show();
        // The page closes one second after a successful save; the dialog is dismissed first so it
        // is not left attached to a finishing activity. A page already left has nothing to close.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Activity activity = getActivity();
                if (activity != null) {
                    successDialog.dismiss();
                    activity.finish();
                }
            }
        }, 1000);
    }
}

/*
 * Shows the audit status of one receivable confirmation, identified by the "id" extra of the
 * launching intent. bindListeners creates the presenter and then calls initViews, which posts the
 * record id to "/project/commAuditInfo/get". The JSON reply is parsed into ReceivablesConfirmModel
 * and its status code picks the status text, colours and icon. The same code can lead to the
 * re-login path or an empty view, and a network failure leads to the error view.
 */
package com.talvirio.sunnyred.activity;

import android.graphics.Color;

import app.executor.HttpClient;
import app.router.core.annotation.Route;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityReceivableConfirmBinding;
import com.talvirio.sunnyred.mvp.entity.ReceivablesConfirmModel;

import app.callback2.BusinessActionCallback;
import app.callback2.NetworkCallback;
import app.model.request.AgentDataPresenter;
import app.util.AppUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 收款确认单
 */
@Route
public class ReceiveConfirmActivity extends BaseActivity<ActivityReceivableConfirmBinding> implements BusinessActionCallback {

    public AgentDataPresenter presenter;

    @Override
    public void bindListeners() {
        // The activity itself is the presenter's BusinessActionCallback, so onConfirm and onCancel
        // switch the network state view. The presenter must exist before initViews runs, because
        // initViews calls submitData on it.
        presenter = new AgentDataPresenter(this);
        initViews();
    }

    @Override
    public void initPresenter() {
        exitOnDoubleBack();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_receivable_confirm;
    }

    @Override
    public void onPostInit() {
    }

    @Override
    public void onConfirm() {
        // Swaps the network state placeholder for the real content.
        binding.networkStateBinding.networkStateView.showContent();
    }

    @Override
    public void onCancel() {
        binding.networkStateBinding.networkStateView.showError();
    }

    private void exitOnDoubleBack() {
        // Sets the page title and makes the title bar's left button finish this activity.
        binding.titleBinding.title.setText(getResources().getString(R.string.receiveConfirm));
        binding.titleBinding.left.setOnClickListener(v -> AppUtils.finishActivity(activityContext));
    }

    /**
     * 收款确认
     */
    private void initViews() {
        Map<String, String> map = new HashMap<>();
        map.put("relatedLogic", "oppCollectMoney");
        // The launching intent must carry extras holding an "id" string, since getExtras() is
        // dereferenced directly.
        map.put("relatedLogicId", getIntent().getExtras().getString("id"));
        presenter.submitData("/project/commAuditInfo/get", map, new NetworkCallback() {
            @Override
            public void onResponse(String result) {
                ReceivablesConfirmModel model = AppUtils.parseJson(result, ReceivablesConfirmModel.class);
                // The auditIsPass checks below never overlap, so at most one status style is
                // applied. With 1 and no procInsId it is "not started" and the image is left
                // unchanged. With 1 and a procInsId it is "in review", 2 is "agreed" and 3 is
                // "rejected". Any other value leaves the status views as laid out.
                if (model != null && model.getCode() == HttpClient.SUCCESS_CODE) {
                    //没有发起审核
                    if (1 == model.getData().getAuditIsPass() && model.getData().getProcInsId() == null) {
                        binding.statusView.setText("没有发起审核");
                        AppUtils.setBackgroundColors(binding.stateBgLayout, Color.parseColor("#00000000"), Color.parseColor("#ff0bc230"));
                    }
                    //审核中
                    if (1 == model.getData().getAuditIsPass() && model.getData().getProcInsId() != null) {
                        binding.statusView.setText("审核中");
                        AppUtils.setBackgroundColors(binding.stateBgLayout, Color.parseColor("#ffffaa00"), Color.parseColor("#ffffaa00"));
                        binding.stateImageView.setImageResource(R.drawable.checkup);
                    }
                    //通过
                    else if (2 == model.getData().getAuditIsPass()) {
                        binding.statusView.setText("同意");
                        AppUtils.setBackgroundColors(binding.stateBgLayout, Color.parseColor("#ff0bc230"), Color.parseColor("#ff0bc230"));
                        binding.stateImageView.setImageResource(R.drawable.adopt);
                    }
                    //驳回
                    else if (3 == model.getData().getAuditIsPass()) {
                        binding.statusView.setText("驳回");
                        AppUtils.setBackgroundColors(binding.stateBgLayout, Color.parseColor("#ffff8385"), Color.parseColor("#ffff8385"));
                        binding.stateImageView.setImageResource(R.drawable.refuse);
                    }
                    // The two time fields are always written on success.
                    binding.createTimeView.setText(model.getData().getCreateTime());
                    binding.auditTimeView.setText(model.getData().getAuditTime());
                    // The reviewer name is filled only when an audit user is present, so nameView
                    // keeps its layout text otherwise.
                    if (model.getData().getAuditUser() != null) {
                        binding.nameView.setText(model.getData().getAuditUser().getNickName());
                    }
                } else if (model != null && model.getCode() == HttpClient.RELOGIN_CODE) {
                    // A re-login code leaves the status views untouched and hands off to
                    // onRefresh2.
                    onRefresh2();
                } else {
                    // Reached when parsing gave null or the code matched neither constant.
                    binding.networkStateBinding.networkStateView.showEmpty(R.drawable.empty_status_content, "暂无内容");
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Transport failures reuse onCancel, so they show the error view rather than the
                // empty one.
                onCancel();
            }
        });
    }

}

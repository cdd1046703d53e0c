/*
 * Shows one join-request review record as read-only detail, parsed from the JSON in the
 * "auditData" intent extra. initData fills every view once. A status of "1" shows the agree icon
 * and the decision time, "2" shows the refuse icon and the time, and any other status leaves those
 * views as the layout has them. The presenter is never called, and the only control is the back
 * button.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import app.dialog2.LoadingDialog;
import app.mvp.BasePresenter;
import app.mvp.ViewContracts;
import app.util.AppUtils;
import app.router.core.annotation.Route;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityAuditDetailBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;
import com.talvirio.sunnyred.mvp.entity.EmployeeReviewModel;

import okhttp3.Call;

@Route
public class AuditDetailActivity extends BasicActivity<ActivityAuditDetailBinding, BasePresenter> implements ViewContracts.AppListCallback {
    @Override
    public int getLayoutId2() {

        return R.layout.activity_audit_detail;
    }

    @Override
    public void initView2() {
        binding.titleBinding.title.setText("详细信息");
        binding.titleBinding.right.setVisibility(View.GONE);
        binding.titleBinding.rightImage.setVisibility(View.GONE);

    }

    /**
     * The record, its invitePerson and its createByUser must all be present, and so must
     * rejectTime for status "1" or "2", because none of them is checked for null.
     */
    @Override
    public void initData() {
        EmployeeReviewModel.Result.Record record = AppUtils.parseJson(getIntent().getStringExtra("auditData"), EmployeeReviewModel.Result.Record.class);
        // The avatar is loaded only when its URL is non-empty; otherwise the layout's image stays.
        if (!TextUtils.isEmpty(record.getInviteAvatar())) {
            AppUtils.loadImage(getContext(), record.getInviteAvatar(), binding.account);
        }
        if("1".equals(record.getAuditStatus())){
            binding.updateControl.setText("  同意加入");
            binding.status.setImageResource(R.drawable.audit_agree);
            // Times lose their first five and last three characters: a 19-character value keeps
            // characters 5 to 15, eleven in all. A value shorter than eight characters makes
            // substring throw.
            binding.updateTime.setText(record.getRejectTime().substring(5, record.getRejectTime().length() - 3)+" 同意");
        }else if("2".equals(record.getAuditStatus())){
            binding.updateControl.setText("  拒绝加入");
            binding.status.setImageResource(R.drawable.audit_refuse);
            binding.updateTime.setText(record.getRejectTime().substring(5, record.getRejectTime().length() - 3)+" 拒绝");
        }
        binding.name.setText(record.getInvitePerson().getNickName());
        binding.phone.setText(record.getInviteTel());
        binding.department.setText(record.getDeptName());
        binding.applyAudit.setText(record.getCreateByUser().getNickName());
        // The application time is trimmed the same way as the decision time.
        binding.applyTime.setText(record.getCreateTime().substring(5, record.getCreateTime().length() - 3)+" 申请");
        binding.updateAudit.setText(record.getAuditName());

    }


    @Override
    public BasePresenter createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    public Dialog createLoadingDialog() {
        return new LoadingDialog(this, getString(R.string.loading), R.mipmap.ic_dialog_loading);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initListener() {
        binding.titleBinding.left.setOnClickListener(view -> {
            AppUtils.goBack(getContext());
        });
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
    public void showToast(String key, String value) {

    }

    @Override
    public void onError2(String url, Call call, Exception e) {

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

}

/*
 * Shows one departed colleague's details, taken from the record passed as JSON in the "data"
 * extra, plus fields loaded later from that person's history. initData parses the record, asks
 * DimissionHistoryPresenter for the history by dimission person id, and fills name, phone,
 * department, avatar, operator and dates at once. When the presenter calls showHistory, the first
 * history record supplies hire type, email, job number, roles and a gender icon. The transfer
 * button forwards the same record to DimissionTransferActivity.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import app.mvp.ViewContracts;
import app.presenter.DimissionHistoryPresenter;
import app.util.AppUtils;
import app.dialog2.LoadingDialog;
import app.router.core.annotation.Route;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.databinding.ActivityDimissionDetailBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;
import com.talvirio.sunnyred.mvp.entity.DimissionHistoryModel;
import com.talvirio.sunnyred.mvp.entity.DimissionModel;

import java.util.List;

import okhttp3.Call;

@Route
public class DimissionDetailActivity extends BasicActivity<ActivityDimissionDetailBinding, DimissionHistoryPresenter> implements ViewContracts.DimissionDetailView {
    /**
     * Parsed in initData and reused by the transfer button, which sends it on as JSON.
     */
    public DimissionModel.Result.Record record;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_dimission_detail;
    }

    @Override
    public void initView2() {
        binding.titleBinding.title.setText(getResources().getString(R.string.dimissionDetail));
    }

    @Override
    public void initData() {
        String data = getIntent().getStringExtra("data");
        // Needs a "data" extra holding a record in the JSON form DimissionCenterActivity writes.
        record = AppUtils.fromJson(data, DimissionModel.Result.Record.class);

        // showHistory writes to different views from the ones set below, so its timing does not
        // matter for them.
        presenter.loadDimissionHistory(record.getDimissionPersonId());

        binding.userNameText.setText(record.getDimissionName());

        // A null or empty phone, and likewise the department below, falls back to a placeholder
        // text.
        binding.mobileText.setText(TextUtils.isEmpty(record.getDimisssionTel()) ? "无" : record.getDimisssionTel());
        binding.departText.setText(!TextUtils.isEmpty(record.getDimissionDeptName()) ? record.getDimissionDeptName() : "无");
        // Without an avatar URL the image keeps whatever the layout gives it.
        if (!TextUtils.isEmpty(record.getDimissionVcter())) {
            AppUtils.loadImage(getContext(), record.getDimissionVcter(), binding.avatarImage);
        }
        // getCreateByUser must return an object; only an empty nickname falls back to the
        // administrator text.
        if (!TextUtils.isEmpty(record.getCreateByUser().getNickName())) {
            binding.operationText.setText("由 " + record.getCreateByUser().getNickName() + " 操作离职");
        } else {
            binding.operationText.setText("由 管理员 操作离职");
        }
        // Dates are shown exactly as the record holds them, with no formatting.
        binding.operationDateText.setText(record.getCreateTime() + "操作");
        binding.leaveDateText.setText(record.getDimissionDate());
        binding.leaveReasonText.setText(record.getDimissionCause());

    }

    @Override
    public DimissionHistoryPresenter createPresenter() {
        return new DimissionHistoryPresenter();
    }

    @Override
    public Dialog createLoadingDialog() {
        return new LoadingDialog(DimissionDetailActivity.this, getString(R.string.loading), R.mipmap.ic_dialog_loading);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initListener() {
        binding.titleBinding.left.setOnClickListener(view -> AppUtils.finishActivity(getContext()));
        binding.transferButton.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), DimissionTransferActivity.class);
            intent.putExtra("data", AppUtils.toJson(record));
            // Uses the same request code as the list screen; no result is handled here.
            startActivityForResult(intent, 20080);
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
    public void showToast(String method, String message) {

    }

    @Override
    public void onError2(String apiType, Call call, Exception e) {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showHistory(List<DimissionHistoryModel.Result.Record> records) {
        // Reads only the first record, so the list must have at least one entry. Codes 0 to 3 map
        // to four hire types, and any other code leaves the text as it was.
        if ("0".equals(records.get(0).getEmpType())) {
            binding.hireTypeText.setText("试用期");
        } else if ("1".equals(records.get(0).getEmpType())) {
            binding.hireTypeText.setText("正式员工");
        } else if ("2".equals(records.get(0).getEmpType())) {
            binding.hireTypeText.setText("实习生");
        } else if ("3".equals(records.get(0).getEmpType())) {
            binding.hireTypeText.setText("兼职员工");
        }
        binding.emailText.setText(TextUtils.isEmpty(records.get(0).getEmail()) ? "无" : records.get(0).getEmail());
        binding.jobNumberText.setText(TextUtils.isEmpty(records.get(0).getJnumber()) ? "无" : records.get(0).getJnumber());
        if (!TextUtils.isEmpty(records.get(0).getRoleName())) {
            // Drops the last character; for example, "Admin,Sales," becomes "Admin,Sales", and a
            // one-character name becomes empty.
            binding.rolesText.setText(records.get(0).getRoleName().substring(0, records.get(0).getRoleName().length() - 1));
        } else {
            binding.rolesText.setText("无");
        }
        // Only "1" picks the male icon; any other value, null included, picks the female one.
        if ("1".equals(records.get(0).getSex())) {
            Drawable nav_up = getContext().getResources().getDrawable(R.drawable.man_new);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set first or
            // the icon would have zero size.
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            binding.userNameText.setCompoundDrawables(null, null, nav_up, null);
        } else {
            Drawable nav_up = getContext().getResources().getDrawable(R.drawable.woman_new);
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            binding.userNameText.setCompoundDrawables(null, null, nav_up, null);
        }
    }
}

/*
 * Lists the user's invite-code applications with their audit records. initData builds an adapter
 * over an empty list, then asks the presenter for the records. The presenter hands them back
 * through showInviteCodes, which replaces the adapter's data. Pull-to-refresh repeats the same
 * request. showToast, onError2 and showApplied are empty, so failures and single-record results
 * show nothing on this screen.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog2.LoadingDialog;
import app.mvp.ViewContracts;
import app.presenter.InviteCodeAuditPresenter;
import app.util.AppUtils;
import app.router.core.annotation.Route;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.ApplicationRecordAdapter;
import com.talvirio.sunnyred.databinding.ActivityApplicationRecordBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;
import com.talvirio.sunnyred.mvp.entity.InviteCodeAuditModel;
import com.talvirio.sunnyred.widget.mySwipeRefresh.PullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

@Route
public class ApplicationRecordActivity extends BasicActivity<ActivityApplicationRecordBinding, InviteCodeAuditPresenter> implements ViewContracts.RecordCallback {

    public ApplicationRecordAdapter recordAdapter;
    /**
     * Only the adapter's starting, empty data; results replace it through setNewData.
     */
    public List<InviteCodeAuditModel.Result> recordList = new ArrayList<>();

    @Override
    public int getLayoutId2() {
        return R.layout.activity_application_record;
    }

    @Override
    public void initView2() {
        binding.titleBinding.title.setText("申请记录");
        binding.titleBinding.rightImage.setVisibility(View.GONE);
        binding.titleBinding.leftImage.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // The adapter is created before the request so showInviteCodes always has one to fill.
        initAdapter();
        presenter.loadInviteCodeAudits();
    }

    @Override
    public InviteCodeAuditPresenter createPresenter() {
        return new InviteCodeAuditPresenter();
    }

    @Override
    public Dialog createLoadingDialog() {
        // Dialog the base class may show while a request runs.
        return new LoadingDialog(this, getString(R.string.loading), R.mipmap.ic_dialog_loading);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initListener() {
        binding.titleBinding.left.setOnClickListener(v -> AppUtils.goBack(getContext()));
        // The spinner is stopped right after the request is issued, not when the records arrive,
        // so it does not reflect load progress.
        binding.refreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadInviteCodeAudits();
                binding.refreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public View getStatusView() {
        // No status view, so an empty record list shows only a blank list.
        return null;
    }

    private void initAdapter() {
        recordAdapter = new ApplicationRecordAdapter(getContext(), R.layout.recyclerview_application_record_item, recordList);
        LinearLayoutManager gm = new LinearLayoutManager(getContext());
        // One record per row, scrolling top to bottom.
        gm.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(gm);
        binding.recyclerView.setAdapter(recordAdapter);
        recordAdapter.notifyDataSetChanged();
    }

    @Override
    public void showToast(String tag, String message) {

    }

    @Override
    public void onError2(String tag, Call call, Exception e) {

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
    public boolean needNetworkReceiver() {
        return true;
    }

    @Override
    public void showApplied(InviteCodeAuditModel.Result record,String renterName) {
    }

    @Override
    public void showInviteCodes(List<InviteCodeAuditModel.Result> records) {
        recordAdapter.setNewData(records);
    }
}

/*
 * Shows one tab's paged list of join applications and lets the reviewer approve, refuse or open
 * each entry. The tab index given to newInstance is read back from the arguments on every load
 * request and sent with pageIndex, and the list comes back through showEmployees and setTotal.
 * Approving first asks the server for user counts, and showToast continues that flow.
 * AddStaffActivity opens only while the current count is below the registered one; otherwise a
 * limit dialog appears. A successful refusal, or a staff screen returning RESULT_OK, switches the
 * host's tabs, resets paging to page 1 and reloads.
 */
package com.talvirio.sunnyred.mvp.view.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import app.dialog2.LoadingDialog;
import app.executor.HttpClient;
import app.mvp.ViewContracts;
import app.presenter.EmployeeReviewPresenter;
import app.util.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.EmployeeAdapter;
import com.talvirio.sunnyred.databinding.FragmentOfferBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicFragment;
import com.talvirio.sunnyred.mvp.entity.CompleteEntity;
import com.talvirio.sunnyred.mvp.entity.EmployeeReviewModel;
import com.talvirio.sunnyred.mvp.entity.UserAmountEntity;
import com.talvirio.sunnyred.mvp.view.activity.AddStaffActivity;
import com.talvirio.sunnyred.mvp.view.activity.AuditDetailActivity;
import com.talvirio.sunnyred.mvp.view.customview.CurrencyDialog;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class EmployeeFragment extends BasicFragment<FragmentOfferBinding, EmployeeReviewPresenter> implements ViewContracts.EmployeeReviewView {
    public EmployeeAdapter adapter;
    /**
     * pageIndex is the 1-based page sent to loadAuditList as a string. total is the server's item
     * count, and while it is 0 the load-more guard never blocks.
     */
    public int pageIndex = 1, total = 0;
    /**
     * Set in initData and cleared in onDestroy, so setUserVisibleHint touches the adapter and
     * presenter only after initData has built them.
     */
    public boolean loaded;
    public View commonDialogView, failDialogView;
    public TextView cancelButton, confirmButton, commonTitleText, failConfirmButton, failTitleText, failMessageText;
    /**
     * Holds the failure layout saying the user count is used up, and is shown when the quota check
     * finds no free seat.
     */
    public CurrencyDialog successDialog;
    public CurrencyDialog refuseDialog;
    /**
     * Action code of the last confirmJoin request, read in showToast to decide where to navigate
     * after a successful reply.
     */
    public String operation;
    /**
     * Assigned on every item child click before any action runs, so the dialogs and server replies
     * that follow act on this record.
     */
    public EmployeeReviewModel.Result.Record selectedRecord;

    /**
     * Every loadAuditList call reads "position" from the arguments, so the fragment must be
     * created through this factory or getArguments() would be null.
     */
    public static EmployeeFragment newInstance(int index) {
        EmployeeFragment tabFragment = new EmployeeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", index);
        tabFragment.setArguments(bundle);
        return tabFragment;
    }

    @Override
    public int getLayoutId3() {
        //获取布局id
        return R.layout.fragment_offer;
    }

    @Override
    public void initView3() {
        // initListener attaches handlers to these buttons, so the views must be inflated and
        // assigned here before listeners are set.
        failDialogView = AppUtils.inflate(getContext(), R.layout.view_dialog_fail);
        successDialog = new CurrencyDialog(getContext(), failDialogView);
        failConfirmButton = failDialogView.findViewById(R.id.confirm);
        failTitleText = failDialogView.findViewById(R.id.tv1);
        failMessageText = failDialogView.findViewById(R.id.tv2);
        failTitleText.setText("新增失败，用户数不足");
        failMessageText.setText("用户数不足，请对基础服务进行升级");

        commonDialogView = AppUtils.inflate(getContext(), R.layout.view_dialog_common);
        refuseDialog = new CurrencyDialog(getContext(), commonDialogView);
        cancelButton = commonDialogView.findViewById(R.id.btn_cancel);
        confirmButton = commonDialogView.findViewById(R.id.btn_confirm);
        commonTitleText = commonDialogView.findViewById(R.id.tv1);
        commonTitleText.setText("确定拒绝该用户的申请？");
    }

    @Override
    public void initData() {
        loaded = true;
        initAdapter();
        //加载数据
        presenter.loadAuditList(String.valueOf(getArguments().getInt("position")), String.valueOf(pageIndex), false);
    }

    private void initAdapter() {
        // Starts empty; records arrive through showEmployees.
        adapter = new EmployeeAdapter(getContext(), R.layout.activity_employee_item, new ArrayList<>());
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
        adapter.notifyDataSetChanged();
    }

    @Override
    public EmployeeReviewPresenter createPresenter() {
        return new EmployeeReviewPresenter();
    }

    @Override
    public Dialog getDialog() {
        return new LoadingDialog(getContext(), getString(R.string.loading), R.mipmap.ic_dialog_loading);
    }

    @Override
    public void initListener() {
        //下拉刷新
        binding.refreshLayout.setOnRefreshListener(() -> {
            // Pull-to-refresh restarts from page 1 and stops the spinner right away instead of
            // waiting for the response.
            pageIndex = 1;
            presenter.loadAuditList(String.valueOf(getArguments().getInt("position")), String.valueOf(pageIndex), false);
            binding.refreshLayout.setRefreshing(false);
        });
        //上拉加载
        binding.refreshLayout.setOnLoadListener(() -> {
            // For example, with total 25 and 25 rows shown, loading stops and an end footer is
            // added; with total still 0 the request always goes ahead.
            if (adapter.getData().size() >= total && total != 0) {
                binding.refreshLayout.setLoading(false);
                // Checking the footer count keeps repeated pulls at the end from stacking
                // duplicate footers.
                if (adapter.getFooterLayoutCount() <= 0) {
                    adapter.addFooterView(this.getFooterView());
                }
                return;
            }
            //页数加1
            pageIndex++;
            //加载数据
            presenter.loadAuditList(String.valueOf(getArguments().getInt("position")), String.valueOf(pageIndex), true);
        });
        // Child views are told apart by id, and the tapped record is stored first so later steps
        // can use it.
        adapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (adapter, view, position) -> {
            selectedRecord = (EmployeeReviewModel.Result.Record) adapter.getData().get(position);
            if (view.getId() == R.id.agreement) {
                // Approval does not call confirmJoin here; it first fetches user counts, and the
                // "/base/renter/user/amount" branch of showToast decides what happens next.
                presenter.loadRenterAmount();
            } else if (view.getId() == R.id.refuse) {
                refuseDialog.show();
            } else if (view.getId() == R.id.checkDetail) {
                Intent intent = new Intent(getContext(), AuditDetailActivity.class);
                intent.putExtra("auditData", AppUtils.toJson(selectedRecord));
                startActivity(intent);
                ((Activity) getContext()).overridePendingTransition(R.anim.in_from_right, R.anim.anim_no);
            }
        });
        failConfirmButton.setOnClickListener(v -> successDialog.dismiss());
        cancelButton.setOnClickListener(v -> refuseDialog.dismiss());
        // Confirming a refusal records operation "0", sends it with the selected record and closes
        // the dialog without waiting for the reply.
        confirmButton.setOnClickListener(v -> {
            //"0" 表示拒绝申请
            operation = "0";
            presenter.confirmJoin(operation, selectedRecord);
            refuseDialog.dismiss();
        });
    }

    @Override
    public View getStatusView() {
        return binding.recyclerView;
    }

    @Override
    public void showToast(String url, String content) {
        //确认申请
        if ("/base/inviteCode/joinCompany".equals(url)) {
            // Looks up the tab bar and pager in the host activity, so the host must contain views
            // with these ids.
            TabLayout tabLayout = getActivity().findViewById(R.id.tabLayout);
            ViewPager viewPager = getActivity().findViewById(R.id.viewPager);
            CompleteEntity entity = AppUtils.fromJson(content, CompleteEntity.class);
            if (entity != null) {
                if (entity.getCode() == HttpClient.SUCCESS_CODE) {
                    // After a successful refusal the host jumps to tab index 2.
                    if ("0".equals(operation)) {
                        viewPager.setCurrentItem(2);
                        tabLayout.getTabAt(2).select();
                    } else if ("1".equals(operation)) {
                        Intent intent = new Intent(getContext(), AddStaffActivity.class);
                        intent.putExtra("name", selectedRecord.getInvitePerson().getNickName());
                        intent.putExtra("userId", selectedRecord.getInvitePersonId());
                        intent.putExtra("phone", selectedRecord.getInviteTel());
                        intent.putExtra("type", 2);
                        startActivityForResult(intent, 20057);
                        ((Activity) getContext()).overridePendingTransition(R.anim.in_from_right, R.anim.anim_no);
                    }
                    // Resetting pageIndex to 1 and removing the end footer before reloading makes
                    // the list start again from the first page.
                    resetAdapterData();
                    //刷新列表
                    presenter.loadAuditList(String.valueOf(getArguments().getInt("position")), String.valueOf(pageIndex), false);
                } else if (entity.getCode() == HttpClient.RELOGIN_CODE) {
                    // A re-login code triggers a token check instead of any navigation.
                    presenter.checkToken();
                }
            }
        }
        if ("/base/renter/user/amount".equals(url)) {
            UserAmountEntity userAmountEntity = AppUtils.fromJson(content, UserAmountEntity.class);
            if (userAmountEntity != null) {
                if (userAmountEntity.getCode() == HttpClient.SUCCESS_CODE) {
                    // For example, now 9 and register 10 opens AddStaffActivity with the
                    // applicant's name, id, phone, code and inviteId; now 10 and register 10 shows
                    // the limit dialog instead.
                    if (userAmountEntity.getData().getNow() < userAmountEntity.getData().getRegister()) {
                        Intent intent = new Intent(getContext(), AddStaffActivity.class);
                        intent.putExtra("name", selectedRecord.getInvitePerson().getNickName());
                        intent.putExtra("userId", selectedRecord.getInvitePersonId());
                        intent.putExtra("phone", selectedRecord.getInviteTel());
                        intent.putExtra("code", selectedRecord.getCode());
                        intent.putExtra("inviteId", selectedRecord.getInviteId());
                        intent.putExtra("type", 2);
                        // onActivityResult checks only resultCode, so request code 20057 is not
                        // used to tell results apart.
                        startActivityForResult(intent, 20057);
                        ((Activity) getContext()).overridePendingTransition(R.anim.in_from_right, R.anim.anim_no);
                    } else {
                        successDialog.show();
                    }
                } else if (userAmountEntity.getCode() == HttpClient.RELOGIN_CODE) {
                    presenter.checkToken();
                }
            }
        }
    }

    @Override
    public void onError2(String url, Call call, Exception e) {

    }

    @Override
    public String getTagName() {
        return "暂无数据哦~";
    }

    @Override
    public int getLayoutId() {
        return R.drawable.empty_status_content;
    }

    @Override
    public void onEmptyClick() {
        // Retrying from the empty state reloads the current pageIndex rather than page 1.
        presenter.loadAuditList(String.valueOf(getArguments().getInt("position")), String.valueOf(pageIndex), false);
    }

    @Override
    public void initView() {
        // Starts in the empty state; showEmployees switches to content once records arrive.
        statusManager.showEmpty();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        loaded = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the tab becomes visible after initData, the list is cleared and reloaded at
        // the current pageIndex, which is not reset here.
        if (isVisibleToUser && loaded) {
            adapter.getData().clear();
            // Passing back the same cleared list makes the adapter redraw with no rows while the
            // reload is pending.
            adapter.setNewData(adapter.getData());
            presenter.loadAuditList(String.valueOf(getArguments().getInt("position")), String.valueOf(pageIndex), false);
        }
    }

    private void resetAdapterData() {
        pageIndex = 1;
        adapter.setNewData(new ArrayList<>());
        if (adapter.getFooterLayoutCount() > 0) {
            adapter.removeFooterView(getFooterView());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK, whatever the request code, moves the host to tab index 1 and reloads this
        // list from page 1.
        if (resultCode == Activity.RESULT_OK) {
            TabLayout tabLayout = getActivity().findViewById(R.id.tabLayout);
            ViewPager viewPager = getActivity().findViewById(R.id.viewPager);
            viewPager.setCurrentItem(1);
            tabLayout.getTabAt(1).select();
            resetAdapterData();
            presenter.loadAuditList(String.valueOf(getArguments().getInt("position")), String.valueOf(pageIndex), false);
        }
    }

    @Override
    public void showEmployees(List<EmployeeReviewModel.Result.Record> records) {
        statusManager.showContent();
        // setNewData replaces the shown rows with the given records instead of appending them.
        adapter.setNewData(records);
    }

    @Override
    public void setTotal(int total) {
        // Stored for the load-more guard, which compares it with the number of rows shown.
        this.total = total;
    }
}

/*
 * Lists the tasks held by one departing person and hands the checked ones to colleagues picked in
 * DimissionAddressActivity. The person's record comes from the data argument as JSON, and the
 * presenter returns that person's tasks through onTaskListLoaded, which resets the selection.
 * checkedItems holds the checked state per row position and is exchanged with the adapter through
 * setCheckedItems and onItemSelected. After the picker returns, transferTasks sends either a
 * single-task change or a batch request, and onTransferSuccess shows a one-second confirmation and
 * reloads the tasks.
 */
package com.talvirio.sunnyred.mvp.view.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.mvp.ViewContracts;
import app.presenter.DimissionPresenter;
import app.util.AppUtils;
import app.dialog2.LoadingDialog;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.DimissionTaskAdapter;
import com.talvirio.sunnyred.databinding.FragmentDimissionBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicFragment;
import com.talvirio.sunnyred.mvp.entity.ContactMan;
import com.talvirio.sunnyred.mvp.entity.DimissionCustomerModel;
import com.talvirio.sunnyred.mvp.entity.DimissionModel;
import com.talvirio.sunnyred.mvp.entity.DimissionTaskModel;
import com.talvirio.sunnyred.mvp.entity.changeUserOfTaskList;
import com.talvirio.sunnyred.mvp.view.activity.DimissionAddressActivity;
import com.talvirio.sunnyred.mvp.view.customview.CurrencyDialog;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class DimissionTaskFragment extends BasicFragment<FragmentDimissionBinding, DimissionPresenter> implements ViewContracts.DimissionView, DimissionTaskAdapter.SelectTaskListener {
    public DimissionModel.Result.Record dimissionRecord;
    public DimissionTaskAdapter adapter;
    /**
     * Row position to checked flag. onTaskListLoaded creates keys 0 to n-1, so the loops below
     * treat the index i as the key.
     */
    public SparseBooleanArray checkedItems = new SparseBooleanArray();
    /**
     * Receiving user ids joined by commas, reset to empty on every picker result before it is
     * rebuilt.
     */
    public String selectedUserIds = "";
    public View successView;
    public CurrencyDialog successDialog;
    public TextView tipView;

    @Override
    public int getLayoutId3() {
        return R.layout.fragment_dimission;
    }

    @Override
    public void initView() {
        statusManager.showContent();
    }

    @Override
    public void initView3() {

    }

    @Override
    public void initData() {
        // The departing person's id from this record drives every load and every transfer request,
        // so the data argument must hold the record as JSON.
        dimissionRecord = AppUtils.parseObject(getArguments().getString("data"), DimissionModel.Result.Record.class);
        initAdapter();
        // First load. The tasks come back through onTaskListLoaded, and onTransferSuccess and
        // onEmptyClick repeat this same request.
        presenter.loadDimissionTasks(dimissionRecord.getDimissionPersonId());
        successView = AppUtils.inflateLayout(getContext(), R.layout.dialog_edit_success);
        successDialog = new CurrencyDialog(getContext(), successView);
        tipView = successView.findViewById(R.id.tip);
        tipView.setText("移交成功");
    }

    @Override
    public DimissionPresenter createPresenter() {
        return new DimissionPresenter();
    }

    @Override
    public Dialog getDialog() {
        return new LoadingDialog(getContext(), getString(R.string.loading), R.mipmap.ic_dialog_loading);
    }

    private void initAdapter() {
        adapter = new DimissionTaskAdapter(getContext(), R.layout.activity_dimission_task_item, new ArrayList<>());
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.setLayoutManager(linearLayoutManager);
        binding.recycler.setAdapter(adapter);
        binding.recycler.setNestedScrollingEnabled(false);
        adapter.notifyDataSetChanged();
        // Registers this fragment so that checkbox changes in the adapter arrive through
        // onItemSelected.
        adapter.setSelectListener(this);
    }

    @Override
    public void initListener() {
        // Only checks that some row is checked before opening the picker; task ids are read from
        // the adapter later, in transferTasks, once a receiver is known.
        binding.transfer.setOnClickListener(view -> {
            List<String> taskId = new ArrayList<>();
            for (int i = 0; i < checkedItems.size(); i++) {
                if (checkedItems.get(i)) {
                    taskId.add(String.valueOf(i));
                }
            }
            if (taskId.size() > 0) {
                Intent intent = new Intent(getContext(), DimissionAddressActivity.class);
                // Uses the same request code 20081 that onActivityResult checks.
                startActivityForResult(intent, 20081);
                getHostActivity().overridePendingTransition(R.anim.in_from_right, R.anim.anim_no);
            } else {
                AppUtils.showToast("请至少选择一项任务");
            }

        });

        // Applies the box's state to all rows now in the adapter through checkAll.
        binding.selectAll.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                checkAll(true);
            } else {
                checkAll(false);
            }
        });
    }

    @Override
    public View getStatusView() {
        return binding.recycler;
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
        // Requests the task list again; the result arrives in onTaskListLoaded.
        presenter.loadDimissionTasks(dimissionRecord.getDimissionPersonId());
    }

    @Override
    public void showToast(String url, String data) {

    }

    @Override
    public void onRequestError(String url, Call call, Exception e) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 20081) {
                selectedUserIds = "";
                // For chosen users u1 and u2 the loop yields "u1,u2," with a trailing comma, and
                // removeLastComma is applied to it. A missing or empty selection shows a toast and
                // sends nothing.
                List<ContactMan.Result> result = (List<ContactMan.Result>) data.getSerializableExtra("selectData");
                if (result != null && result.size() > 0) {
                    for (ContactMan.Result contact : result) {
                        selectedUserIds = selectedUserIds + contact.getUserId() + ",";
                    }
                    selectedUserIds = AppUtils.removeLastComma(selectedUserIds);
                    transferTasks(selectedUserIds);
                } else {
                    AppUtils.showToast("请重新选择交接人");
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onTaskListLoaded(List<DimissionTaskModel.Result.Record> result) {
        // Every new load unchecks all rows, including the reload after a successful transfer.
        checkedItems.clear();
        for (int i = 0; i < result.size(); i++) {
            checkedItems.put(i, false);
        }
        adapter.setNewData(result);
        adapter.setCheckedItems(checkedItems);
    }

    @Override
    public void onCustomerListLoaded(List<DimissionCustomerModel.Result.Record> result) {

    }

    private void checkAll(boolean ifSelectAll) {
        // Sets only the positions of rows now in the adapter, then gives the map back to the
        // adapter to redraw.
        for (int i = 0; i < adapter.getData().size(); i++) {
            checkedItems.put(i, ifSelectAll);
        }
        adapter.setCheckedItems(checkedItems);
    }

    @Override
    public void onTransferSuccess() {
        successDialog.show();
        // The confirmation dismisses itself after 1000 ms, while the reload below is issued
        // straight away.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                successDialog.dismiss();
            }
        }, 1000);
        presenter.loadDimissionTasks(dimissionRecord.getDimissionPersonId());
    }

    @Override
    public void onItemSelected(SparseBooleanArray sparseBooleanArray, boolean isSelectAll) {
        // From here on the fragment reads the adapter's own array.
        checkedItems = sparseBooleanArray;
    }


    /**
     * Collects the task ids of checked rows by position and chooses the request by count: none
     * sends nothing, one sends a single change, and more than one sends a batch.
     */
    private void transferTasks(String userId) {
        List<String> taskId = new ArrayList<>();
        for (int i = 0; i < checkedItems.size(); i++) {
            if (checkedItems.get(i)) {
                taskId.add(adapter.getData().get(i).getTaskid());
            }
        }

        if (taskId.size() == 1) {
            //单个任务移交
            String string = String.valueOf(taskId);
            // A single id t1 prints as [t1], so the substring drops the brackets and the presenter
            // gets t1 with the departing person's id and the receiver ids.
            presenter.changeTaskUser(dimissionRecord.getDimissionPersonId(), string.substring(1, string.length() - 1), userId);
        } else if (taskId.size() > 1) {
            //批量任务移交
            changeUserOfTaskList specs = new changeUserOfTaskList();
            specs.setOldUserId(dimissionRecord.getDimissionPersonId()); //oldUserId为离职人ID
            // The batch request carries the task ids as a list rather than as a joined string.
            specs.setTaskid(taskId);
            specs.setUserid(userId);    //userId为交接人ID
            presenter.batchChangeTaskUser(specs);
        }
    }
}

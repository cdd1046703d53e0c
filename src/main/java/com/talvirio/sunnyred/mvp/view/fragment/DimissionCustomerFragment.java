/*
 * Lists the customers of one departing person and lets the user hand the checked ones to chosen
 * colleagues. The person's record is parsed from the data argument, and the presenter loads that
 * person's customers and returns them through onCustomerListLoaded. Selection is kept in
 * checkedItems, keyed by row position and shared with the adapter, which reports changes through
 * onItemSelected. The transfer button opens DimissionAddressActivity to pick the receiving users.
 * Its result builds the user id string, transferCustomers turns the checked rows into customer ids
 * for the presenter, and onTransferSuccess shows a short confirmation and reloads the list.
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
import com.talvirio.sunnyred.adapter.DimissionCustomerAdapter;
import com.talvirio.sunnyred.databinding.FragmentDimissionBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicFragment;
import com.talvirio.sunnyred.mvp.entity.ContactMan;
import com.talvirio.sunnyred.mvp.entity.DimissionCustomerModel;
import com.talvirio.sunnyred.mvp.entity.DimissionModel;
import com.talvirio.sunnyred.mvp.entity.DimissionTaskModel;
import com.talvirio.sunnyred.mvp.view.activity.DimissionAddressActivity;
import com.talvirio.sunnyred.mvp.view.customview.CurrencyDialog;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class DimissionCustomerFragment extends BasicFragment<FragmentDimissionBinding, DimissionPresenter> implements ViewContracts.DimissionView, DimissionCustomerAdapter.SelectCustomerListener {
    public DimissionModel.Result.Record dimissionRecord;
    public DimissionCustomerAdapter adapter;
    /**
     * Maps row position to checked state. onCustomerListLoaded fills keys 0 to n-1, which is why
     * the loops read it with checkedItems.get(i) for every i below size().
     */
    public SparseBooleanArray checkedItems = new SparseBooleanArray();
    /**
     * Comma-separated ids of the receiving users, rebuilt from empty on each picker result.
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
        // The record arrives as JSON under the data argument, and every load uses its departing
        // person's id, so this fragment cannot load without that argument.
        dimissionRecord = AppUtils.parseObject(getArguments().getString("data"), DimissionModel.Result.Record.class);
        initAdapter();
        presenter.loadDimissionCustomers(dimissionRecord.getDimissionPersonId());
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
        // Starts with an empty list; rows appear once onCustomerListLoaded calls setNewData.
        adapter = new DimissionCustomerAdapter(getContext(), R.layout.activity_dimission_customer_item, new ArrayList<>());
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.setLayoutManager(linearLayoutManager);
        binding.recycler.setAdapter(adapter);
        binding.recycler.setNestedScrollingEnabled(false);
        adapter.notifyDataSetChanged();
        // Registers this fragment so that selection changes in the adapter reach onItemSelected.
        adapter.setSelectListener(this);
    }

    @Override
    public void initListener() {
        // Only checks whether any row is checked before opening the picker; the actual customer
        // ids are collected later, in transferCustomers, after a receiver is chosen. With nothing
        // checked, a toast asks for at least one customer.
        binding.transfer.setOnClickListener(view -> {
            List<String> customerId = new ArrayList<>();
            for (int i = 0; i < checkedItems.size(); i++) {
                if (checkedItems.get(i)) {
                    customerId.add(String.valueOf(i));
                }
            }
            if (customerId.size() > 0) {
                Intent intent = new Intent(getContext(), DimissionAddressActivity.class);
                // onActivityResult matches this request code, 20081, to handle the picked
                // receivers.
                startActivityForResult(intent, 20081);
                getHostActivity().overridePendingTransition(R.anim.in_from_right, R.anim.anim_no);
            } else {
                AppUtils.showToast("请至少选择一位客户");
            }

        });

        // Writes the box's new state to every row currently in the adapter.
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
        presenter.loadDimissionCustomers(dimissionRecord.getDimissionPersonId());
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
                // The picker returns the chosen contacts as a serializable list under selectData.
                // For users u1 and u2 the loop builds "u1,u2," with a trailing comma, and
                // removeLastComma is applied before the transfer. An empty or missing list asks
                // the user to choose again.
                List<ContactMan.Result> result = (List<ContactMan.Result>) data.getSerializableExtra("selectData");
                if (result != null && result.size() > 0) {
                    for (ContactMan.Result contact : result) {
                        selectedUserIds = selectedUserIds + contact.getUserId() + ",";
                    }
                    selectedUserIds = AppUtils.removeLastComma(selectedUserIds);
                    transferCustomers(selectedUserIds);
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

    }

    @Override
    public void onCustomerListLoaded(List<DimissionCustomerModel.Result.Record> result) {
        // Each load resets every row to unchecked, so the reload after a successful transfer
        // clears the selection; the reset array goes to the adapter after the new data.
        checkedItems.clear();
        for (int i = 0; i < result.size(); i++) {
            checkedItems.put(i, false);
        }
        adapter.setNewData(result);
        adapter.setCheckedItems(checkedItems);
    }

    private void checkAll(boolean ifSelectAll) {
        // Covers only rows currently in the adapter, then pushes the updated map back so the check
        // boxes redraw.
        for (int i = 0; i < adapter.getData().size(); i++) {
            checkedItems.put(i, ifSelectAll);
        }
        adapter.setCheckedItems(checkedItems);
    }

    @Override
    public void onTransferSuccess() {
        successDialog.show();
        // The confirmation closes itself after 1000 ms through a Handler on the current thread's
        // looper, while the list reload below starts at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                successDialog.dismiss();
            }
        }, 1000);
        presenter.loadDimissionCustomers(dimissionRecord.getDimissionPersonId());
    }

    @Override
    public void onItemSelected(SparseBooleanArray sparseBooleanArray, boolean isSelectAll) {
        // Adopts the adapter's array as the fragment's selection, so later reads see the adapter's
        // state.
        checkedItems = sparseBooleanArray;
    }

    private void transferCustomers(String userId) {
        List<String> customerId = new ArrayList<>();
        for (int i = 0; i < checkedItems.size(); i++) {
            if (checkedItems.get(i)) {
                customerId.add(adapter.getData().get(i).getCustomerId());
            }
        }
        // String.valueOf on the list gives brackets and comma-space separators. For ids c1 and c2
        // it is [c1, c2]; removing spaces makes [c1,c2], and the substring drops the brackets to
        // send c1,c2. With no checked rows the result is an empty string.
        String string = (String.valueOf(customerId)).replaceAll(" ", "");

        presenter.transferCustomers(string.substring(1, string.length() - 1), userId);
    }
}

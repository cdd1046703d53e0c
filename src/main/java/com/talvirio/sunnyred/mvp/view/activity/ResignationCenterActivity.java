/*
 * Searchable list of resignation records: every edit of the search box either empties the list or
 * asks DimissionPresenter3 to load matching records, and the presenter answers through showRecords
 * or showEmpty of the RecordView contract. Row buttons open either the detail or the transfer
 * screen with the tapped record as JSON, both under request code 20080. statusManager switches the
 * recycler view between content and empty state.
 */
package com.talvirio.sunnyred.mvp.view.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog2.LoadingDialog;
import app.mvp.ViewContracts;
import app.presenter.DimissionPresenter3;
import app.util.AppUtils;

import app.router.core.annotation.Route;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.DismissionCenterAdapter;
import com.talvirio.sunnyred.databinding.ActivityResignationCenterBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;
import com.talvirio.sunnyred.mvp.entity.DimissionModel;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

@Route
public class ResignationCenterActivity extends BasicActivity<ActivityResignationCenterBinding, DimissionPresenter3> implements ViewContracts.RecordView {
    public DismissionCenterAdapter adapter;
    public DimissionModel.Result.Record selectedRecord;
    /**
     * The list starts empty and is the adapter's first data; the field is never reassigned, and
     * later results go straight into the adapter.
     */
    public List<DimissionModel.Result.Record> records = new ArrayList<>();

    @Override
    public int getLayoutId2() {
        return R.layout.activity_resignation_center;
    }

    @Override
    public void initView2() {
        binding.titleBinding.left.setVisibility(View.VISIBLE);
        binding.titleBinding.title.setText(getResources().getString(R.string.resignationCenter));
    }

    @Override
    public void initData() {
        setupBase();
    }

    private void setupBase() {
        adapter = new DismissionCenterAdapter(getContext(), R.layout.activity_dimission_item, records);
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // The row click listener does nothing; rows react only to their child buttons.
        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (bindingQuickAdapter, view, i) -> {

        });
    }

    @Override
    public DimissionPresenter3 createPresenter() {
        return new DimissionPresenter3();
    }

    @Override
    public Dialog createLoadingDialog() {
        return new LoadingDialog(this, getString(R.string.loading), R.mipmap.ic_dialog_loading);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initListener() {
        binding.titleBinding.left.setOnClickListener(v -> AppUtils.goBack(getContext()));

        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so typing "ab" sends one request for "a" and then one for
                // "ab"; clearing the box empties the list locally without a request.
                if (binding.searchInput.getText().toString().length() == 0) {
                    adapter.setNewData(new ArrayList<>());
                } else {
                    presenter.loadDimissionList(binding.searchInput.getText().toString());
                }
            }
        });

        // The adapter is created in initData, so this line relies on that having run before
        // initListener.
        adapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (bindingQuickAdapter, view, i) -> {
            // The record is taken from the adapter's current data at the tapped position and kept
            // in selectedRecord for any child click, even on views other than the two buttons.
            selectedRecord = ((DimissionModel.Result.Record) bindingQuickAdapter.getData().get(i));
            if (view.getId() == R.id.check){
                Intent intent = new Intent(getContext(), DimissionDetailActivity.class);
                intent.putExtra("data", AppUtils.toJson(selectedRecord));
                startActivityForResult(intent, 20080);
            } else if (view.getId() == R.id.transfer) {
                Intent intent = new Intent(getContext(), DimissionTransferActivity.class);
                intent.putExtra("data", AppUtils.toJson(selectedRecord));
                startActivityForResult(intent, 20080);
            }
        });
    }

    @Override
    public boolean needNetworkReceiver() {
        return true;
    }

    @Override
    public View getStatusView() {
        // The recycler view is the view statusManager swaps for the empty state.
        return binding.recyclerView;
    }

    @Override
    public void showToast(String action, String json) {

    }

    @Override
    public void onError2(String action, Call call, Exception e) {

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
    public String getTagName() {
        return "暂无数据哦~";
    }

    @Override
    public int getLayoutId() {
        return R.drawable.empty_status_staff;
    }

    @Override
    public void showEmpty() {
        // The empty state is delegated to statusManager.
        statusManager.showEmpty();
    }

    @Override
    public void showRecords(List<DimissionModel.Result.Record> records) {
        // A null list shows the empty state; a non-null list, even an empty one, goes through
        // statusManager.showContent() and replaces the adapter data.
        if (records != null) {
            statusManager.showContent();
            adapter.setNewData(records);
        } else {
            showEmpty();
        }
    }
}

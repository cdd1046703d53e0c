package com.talvirio.sunnyred.mvp.view.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.mvp.ViewContracts;
import app.presenter.DimissionListPresenter;
import app.util.AppUtils;
import app.dialog2.LoadingDialog;
import app.router.api.annotation.Route;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.DismissionCenterAdapter;
import com.talvirio.sunnyred.databinding.ActivityDimissionCenterBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicActivity;
import com.talvirio.sunnyred.mvp.entity.DimissionModel;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;
import com.talvirio.sunnyred.widget.mySwipeRefresh.PullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Paged list of departed colleagues. Pull-down reloads, pull-up loads the next page, and row
 * buttons open the detail or transfer screen.
 */
@Route
public class DimissionCenterActivity extends BasicActivity<ActivityDimissionCenterBinding, DimissionListPresenter> implements ViewContracts.DimissionCenterView {

    /**
     * Total record count reported by the server. While it is 0, the "all loaded" check never
     * passes, so every pull-up asks for another page.
     */
    public int total = 0;
    public List<DimissionModel.Result.Record> records = new ArrayList<>();
    public DismissionCenterAdapter adapter;
    public boolean isInitialized;
    public DimissionModel.Result.Record selectedRecord;

    /**
     * One-based page index. Load-more raises it, and pull-to-refresh and onEmptyClick reuse its
     * current value instead of resetting it to 1.
     */
    public int pageNum = 1;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_dimission_center;
    }

    @Override
    public void initView2() {
        mBinding.titleBinding.titleText.setText(getResources().getString(R.string.dimissionCenter));
        mBinding.titleBinding.titleRightButton.setVisibility(View.VISIBLE);
        mBinding.titleBinding.titleRightButton.setImageResource(R.drawable.distributor_search);
    }

    @Override
    public void initData() {
        isInitialized = true;
        setupBase();
        mPresenter.loadDimissionList(pageNum, false);
    }

    private void setupBase() {
        adapter = new DismissionCenterAdapter(getContext(), R.layout.activity_dimission_item, records);
        CustomLinearLayoutManager nestedmanager = new CustomLinearLayoutManager(getContext());
        nestedmanager.setOrientation(RecyclerView.VERTICAL);
        mBinding.recyclerView.setLayoutManager(nestedmanager);
        mBinding.recyclerView.setAdapter(adapter);
        // Nested scrolling is turned off here, so the refresh layout handles the pull gestures.
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        adapter.notifyDataSetChanged();
        adapter.a(new BaseQuickAdapter.k() {
            @Override
            public void a(BaseQuickAdapter adapter, View view, int position) {
            }
        });

    }

    @Override
    public DimissionListPresenter createPresenter() {
        return new DimissionListPresenter();
    }

    @Override
    public Dialog createLoadingDialog() {
        return new LoadingDialog(DimissionCenterActivity.this, getString(R.string.loading), R.mipmap.ic_dialog_loading);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initListener() {
        mBinding.titleBinding.backButton.setOnClickListener(view -> AppUtils.finishActivity(getContext()));
        mBinding.titleBinding.titleRightButton.setOnClickListener(v -> AppUtils.startActivity(getContext(), ResignationCenterActivity.class));
        mBinding.refreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //下拉刷新
                mPresenter.loadDimissionList(pageNum, false);
                // The spinner is hidden at once, not when the request completes.
                mBinding.refreshLayout.setRefreshing(false);
            }
        });
        mBinding.refreshLayout.setOnLoadListener(new PullRefreshLayout.OnLoadListener() {
            @Override
            public void onLoadMore() {
                //数据已全部加载
                if (adapter.d().size() >= total && total != 0) {
                    mBinding.refreshLayout.setLoading(false);
                    if (adapter.h() <= 0) {
                        adapter.a(getLoadingView());
                    }
                } else {
                    //上拉加载更多
                    pageNum += 1;
                    mPresenter.loadDimissionList(pageNum, true);
                }
            }
        });

        adapter.a((BaseQuickAdapter.i_2) (adapter, view, position) -> {
            // The record is taken for any child click, not only for the two buttons handled below.
            selectedRecord = (DimissionModel.Result.Record) adapter.d().get(position);
            int id = view.getId();
            if (id == R.id.check) {
                Intent intent = new Intent(getContext(), DimissionDetailActivity.class);
                intent.putExtra("data", AppUtils.toJson(selectedRecord));
                // Both screens open with request code 20080 and receive the record as JSON under
                // "data".
                startActivityForResult(intent, 20080);
            } else if (id == R.id.transfer) {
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
        return mBinding.recyclerView;
    }

    @Override
    public void showToast(String method, String message) {

    }

    @Override
    public String getTagName() {
        // Text shown when the list is empty.
        return "暂无数据哦~";
    }

    @Override
    public int getLayoutId() {
        return R.drawable.empty_status_content;
    }

    @Override
    public void onEmptyClick() {
        // Tapping the empty view retries whatever page pageNum currently holds.
        mPresenter.loadDimissionList(pageNum, false);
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
    public void showRecords(List<DimissionModel.Result.Record> records) {
        adapter.a(records);
    }

    @Override
    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public void showDimissionCount(int count) {
        // Count of departed colleagues as sent by the server; it may differ from the number of
        // rows loaded.
        mBinding.countText.setText("已离职同事：" + count);

    }

}

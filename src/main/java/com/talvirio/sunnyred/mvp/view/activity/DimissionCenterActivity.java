/*
 * Shows a paged list of departure records and a count of departed colleagues, backed by
 * DimissionListPresenter. initData sets up the adapter and requests page 1. Pull-to-refresh
 * requests page 1 again; load-more either requests the next page or, once the loaded rows reach
 * total, stops loading and adds a footer. The presenter calls back showRecords, setTotal and
 * showDimissionCount to update the rows, the page limit and the header text. Row buttons open the
 * detail or the transfer screen, passing the chosen record as JSON under "data" with request code
 * 20080.
 */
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
import app.router.core.annotation.Route;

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

@Route
public class DimissionCenterActivity extends BasicActivity<ActivityDimissionCenterBinding, DimissionListPresenter> implements ViewContracts.DimissionCenterView {

    /**
     * Total record count supplied through setTotal; while it is 0, the load-more check never
     * treats the list as complete.
     */
    public int total = 0;
    /**
     * Only the adapter's starting list; showRecords swaps in new data instead of editing this one.
     */
    public List<DimissionModel.Result.Record> records = new ArrayList<>();
    public DismissionCenterAdapter adapter;
    public boolean isInitialized;
    /**
     * Set on every child click, before the view id is checked.
     */
    public DimissionModel.Result.Record selectedRecord;

    /**
     * One-based page index. Load-more raises it, pull-to-refresh resets it to 1, and onEmptyClick
     * reuses its current value instead of resetting it to 1.
     */
    public int pageNum = 1;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_dimission_center;
    }

    @Override
    public void initView2() {
        binding.titleBinding.title.setText(getResources().getString(R.string.dimissionCenter));
        binding.titleBinding.rightImage.setVisibility(View.VISIBLE);
        binding.titleBinding.rightImage.setImageResource(R.drawable.distributor_search);
    }

    @Override
    public void initData() {
        isInitialized = true;
        setupBase();
        // Passes false for first loads and refreshes; only load-more below passes true.
        presenter.loadDimissionList(pageNum, false);
    }

    private void setupBase() {
        adapter = new DismissionCenterAdapter(getContext(), R.layout.activity_dimission_item, records);
        CustomLinearLayoutManager nestedmanager = new CustomLinearLayoutManager(getContext());
        nestedmanager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(nestedmanager);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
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
        binding.titleBinding.left.setOnClickListener(view -> AppUtils.finishActivity(getContext()));
        // The search icon made visible in initView2 opens ResignationCenterActivity.
        binding.titleBinding.rightImage.setOnClickListener(v -> AppUtils.startActivity(getContext(), ResignationCenterActivity.class));
        binding.refreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //下拉刷新
                pageNum = 1;
                presenter.loadDimissionList(pageNum, false);
                // Stops the spinner as soon as the request is sent, not when the data arrives.
                binding.refreshLayout.setRefreshing(false);
            }
        });
        binding.refreshLayout.setOnLoadListener(new PullRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                //数据已全部加载
                if (adapter.getData().size() >= total && total != 0) {
                    binding.refreshLayout.setLoading(false);
                    // Checking the footer count keeps repeated pulls at the end from stacking more
                    // footers.
                    if (adapter.getFooterLayoutCount() <= 0) {
                        adapter.addFooterView(getLoadingView());
                    }
                } else {
                    //上拉加载更多
                    pageNum += 1;
                    // pageNum is raised before the request, and nothing here lowers it again if
                    // the request brings back no rows.
                    presenter.loadDimissionList(pageNum, true);
                }
            }
        });

        adapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (adapter, view, position) -> {
            // The position indexes the adapter's current data, not the records field.
            selectedRecord = (DimissionModel.Result.Record) adapter.getData().get(position);
            int id = view.getId();
            if (id == R.id.check) {
                Intent intent = new Intent(getContext(), DimissionDetailActivity.class);
                intent.putExtra("data", AppUtils.toJson(selectedRecord));
                // Both buttons use 20080, and this class has no onActivityResult to tell them
                // apart.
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
        return binding.recyclerView;
    }

    @Override
    public void showToast(String method, String message) {

    }

    @Override
    public String getTagName() {
        // Text the base class's empty state shows when there are no rows.
        return "暂无数据哦~";
    }

    @Override
    public int getLayoutId() {
        // Returns a drawable id rather than a layout id, used as the empty-state image.
        return R.drawable.empty_status_content;
    }

    @Override
    public void onEmptyClick() {
        // Retries with the current pageNum, passing false as on a first load.
        presenter.loadDimissionList(pageNum, false);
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
        // Replaces all rows; whether earlier pages stay depends on the list the presenter passes
        // in.
        adapter.setNewData(records);
    }

    @Override
    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public void showDimissionCount(int count) {
        // Shown as the label followed by the count; for example, 7 gives the label then 7.
        binding.countText.setText("已离职同事：" + count);

    }

}

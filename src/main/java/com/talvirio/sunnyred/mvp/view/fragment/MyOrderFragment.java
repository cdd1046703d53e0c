/*
 * Shows a paged list of orders for the status number passed in as "position", backed by one
 * records list that the adapter holds. initData builds the RecyclerView and asks the presenter for
 * the current page. Pull-down resets to page 1. Pull-up moves to the next page unless all `total`
 * rows are already shown. The presenter answers through showOrders, setTotal, showToast and
 * onError2, and hasPendingLoad lets onError2 undo the page step of a failed pull-up. The loaded
 * flag keeps setUserVisibleHint from reloading before initData has run or after onDestroy.
 */
package com.talvirio.sunnyred.mvp.view.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.mvp.ViewContracts;
import app.presenter.OrderListPresenter;
import app.dialog2.LoadingDialog;

import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.MyOrderAdapter;
import com.talvirio.sunnyred.databinding.FragmentMyOrderBinding;
import com.talvirio.sunnyred.mvp.basemvp.BasicFragment;
import com.talvirio.sunnyred.mvp.entity.MyOrderModel;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;
import com.talvirio.sunnyred.widget.mySwipeRefresh.PullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MyOrderFragment extends BasicFragment<FragmentMyOrderBinding, OrderListPresenter> implements ViewContracts.OrderListCallback {

    /**
     * Created in setupRecyclerView; the refresh, load and visibility handlers all use it, so they
     * rely on initData having run first.
     */
    public MyOrderAdapter adapter;
    /**
     * The adapter is handed this same list, so refreshRecords can clear it in place and the
     * adapter sees the change.
     */
    public List<MyOrderModel.Result.Record> records = new ArrayList<>();
    /**
     * One-based page number sent with every loadOrders call; only the pull handlers and onError2
     * change it.
     */
    public int page = 1;
    /**
     * True from initData until onDestroy; setUserVisibleHint checks it because the adapter does
     * not exist before initData.
     */
    public boolean loaded;
    /**
     * Row count reported through setTotal; while it is 0 the end-of-list check in onLoad never
     * stops a load.
     */
    public int total = 0;
    /**
     * Set only by pull-up, so only a failed load-more makes onError2 step page back.
     */
    public boolean hasPendingLoad = false;

    /**
     * The flag is stored under "position" and read back as the first argument of every loadOrders
     * call.
     */
    public static MyOrderFragment newInstance(int flag) {
        MyOrderFragment fragment = new MyOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", flag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId3() {
        return R.layout.fragment_my_order;
    }

    @Override
    public void initView3() {
    }

    @Override
    public void initData() {

        loaded = true;
        /** 适配器 */
        setupRecyclerView();

        /** 加载数据 */
        presenter.loadOrders(getArguments().getInt("position"), page, false);
    }

    private void setupRecyclerView() {
        adapter = new MyOrderAdapter(getContext(), R.layout.my_order_item, records);
        CustomLinearLayoutManager mLayoutManager = new CustomLinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
        adapter.notifyDataSetChanged();
    }

    @Override
    public OrderListPresenter createPresenter() {
        return new OrderListPresenter();
    }

    @Override
    public Dialog getDialog() {
        return new LoadingDialog(getContext(), getString(R.string.loading),
                R.mipmap.ic_dialog_loading);
    }

    @Override
    public void initListener() {
        binding.refreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Starts again from page 1 so the list is rebuilt from the first page.
                page = 1;
                presenter.loadOrders(getArguments().getInt("position"), page, false);
                // The spinner is stopped as soon as the request is sent, without waiting for the
                // reply.
                binding.refreshLayout.setRefreshing(false);
            }
        });

        // 上拉刷新
        binding.refreshLayout.setOnLoadListener(new PullRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                // For example, with total 25 and 25 rows shown, loading stops and the end footer
                // appears; with total 0 the next page is always requested.
                if (adapter.getData().size() >= total && total != 0) {
                    binding.refreshLayout.setLoading(false);
                    // Repeated pulls at the end would otherwise stack the footer, so it is added
                    // only while none is attached.
                    if (adapter.getFooterLayoutCount() <= 0) {
                        adapter.addFooterView(getFooterView());
                    }
                    return;
                }

                // page advances before the request; a failed load steps it back in onError2.
                page++;
                hasPendingLoad = true;
                presenter.loadOrders(getArguments().getInt("position"), page, true);
                binding.refreshLayout.setLoading(false);
            }
        });
    }

    @Override
    public View getStatusView() {
        return binding.recyclerView;
    }

    @Override
    public void showToast(String title, String text) {
        // Every reply of the order list ends here, so a later failure no longer steps page back.
        hasPendingLoad = false;
    }

    @Override
    public void onError2(String url, Call call, Exception e) {
        // For example, if a pull-up to page 3 fails, page returns to 2 and the next pull asks for
        // page 3 again.
        if (hasPendingLoad) {
            hasPendingLoad = false;
            page--;
        }
    }

    @Override
    public String getTagName() {
        return "暂无数据哦~";
    }

    @Override
    public int getLayoutId() {
        return R.drawable.empty_status_message;
    }

    @Override
    public void onEmptyClick() {
        // Retries with whatever page number is currently held, not necessarily page 1.
        presenter.loadOrders(getArguments().getInt("position"), page, false);
    }

    @Override
    public void showEmptyView() {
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
        // Each time the page becomes visible after initData, the shown rows are emptied in place
        // and the held page is requested again.
        if (isVisibleToUser && loaded) {
            adapter.getData().clear();
            adapter.setNewData(adapter.getData());
            presenter.loadOrders(getArguments().getInt("position"), page, false);
        }
    }


    /**
     * Empties the shared list and detaches the end footer, so a later onLoad can add it again.
     */
    private void refreshRecords(){
        records.clear();
        adapter.setNewData(records);
        if (adapter.getFooterLayoutCount() > 0) {
            adapter.removeFooterView(getFooterView());
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Reloads only when the activity started with request code 20022 returns
                // RESULT_OK.
                case 20022:
                    refreshRecords();
                    presenter.loadOrders(getArguments().getInt("position"), page, false);
                    break;
            }
        }
    }


    @Override
    public void showOrders(List<MyOrderModel.Result.Record> myOrderModel) {
        // Replaces the adapter's data with the list the presenter delivers.
        adapter.setNewData(myOrderModel);
    }

    @Override
    public void setTotal(int total) {
        this.total = total;
    }

}

/*
 * Shows the user's invoices in a paged list and opens an invoice's detail screen when a row is
 * tapped. initData creates the ApiClient, wires pull-to-refresh, builds the adapter over the
 * shared records list and fetches page 1. loadInvoices sends page and limit from params, and its
 * callback fills records, updates total and switches the network-state view between success and
 * empty. Pulling to refresh moves currentPage forward to fetch the next page until records reaches
 * total. A RESULT_OK from a started activity reloads from page 1.
 */
package com.talvirio.sunnyred.activity.invoice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.executor.ApiClient;
import app.executor.HttpClient;
import app.util.AppUtils;
import app.executor.HttpCallback;
import app.mvp.LoadingView;
import app.executor.Logger;
import androidx.annotation.Keep;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.MyInvoiceAdapter;
import com.talvirio.sunnyred.databinding.ActivityMyInvoiceBinding;
import com.talvirio.sunnyred.mvp.entity.MyInvoiceModel;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;
import com.talvirio.sunnyred.widget.NetworkStateView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 我的发票页面
 */
@Keep
public class MyInvoiceActivity extends BaseActivity<ActivityMyInvoiceBinding> implements LoadingView {
    /**
     * Built in initAdapter over the records list itself, so additions to records show once the
     * adapter is notified.
     */
    public MyInvoiceAdapter adapter;


    public ApiClient apiClient;


    @Override
    public void initListener() {

    }

    /**
     * Shared backing list for the adapter. A successful first page replaces it and later pages are
     * appended, so it holds every page loaded so far.
     */
    public List<MyInvoiceModel.Result.Record> records = new ArrayList<>();
    /**
     * Reused for every request; loadInvoices overwrites the page and limit entries before each
     * call.
     */
    public Map<String, String> params = new HashMap<>();

    /**
     * Page number sent as "page", starting at 1; pull-to-refresh increments it and
     * onActivityResult resets it.
     */
    public int currentPage = 1;
    /**
     * Server-reported record count; while it is still 0 the refresh listener never treats the list
     * as complete and keeps requesting further pages.
     */
    public int total = 0;
    public String tag;

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        apiClient = new ApiClient(this);
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Example with 100 per page and total 250: two pulls load pages 2 and 3, giving
                // 200 and then 250 records; the next pull finds 250 >= 250, stops the spinner and
                // adds the footer, and the footer count check stops it being added twice.
                if (records.size() >= total && total != 0) {
                    binding.refreshLayout.setRefreshing(false);
                    if (adapter.getFooterLayoutCount() <= 0) {
                        adapter.addFooterView(bottomLayout);
                    }
                } else {
                    currentPage++;
                    loadInvoices();
                }
            }
        });
        // The adapter must exist before the first fetch, because the success callback notifies it.
        initAdapter();
        loadInvoices();
    }


    /**
     * 初始化view
     */
    @Override
    public void initView() {
        //标题设置
        binding.titleBinding.title.setText(R.string.myinvoice);
        binding.titleBinding.left.setOnClickListener(v -> finish());
        //初始化异常布局
        binding.networkStateBinding.networkStateView.showLoading();
        //点击刷新按钮
        binding.networkStateBinding.networkStateView.setOnRefreshListener(new NetworkStateView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //请求获取数据失败后的重新获取按钮
                binding.networkStateBinding.networkStateView.showLoading();
                // Retries with currentPage unchanged, so the same page is requested again.
                loadInvoices();
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_invoice;
    }


    @Override
    public void showLoading() {
        binding.refreshLayout.setRefreshing(true);
    }


    @Override
    public void hideLoading() {
        binding.refreshLayout.setRefreshing(false);
    }


    @Override
    public void onNetChange(int netMobile) {
        super.onNetChange(netMobile);
    }

    /**
     * adapter适配
     */
    private void initAdapter() {
        // The adapter works on records itself, so a clicked position indexes records directly in
        // the item click listener.
        adapter = new MyInvoiceAdapter(activityContext, R.layout.activity_my_invoice_item, records);
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(activityContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
        //更新数据
        adapter.notifyDataSetChanged();
        //条目点击跳转详情
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent2Detail = new Intent(activityContext, InvoiceDetailActivity.class);
                Bundle bundle = new Bundle();
                // The detail screen receives only the invoice id, under the "invoiceId" key.
                bundle.putString("invoiceId", records.get(position).getInvoiceId());
                intent2Detail.putExtras(bundle);
                // onActivityResult does not check this request code, only the result code.
                startActivityForResult(intent2Detail, 20034);
            }
        });
    }

    /**
     * 我的发票的数据获取
     */
    private void loadInvoices() {
        params.put("page", String.valueOf(currentPage));
        // Each request asks for at most 100 records.
        params.put("limit", String.valueOf(100));
        apiClient.request("/project/oppClientInvoice/list", params, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                // A response that cannot be parsed yields null and matches none of the branches
                // below, leaving only the success view shown.
                MyInvoiceModel myInvoiceModel = AppUtils.parseJson(response, MyInvoiceModel.class);
                //获取数据成功后显示控件，隐藏空异常等
                binding.networkStateBinding.networkStateView.showSuccess();
                Logger.debug("response" + response);

                if (myInvoiceModel != null && myInvoiceModel.getCode() == HttpClient.SUCCESS_CODE) {
                    // The first page replaces the list; later pages are appended to it.
                    if (currentPage == 1) {
                        records.clear();
                        // The list is emptied before the new first page is added, so a reload does
                        // not keep older records.
                        adapter.notifyDataSetChanged();
                    }
                    //获取总条数
                    if (myInvoiceModel.getData() != null) {
                        // total is updated even when this page has no records.
                        total = myInvoiceModel.getData().getTotal();
                    }
                    // An empty page shows the empty view only when nothing has been loaded yet;
                    // otherwise the rows already loaded stay visible.
                    if (myInvoiceModel.getData() != null && myInvoiceModel.getData().getRecords().size() > 0) {
                        //处理好的数据传入list
                        records.addAll(myInvoiceModel.getData().getRecords());
                        adapter.setNewData(records);

                    } else if (records.isEmpty()) {
                        binding.networkStateBinding.networkStateView.showEmpty();
                    }
                } else if (myInvoiceModel != null && myInvoiceModel.getCode() == HttpClient.RELOGIN_CODE) {
                    // The relogin code is handed to onRefresh2 instead of touching the list.
                    onRefresh2();

                } else if (myInvoiceModel != null) {
                    AppUtils.showToast(myInvoiceModel.getMessage());
                }
            }


            @Override
            public void onFailure(Call call, IOException e) {
                // Any network failure shows the empty state, whichever page was requested.
                binding.networkStateBinding.networkStateView.showEmpty();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so this runs for any activity started for a result.
        if (resultCode == Activity.RESULT_OK) {
            // Any RESULT_OK from a started activity reloads from the first page.
            currentPage = 1;
            loadInvoices();
        }
    }
}

/*
 * Shows a paged list of CRM customers, filtered by an optional customer name and by a credit
 * rating taken from the tab position, and opens a customer's info page when a row is tapped.
 * newInstance stores the arguments, and initData builds the ApiClient, the pull-to-refresh handler
 * and the adapter before making the first fetchList call. fetchList puts the filters and paging
 * into the shared params map, sends it, and appends each returned page to records, which the
 * adapter displays. The page counter, total and records are shared by the refresh handlers, the
 * visibility hook and the activity result, which clear the list before fetching again.
 */
package com.talvirio.sunnyred.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.executor.ApiClient;
import app.executor.HttpCallback;
import app.executor.HttpClient;
import app.mvp.LoadingView;
import app.util.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.sunnyred.BaseFragment;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.ClientAdapter;
import com.talvirio.sunnyred.customerinfopage.CustomerInfoPageActivity2;
import com.talvirio.sunnyred.databinding.FragmentOfferBinding;
import com.talvirio.sunnyred.mvp.entity.ClientModel;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;
import com.talvirio.sunnyred.widget.NetworkStateView;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class MyClientFragment extends BaseFragment<FragmentOfferBinding> implements LoadingView {
    public ClientAdapter adapter;
    /**
     * True between initData and onDestroyView; setUserVisibleHint only refetches while it is set,
     * so it does not act before the adapter and listeners exist.
     */
    public boolean dataLoaded;
    /**
     * Every page fetched since the last reset is appended here; the adapter is built on this same
     * list.
     */
    public List<ClientModel.Record.Result> records = new ArrayList<>();
    /**
     * Kept across requests, so keys put by earlier fetchList calls stay in the map; page and limit
     * are overwritten on each call.
     */
    public Map<String, String> params = new HashMap<>();
    /**
     * 1-based page number sent to the server; advanced by pull-to-refresh and set back to 1 by the
     * retry and visibility resets.
     */
    public int page = 1;
    /**
     * Total record count reported by the last successful response; it stays 0 until one arrives,
     * and the refresh handler treats 0 as unknown.
     */
    public int total = 0;
    public ApiClient httpRequester;

    /**
     * Stores position + 1, so tab 0 becomes 1 (no rating filter) and tab 2 becomes 3, which
     * fetchList sends as creditRating "3".
     */
    public static MyClientFragment newInstance(int position, String customerName) {
        MyClientFragment mainFragment = new MyClientFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position + 1);
        bundle.putString("customerName", customerName);
        mainFragment.setArguments(bundle);
        return mainFragment;
    }

    @Override
    public void initData() {
        dataLoaded = true;
        httpRequester = new ApiClient(this);
        // Pull-to-refresh loads the next page until all records are shown
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Example: total 150 with 150 records loaded means nothing is left, so the spinner
                // stops and the end footer is added only once; with total 0 the check is skipped
                // and the next page is requested.
                if (records.size() >= total && total != 0) {
                    binding.refreshLayout.setRefreshing(false);
                    if (adapter.getFooterLayoutCount() <= 0)
                        adapter.addFooterView(bottomLayout);
                    return;
                }
                // Page 1 becomes 2, so the next 100 records are appended after the current ones.
                page++;
                fetchList();
            }
        });
        initAdapter();
        // The loading state stays until the first response calls showContent.
        binding.stateLayout.networkStateView.showLoading();
        fetchList();
    }

    @Override
    public void initView() {
        binding.stateLayout.networkStateView.setOnRefreshListener(new NetworkStateView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Retry from the network state view starts over: page goes back to 1 and the list
                // is emptied so the first page is not added on top of old rows.
                page = 1;
                resetList();
                fetchList();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_offer;
    }

    @Override
    public void invalidAndRefresh() {
        // Fetches the current page again without clearing, so its records are added to those
        // already shown.
        fetchList();
    }

    private void initAdapter() {
        // The adapter is given the records list itself, so later addAll calls change what it
        // holds.
        adapter = new ClientAdapter(activityContext, R.layout.activity_client_item, records);
        CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(activityContext);
        customLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(customLinearLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //客户信息
                Intent customerInfoIntent = new Intent(activityContext, CustomerInfoPageActivity2.class);
                // The record is cast to Serializable so the whole object can travel under the
                // "data" extra.
                customerInfoIntent.putExtra("data", (Serializable) records.get(position));
                // The page reads the customer by these two extras.
                customerInfoIntent.putExtra("userpos", records.get(position).getCustomerId());
                customerInfoIntent.putExtra("usernamepos", records.get(position).getCustomerName());
                // Request code 20037 is passed back to onActivityResult with the result.
                startActivityForResult(customerInfoIntent, 20037);
            }
        });
    }

    /**
     * Loading is shown through the refresh layout's spinner rather than through the network state
     * view.
     */
    @Override
    public void showLoading() {
        binding.refreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        binding.refreshLayout.setRefreshing(false);
    }

    private void fetchList() {
        // customerName is only sent when the argument is non-empty; TextUtils.isEmpty also treats
        // null as empty.
        if (!TextUtils.isEmpty(getArguments().getString("customerName"))) {
            params.put("customerName", getArguments().getString("customerName"));
        }
        // A stored position of 1 means no rating filter; any other value is sent as creditRating.
        if (1 != getArguments().getInt("position")) {
            params.put("creditRating", String.valueOf(getArguments().getInt("position")));
        }

        params.put("page", String.valueOf(page));
        // Each page holds up to 100 records.
        params.put("limit", String.valueOf(100));
        httpRequester.request("/crm/crmCustomer/list", params, new HttpCallback() {
            @Override
            public void onSuccess(String json) {
                ClientModel model = AppUtils.parseJson(json, ClientModel.class);
                // The state view switches to content before the code is checked, so when model is
                // null nothing else happens after this.
                binding.stateLayout.networkStateView.showContent();
                if (model != null && model.getCode() == HttpClient.SUCCESS_CODE) {
                    // The total is only read when the response carries a data object.
                    if (model.getData() != null)
                        total = model.getData().getTotal();
                    // A response with no data object, or with an empty records list, shows the
                    // empty state instead of changing the list.
                    if (model.getData() != null && model.getData().getRecords().size() > 0) {
                        records.addAll(model.getData().getRecords());
                        // records already holds the new rows, so passing it again refreshes the
                        // adapter with the full accumulated list.
                        adapter.setNewData(records);
                    } else {
                        binding.stateLayout.networkStateView.showEmpty();
                    }
                } else if(model != null && model.getCode() == HttpClient.RELOGIN_CODE){
                    // Code 2000 goes to navigateToLogin instead of a toast; any other non-zero code
                    // shows the server message.
                    navigateToLogin();
                } else if (model != null) {
                    AppUtils.showToast(model.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // showContent runs before showError, as it does on the success path.
                binding.stateLayout.networkStateView.showContent();
                binding.stateLayout.networkStateView.showError();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before initData or after onDestroyView, dataLoaded is false, so a visibility change then
        // does nothing.
        if (isVisibleToUser && dataLoaded) {
            // The page counter goes back to 1 so the fetch after clearing starts from the first
            // page.
            page = 1;
            resetList();
            fetchList();
        }
    }

    private void resetList() {
        // Clearing the shared list in place also empties the adapter, which holds the same list;
        // the end footer is removed so it only reappears once everything is loaded again.
        records.clear();
        adapter.setNewData(records);
        if (adapter.getFooterLayoutCount() > 0)
            adapter.removeFooterView(bottomLayout);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that visibility changes after the view is gone do not fetch.
        dataLoaded = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return for request code 20022 reloads the list; the page counter is not
        // changed here.
        if (resultCode == Activity.RESULT_OK && requestCode == 20022) {
            resetList();
            fetchList();
        }
    }

    @Override
    public void onNetChange(int netMobile) {
        super.onNetChange(netMobile);
        // Only a lost connection changes the view; regaining the connection leaves the no-network
        // state until a retry.
        if (!isNetConnect()) {
            binding.stateLayout.networkStateView.showNoNetwork();
        }
    }
}

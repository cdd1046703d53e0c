/*
 * Shows a paged list of price offers, filtered by a status taken from the tab position, and opens
 * an offer's detail page when a row is tapped. initData creates the ApiClient, the pull-to-refresh
 * handler and the adapter before the first fetchList call, and fetchList sends the params map and
 * appends each returned page to records. The retry button, tab visibility and a successful return
 * from the detail page clear records and fetch again; the first two also reset page to 1.
 */
package com.talvirio.sunnyred.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.executor.ApiClient;
import app.executor.HttpCallback;
import app.executor.HttpClient;
import app.mvp.LoadingView;
import app.util.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvirio.sunnyred.BaseFragment;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.activity.OfferDetailActivity;
import com.talvirio.sunnyred.adapter.OfferAdapter;
import com.talvirio.sunnyred.databinding.FragmentOfferBinding;
import com.talvirio.sunnyred.mvp.entity.OfferModel;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;
import com.talvirio.sunnyred.widget.NetworkStateView;
import com.talvirio.sunnyred.widget.mySwipeRefresh.PullRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class OfferFragment extends BaseFragment<FragmentOfferBinding> implements LoadingView {
    public OfferAdapter adapter;
    /**
     * Set in initData and cleared in onDestroyView; setUserVisibleHint checks it before touching
     * the adapter or binding.
     */
    public boolean dataLoaded;
    /**
     * Accumulates every fetched page; OfferAdapter is given this same list.
     */
    public List<OfferModel.Result.Record> records = new ArrayList<>();
    /**
     * Reused for all requests, so status, page and limit are overwritten on each call.
     */
    public Map<String, String> params = new HashMap<>();
    public int page = 1;
    /**
     * Record count from the last successful response; 0 means none has arrived yet.
     */
    public int total = 0;
    public ApiClient httpRequester;
    /**
     * Unlike MyClientFragment, the position is stored unchanged: 0 means no status filter, and tab
     * 2 sends status "2".
     */
    public static OfferFragment newInstance(int position) {
        OfferFragment mainFragment = new OfferFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        mainFragment.setArguments(bundle);
        return mainFragment;
    }

    @Override
    public void initData() {
        dataLoaded = true;
        httpRequester = new ApiClient(this);
        // Pull-to-refresh loads the next page until all records are shown
        binding.refreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Example: total 40 with 40 records loaded stops the spinner and adds the end
                // footer only once; a total of 0 skips the check and asks for the next page.
                if (records.size() >= total && total != 0) {
                    binding.refreshLayout.setRefreshing(false);
                    if (adapter.getFooterLayoutCount() <= 0)
                        adapter.addFooterView(bottomLayout);
                    return;
                }
                // Page 1 becomes 2, and the response is appended after the current rows.
                page++;
                fetchList();
            }
        });
        initAdapter();
        // The loading state stays until the first response switches to content.
        binding.stateLayout.networkStateView.showLoading();
        fetchList();
    }

    @Override
    public void initView() {
        binding.stateLayout.networkStateView.setOnRefreshListener(new NetworkStateView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Retry from the state view starts over at page 1 with an empty list.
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
        // Repeats the current page without clearing, so its records are added to those already
        // shown.
        fetchList();
    }

    private void initAdapter() {
        // OfferAdapter shares records, so rows appended in fetchList reach it through setNewData.
        adapter = new OfferAdapter(activityContext, R.layout.activity_offer_item, records);
        CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(activityContext);
        customLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(customLinearLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //报价详情
                Intent OfferIntent = new Intent(activityContext, OfferDetailActivity.class);
                OfferIntent.putExtra("offerId",records.get(position).getOppPriceId());
                // The tab's status position is passed along with the offer's id, status and audit
                // status.
                OfferIntent.putExtra("position",getArguments().getInt("position"));
                OfferIntent.putExtra("status",records.get(position).getStatus());
                OfferIntent.putExtra("auditStatus",records.get(position).getAuditStatus());
                // Request code 20022 is the code onActivityResult reloads on.
                startActivityForResult(OfferIntent, 20022);
            }
        });
    }

    /**
     * The PullRefreshLayout spinner carries the loading state.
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
        // Position 0 sends no status; any other position is sent as the status filter, for example
        // 3 as "3".
        if (0 != getArguments().getInt("position")) {
            params.put("status", String.valueOf(getArguments().getInt("position")));
        }
        params.put("page", String.valueOf(page));
        // Up to 100 offers per page.
        params.put("limit", String.valueOf(100));
        httpRequester.request("/project/oppPrice/list", params, new HttpCallback() {
            @Override
            public void onSuccess(String json) {
                OfferModel model = AppUtils.parseJson(json, OfferModel.class);
                // Content is shown before the code check; a null model stops there with no
                // message.
                binding.stateLayout.networkStateView.showContent();
                if (model != null && model.getCode() == HttpClient.SUCCESS_CODE) {
                    // getData() is checked for null before its total is read.
                    if (model.getData() != null)
                        total = model.getData().getTotal();
                    // Records are added only when the data object holds at least one; otherwise
                    // the empty state is shown.
                    if (model.getData() != null && model.getData().getRecords().size() > 0) {
                        records.addAll(model.getData().getRecords());
                        adapter.setNewData(records);
                    } else {
                        binding.stateLayout.networkStateView.showEmpty();
                    }
                } else if(model != null && model.getCode() == HttpClient.RELOGIN_CODE){
                    navigateToLogin();
                } else if (model != null) {
                    // Any other code shows the server's message as a toast.
                    AppUtils.showToast(model.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // On failure the error state replaces the content.
                binding.stateLayout.networkStateView.showContent();
                binding.stateLayout.networkStateView.showError();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the tab becomes visible after initData, the list is cleared and fetched again
        // from the first page.
        if (isVisibleToUser && dataLoaded) {
            // Page goes back to 1 before the reset, so the fetch starts the list over.
            page = 1;
            resetList();
            fetchList();
        }
    }

    private void resetList() {
        // Empties the shared list in place and removes the end footer if it is present, so the
        // footer can be added again when the last page loads.
        records.clear();
        adapter.setNewData(records);
        if (adapter.getFooterLayoutCount() > 0)
            adapter.removeFooterView(bottomLayout);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops visibility changes from fetching once the view is gone.
        dataLoaded = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from the detail page, started with this request code on item click, reloads
        // the list; page is not reset here.
        if (resultCode == Activity.RESULT_OK && requestCode == 20022) {
            resetList();
            fetchList();
        }
    }

    @Override
    public void onNetChange(int netMobile) {
        super.onNetChange(netMobile);
        // Only disconnection is handled; reconnecting does not refetch.
        if (!isNetConnect()) {
            binding.stateLayout.networkStateView.showNoNetwork();
        }
    }
}

/*
 * Lists the log records of one contract, page by page, in a RecyclerView. initData creates the
 * client, wires pull-to-refresh and builds the adapter before the first loadRecords call. Each
 * successful reply appends to the shared records list, which the adapter displays, and updates
 * total. page and total decide whether a pull asks for the next page or only shows the footer. A
 * retry from the network-state view clears the list and resets page to start over.
 */
package com.talvirio.sunnyred.activity.agreement;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.executor.ApiClient;
import app.executor.HttpClient;
import app.util.AppUtils;
import app.executor.HttpCallback;
import app.mvp.LoadingView;
import androidx.annotation.Keep;

import com.talvirio.sunnyred.BaseActivity;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.adapter.AgreementStateAdapter;
import com.talvirio.sunnyred.databinding.ActivityAgreementStateBinding;
import com.talvirio.sunnyred.mvp.entity.AgreementState;
import com.talvirio.sunnyred.widget.CustomLinearLayoutManager;
import com.talvirio.sunnyred.widget.NetworkStateView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * @Description 合同状态
 */
@Keep
public class AgreementStateActivity extends BaseActivity<ActivityAgreementStateBinding> implements LoadingView {
    /**
     * Shared with the adapter from initAdapter on; it grows by one page per successful reply and
     * is cleared only by a retry.
     */
    public List<AgreementState.Result.Record> records = new ArrayList<>();
    public AgreementStateAdapter adapter;
    public ApiClient netRequest;
    /**
     * page is the 1-based page number sent as the page parameter; total is the record count
     * reported by the server, 0 until a reply with data sets it.
     */
    public int page = 1;
    public int total = 0;

    @Override
    public void initData() {
        netRequest = new ApiClient(this);
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh appends the next page rather than reloading. With total 250 and
                // 250 records held, it stops the spinner and adds the footer once; while total is
                // still 0 it always asks for the next page.
                if (records.size() >= total && total != 0) {
                    binding.refreshLayout.setRefreshing(false);
                    if (adapter.getFooterLayoutCount() <= 0) {
                        adapter.addFooterView(bottomLayout);
                    }
                    return;
                }
                page++;
                loadRecords();
            }
        });
        // The adapter must exist before loadRecords runs, since the success callback calls
        // adapter.setNewData.
        initAdapter();
        loadRecords();

    }

    private void initTitle() {
        binding.titleBinding.title.setText(getResources().getString(R.string.agreementState));
        binding.titleBinding.left.setOnClickListener(v -> finish());
    }

    @Override
    public void initView() {
        initTitle();
        binding.viewStateBinding.networkStateView.showLoading();
        binding.viewStateBinding.networkStateView.setOnRefreshListener(new NetworkStateView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                binding.viewStateBinding.networkStateView.showLoading();
                // A retry loads the list again from its first page.
                page = 1;
                // Clearing the list and notifying the adapter removes the old rows while the first
                // page reloads.
                records.clear();
                adapter.notifyDataSetChanged();
                loadRecords();
            }
        });

    }

    @Override
    public void onNetChange(int netMobile) {
        super.onNetChange(netMobile);
        // Only a lost network switches the view to the no-network state; a reconnect leaves it.
        if (!isNetConnect()) {
            binding.viewStateBinding.networkStateView.showNoNetwork();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agreement_state;
    }

    @Override
    public void initListener() {

    }

    private void initAdapter() {
        adapter = new AgreementStateAdapter(activityContext, R.layout.activity_feedback_item, records);
        CustomLinearLayoutManager managerT = new CustomLinearLayoutManager(activityContext);
        managerT.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(managerT);
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void loadRecords() {
        // contractId comes from the launching intent's extras; when it is empty the method returns
        // with a toast before any request, and a page increment made by the pull handler is kept.
        String contractId = getIntent().getExtras().getString("contractId");
        if (TextUtils.isEmpty(contractId)) {
            AppUtils.showToast("合同id不能为空");
            return;
        }
        String url = "/project/contrLog/list";
        Map<String, String> netParams = new HashMap<>();
        netParams.put("page", String.valueOf(page));
        netParams.put("contractId", contractId);
        // Each request asks for up to 100 records per page.
        netParams.put("limit", String.valueOf(100));
        netRequest.get(url, netParams, new HttpCallback() {
            @Override
            public void onSuccess(String res) {
                AgreementState netModel = AppUtils.fromJson(res, AgreementState.class);
                // The content state is shown before the code is checked, so a reply that fails to
                // parse or carries another code still leaves the loading state without changing
                // the list.
                binding.viewStateBinding.networkStateView.showContent();
                if (netModel != null && netModel.getCode() == HttpClient.SUCCESS_CODE) {
                    total = netModel.getData().getTotal();
                    if (netModel.getData().getRecords() != null && netModel.getData().getRecords().size() > 0) {
                        // Records accumulate: page 2's rows are added after page 1's, and the
                        // whole list is handed to the adapter again.
                        records.addAll(netModel.getData().getRecords());
                        adapter.setNewData(records);
                    } else {
                        binding.viewStateBinding.networkStateView.showEmpty();
                    }
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // On a network failure the content state is shown and the refresh spinner is
                // stopped; page is rolled back, so the next pull asks for the failed page again.
                binding.viewStateBinding.networkStateView.showContent();
                // The guard keeps page from going below zero: a failed first load turns page 1
                // into 0, and the next pull increments it back to 1.
                if (page > 0) {
                    page--;
                }
                hideLoading();

            }
        });
    }

    @Override
    public void showLoading() {
        binding.refreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        binding.refreshLayout.setRefreshing(false);
    }
}
